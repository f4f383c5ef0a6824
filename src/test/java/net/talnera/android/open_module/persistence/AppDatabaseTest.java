/*
 * Pins the query rules of the media and user DAOs from AppDatabase under Robolectric. Before each
 * test both DAOs come from the same database object, and after it the database is closed; the
 * tests expect empty tables at their start. The media helper sets only id, active status,
 * category, channel number and the title "media <id>". The ids helper reduces a result list to its
 * sorted ids, so each check compares a fixed string regardless of row order.
 */
package net.talnera.android.open_module.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import net.talnera.android.open_module.app.OpenApplication;
import net.talnera.android.open_module.entities.MediaEntity;
import net.talnera.android.open_module.entities.UserEntity;
import net.talnera.android.open_module.persistence.dao.MediaEntityDao;
import net.talnera.android.open_module.persistence.dao.UserEntityDao;
import net.talnera.android.open_module.persistence.db.AppDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = OpenApplication.class)
public class AppDatabaseTest {
    private MediaEntityDao mediaDao;
    private UserEntityDao userDao;

    @Before
    public void open() {
        mediaDao = AppDatabase.getAppDatabase().getMediaEntityDao();
        userDao = AppDatabase.getAppDatabase().getUserEntityDao();
    }

    @After
    public void close() {
        AppDatabase.getAppDatabase().close();
    }

    private static MediaEntity media(int id, int activeStatus, int categoryId, int channelNumber) {
        MediaEntity media = new MediaEntity();
        media.setId(id);
        media.setActiveStatus(activeStatus);
        media.setCategoryId(categoryId);
        media.setChannelNumber(channelNumber);
        media.setTitle("media " + id);
        return media;
    }

    private static int[] ids(List<MediaEntity> list) {
        return list.stream().mapToInt(MediaEntity::getId).sorted().toArray();
    }

    @Test
    public void activeStatusFiltersSkipMinusOneAndZeroInListsTrendingAndDownloads() {
        // Statuses 1, 0, -1 and 2: the count and list below keep ids 1 and 4, so only 0 and -1 are
        // skipped there.
        mediaDao.addAllMedia(Arrays.asList(media(1, 1, 3, 0), media(2, 0, 3, 0), media(3, -1, 3, 0), media(4, 2, 4, 0)));

        assertEquals(2, mediaDao.getMediaCount());
        assertEquals("[1, 4]", Arrays.toString(ids(mediaDao.getAllMediaList())));
        // Category 3 holds ids 1, 2 and 3, but only id 1 is active.
        assertEquals("[1]", Arrays.toString(ids(mediaDao.getAllMediasInCategoryById(3))));
        // Lookups by id do not filter.
        assertEquals("media 2", mediaDao.getMedia(2).getTitle());

        MediaEntity trending = media(5, 1, 3, 0);
        trending.setTrendingStatus(1);
        MediaEntity inactiveTrending = media(6, 0, 3, 0);
        inactiveTrending.setTrendingStatus(1);
        MediaEntity downloading = media(7, 1, 3, 0);
        downloading.setDownloadProgress(40);
        MediaEntity otherStatusDownloading = media(8, 2, 3, 0);
        otherStatusDownloading.setDownloadProgress(40);
        mediaDao.addAllMedia(Arrays.asList(trending, inactiveTrending, downloading, otherStatusDownloading));
        // Only id 5 qualifies, because id 6 is trending but has status 0.
        assertEquals("[5]", Arrays.toString(ids(mediaDao.getAllTrendingMediaList())));
        // Downloads take only activeStatus 1.
        assertEquals("[7]", Arrays.toString(ids(mediaDao.getAllDownloadMedias())));

        // Removes the rows with status 0 and -1 and keeps the one with status 2, as the three
        // lookups below show.
        mediaDao.deleteAllInActive();
        assertNull(mediaDao.getMediaById(2));
        assertNull(mediaDao.getMediaById(3));
        assertEquals(4, mediaDao.getMediaById(4).getId());
    }

    @Test
    public void channelNavigationSkipsInactiveAndStopsAtTheEnds() {
        // Channels 5, 7, 9 and 12, where channel 7 belongs to the inactive row.
        mediaDao.addAllMedia(Arrays.asList(media(1, 1, 1, 5), media(2, 0, 1, 7), media(3, 1, 1, 9), media(4, 1, 1, 12)));

        // Next after 5 skips the inactive 7 and lands on 9; previous from 9 likewise lands back on
        // 5.
        assertEquals(9, mediaDao.getNextMediasByChannelNumber(5).getChannelNumber());
        assertEquals(5, mediaDao.getPreviousMediasByChannelNumber(9).getChannelNumber());
        // Past either end the answer is null, with no wrapping around.
        assertNull(mediaDao.getPreviousMediasByChannelNumber(5));
        assertNull(mediaDao.getNextMediasByChannelNumber(12));
        assertEquals(5, mediaDao.getFirstMedia().getChannelNumber());
        assertEquals(12, mediaDao.getLastMedia().getChannelNumber());
        assertEquals(3, mediaDao.getMediasInChannelNumber(9).getId());
        // A direct channel lookup also returns null for the inactive channel 7.
        assertNull(mediaDao.getMediasInChannelNumber(7));
    }

