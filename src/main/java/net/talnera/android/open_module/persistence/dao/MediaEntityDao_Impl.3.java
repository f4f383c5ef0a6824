package net.talnera.android.open_module.persistence.dao;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import net.talnera.android.open_module.entities.MediaEntity;

@SuppressWarnings("unchecked")
public class MediaEntityDao_Impl implements MediaEntityDao {
  @Override
  public MediaEntity getMediasInChannelNumber(final int channelId) {
    // Rows whose activeStatus is -1 or 0 are excluded, and the other two queries in this class use
    // the same filter. The parameter is named channelId but it is bound against the channelNumber
    // column, not channelId.
    final String _sql = "SELECT * FROM MediaEntity WHERE activeStatus != -1 AND activeStatus != 0  AND channelNumber=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, channelId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException if the table has no such column, so
      // a schema missing any of these columns fails here, before any row is read.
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
      // The local names do not match the columns: AcroName reads ACTOR, AcroTime reads ACTRESS,
      // and DirectorTime reads PRODUCER. Use the column string, not the variable name, when
      // changing the mapping.
      final int _cursorIndexOfAcroName = _cursor.getColumnIndexOrThrow("ACTOR");
      final int _cursorIndexOfAcroTime = _cursor.getColumnIndexOrThrow("ACTRESS");
      final int _cursorIndexOfDirectorName = _cursor.getColumnIndexOrThrow("DIRECTOR");
      final int _cursorIndexOfDirectorTime = _cursor.getColumnIndexOrThrow("PRODUCER");
      final int _cursorIndexOfScriptWriterName = _cursor.getColumnIndexOrThrow("SCRIPTWRITER");
      final int _cursorIndexOfMusicDirectorName = _cursor.getColumnIndexOrThrow("MUSIC_DIRECTOR");
      final MediaEntity _result;
      // Only the first matching row is read. If several active rows share the channel number, the
      // rest are ignored, and which row comes first is not fixed because the query has no ORDER
      // BY. No matching row returns null, not an empty entity.
      if(_cursor.moveToFirst()) {
        final MediaEntity.CastAndCrewBean _tmpCastAndCrew;
        // Cast and crew is left null only when all six of its columns are null; a single non-null
        // column builds the bean, and any other column in it is set to null.
        if (_cursor.isNull(_cursorIndexOfAcroName) && _cursor.isNull(_cursorIndexOfAcroTime) && _cursor.isNull(_cursorIndexOfDirectorName) && _cursor.isNull(_cursorIndexOfDirectorTime) && _cursor.isNull(_cursorIndexOfScriptWriterName) && _cursor.isNull(_cursorIndexOfMusicDirectorName)) {
          _tmpCastAndCrew = null;
        } else {
          _tmpCastAndCrew = new MediaEntity.CastAndCrewBean();
          _tmpCastAndCrew.setACTOR(_cursor.getString(_cursorIndexOfAcroName));
          _tmpCastAndCrew.setACTRESS(_cursor.getString(_cursorIndexOfAcroTime));
          _tmpCastAndCrew.setDIRECTOR(_cursor.getString(_cursorIndexOfDirectorName));
          _tmpCastAndCrew.setPRODUCER(_cursor.getString(_cursorIndexOfDirectorTime));
          _tmpCastAndCrew.setSCRIPTWRITER(_cursor.getString(_cursorIndexOfScriptWriterName));
          _tmpCastAndCrew.setMUSIC_DIRECTOR(_cursor.getString(_cursorIndexOfMusicDirectorName));
        }
        _result = new net.talnera.android.open_module.entities.MediaEntity();
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        _result.setYear(_tmpYear);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _result.setCategoryId(_tmpCategoryId);
        final String _tmpGenreList;
        _tmpGenreList = _cursor.getString(_cursorIndexOfGenreList);
        _result.setGenreList(_tmpGenreList);
        final String _tmpLanguageList;
        _tmpLanguageList = _cursor.getString(_cursorIndexOfLanguageList);
        _result.setLanguageList(_tmpLanguageList);
        final long _tmpWatchedDuration;
        _tmpWatchedDuration = _cursor.getLong(_cursorIndexOfWatchedDuration);
        _result.setWatchedDuration(_tmpWatchedDuration);
        final String _tmpMediaUrl;
        _tmpMediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
        _result.setMediaUrl(_tmpMediaUrl);
        final String _tmpThumbnailUrl;
        _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        _result.setThumbnailUrl(_tmpThumbnailUrl);
        final String _tmpLanguageTitle;
        _tmpLanguageTitle = _cursor.getString(_cursorIndexOfLanguageTitle);
        _result.setLanguageTitle(_tmpLanguageTitle);
        final String _tmpGenreTitle;
        _tmpGenreTitle = _cursor.getString(_cursorIndexOfGenreTitle);
        _result.setGenreTitle(_tmpGenreTitle);
        final String _tmpGenre;
        _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
        _result.setGenre(_tmpGenre);
        final String _tmpCategoryTitle;
        _tmpCategoryTitle = _cursor.getString(_cursorIndexOfCategoryTitle);
        _result.setCategoryTitle(_tmpCategoryTitle);
        final String _tmpPosterUrl;
        _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
        _result.setPosterUrl(_tmpPosterUrl);
        // drmStatus and watermarkStatus are stored as integers and read back as booleans. Any
        // non-zero value, including a negative one, becomes true, and a null column reads as 0 and
        // so becomes false.
        final boolean _tmpDrmStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDrmStatus);
        _tmpDrmStatus = _tmp != 0;
        _result.setDrmStatus(_tmpDrmStatus);
        final boolean _tmpWatermarkStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfWatermarkStatus);
        _tmpWatermarkStatus = _tmp_1 != 0;
        _result.setWatermarkStatus(_tmpWatermarkStatus);
        // Cursor.getInt and getLong return 0 for a null column, so a missing number cannot be told
        // apart from a stored 0 in any of these fields.
        final int _tmpChannelNumber;
        _tmpChannelNumber = _cursor.getInt(_cursorIndexOfChannelNumber);
        _result.setChannelNumber(_tmpChannelNumber);
        final int _tmpIsFavourites;
        _tmpIsFavourites = _cursor.getInt(_cursorIndexOfIsFavourites);
        _result.setIsFavourites(_tmpIsFavourites);
        final int _tmpChannelId;
        _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
        _result.setChannelId(_tmpChannelId);
        final String _tmpCatchupDate;
        _tmpCatchupDate = _cursor.getString(_cursorIndexOfCatchupDate);
        _result.setCatchupDate(_tmpCatchupDate);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final int _tmpGenreId;
        _tmpGenreId = _cursor.getInt(_cursorIndexOfGenreId);
        _result.setGenreId(_tmpGenreId);
        final long _tmpLastUpdatedTime;
        _tmpLastUpdatedTime = _cursor.getLong(_cursorIndexOfLastUpdatedTime);
        _result.setLastUpdatedTime(_tmpLastUpdatedTime);
        final int _tmpVideoStatus;
        _tmpVideoStatus = _cursor.getInt(_cursorIndexOfVideoStatus);
        _result.setVideoStatus(_tmpVideoStatus);
        final int _tmpPlayStatus;
        _tmpPlayStatus = _cursor.getInt(_cursorIndexOfPlayStatus);
        _result.setPlayStatus(_tmpPlayStatus);
        final int _tmpIsPayPerView;
        _tmpIsPayPerView = _cursor.getInt(_cursorIndexOfIsPayPerView);
        _result.setIsPayPerView(_tmpIsPayPerView);
        final int _tmpAmount;
        _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
        _result.setAmount(_tmpAmount);
        final int _tmpIsWatchLater;
        _tmpIsWatchLater = _cursor.getInt(_cursorIndexOfIsWatchLater);
        _result.setIsWatchLater(_tmpIsWatchLater);
        final int _tmpTrendingStatus;
        _tmpTrendingStatus = _cursor.getInt(_cursorIndexOfTrendingStatus);
        _result.setTrendingStatus(_tmpTrendingStatus);
        final int _tmpIsPremium;
        _tmpIsPremium = _cursor.getInt(_cursorIndexOfIsPremium);
        _result.setIsPremium(_tmpIsPremium);
        final int _tmpSeason;
        _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
        _result.setSeason(_tmpSeason);
        final int _tmpEpisode;
        _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
        _result.setEpisode(_tmpEpisode);
        final int _tmpParentMedia;
        _tmpParentMedia = _cursor.getInt(_cursorIndexOfParentMedia);
        _result.setParentMedia(_tmpParentMedia);
        final int _tmpContentType;
        _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
        _result.setContentType(_tmpContentType);
        final int _tmpDownloadStatus;
        _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
        _result.setDownloadStatus(_tmpDownloadStatus);
        final int _tmpDownloadProgress;
        _tmpDownloadProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
        _result.setDownloadProgress(_tmpDownloadProgress);
        final String _tmpMediaOfflineURL;
        _tmpMediaOfflineURL = _cursor.getString(_cursorIndexOfMediaOfflineURL);
        _result.setMediaOfflineURL(_tmpMediaOfflineURL);
        final int _tmpOfflineStatus;
        _tmpOfflineStatus = _cursor.getInt(_cursorIndexOfOfflineStatus);
        _result.setOfflineStatus(_tmpOfflineStatus);
        final int _tmpLocalId;
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        _result.setLocalId(_tmpLocalId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpActiveStatus;
        _tmpActiveStatus = _cursor.getInt(_cursorIndexOfActiveStatus);
        _result.setActiveStatus(_tmpActiveStatus);
        // Cast and crew is attached last, but it was read from the cursor before the entity was
        // built. Its value depends only on the current row, so this order has no effect.
        _result.setCastAndCrew(_tmpCastAndCrew);
      } else {
        _result = null;
      }
      // The result is returned from inside try, so the finally block still closes the cursor and
      // releases the statement on both the normal path and any exception thrown above.
      return _result;
    } finally {
      // The cursor is closed before the statement is released. The statement comes from a shared
      // pool through acquire, so skipping release would stop it from being reused.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getMediaCount() {
    final String _sql = "SELECT COUNT(*) from MediaEntity WHERE activeStatus != -1 AND activeStatus != 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT(*) always yields exactly one row, so the else branch is only a guard; an empty table
      // already gives 0 from the first row.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getLastUpdatedTimeStamp() {
    final String _sql = "SELECT MAX(lastUpdatedTime) FROM MediaEntity WHERE activeStatus != -1 AND activeStatus != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final long _result;
      // MAX over no matching rows still returns one row, holding SQL NULL. getLong reads that NULL
      // as 0, so an empty table and a table whose newest timestamp is 0 both return 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        // This fallback is reached only if the cursor has no rows at all, which an aggregate query
        // does not produce.
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The database every query in this class runs against through query.
   */
  private final RoomDatabase __db;
}
