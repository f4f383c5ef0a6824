package net.talnera.android.open_module.entity.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.mobile.root.anandmediamobile.app.MyApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.talnera.android.open_module.entities.MediaEntity;
import net.talnera.android.open_module.entity.services.listeners.OnRequestProcessedCallback;
import net.talnera.android.open_module.persistence.preferences.PreferenceHelper;
import net.talnera.android.open_module.restful.responses.AboutTermsPrivacyDataResponse;
import net.talnera.android.open_module.restful.responses.AddOrRemoveFavouriteResponse;
import net.talnera.android.open_module.restful.responses.DeviceListResponse;
import net.talnera.android.open_module.restful.responses.FaqDataResponse;
import net.talnera.android.open_module.restful.responses.FavouriteResponse;
import net.talnera.android.open_module.restful.responses.GetAllCatchupChannelResponse;
import net.talnera.android.open_module.restful.responses.GetAllCatchupResponse;
import net.talnera.android.open_module.restful.responses.GetCounterResponse;
import net.talnera.android.open_module.restful.responses.GetSubscriberResponse;
import net.talnera.android.open_module.restful.responses.LogoutResponse;
import net.talnera.android.open_module.restful.responses.RelatedResponse;
import net.talnera.android.open_module.restful.responses.SearchResponse;
import net.talnera.android.open_module.restful.responses.SignInResponse;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.Backend;

