package net.talnera.android.open_module.persistence.dao;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import net.talnera.android.open_module.entities.MediaEntity;

public class MediaEntityDao_Impl implements MediaEntityDao {
  private final RoomDatabase __db;

  @Override
  public List<MediaEntity> getAllTrendingMediaList() {
    try {
      // Rows with activeStatus -1 or 0 are excluded, so every returned entity has some other
      // activeStatus and trendingStatus exactly 1.
      final String _sql = "SELECT * FROM MediaEntity WHERE activeStatus != -1 AND activeStatus != 0 AND trendingStatus = 1";
      // The query has no bind arguments, so the statement is acquired with a count of zero.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      final Cursor _cursor = __db.query(_statement);
      try {
        // Column positions are looked up once by name before the loop; a missing column throws
        // here instead of on every row.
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
        // The actual column position is used for each field, so a change in column order in the
        // table does not break the mapping.
        final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
        final int _cursorIndexOfActiveStatus = _cursor.getColumnIndexOrThrow("activeStatus");
        final int _cursorIndexOfACTOR = _cursor.getColumnIndexOrThrow("ACTOR");
        final int _cursorIndexOfACTRESS = _cursor.getColumnIndexOrThrow("ACTRESS");
        final int _cursorIndexOfDIRECTOR = _cursor.getColumnIndexOrThrow("DIRECTOR");
        final int _cursorIndexOfPRODUCER = _cursor.getColumnIndexOrThrow("PRODUCER");
        final int _cursorIndexOfSCRIPTWRITER = _cursor.getColumnIndexOrThrow("SCRIPTWRITER");
        final int _cursorIndexOfMUSICDIRECTOR = _cursor.getColumnIndexOrThrow("MUSIC_DIRECTOR");
        // The list is presized to the row count, so an empty result gives an empty list, never
        // null.
        final List<MediaEntity> _result = new ArrayList<MediaEntity>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final MediaEntity _item;
          final MediaEntity.CastAndCrewBean _tmpCastAndCrew;
          // The embedded cast-and-crew object is left null only when all six of its columns are
          // null; if any one holds a value, a bean is built and the other fields keep their null
          // strings.
          if (_cursor.isNull(_cursorIndexOfACTOR) && _cursor.isNull(_cursorIndexOfACTRESS) && _cursor.isNull(_cursorIndexOfDIRECTOR) && _cursor.isNull(_cursorIndexOfPRODUCER) && _cursor.isNull(_cursorIndexOfSCRIPTWRITER) && _cursor.isNull(_cursorIndexOfMUSICDIRECTOR)) {
            _tmpCastAndCrew = null;
          } else {
            _tmpCastAndCrew = new MediaEntity.CastAndCrewBean();
            _tmpCastAndCrew.setACTOR(_cursor.getString(_cursorIndexOfACTOR));
            _tmpCastAndCrew.setACTRESS(_cursor.getString(_cursorIndexOfACTRESS));
            _tmpCastAndCrew.setDIRECTOR(_cursor.getString(_cursorIndexOfDIRECTOR));
            _tmpCastAndCrew.setPRODUCER(_cursor.getString(_cursorIndexOfPRODUCER));
            _tmpCastAndCrew.setSCRIPTWRITER(_cursor.getString(_cursorIndexOfSCRIPTWRITER));
            _tmpCastAndCrew.setMUSIC_DIRECTOR(_cursor.getString(_cursorIndexOfMUSICDIRECTOR));
          }
          _item = new MediaEntity();
          _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
          _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
          // A null in an int or long column comes back as 0 from the cursor, so a missing year or
          // id is indistinguishable from 0.
          _item.setYear(_cursor.getInt(_cursorIndexOfYear));
          // Duration, watched duration and last updated time are read as long so values beyond the
          // int range keep their full width.
          _item.setDuration(_cursor.getLong(_cursorIndexOfDuration));
          _item.setCategoryId(_cursor.getInt(_cursorIndexOfCategoryId));
          _item.setGenreList(_cursor.getString(_cursorIndexOfGenreList));
          _item.setLanguageList(_cursor.getString(_cursorIndexOfLanguageList));
          _item.setWatchedDuration(_cursor.getLong(_cursorIndexOfWatchedDuration));
          _item.setMediaUrl(_cursor.getString(_cursorIndexOfMediaUrl));
          _item.setThumbnailUrl(_cursor.getString(_cursorIndexOfThumbnailUrl));
          _item.setLanguageTitle(_cursor.getString(_cursorIndexOfLanguageTitle));
          _item.setGenreTitle(_cursor.getString(_cursorIndexOfGenreTitle));
          _item.setGenre(_cursor.getString(_cursorIndexOfGenre));
          _item.setCategoryTitle(_cursor.getString(_cursorIndexOfCategoryTitle));
          _item.setPosterUrl(_cursor.getString(_cursorIndexOfPosterUrl));
          final boolean _tmpDrmStatus;
          // SQLite has no boolean type; any nonzero integer counts as true, so 2 or -1 both give
          // true and only 0 gives false.
          _tmpDrmStatus = _cursor.getInt(_cursorIndexOfDrmStatus) != 0;
          _item.setDrmStatus(_tmpDrmStatus);
          final boolean _tmpWatermarkStatus;
          _tmpWatermarkStatus = _cursor.getInt(_cursorIndexOfWatermarkStatus) != 0;
          _item.setWatermarkStatus(_tmpWatermarkStatus);
          _item.setChannelNumber(_cursor.getInt(_cursorIndexOfChannelNumber));
          // Flags such as isFavourites, isPayPerView and isWatchLater are kept as raw ints, not
          // mapped to booleans, so values other than 0 and 1 survive as stored.
          _item.setIsFavourites(_cursor.getInt(_cursorIndexOfIsFavourites));
          _item.setChannelId(_cursor.getInt(_cursorIndexOfChannelId));
          _item.setCatchupDate(_cursor.getString(_cursorIndexOfCatchupDate));
          _item.setTime(_cursor.getString(_cursorIndexOfTime));
          _item.setGenreId(_cursor.getInt(_cursorIndexOfGenreId));
          _item.setLastUpdatedTime(_cursor.getLong(_cursorIndexOfLastUpdatedTime));
          _item.setVideoStatus(_cursor.getInt(_cursorIndexOfVideoStatus));
          _item.setPlayStatus(_cursor.getInt(_cursorIndexOfPlayStatus));
          _item.setIsPayPerView(_cursor.getInt(_cursorIndexOfIsPayPerView));
          _item.setAmount(_cursor.getInt(_cursorIndexOfAmount));
          _item.setIsWatchLater(_cursor.getInt(_cursorIndexOfIsWatchLater));
          _item.setTrendingStatus(_cursor.getInt(_cursorIndexOfTrendingStatus));
          _item.setIsPremium(_cursor.getInt(_cursorIndexOfIsPremium));
          _item.setSeason(_cursor.getInt(_cursorIndexOfSeason));
          _item.setEpisode(_cursor.getInt(_cursorIndexOfEpisode));
          _item.setParentMedia(_cursor.getInt(_cursorIndexOfParentMedia));
          _item.setContentType(_cursor.getInt(_cursorIndexOfContentType));
          _item.setDownloadStatus(_cursor.getInt(_cursorIndexOfDownloadStatus));
          _item.setDownloadProgress(_cursor.getInt(_cursorIndexOfDownloadProgress));
          _item.setMediaOfflineURL(_cursor.getString(_cursorIndexOfMediaOfflineURL));
          _item.setOfflineStatus(_cursor.getInt(_cursorIndexOfOfflineStatus));
          _item.setLocalId(_cursor.getInt(_cursorIndexOfLocalId));
          _item.setId(_cursor.getInt(_cursorIndexOfId));
          _item.setActiveStatus(_cursor.getInt(_cursorIndexOfActiveStatus));
          // The cast-and-crew bean is attached last; it was built before the entity because it
          // reads only the six crew columns.
          _item.setCastAndCrew(_tmpCastAndCrew);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The cursor is closed and the statement released in finally, so both are freed even if
        // reading a row throws; the statement goes back to the shared pool.
        _cursor.close();
        _statement.release();
      }
    } catch (Throwable thrown) {
      // Any throwable, checked or not, leaves the method through rethrow$ so the interface method
      // needs no throws clause.
      throw rethrow$(thrown);
    }
  }

}
