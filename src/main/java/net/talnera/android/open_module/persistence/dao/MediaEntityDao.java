/*
 * Room data access interface for the MediaEntity table. Most reads treat a row as active when
 * activeStatus is neither -1 nor 0, and deleteAllInActive removes exactly the rows those reads
 * skip. Inserts replace rows with a clashing key. Channel-number queries step to the neighbouring
 * active channel, and the flag updates set favourite and watch-later values by localId.
 */
package net.talnera.android.open_module.persistence.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import java.util.List;

import net.talnera.android.open_module.entities.MediaEntity;

@Dao
public interface MediaEntityDao {

    /**
     * With REPLACE, inserting a row whose key already exists replaces the old row instead of
     * failing; the returned long is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long addMedia(MediaEntity media);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] addAllMedia(List<MediaEntity> mediaList);

    @Query("SELECT * FROM MediaEntity WHERE  id=:mediaId LIMIT 1")
    MediaEntity getMedia(int mediaId);

    /**
     * Takes the latest lastUpdatedTime among active rows only, so inactive rows never move this
     * timestamp.
     */
    @Query("SELECT MAX(lastUpdatedTime) FROM MediaEntity WHERE activeStatus != -1 AND activeStatus != 0")
    long getLastUpdatedTimeStamp();

    @Query("SELECT * FROM MediaEntity WHERE activeStatus != -1 AND activeStatus != 0 ORDER BY channelNumber ASC LIMIT 1")
    MediaEntity getFirstMedia();

    @Query("SELECT * FROM MediaEntity WHERE activeStatus != -1 AND activeStatus != 0 ORDER BY channelNumber DESC LIMIT 1")
    MediaEntity getLastMedia();

    @Query("SELECT COUNT(*) from MediaEntity WHERE activeStatus != -1 AND activeStatus != 0 ")
    int getMediaCount();

    @Query("DELETE FROM MediaEntity WHERE activeStatus == -1 OR  activeStatus == 0")
    void deleteAllInActive();

    @Query("DELETE FROM MediaEntity")
    void deleteAll();

    // Catch Up Dao Methods

    @Query("SELECT DISTINCT * FROM MediaEntity WHERE categoryId = 2")
    List<MediaEntity> getAllCatchUpMedia();

    @Query("DELETE FROM MediaEntity WHERE categoryId = 2")
    void deleteAllCatchup();

    @Query("SELECT * FROM MediaEntity WHERE id =:mediaId")
    MediaEntity getMediaById(int mediaId);


    @Delete
    void deleteMedia(MediaEntity entity);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateMedia(MediaEntity media);

    @Query("SELECT * FROM MediaEntity WHERE activeStatus != -1 AND activeStatus != 0  AND channelNumber=:channelNumber")
    MediaEntity getMediasInChannelNumber(int channelNumber);

    /**
     * Finds the nearest active channel below the given number by sorting descending and taking one
     * row. With active channels 3, 5 and 9, input 5 returns channel 3, and input 3 finds nothing.
     */
    @Query("SELECT * FROM MediaEntity WHERE activeStatus != -1 AND activeStatus != 0 AND channelNumber < :channelNumber order by channelNumber DESC Limit 1")
    MediaEntity getPreviousMediasByChannelNumber(int channelNumber);

    /**
     * Mirror of the previous query: with active channels 3, 5 and 9, input 5 returns channel 9.
     */
    @Query("SELECT * FROM MediaEntity WHERE activeStatus != -1 AND activeStatus != 0 AND channelNumber > :channelNumber order by channelNumber ASC Limit 1")
    MediaEntity getNextMediasByChannelNumber(int channelNumber);


    /**
     * Matches on localId, not on id as getMedia does, so callers must pass the local key.
     */
    @Query("UPDATE MediaEntity SET isFavourites =:isFavourites WHERE localId = :mediaId")
    void updateFavorite(int isFavourites,int mediaId);

    @Query("UPDATE MediaEntity SET isWatchLater =:isWatchLater WHERE localId = :mediaId")
    void updateWatchLater(int isWatchLater,int mediaId);

    @Query("DELETE FROM MediaEntity")
    void deleteAllMedia();

    @Query("SELECT * FROM MediaEntity")
    MediaEntity getCurrentMedia() ;

    @Query("SELECT * FROM MediaEntity WHERE activeStatus != -1 AND activeStatus != 0 ")
    List<MediaEntity> getAllMediaList() ;

    @Query("SELECT * FROM MediaEntity WHERE activeStatus != -1 AND activeStatus != 0  AND categoryId=:categoryId")
    List<MediaEntity> getAllMediasInCategoryById(int categoryId) ;

    /**
     * Requires activeStatus exactly 1, narrower than the neither -1 nor 0 rule elsewhere, and
     * excludes category 1; a row qualifies once it has any watched time or is marked watch later.
     */
    @Query("SELECT * FROM MediaEntity WHERE categoryId != 1 AND activeStatus = 1 AND (watchedDuration > 0 OR isWatchLater = 1)")
    List<MediaEntity> getAllContinueWatchingMedias() ;

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateMedias(List<MediaEntity> mediaList) ;

    /**
     * The first status test is implied by activeStatus = 1, so only status 1 rows with some
     * download progress are returned.
     */
    @Query("SELECT * FROM MediaEntity WHERE activeStatus != -1 AND activeStatus = 1 AND downloadProgress > 0")
    List<MediaEntity> getAllDownloadMedias() ;

    @Query("SELECT * FROM MediaEntity WHERE activeStatus != -1 AND activeStatus != 0 AND trendingStatus = 1")
    List<MediaEntity> getAllTrendingMediaList() ;

    @Query("SELECT * FROM MediaEntity WHERE activeStatus != -1 AND activeStatus != 0 AND isWatchLater = 1")
    List<MediaEntity> getWatchLaterMediaList() ;

}
