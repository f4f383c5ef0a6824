package net.talnera.android.open_module.persistence.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import net.talnera.android.open_module.entities.MediaEntity;

/**
 * Room DAO implementation for MediaEntity. Every column read here must match a column of the
 * MediaEntity table, or the lookup fails at runtime.
 */
public class MediaEntityDao_Impl implements MediaEntityDao {
  private final RoomDatabase __db;

  @Override
  public MediaEntity getMedia(int id) {
    final String _sql = "SELECT * FROM MediaEntity WHERE  id=? LIMIT 1";
    // The acquired statement holds one bind argument. The argument count must equal the number of
    // placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite bind indexes start at 1. The int id is widened to long for binding.
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are resolved by name before the row is read. getColumnIndexOrThrow throws
      // IllegalArgumentException if any named column is absent, even when no row matches.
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
      // These upper-case names, including MUSIC_DIRECTOR, are the stored column names of the
      // cast-and-crew fields and must stay as spelled here.
      final int _cursorIndexOfACTOR = _cursor.getColumnIndexOrThrow("ACTOR");
      final int _cursorIndexOfACTRESS = _cursor.getColumnIndexOrThrow("ACTRESS");
      final int _cursorIndexOfDIRECTOR = _cursor.getColumnIndexOrThrow("DIRECTOR");
      final int _cursorIndexOfPRODUCER = _cursor.getColumnIndexOrThrow("PRODUCER");
      final int _cursorIndexOfSCRIPTWRITER = _cursor.getColumnIndexOrThrow("SCRIPTWRITER");
      final int _cursorIndexOfMUSICDIRECTOR = _cursor.getColumnIndexOrThrow("MUSIC_DIRECTOR");
      final MediaEntity _result;
      // No matching row yields null rather than an empty entity. LIMIT 1 means at most one row is
      // ever read.
      if(_cursor.moveToFirst()) {
        final MediaEntity.CastAndCrewBean _tmpCastAndCrew;
        // The cast-and-crew object is built only when at least one of its six columns is non-null.
        // When all six are null, the entity gets a null castAndCrew rather than an empty bean, so
        // callers must check for null.
        if (! (_cursor.isNull(_cursorIndexOfACTOR) && _cursor.isNull(_cursorIndexOfACTRESS) && _cursor.isNull(_cursorIndexOfDIRECTOR) && _cursor.isNull(_cursorIndexOfPRODUCER) && _cursor.isNull(_cursorIndexOfSCRIPTWRITER) && _cursor.isNull(_cursorIndexOfMUSICDIRECTOR))) {
          _tmpCastAndCrew = new MediaEntity.CastAndCrewBean();
          _tmpCastAndCrew.setACTOR(_cursor.getString(_cursorIndexOfACTOR));
          _tmpCastAndCrew.setACTRESS(_cursor.getString(_cursorIndexOfACTRESS));
          _tmpCastAndCrew.setDIRECTOR(_cursor.getString(_cursorIndexOfDIRECTOR));
          _tmpCastAndCrew.setPRODUCER(_cursor.getString(_cursorIndexOfPRODUCER));
          _tmpCastAndCrew.setSCRIPTWRITER(_cursor.getString(_cursorIndexOfSCRIPTWRITER));
          _tmpCastAndCrew.setMUSIC_DIRECTOR(_cursor.getString(_cursorIndexOfMUSICDIRECTOR));
        }  else  {
          _tmpCastAndCrew = null;
        }
        _result = new MediaEntity();
        final String _tmpTitle;
        // getString returns null for a NULL column, so string fields can be null on the returned
        // entity.
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final int _tmpYear;
        // getInt on a NULL column returns 0 under SQLite's conversion rules, so a missing year
        // reads as 0, not as an absent value. The same holds for every int and long field below.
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
        final boolean _tmpDrmStatus;
        // SQLite has no boolean type. The flag is read as an integer, and any non-zero value is
        // true, so 2 or -1 also read as true.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDrmStatus);
        _tmpDrmStatus = _tmp != 0;
        _result.setDrmStatus(_tmpDrmStatus);
        final boolean _tmpWatermarkStatus;
        // The same integer-to-boolean rule applies to the watermark flag: 0 is false, anything
        // else is true.
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfWatermarkStatus);
        _tmpWatermarkStatus = _tmp_1 != 0;
        _result.setWatermarkStatus(_tmpWatermarkStatus);
        final int _tmpChannelNumber;
        _tmpChannelNumber = _cursor.getInt(_cursorIndexOfChannelNumber);
        _result.setChannelNumber(_tmpChannelNumber);
        // isFavourites and the other is-prefixed fields below are kept as plain ints and passed
        // through unchanged, unlike drmStatus and watermarkStatus, which are converted to
        // booleans.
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
        // castAndCrew is assigned last, from the value decided before the entity was created. It
        // may be null, as described at the null check above.
        _result.setCastAndCrew(_tmpCastAndCrew);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement is released on every path, including when a
      // column lookup throws. Releasing returns the statement to Room's shared pool, so it must
      // not be used after this.
      _cursor.close();
      _statement.release();
    }
  }
}