/**
 * The entity services as the app calls them, against the backend replacement (data in
 * stubs/data/backend.json).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class EntityServicesTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    private final MediaEntityServices media = new MediaEntityServices();
    private final UserEntityServices users = new UserEntityServices();

    @Test
    public void signInChecksPasswordAndDeviceLimit() {
        SignInResponse wrong = (SignInResponse) run(r -> users.signInUser(172, "viewer@example.com", "wrong1", r)).response;
        assertFalse("SC101".equals(wrong.getResponseCode()));
        assertNull(wrong.getUserDetails());

        SignInResponse full = (SignInResponse) run(r -> users.signInUser(172, "family@example.com", "family9", r)).response;
        assertTrue(full.isDeviceLimitExceed());
        assertNull(users.getCurrentUser());

        signIn();
        assertEquals("viewer@example.com", users.getCurrentUser().getEmailId());
        assertEquals("101", PreferenceHelper.getInstance(102).getUserId());
    }

    @Test
    public void homeSpecialAndMoviesComeInGenreRows() {
        signIn();
        FavouriteResponse home = (FavouriteResponse) run(r -> media.getHomeDetailsFromServer(1, "0", "0", "0", r)).response;
        assertEquals("News", home.getMediaDetailList().get(0).getGenre());

        FavouriteResponse special = (FavouriteResponse) run(r -> media.getSpecialDetailsFromServer(2, "0", "0", r)).response;
        assertTrue(ids(special).contains(6) && ids(special).contains(310) && !ids(special).contains(1));

        FavouriteResponse movies = (FavouriteResponse) run(r -> media.getMovieDetailsFromServer(3, 0, "0", "0", r)).response;
        assertTrue(ids(movies).contains(303));
        for (FavouriteResponse.MediaDetailListBean row : movies.getMediaDetailList()) {
            assertEquals(3, row.getMediaList().get(0).getCategoryId());
        }
    }

    @Test
    public void favouritesAreAddedListedAndRemoved() {
        signIn();
        AddOrRemoveFavouriteResponse added = (AddOrRemoveFavouriteResponse) run(r -> media.addOrRemoveFavouriteMedia(55333, 303, true, r)).response;
        assertTrue(added.isAddToFavourite());
        assertTrue(ids((FavouriteResponse) run(r -> media.getFavouriteDetailsFromServer(4, r)).response).contains(303));

        run(r -> media.addOrRemoveFavouriteMedia(55333, 303, false, r));
        List<Integer> left = ids((FavouriteResponse) run(r -> media.getFavouriteDetailsFromServer(4, r)).response);
        assertFalse(left.contains(303));
        assertTrue(left.contains(301));
    }

    @Test
    public void premiumPagesGoOnFromTheItemsHeld() {
        signIn();
        List<MediaEntity> first = ((SearchResponse) run(r -> media.getPremiumDetailsFromServer(5, "0", r)).response).getMediaItemDetailList();
        List<MediaEntity> next = ((SearchResponse) run(r -> media.getPremiumDetailsMoreFromServer(6, String.valueOf(first.size()), r)).response).getMediaItemDetailList();
        assertEquals(6, first.size());
        assertEquals(3, next.size());
        assertNotEquals(first.get(0).getId(), next.get(0).getId());
        for (MediaEntity m : next) {
            assertEquals(1, m.getIsPremium());
        }
    }

    @Test
    public void showAllListsAGenreAndRelatedListsItsNeighbours() {
        signIn();
        SearchResponse genre = (SearchResponse) run(r -> media.ShowAllGenreFromServer(7, "0", "31", "3", "0", 0, r)).response;
        assertEquals(3, genre.getMediaItemDetailList().size());
        SearchResponse related = (SearchResponse) run(r -> media.getRelatedHomeDataFromServer(8, "1", 0, 5, r)).response;
        assertEquals(2, related.getMediaItemDetailList().get(0).getId());
    }

    @Test
    public void catchupListsChannelsThenAChannelsDays() {
        signIn();
        GetAllCatchupResponse all = (GetAllCatchupResponse) run(r -> media.getAllCatchupDataFromServer(9, 0, "0", r)).response;
        List<Integer> channels = new ArrayList<>();
        for (GetAllCatchupResponse.MediaDetailListBean row : all.getMediaDetailList()) {
            for (MediaEntity m : row.getMediaList()) {
                channels.add(m.getId());
            }
        }
        assertTrue(channels.contains(1) && channels.contains(3) && !channels.contains(2));

        GetAllCatchupChannelResponse days = (GetAllCatchupChannelResponse) run(r -> media.getAllCatchupDataForChannelFromServer(10, 1, "0", r)).response;
        GetAllCatchupChannelResponse.MediaDetailListBean day = days.getMediaDetailList().get(0);
        assertNotNull(day.getCatchupDate());
        assertFalse(day.getMediaList().isEmpty());
    }

    @Test
    public void mediaDetailsAreStoredAndSearchFindsByText() {
        signIn();
        RelatedResponse details = (RelatedResponse) run(r -> media.getCurrentMediaInforFromServer(4343, 301, 0, r)).response;
        assertEquals("Iron Monsoon", details.getMediaObject().getTitle());
        assertFalse(details.getRelatedMedia().isEmpty());
        assertEquals("Iron Monsoon", media.getMediaEntityById(301).getTitle());

        SearchResponse found = (SearchResponse) run(r -> media.getMediaBySearchText(11, "harbour", "0", r)).response;
        for (MediaEntity m : found.getMediaItemDetailList()) {
            assertTrue(m.getTitle().toLowerCase().contains("harbour") || m.getDescription().toLowerCase().contains("harbour"));
        }
        assertTrue(found.getMediaItemDetailList().size() >= 2);
    }

    @Test
    public void logoutEndsTheSessionAndLaterCallsAnswerLoggedOut() {
        signIn();
        int userId = Integer.parseInt(PreferenceHelper.getInstance(102).getUserId());
        int deviceId = Integer.parseInt(PreferenceHelper.getInstance(102).getDeviceId());
        DeviceListResponse devices = (DeviceListResponse) run(r -> media.getDeviceListDetails(12, null, null, r)).response;
        boolean listed = false;
        for (DeviceListResponse.DeviceBean d : devices.getDeviceList()) {
            listed |= d.getDeviceId() == deviceId;
        }
        assertTrue(listed);

        assertEquals("SC101", ((LogoutResponse) run(r -> media.logoutFromServer(2332, userId, deviceId, r)).response).getResponseCode());
        Recorder search = run(r -> media.getMediaBySearchText(11, "harbour", "0", r));
        assertEquals(0, search.code);
        assertTrue(((SearchResponse) search.response).isIslogout());
        Recorder details = run(r -> media.getCurrentMediaInforFromServer(4343, 301, 0, r));
        assertEquals(0, details.code);
        assertEquals("You have been logged out from another device", details.response);
    }

    @Test
    public void drmTokenAndHeartbeatReachTheServer() {
        signIn();
        String token = (String) run(r -> media.getBBTokenFromServer(12322, r)).response;
        assertTrue(token.contains("ActionToken"));

        Recorder beat = run(r -> new HeartBeatEntityService().reportHeartBeat(users.getCurrentUser(), 60999, "0", 301, "1", "31", "STARTED", r));
        assertEquals(60999, beat.code);
        List<JsonObject> beats = Backend.server().heartbeats();
        JsonObject last = beats.get(beats.size() - 1);
        assertEquals("301", last.get("mediaId").getAsString());
        assertEquals("STARTED", last.get("mediaPlayState").getAsString());
        assertTrue(last.get("signedIn").getAsBoolean());
    }

    @Test
    public void accountTextsCounterAndFeedback() {
        signIn();
        AboutTermsPrivacyDataResponse about = (AboutTermsPrivacyDataResponse) run(r -> users.getAboutUsandContactUsDetailsFromServer(20, r)).response;
        assertNotNull(about.getAboutUs());
        assertFalse(((FaqDataResponse) run(r -> users.getFaqDetailsFromServer(21, r)).response).getFaqList().isEmpty());
        assertTrue(((String) run(r -> users.getTermsofUse(22, r)).response).length() > 0);
        assertEquals("Premium", ((GetSubscriberResponse) run(r -> users.getSubscriberPlan(23, r)).response).getPackName());
        Recorder feedback = run(r -> users.sendFeedBackToServer(24, "Great picture", r));
        assertEquals(24, feedback.code);
        assertNull(feedback.failure);
        assertEquals("The feedback message is empty", run(r -> users.sendFeedBackToServer(24, " ", r)).failure);
        GetCounterResponse counter = (GetCounterResponse) run(r -> media.getCounterDetails(23223, r)).response;
        assertNotNull(counter.getUserName());
    }

    private void signIn() {
        Recorder signIn = run(r -> users.signInUser(172, "viewer@example.com", "secret1", r));
        assertNull(signIn.failure);
        assertEquals("SC101", ((SignInResponse) signIn.response).getResponseCode());
    }

    private static List<Integer> ids(FavouriteResponse response) {
        List<Integer> ids = new ArrayList<>();
        for (FavouriteResponse.MediaDetailListBean row : response.getMediaDetailList()) {
            for (MediaEntity m : row.getMediaList()) {
                ids.add(m.getId());
            }
        }
        return ids;
    }

    /** Runs one service call and waits for its callback. */
    private static Recorder run(Consumer<Recorder> call) {
        Recorder recorder = new Recorder();
        call.accept(recorder);
        Backend.await(() -> recorder.done);
        return recorder;
    }

    @SuppressWarnings("rawtypes")
    static class Recorder implements OnRequestProcessedCallback {
        boolean done;
        int code = -1;
        Object response;
        String failure;

        public void onRequestCompleted(int requestCode, Object response) {
            this.code = requestCode;
            this.response = response;
            done = true;
        }

        public void onRequestFailed(int requestCode, String extraInfo) {
            this.code = requestCode;
            this.failure = extraInfo;
            done = true;
        }

        public void onInternetFailed(int requestCode) {
            this.code = requestCode;
            done = true;
        }
    }
}
