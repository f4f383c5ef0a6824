package net.talnera.android.open_module.persistence.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import net.talnera.android.open_module.entities.MediaEntity;

/**
 * Room data-access implementation that maps rows of the MediaEntity table onto MediaEntity
 * objects, including the embedded cast-and-crew bean.
 */
public class MediaEntityDao_Impl implements MediaEntityDao {
  private final RoomDatabase __db;

  /**
   * Returns every watch-later entry whose activeStatus is neither -1 nor 0. An empty table or no
   * match yields an empty list, never null.
   */
  @Override
  public List<MediaEntity> getWatchLaterMediaList() {
    try {
      // The filter keeps rows with isWatchLater exactly 1 and drops both excluded activeStatus
      // values. There is no ORDER BY, so callers must not rely on the order of the result.
      final String _sql = "SELECT * FROM MediaEntity WHERE activeStatus != -1 AND activeStatus != 0 AND isWatchLater = 1";
      // The second argument is the number of bind arguments, which is 0 because the SQL has no
      // placeholders. A statement taken from the pool must be released in the finally block below.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      final Cursor _cursor = __db.query(_statement);
      try {
        // Column positions are looked up once by name before the loop. getColumnIndexOrThrow
        // throws if the table lacks any listed column, so a schema change must keep every name
        // here in step.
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
        final int _cursorIndexOfACTOR = _cursor.getColumnIndexOrThrow("ACTOR");
        final int _cursorIndexOfACTRESS = _cursor.getColumnIndexOrThrow("ACTRESS");
        final int _cursorIndexOfDIRECTOR = _cursor.getColumnIndexOrThrow("DIRECTOR");
        final int _cursorIndexOfPRODUCER = _cursor.getColumnIndexOrThrow("PRODUCER");
        final int _cursorIndexOfSCRIPTWRITER = _cursor.getColumnIndexOrThrow("SCRIPTWRITER");
        final int _cursorIndexOfMUSICDIRECTOR = _cursor.getColumnIndexOrThrow("MUSIC_DIRECTOR");
        // The list is presized to the cursor's row count. For example, 12 matching rows allocate
        // capacity 12 up front.
        final List<MediaEntity> _result = new ArrayList<MediaEntity>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final MediaEntity _item;
          final MediaEntity.CastAndCrewBean _tmpCastAndCrew;
          // The embedded cast-and-crew bean is only created when at least one of its columns holds a value.
          if (_cursor.isNull(_cursorIndexOfACTOR) && _cursor.isNull(_cursorIndexOfACTRESS) && _cursor.isNull(_cursorIndexOfDIRECTOR) && _cursor.isNull(_cursorIndexOfPRODUCER) && _cursor.isNull(_cursorIndexOfSCRIPTWRITER) && _cursor.isNull(_cursorIndexOfMUSICDIRECTOR)) {
            _tmpCastAndCrew = null;
          }
          else {
            _tmpCastAndCrew = new MediaEntity.CastAndCrewBean();
            // Once the bean exists, each of its six fields is copied as stored. Any single column
            // that is NULL still ends up as a null string on the bean.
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
          // For numeric columns, a NULL value reads as 0 through the cursor, so the entity cannot
          // tell a missing value from a stored zero.
          _item.setYear(_cursor.getInt(_cursorIndexOfYear));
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
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfDrmStatus);
          // Any nonzero stored value counts as true. For example, 1 and 2 both give true, and only
          // 0 gives false.
          _tmpDrmStatus = _tmp != 0;
          _item.setDrmStatus(_tmpDrmStatus);
          final boolean _tmpWatermarkStatus;
          final int _tmp_1;
          // This uses the same int-to-boolean rule as drmStatus.
          _tmp_1 = _cursor.getInt(_cursorIndexOfWatermarkStatus);
          _tmpWatermarkStatus = _tmp_1 != 0;
          _item.setWatermarkStatus(_tmpWatermarkStatus);
          _item.setChannelNumber(_cursor.getInt(_cursorIndexOfChannelNumber));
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
          // The bean is null only when all six cast-and-crew columns were NULL for this row.
          _item.setCastAndCrew(_tmpCastAndCrew);
          _result.add(_item);
        }
        return _result;
      } finally {
        _cursor.close();
        // The statement goes back to the pool only after the cursor that used it is closed.
        _statement.release();
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
}
