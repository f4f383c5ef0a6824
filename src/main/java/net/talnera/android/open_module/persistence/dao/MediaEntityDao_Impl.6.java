package net.talnera.android.open_module.persistence.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import net.talnera.android.open_module.entities.MediaEntity;

/**
 * This class maps MediaEntity rows into objects, one column at a time. It reads all flat columns
 * plus the six columns of the embedded CastAndCrewBean, so a column added to the entity also needs
 * an index lookup and a setter call here.
 */
public class MediaEntityDao_Impl implements MediaEntityDao {
  private final RoomDatabase __db;

  @Override
  public MediaEntity getFirstMedia() {
    // Rows whose activeStatus is -1 or 0 are skipped, and the lowest channelNumber wins; if
    // several rows share that number, SQLite may return any one of them, because no second sort
    // key is given.
    final String _sql = "SELECT * FROM MediaEntity WHERE activeStatus != -1 AND activeStatus != 0 ORDER BY channelNumber ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The statement and cursor are released in the finally block even when a column lookup throws,
    // so neither leaks on a schema mismatch.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the row is read; getColumnIndexOrThrow
      // fails fast if the table no longer has a column this mapping expects.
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
      final MediaEntity _result;
      // An empty result, either because the table is empty or because every row is inactive, makes
      // this method return null rather than throw, so callers must check for null.
      if(_cursor.moveToFirst()) {
        final MediaEntity.CastAndCrewBean _tmpCastAndCrew;
        // All six cast-and-crew columns must be SQL NULL for the embedded bean to be null; if any
        // one holds a value, including an empty string, a bean is built and the remaining null
        // columns become null fields on it.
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
        _result = new MediaEntity();
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
        // If the column holds SQL NULL, getInt and getLong return 0, so the entity cannot tell a
        // missing year, duration or id apart from a real zero.
        _result.setYear(_cursor.getInt(_cursorIndexOfYear));
        _result.setDuration(_cursor.getLong(_cursorIndexOfDuration));
        _result.setCategoryId(_cursor.getInt(_cursorIndexOfCategoryId));
        _result.setGenreList(_cursor.getString(_cursorIndexOfGenreList));
        _result.setLanguageList(_cursor.getString(_cursorIndexOfLanguageList));
        _result.setWatchedDuration(_cursor.getLong(_cursorIndexOfWatchedDuration));
        _result.setMediaUrl(_cursor.getString(_cursorIndexOfMediaUrl));
        _result.setThumbnailUrl(_cursor.getString(_cursorIndexOfThumbnailUrl));
        _result.setLanguageTitle(_cursor.getString(_cursorIndexOfLanguageTitle));
        _result.setGenreTitle(_cursor.getString(_cursorIndexOfGenreTitle));
        _result.setGenre(_cursor.getString(_cursorIndexOfGenre));
        _result.setCategoryTitle(_cursor.getString(_cursorIndexOfCategoryTitle));
        _result.setPosterUrl(_cursor.getString(_cursorIndexOfPosterUrl));
        final boolean _tmpDrmStatus;
        // Any nonzero integer counts as true here, not just 1, so a stored value of 2 or -1 also
        // reads as true.
        _tmpDrmStatus = _cursor.getInt(_cursorIndexOfDrmStatus) != 0;
        _result.setDrmStatus(_tmpDrmStatus);
        final boolean _tmpWatermarkStatus;
        _tmpWatermarkStatus = _cursor.getInt(_cursorIndexOfWatermarkStatus) != 0;
        _result.setWatermarkStatus(_tmpWatermarkStatus);
        _result.setChannelNumber(_cursor.getInt(_cursorIndexOfChannelNumber));
        _result.setIsFavourites(_cursor.getInt(_cursorIndexOfIsFavourites));
        _result.setChannelId(_cursor.getInt(_cursorIndexOfChannelId));
        _result.setCatchupDate(_cursor.getString(_cursorIndexOfCatchupDate));
        _result.setTime(_cursor.getString(_cursorIndexOfTime));
        _result.setGenreId(_cursor.getInt(_cursorIndexOfGenreId));
        _result.setLastUpdatedTime(_cursor.getLong(_cursorIndexOfLastUpdatedTime));
        _result.setVideoStatus(_cursor.getInt(_cursorIndexOfVideoStatus));
        _result.setPlayStatus(_cursor.getInt(_cursorIndexOfPlayStatus));
        _result.setIsPayPerView(_cursor.getInt(_cursorIndexOfIsPayPerView));
        _result.setAmount(_cursor.getInt(_cursorIndexOfAmount));
        _result.setIsWatchLater(_cursor.getInt(_cursorIndexOfIsWatchLater));
        _result.setTrendingStatus(_cursor.getInt(_cursorIndexOfTrendingStatus));
        _result.setIsPremium(_cursor.getInt(_cursorIndexOfIsPremium));
        _result.setSeason(_cursor.getInt(_cursorIndexOfSeason));
        _result.setEpisode(_cursor.getInt(_cursorIndexOfEpisode));
        _result.setParentMedia(_cursor.getInt(_cursorIndexOfParentMedia));
        _result.setContentType(_cursor.getInt(_cursorIndexOfContentType));
        _result.setDownloadStatus(_cursor.getInt(_cursorIndexOfDownloadStatus));
        _result.setDownloadProgress(_cursor.getInt(_cursorIndexOfDownloadProgress));
        _result.setMediaOfflineURL(_cursor.getString(_cursorIndexOfMediaOfflineURL));
        _result.setOfflineStatus(_cursor.getInt(_cursorIndexOfOfflineStatus));
        _result.setLocalId(_cursor.getInt(_cursorIndexOfLocalId));
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setActiveStatus(_cursor.getInt(_cursorIndexOfActiveStatus));
        // The cast bean is set last; it may be null, as described above, so readers of
        // getCastAndCrew must handle null.
        _result.setCastAndCrew(_tmpCastAndCrew);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is returned with release, so the
      // statement is never reused while the cursor still refers to it.
      _cursor.close();
      _statement.release();
    }
  }
}