    @Test
    public void catchUpEntriesAreInsertedAndDeletedByCategory() {
        assertTrue(mediaDao.addMedia(media(1, 1, 2, 0)) > 0);
        mediaDao.addMedia(media(2, 1, 2, 0));
        mediaDao.addMedia(media(3, 1, 3, 0));
        // Catch-up here means category 2: ids 1 and 2 are returned, and id 3 in category 3 is not.
        assertEquals("[1, 2]", Arrays.toString(ids(mediaDao.getAllCatchUpMedia())));

        // Deletes only the category 2 rows, leaving id 3 as the single counted row.
        mediaDao.deleteAllCatchup();
        assertTrue(mediaDao.getAllCatchUpMedia().isEmpty());
        assertEquals(1, mediaDao.getMediaCount());

        mediaDao.deleteAllMedia();
        assertEquals(0, mediaDao.getMediaCount());
    }

    @Test
    public void favouriteAndWatchLaterUpdatesMatchTheLocalId() {
        mediaDao.addAllMedia(Arrays.asList(media(10, 1, 3, 0), media(11, 1, 1, 0)));
        // The stored row carries a local id of its own, which the two updates below take as their
        // key.
        MediaEntity stored = mediaDao.getMedia(10);
        assertFalse(stored.isFavourites());

        mediaDao.updateFavorite(1, stored.getLocalId());
        mediaDao.updateWatchLater(1, stored.getLocalId());
        assertTrue(mediaDao.getMedia(10).isFavourites());
        assertFalse(mediaDao.getMedia(11).isFavourites());
        assertEquals("[10]", Arrays.toString(ids(mediaDao.getWatchLaterMediaList())));
        // After these updates row 10 is the only row in both the watch-later and the
        // continue-watching lists, while row 11 is in neither.
        assertEquals("[10]", Arrays.toString(ids(mediaDao.getAllContinueWatchingMedias())));

        // The server id is not the key these updates use.
        mediaDao.updateFavorite(0, 10);
        // Passing 10 as the local id left row 10's favourite untouched.
        assertTrue(mediaDao.getMedia(10).isFavourites());
    }

    @Test
    public void addMediaReplacesTheRowWithTheSameId() {
        MediaEntity first = media(5, 1, 3, 0);
        MediaEntity.CastAndCrewBean crew = new MediaEntity.CastAndCrewBean();
        crew.setDIRECTOR("D. Irector");
        first.setCastAndCrew(crew);
        first.setDrmStatus(true);
        mediaDao.addMedia(first);

        MediaEntity second = media(5, 1, 3, 0);
        second.setTitle("renamed");
        mediaDao.addMedia(second);

        // A second add with the same id replaces the whole row instead of merging it, so the
        // fields only the first version set come back empty or false.
        assertEquals(1, mediaDao.getMediaCount());
        MediaEntity stored = mediaDao.getMedia(5);
        assertEquals("renamed", stored.getTitle());
        assertNull(stored.getCastAndCrew());
        assertFalse(stored.isDrmStatus());

        // Adding the first version again restores its fields, and the director is read from its
        // cast and crew.
        mediaDao.addMedia(first);
        assertEquals("D. Irector", mediaDao.getMedia(5).getDirector());
        assertTrue(mediaDao.getMedia(5).isDrmStatus());
    }

    @Test
    public void lastUpdatedTimeStampIsZeroForAnEmptyTableAndIgnoresInactiveRows() {
        assertEquals(0L, mediaDao.getLastUpdatedTimeStamp());

        MediaEntity active = media(1, 1, 3, 0);
        active.setLastUpdatedTime(1000L);
        MediaEntity inactive = media(2, 0, 3, 0);
        inactive.setLastUpdatedTime(5000L);
        mediaDao.addAllMedia(Arrays.asList(active, inactive));

        // The inactive row's later 5000 is not taken, and an empty table gives 0.
        assertEquals(1000L, mediaDao.getLastUpdatedTimeStamp());
    }

    @Test
    public void userIsStoredReplacedByIdAndDeleted() {
        assertNull(userDao.getDefaultUser());

        UserEntity user = new UserEntity();
        user.setId(42);
        user.setDeviceId(7);
        user.setEmailId("user@example.com");
        assertTrue(userDao.addUser(user) > 0);

        user.setFirstName("Ann");
        // Adding a user with the same id again replaces the stored one, so one default user
        // remains, with the new first name and the earlier fields.
        userDao.addUser(user);
        UserEntity stored = userDao.getDefaultUser();
        assertEquals(42, stored.getId());
        assertEquals(7, stored.getDeviceId());
        assertEquals("user@example.com", stored.getEmailId());
        assertEquals("Ann", stored.getFirstName());

        // After deleteAll the default user lookup is null again, as it was for the empty table at
        // the start.
        userDao.deleteAll();
        assertNull(userDao.getDefaultUser());
    }
}
