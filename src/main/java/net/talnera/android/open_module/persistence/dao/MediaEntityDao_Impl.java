package net.talnera.android.open_module.persistence.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;
import java.util.List;

import net.talnera.android.open_module.entities.MediaEntity;

/**
 * Room DAO implementation for MediaEntity. Each prepared statement is built once here and reused
 * for every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class MediaEntityDao_Impl implements MediaEntityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MediaEntity> __insertionAdapterOfMediaEntity;

  private final EntityDeletionOrUpdateAdapter<MediaEntity> __deletionAdapterOfMediaEntity;

  private final EntityDeletionOrUpdateAdapter<MediaEntity> __updateAdapterOfMediaEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllInActive;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFavorite;

  private final SharedSQLiteStatement __preparedStmtOfUpdateWatchLater;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCatchup;

  public MediaEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMediaEntity = new EntityInsertionAdapter<MediaEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a localId of 0 into NULL, so SQLite assigns a fresh row id instead of
        // storing 0; any nonzero localId is kept and, with OR REPLACE, overwrites the row that
        // already holds it.
        return "INSERT OR REPLACE INTO `MediaEntity`(`title`,`description`,`year`,`duration`,`categoryId`,`genreList`,`languageList`,`watchedDuration`,`mediaUrl`,`thumbnailUrl`,`languageTitle`,`genreTitle`,`genre`,`categoryTitle`,`posterUrl`,`drmStatus`,`watermarkStatus`,`channelNumber`,`isFavourites`,`channelId`,`catchupDate`,`time`,`genreId`,`lastUpdatedTime`,`videoStatus`,`playStatus`,`isPayPerView`,`amount`,`isWatchLater`,`trendingStatus`,`isPremium`,`season`,`episode`,`parentMedia`,`contentType`,`downloadStatus`,`downloadProgress`,`mediaOfflineURL`,`offlineStatus`,`localId`,`id`,`activeStatus`,`ACTOR`,`ACTRESS`,`DIRECTOR`,`PRODUCER`,`SCRIPTWRITER`,`MUSIC_DIRECTOR`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      // Binds the 48 columns in the order they appear in the INSERT column list; each index here
      // must match that position, or values land in the wrong column without any error.
      @Override
      public void bind(SupportSQLiteStatement stmt, MediaEntity value) {
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        stmt.bindLong(3, value.getYear());
        stmt.bindLong(4, value.getDuration());
        stmt.bindLong(5, value.getCategoryId());
        if (value.getGenreList() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGenreList());
        }
        if (value.getLanguageList() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLanguageList());
        }
        stmt.bindLong(8, value.getWatchedDuration());
        if (value.getMediaUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMediaUrl());
        }
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getThumbnailUrl());
        }
        if (value.getLanguageTitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLanguageTitle());
        }
        if (value.getGenreTitle() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGenreTitle());
        }
        if (value.getGenre() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGenre());
        }
        if (value.getCategoryTitle() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCategoryTitle());
        }
        if (value.getPosterUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPosterUrl());
        }
        // Booleans are stored as integers, 1 for true and 0 for false, since SQLite has no boolean
        // type.
        final int _tmp;
        _tmp = value.isDrmStatus() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isWatermarkStatus() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        stmt.bindLong(18, value.getChannelNumber());
        stmt.bindLong(19, value.getIsFavourites());
        stmt.bindLong(20, value.getChannelId());
        if (value.getCatchupDate() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCatchupDate());
        }
        if (value.getTime() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTime());
        }
        stmt.bindLong(23, value.getGenreId());
        stmt.bindLong(24, value.getLastUpdatedTime());
        stmt.bindLong(25, value.getVideoStatus());
        stmt.bindLong(26, value.getPlayStatus());
        stmt.bindLong(27, value.getIsPayPerView());
        stmt.bindLong(28, value.getAmount());
        stmt.bindLong(29, value.getIsWatchLater());
        stmt.bindLong(30, value.getTrendingStatus());
        stmt.bindLong(31, value.getIsPremium());
        stmt.bindLong(32, value.getSeason());
        stmt.bindLong(33, value.getEpisode());
        stmt.bindLong(34, value.getParentMedia());
        stmt.bindLong(35, value.getContentType());
        stmt.bindLong(36, value.getDownloadStatus());
        stmt.bindLong(37, value.getDownloadProgress());
        if (value.getMediaOfflineURL() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getMediaOfflineURL());
        }
        stmt.bindLong(39, value.getOfflineStatus());
        // The value bound here passes through nullif in the SQL, so a localId of 0 becomes NULL
        // and never reaches the table as 0.
        stmt.bindLong(40, value.getLocalId());
        stmt.bindLong(41, value.getId());
        stmt.bindLong(42, value.getActiveStatus());
        // The cast-and-crew fields are flattened into six columns of this table; when the bean is
        // null, all six are written as NULL rather than skipped, so every placeholder is still
        // bound.
        final MediaEntity.CastAndCrewBean _tmpCastAndCrew = value.getCastAndCrew();
        if(_tmpCastAndCrew!=null) {
          if (_tmpCastAndCrew.getACTOR() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpCastAndCrew.getACTOR());
          }
          if (_tmpCastAndCrew.getACTRESS() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindString(44, _tmpCastAndCrew.getACTRESS());
          }
          if (_tmpCastAndCrew.getDIRECTOR() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmpCastAndCrew.getDIRECTOR());
          }
          if (_tmpCastAndCrew.getPRODUCER() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindString(46, _tmpCastAndCrew.getPRODUCER());
          }
          if (_tmpCastAndCrew.getSCRIPTWRITER() == null) {
            stmt.bindNull(47);
          } else {
            stmt.bindString(47, _tmpCastAndCrew.getSCRIPTWRITER());
          }
          if (_tmpCastAndCrew.getMUSIC_DIRECTOR() == null) {
            stmt.bindNull(48);
          } else {
            stmt.bindString(48, _tmpCastAndCrew.getMUSIC_DIRECTOR());
          }
        } else {
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
        }
      }
    };
    // Deletes by localId only; the other fields of the passed entity are ignored, and a localId
    // that matches no row deletes nothing.
    this.__deletionAdapterOfMediaEntity = new EntityDeletionOrUpdateAdapter<MediaEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MediaEntity` WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaEntity value) {
        stmt.bindLong(1, value.getLocalId());
      }
    };
    this.__updateAdapterOfMediaEntity = new EntityDeletionOrUpdateAdapter<MediaEntity>(__db) {
      @Override
      public String createQuery() {
        // The statement has 49 placeholders: the 48 SET columns in the same order as the insert,
        // plus the WHERE localId at position 49. Adding or moving a column means changing both the
        // list and every index in bind.
        return "UPDATE OR REPLACE `MediaEntity` SET `title` = ?,`description` = ?,`year` = ?,`duration` = ?,`categoryId` = ?,`genreList` = ?,`languageList` = ?,`watchedDuration` = ?,`mediaUrl` = ?,`thumbnailUrl` = ?,`languageTitle` = ?,`genreTitle` = ?,`genre` = ?,`categoryTitle` = ?,`posterUrl` = ?,`drmStatus` = ?,`watermarkStatus` = ?,`channelNumber` = ?,`isFavourites` = ?,`channelId` = ?,`catchupDate` = ?,`time` = ?,`genreId` = ?,`lastUpdatedTime` = ?,`videoStatus` = ?,`playStatus` = ?,`isPayPerView` = ?,`amount` = ?,`isWatchLater` = ?,`trendingStatus` = ?,`isPremium` = ?,`season` = ?,`episode` = ?,`parentMedia` = ?,`contentType` = ?,`downloadStatus` = ?,`downloadProgress` = ?,`mediaOfflineURL` = ?,`offlineStatus` = ?,`localId` = ?,`id` = ?,`activeStatus` = ?,`ACTOR` = ?,`ACTRESS` = ?,`DIRECTOR` = ?,`PRODUCER` = ?,`SCRIPTWRITER` = ?,`MUSIC_DIRECTOR` = ? WHERE `localId` = ?";
      }

      // Positions 1 to 48 are bound exactly as in the insert adapter, and position 49 repeats
      // localId for the WHERE clause. An entity whose localId matches no row updates nothing.
      @Override
      public void bind(SupportSQLiteStatement stmt, MediaEntity value) {
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        stmt.bindLong(3, value.getYear());
        stmt.bindLong(4, value.getDuration());
        stmt.bindLong(5, value.getCategoryId());
        if (value.getGenreList() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGenreList());
        }
        if (value.getLanguageList() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLanguageList());
        }
        stmt.bindLong(8, value.getWatchedDuration());
        if (value.getMediaUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMediaUrl());
        }
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getThumbnailUrl());
        }
        if (value.getLanguageTitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLanguageTitle());
        }
        if (value.getGenreTitle() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGenreTitle());
        }
        if (value.getGenre() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGenre());
        }
        if (value.getCategoryTitle() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCategoryTitle());
        }
        if (value.getPosterUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPosterUrl());
        }
        final int _tmp;
        _tmp = value.isDrmStatus() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isWatermarkStatus() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        stmt.bindLong(18, value.getChannelNumber());
        stmt.bindLong(19, value.getIsFavourites());
        stmt.bindLong(20, value.getChannelId());
        if (value.getCatchupDate() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCatchupDate());
        }
        if (value.getTime() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTime());
        }
        stmt.bindLong(23, value.getGenreId());
        stmt.bindLong(24, value.getLastUpdatedTime());
        stmt.bindLong(25, value.getVideoStatus());
        stmt.bindLong(26, value.getPlayStatus());
        stmt.bindLong(27, value.getIsPayPerView());
        stmt.bindLong(28, value.getAmount());
        stmt.bindLong(29, value.getIsWatchLater());
        stmt.bindLong(30, value.getTrendingStatus());
        stmt.bindLong(31, value.getIsPremium());
        stmt.bindLong(32, value.getSeason());
        stmt.bindLong(33, value.getEpisode());
        stmt.bindLong(34, value.getParentMedia());
        stmt.bindLong(35, value.getContentType());
        stmt.bindLong(36, value.getDownloadStatus());
        stmt.bindLong(37, value.getDownloadProgress());
        if (value.getMediaOfflineURL() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getMediaOfflineURL());
        }
        stmt.bindLong(39, value.getOfflineStatus());
        // The SET also writes localId. With OR REPLACE, if the new value matches another row, that
        // row is removed instead of the update failing.
        stmt.bindLong(40, value.getLocalId());
        stmt.bindLong(41, value.getId());
        stmt.bindLong(42, value.getActiveStatus());
        final MediaEntity.CastAndCrewBean _tmpCastAndCrew = value.getCastAndCrew();
        if(_tmpCastAndCrew!=null) {
          if (_tmpCastAndCrew.getACTOR() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpCastAndCrew.getACTOR());
          }
          if (_tmpCastAndCrew.getACTRESS() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindString(44, _tmpCastAndCrew.getACTRESS());
          }
          if (_tmpCastAndCrew.getDIRECTOR() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmpCastAndCrew.getDIRECTOR());
          }
          if (_tmpCastAndCrew.getPRODUCER() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindString(46, _tmpCastAndCrew.getPRODUCER());
          }
          if (_tmpCastAndCrew.getSCRIPTWRITER() == null) {
            stmt.bindNull(47);
          } else {
            stmt.bindString(47, _tmpCastAndCrew.getSCRIPTWRITER());
          }
          if (_tmpCastAndCrew.getMUSIC_DIRECTOR() == null) {
            stmt.bindNull(48);
          } else {
            stmt.bindString(48, _tmpCastAndCrew.getMUSIC_DIRECTOR());
          }
        } else {
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
        }
        // Binds the WHERE key; it is the same localId as position 40, so the row is matched by its
        // current key.
        stmt.bindLong(49, value.getLocalId());
      }
    };
    // Empties the whole table with no condition.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MediaEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllInActive = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes rows whose activeStatus is -1 or 0; any other value, NULL included, is kept.
        final String _query = "DELETE FROM MediaEntity WHERE activeStatus == -1 OR  activeStatus == 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the new isFavourites value and the second is the localId of the
        // target row; a localId that matches no row changes nothing.
        final String _query = "UPDATE MediaEntity SET isFavourites =? WHERE localId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateWatchLater = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same layout as the favourite update: the new isWatchLater value first, then the localId.
        final String _query = "UPDATE MediaEntity SET isWatchLater =? WHERE localId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCatchup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows with categoryId exactly 2 are removed by this statement.
        final String _query = "DELETE FROM MediaEntity WHERE categoryId = 2";
        return _query;
      }
    };
  }



  // Inserts the whole list inside one transaction, so either every row is written or, if one
  // fails, none are. The returned array gives one row id per list entry, in list order.
  @Override
  public long[] addAllMedia(final List<MediaEntity> mediaEntityList) {
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfMediaEntity.insertAndReturnIdsArray(mediaEntityList);
      // Marking the transaction successful before returning is what commits it; if the insert
      // throws, this line is skipped and endTransaction rolls everything back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

}
