package net.talnera.android.open_module.persistence.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import net.talnera.android.open_module.entities.MediaEntity;

/**
 * Room DAO implementation that reads MediaEntity rows through the RoomDatabase held in __db and
 * maps each cursor row onto a new entity by hand.
 */
public class MediaEntityDao_Impl implements MediaEntityDao {
    private final RoomDatabase __db;

    /*
     * Reads the active media rows that have download progress, mapping each cursor row onto a
     * MediaEntity. The cast and crew bean stays null when all of its columns are null.
     */
    @Override
    public List<MediaEntity> getAllDownloadMedias() {
        try {
        // The first condition adds nothing, since activeStatus = 1 already excludes -1. Only rows
        // with activeStatus exactly 1 and downloadProgress of at least 1 are returned, so an entry
        // whose progress is still 0 stays out of the list.
        final String _sql = "SELECT * FROM MediaEntity WHERE activeStatus != -1 AND activeStatus = 1 AND downloadProgress > 0";
        // The query takes no bind arguments, so it is acquired with a count of 0. It must be
        // released in the finally block so it can go back to the shared pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Every column index is looked up once, before the loop. getColumnIndexOrThrow throws
            // if a column is missing from SELECT *, so renaming an entity field without changing
            // the name here breaks the read at this point instead of quietly returning defaults.
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfYear = _cursor.getColumnIndexOrThrow("year");
            final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
            final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
            final int _cursorIndexOfGenreList = _cursor.getColumnIndexOrThrow("genreList");
            final int _cursorIndexOfLanguageList = _cursor.getColumnIndexOrThrow("languageList");
            final int _cursorIndexOfWatchedDuration = _cursor.getColumnIndexOrThrow("watchedDuration");
            final int _cursorIndexOfMediaUrl = _cursor.getColumnIndexOrThrow("mediaUrl");
            final int _cursorIndexOfThumbnailUrl = _cursor.getColumnIndexOrThrow("thumbnailUrl");
            final int _cursorIndexOfLanguageTitle = _cursor.getColumnIndexOrThrow("languageTitle");
            final int _cursorIndexOfGenreTitle = _cursor.getColumnIndexOrThrow("genreTitle");
            final int _cursorIndexOfGenre = _cursor.getColumnIndexOrThrow("genre");
            final int _cursorIndexOfCategoryTitle = _cursor.getColumnIndexOrThrow("categoryTitle");
            final int _cursorIndexOfPosterUrl = _cursor.getColumnIndexOrThrow("posterUrl");
            final int _cursorIndexOfDrmStatus = _cursor.getColumnIndexOrThrow("drmStatus");
            final int _cursorIndexOfWatermarkStatus = _cursor.getColumnIndexOrThrow("watermarkStatus");
            final int _cursorIndexOfChannelNumber = _cursor.getColumnIndexOrThrow("channelNumber");
            final int _cursorIndexOfIsFavourites = _cursor.getColumnIndexOrThrow("isFavourites");
            final int _cursorIndexOfChannelId = _cursor.getColumnIndexOrThrow("channelId");
            final int _cursorIndexOfCatchupDate = _cursor.getColumnIndexOrThrow("catchupDate");
            final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
            final int _cursorIndexOfGenreId = _cursor.getColumnIndexOrThrow("genreId");
            final int _cursorIndexOfLastUpdatedTime = _cursor.getColumnIndexOrThrow("lastUpdatedTime");
            final int _cursorIndexOfVideoStatus = _cursor.getColumnIndexOrThrow("videoStatus");
            final int _cursorIndexOfPlayStatus = _cursor.getColumnIndexOrThrow("playStatus");
            final int _cursorIndexOfIsPayPerView = _cursor.getColumnIndexOrThrow("isPayPerView");
            final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
            final int _cursorIndexOfIsWatchLater = _cursor.getColumnIndexOrThrow("isWatchLater");
            final int _cursorIndexOfTrendingStatus = _cursor.getColumnIndexOrThrow("trendingStatus");
            final int _cursorIndexOfIsPremium = _cursor.getColumnIndexOrThrow("isPremium");
            final int _cursorIndexOfSeason = _cursor.getColumnIndexOrThrow("season");
            final int _cursorIndexOfEpisode = _cursor.getColumnIndexOrThrow("episode");
            final int _cursorIndexOfParentMedia = _cursor.getColumnIndexOrThrow("parentMedia");
            final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
            final int _cursorIndexOfDownloadStatus = _cursor.getColumnIndexOrThrow("downloadStatus");
            final int _cursorIndexOfDownloadProgress = _cursor.getColumnIndexOrThrow("downloadProgress");
            final int _cursorIndexOfMediaOfflineURL = _cursor.getColumnIndexOrThrow("mediaOfflineURL");
            final int _cursorIndexOfOfflineStatus = _cursor.getColumnIndexOrThrow("offlineStatus");
            final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfActiveStatus = _cursor.getColumnIndexOrThrow("activeStatus");
            // These six columns hold the fields of the embedded cast-and-crew bean, which are
            // stored flat in the MediaEntity table under their own upper-case names.
            final int _cursorIndexOfACTOR = _cursor.getColumnIndexOrThrow("ACTOR");
            final int _cursorIndexOfACTRESS = _cursor.getColumnIndexOrThrow("ACTRESS");
            final int _cursorIndexOfDIRECTOR = _cursor.getColumnIndexOrThrow("DIRECTOR");
            final int _cursorIndexOfPRODUCER = _cursor.getColumnIndexOrThrow("PRODUCER");
            final int _cursorIndexOfSCRIPTWRITER = _cursor.getColumnIndexOrThrow("SCRIPTWRITER");
            final int _cursorIndexOfMUSICDIRECTOR = _cursor.getColumnIndexOrThrow("MUSIC_DIRECTOR");
            // getCount sets the initial capacity to the number of matched rows. When nothing
            // matches, the method returns an empty list rather than null.
            final List<MediaEntity> _result = new ArrayList<MediaEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final MediaEntity _item;
              final MediaEntity.CastAndCrewBean _tmpCastAndCrew;
              // The bean is built only when at least one of its six columns is non-null. A row
              // with all six null comes back with a null castAndCrew, not an empty bean, so
              // callers must check for null before reading cast fields.
              if (! (_cursor.isNull(_cursorIndexOfACTOR) && _cursor.isNull(_cursorIndexOfACTRESS) && _cursor.isNull(_cursorIndexOfDIRECTOR) && _cursor.isNull(_cursorIndexOfPRODUCER) && _cursor.isNull(_cursorIndexOfSCRIPTWRITER) && _cursor.isNull(_cursorIndexOfMUSICDIRECTOR))) {
                _tmpCastAndCrew = new MediaEntity.CastAndCrewBean();
                // Inside the bean any single column may still be null, and getString then yields
                // null for that field.
                _tmpCastAndCrew.setACTOR(_cursor.getString(_cursorIndexOfACTOR));
                _tmpCastAndCrew.setACTRESS(_cursor.getString(_cursorIndexOfACTRESS));
                _tmpCastAndCrew.setDIRECTOR(_cursor.getString(_cursorIndexOfDIRECTOR));
                _tmpCastAndCrew.setPRODUCER(_cursor.getString(_cursorIndexOfPRODUCER));
                _tmpCastAndCrew.setSCRIPTWRITER(_cursor.getString(_cursorIndexOfSCRIPTWRITER));
                _tmpCastAndCrew.setMUSIC_DIRECTOR(_cursor.getString(_cursorIndexOfMUSICDIRECTOR));
              }  else  {
                _tmpCastAndCrew = null;
              }
              _item = new MediaEntity();
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              _item.setTitle(_tmpTitle);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              _item.setDescription(_tmpDescription);
              final int _tmpYear;
              // getInt and getLong return 0 for a SQL NULL, so a missing year, id or count reads
              // as 0. A null string column still comes back as null.
              _tmpYear = _cursor.getInt(_cursorIndexOfYear);
              _item.setYear(_tmpYear);
              final long _tmpDuration;
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
              _item.setDuration(_tmpDuration);
              final int _tmpCategoryId;
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
              _item.setCategoryId(_tmpCategoryId);
              final String _tmpGenreList;
              _tmpGenreList = _cursor.getString(_cursorIndexOfGenreList);
              _item.setGenreList(_tmpGenreList);
              final String _tmpLanguageList;
              _tmpLanguageList = _cursor.getString(_cursorIndexOfLanguageList);
              _item.setLanguageList(_tmpLanguageList);
              final long _tmpWatchedDuration;
              _tmpWatchedDuration = _cursor.getLong(_cursorIndexOfWatchedDuration);
              _item.setWatchedDuration(_tmpWatchedDuration);
              final String _tmpMediaUrl;
              _tmpMediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
              _item.setMediaUrl(_tmpMediaUrl);
              final String _tmpThumbnailUrl;
              _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
              _item.setThumbnailUrl(_tmpThumbnailUrl);
              final String _tmpLanguageTitle;
              _tmpLanguageTitle = _cursor.getString(_cursorIndexOfLanguageTitle);
              _item.setLanguageTitle(_tmpLanguageTitle);
              final String _tmpGenreTitle;
              _tmpGenreTitle = _cursor.getString(_cursorIndexOfGenreTitle);
              _item.setGenreTitle(_tmpGenreTitle);
              final String _tmpGenre;
              _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
              _item.setGenre(_tmpGenre);
              final String _tmpCategoryTitle;
              _tmpCategoryTitle = _cursor.getString(_cursorIndexOfCategoryTitle);
              _item.setCategoryTitle(_tmpCategoryTitle);
              final String _tmpPosterUrl;
              _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
              _item.setPosterUrl(_tmpPosterUrl);
              final boolean _tmpDrmStatus;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfDrmStatus);
              // Booleans are stored as integers. Any non-zero value reads as true, so stored
              // values of 1 or 2 both become true.
              _tmpDrmStatus = _tmp != 0;
              _item.setDrmStatus(_tmpDrmStatus);
              final boolean _tmpWatermarkStatus;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfWatermarkStatus);
              // Same integer-to-boolean rule as drmStatus: 0 means false and any other value means
              // true.
              _tmpWatermarkStatus = _tmp_1 != 0;
              _item.setWatermarkStatus(_tmpWatermarkStatus);
              final int _tmpChannelNumber;
              _tmpChannelNumber = _cursor.getInt(_cursorIndexOfChannelNumber);
              _item.setChannelNumber(_tmpChannelNumber);
              final int _tmpIsFavourites;
              // isFavourites, isPayPerView, isWatchLater and isPremium stay as raw ints and are
              // not turned into booleans, so callers compare them to numbers themselves.
              _tmpIsFavourites = _cursor.getInt(_cursorIndexOfIsFavourites);
              _item.setIsFavourites(_tmpIsFavourites);
              final int _tmpChannelId;
              _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
              _item.setChannelId(_tmpChannelId);
              final String _tmpCatchupDate;
              _tmpCatchupDate = _cursor.getString(_cursorIndexOfCatchupDate);
              _item.setCatchupDate(_tmpCatchupDate);
              final String _tmpTime;
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
              _item.setTime(_tmpTime);
              final int _tmpGenreId;
              _tmpGenreId = _cursor.getInt(_cursorIndexOfGenreId);
              _item.setGenreId(_tmpGenreId);
              final long _tmpLastUpdatedTime;
              _tmpLastUpdatedTime = _cursor.getLong(_cursorIndexOfLastUpdatedTime);
              _item.setLastUpdatedTime(_tmpLastUpdatedTime);
              final int _tmpVideoStatus;
              _tmpVideoStatus = _cursor.getInt(_cursorIndexOfVideoStatus);
              _item.setVideoStatus(_tmpVideoStatus);
              final int _tmpPlayStatus;
              _tmpPlayStatus = _cursor.getInt(_cursorIndexOfPlayStatus);
              _item.setPlayStatus(_tmpPlayStatus);
              final int _tmpIsPayPerView;
              _tmpIsPayPerView = _cursor.getInt(_cursorIndexOfIsPayPerView);
              _item.setIsPayPerView(_tmpIsPayPerView);
              final int _tmpAmount;
              _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
              _item.setAmount(_tmpAmount);
              final int _tmpIsWatchLater;
              _tmpIsWatchLater = _cursor.getInt(_cursorIndexOfIsWatchLater);
              _item.setIsWatchLater(_tmpIsWatchLater);
              final int _tmpTrendingStatus;
              _tmpTrendingStatus = _cursor.getInt(_cursorIndexOfTrendingStatus);
              _item.setTrendingStatus(_tmpTrendingStatus);
              final int _tmpIsPremium;
              _tmpIsPremium = _cursor.getInt(_cursorIndexOfIsPremium);
              _item.setIsPremium(_tmpIsPremium);
              final int _tmpSeason;
              _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
              _item.setSeason(_tmpSeason);
              final int _tmpEpisode;
              _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
              _item.setEpisode(_tmpEpisode);
              final int _tmpParentMedia;
              _tmpParentMedia = _cursor.getInt(_cursorIndexOfParentMedia);
              _item.setParentMedia(_tmpParentMedia);
              final int _tmpContentType;
              _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
              _item.setContentType(_tmpContentType);
              final int _tmpDownloadStatus;
              _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
              _item.setDownloadStatus(_tmpDownloadStatus);
              final int _tmpDownloadProgress;
              _tmpDownloadProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
              _item.setDownloadProgress(_tmpDownloadProgress);
              final String _tmpMediaOfflineURL;
              _tmpMediaOfflineURL = _cursor.getString(_cursorIndexOfMediaOfflineURL);
              _item.setMediaOfflineURL(_tmpMediaOfflineURL);
              final int _tmpOfflineStatus;
              _tmpOfflineStatus = _cursor.getInt(_cursorIndexOfOfflineStatus);
              _item.setOfflineStatus(_tmpOfflineStatus);
              final int _tmpLocalId;
              _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
              _item.setLocalId(_tmpLocalId);
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _item.setId(_tmpId);
              final int _tmpActiveStatus;
              _tmpActiveStatus = _cursor.getInt(_cursorIndexOfActiveStatus);
              _item.setActiveStatus(_tmpActiveStatus);
              // The bean is attached last, after all flat columns are set. It is either the object
              // built above or null.
              _item.setCastAndCrew(_tmpCastAndCrew);
              _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the statement happen in the finally block, so both
            // are freed even when a column lookup throws. The cursor is closed before the
            // statement goes back to the pool.
            _cursor.close();
            _statement.release();
        }
        } catch (Throwable thrown) {
            // Any failure, checked or not, goes through rethrow$ and is thrown from this method,
            // which declares no checked exceptions.
            throw rethrow$(thrown);
        }
    }
}
