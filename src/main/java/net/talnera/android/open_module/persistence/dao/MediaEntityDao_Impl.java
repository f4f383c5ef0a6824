/*
 * Maps MediaEntity objects to and from rows of the MediaEntity SQLite table through Room's support
 * classes, implementing the MediaEntityDao interface. The constructor builds an insertion adapter,
 * a delete adapter and an update adapter keyed on localId, plus five reusable SQL statements, all
 * tied to one RoomDatabase. The write methods run these inside begin, mark-successful and end
 * transaction calls, so a failure rolls the change back. Each read method builds a pooled
 * RoomSQLiteQuery, runs it, resolves every column index by name, copies rows into new MediaEntity
 * objects, and closes the cursor and releases the query in finally. The six cast-and-crew columns
 * are folded into an embedded bean on the way in and out, and most reads keep only rows whose
 * activeStatus is neither -1 nor 0.
 */
package net.talnera.android.open_module.persistence.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import net.talnera.android.open_module.entities.MediaEntity;

/**
 * Holds no state beyond the database and the adapter and statement objects, all final and set once
 * in the constructor, so the result of any method depends only on the table contents and its
 * arguments. The annotation silences unchecked and deprecation warnings for the whole class, which
 * covers the raw Room support types used throughout.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class MediaEntityDao_Impl implements MediaEntityDao {
  // Database that every adapter and shared statement is bound to. Reads go through its query
  // method and writes through its beginTransaction, setTransactionSuccessful and endTransaction
  // calls, so every operation here shares the same connection and transaction handling.
  private final RoomDatabase __db;

  // Writes a whole entity with INSERT OR REPLACE. Its insertAndReturnId and
  // insertAndReturnIdsArray calls hand back the row ids SQLite assigned, which addMedia and
  // addAllMedia pass on to their callers unchanged.
  private final EntityInsertionAdapter<MediaEntity> __insertionAdapterOfMediaEntity;

  // Deletes by localId alone; every other field of the entity passed to deleteMedia is ignored, so
  // an otherwise empty entity with the right localId is enough to remove a row.
  private final EntityDeletionOrUpdateAdapter<MediaEntity> __deletionAdapterOfMediaEntity;

  // Rewrites all 48 columns of the row whose localId equals the entity's localId; used by both
  // updateMedia and updateMedias.
  private final EntityDeletionOrUpdateAdapter<MediaEntity> __updateAdapterOfMediaEntity;

  // Unfiltered DELETE used by both deleteAll and deleteAllMedia. Callers acquire it before the
  // transaction and release it afterwards so the compiled statement can be reused on the next
  // call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Removes rows whose activeStatus is -1 or 0, the same two values that most read queries in this
  // class filter out.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllInActive;

  // Sets isFavourites on a single row chosen by localId; both parameters are bound on every call
  // because the statement object is reused between calls.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFavorite;

  // Same shape as the favourite statement but writes isWatchLater, the column
  // getWatchLaterMediaList and getAllContinueWatchingMedias read.
  private final SharedSQLiteStatement __preparedStmtOfUpdateWatchLater;

  // Removes every row whose categoryId is 2, which is the same set of rows getAllCatchUpMedia
  // reads.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCatchup;

  // Only builds objects; no SQL runs here. Each anonymous subclass supplies its SQL through
  // createQuery and, for the entity adapters, its parameter binding through bind. Room compiles
  // the SQL when the adapter or statement is acquired for use, so a syntax error in one of these
  // strings surfaces on the first call of the method that uses it, not at construction.
  public MediaEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter fills placeholders 1 to 48 in exactly the order createQuery lists the
    // columns. Adding, removing or moving a column means changing the column list, the bind method
    // and the update adapter together, otherwise values land in the wrong columns without any
    // error.
    this.__insertionAdapterOfMediaEntity = new EntityInsertionAdapter<MediaEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert whose key collides with an existing row delete that row and
        // write the new one, so re-inserting an entity with localId 7 overwrites row 7 instead of
        // failing. The nullif(?, 0) on the localId placeholder turns 0 into NULL; when localId is
        // the table's integer primary key, SQLite then picks the next rowid, for example 8 when
        // the largest existing key is 7.
        return "INSERT OR REPLACE INTO `MediaEntity`(`title`,`description`,`year`,`duration`,`categoryId`,`genreList`,`languageList`,`watchedDuration`,`mediaUrl`,`thumbnailUrl`,`languageTitle`,`genreTitle`,`genre`,`categoryTitle`,`posterUrl`,`drmStatus`,`watermarkStatus`,`channelNumber`,`isFavourites`,`channelId`,`catchupDate`,`time`,`genreId`,`lastUpdatedTime`,`videoStatus`,`playStatus`,`isPayPerView`,`amount`,`isWatchLater`,`trendingStatus`,`isPremium`,`season`,`episode`,`parentMedia`,`contentType`,`downloadStatus`,`downloadProgress`,`mediaOfflineURL`,`offlineStatus`,`localId`,`id`,`activeStatus`,`ACTOR`,`ACTRESS`,`DIRECTOR`,`PRODUCER`,`SCRIPTWRITER`,`MUSIC_DIRECTOR`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaEntity value) {
        // String fields need an explicit bindNull branch because bindString on an Android SQLite
        // statement rejects null. A null title is stored as SQL NULL and comes back as null from
        // getString in the read methods.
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
        // Primitive fields go straight through bindLong, so these columns never receive NULL from
        // this class. A duration of 5400 is stored as 5400; an int year is widened to long without
        // change.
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
        // SQLite has no boolean type, so drmStatus is stored as 1 for true and 0 for false. The
        // read methods treat any non-zero value as true, so the round trip is exact for values
        // written here.
        final int _tmp;
        _tmp = value.isDrmStatus() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isWatermarkStatus() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        // Unlike drmStatus, the int status fields such as isFavourites and isWatchLater are stored
        // as whatever int the entity holds, with no 0/1 normalisation. A flag of 2 stays 2 and
        // will not match the isWatchLater = 1 or trendingStatus = 1 filters in the read queries.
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
        // localId goes to placeholder 40, the one wrapped in nullif, so an entity whose localId is
        // still 0 is what gets a freshly assigned key.
        stmt.bindLong(40, value.getLocalId());
        // id is a separate column from localId. getMedia and getMediaById look rows up by id,
        // while deleteMedia, updateMedia, updateFavorite and updateWatchLater match on localId.
        stmt.bindLong(41, value.getId());
        stmt.bindLong(42, value.getActiveStatus());
        // The cast-and-crew bean is flattened into the last six columns of the same row rather
        // than stored in a separate table.
        final MediaEntity.CastAndCrewBean _tmpCastAndCrew = value.getCastAndCrew();
        // A null bean writes NULL to all six columns. A bean whose six fields are all null writes
        // exactly the same thing, so after a round trip both cases come back from the read methods
        // as a null bean, never as an empty one.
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
          // The else branch must bind all six placeholders; leaving one unbound would store NULL
          // there anyway, but binding explicitly keeps the statement's behaviour independent of
          // any earlier binding.
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
        }
      }
    };
    // The delete adapter binds only localId. When no row has that localId nothing is removed and
    // no error is raised.
    this.__deletionAdapterOfMediaEntity = new EntityDeletionOrUpdateAdapter<MediaEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MediaEntity` WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaEntity value) {
        // This single value is the whole key; the other 47 columns of the passed entity are not
        // read.
        stmt.bindLong(1, value.getLocalId());
      }
    };
    // The update adapter binds the same 48 values as the insert in the same order, then the key
    // once more as placeholder 49 for the WHERE clause.
    this.__updateAdapterOfMediaEntity = new EntityDeletionOrUpdateAdapter<MediaEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE applies when the new values would break a unique constraint held by another
        // row: that other row is deleted and this update proceeds. localId is set to the entity's
        // own localId and matched against the same value, so the updated row keeps its key. An
        // entity whose localId has no row updates nothing and is not inserted.
        return "UPDATE OR REPLACE `MediaEntity` SET `title` = ?,`description` = ?,`year` = ?,`duration` = ?,`categoryId` = ?,`genreList` = ?,`languageList` = ?,`watchedDuration` = ?,`mediaUrl` = ?,`thumbnailUrl` = ?,`languageTitle` = ?,`genreTitle` = ?,`genre` = ?,`categoryTitle` = ?,`posterUrl` = ?,`drmStatus` = ?,`watermarkStatus` = ?,`channelNumber` = ?,`isFavourites` = ?,`channelId` = ?,`catchupDate` = ?,`time` = ?,`genreId` = ?,`lastUpdatedTime` = ?,`videoStatus` = ?,`playStatus` = ?,`isPayPerView` = ?,`amount` = ?,`isWatchLater` = ?,`trendingStatus` = ?,`isPremium` = ?,`season` = ?,`episode` = ?,`parentMedia` = ?,`contentType` = ?,`downloadStatus` = ?,`downloadProgress` = ?,`mediaOfflineURL` = ?,`offlineStatus` = ?,`localId` = ?,`id` = ?,`activeStatus` = ?,`ACTOR` = ?,`ACTRESS` = ?,`DIRECTOR` = ?,`PRODUCER` = ?,`SCRIPTWRITER` = ?,`MUSIC_DIRECTOR` = ? WHERE `localId` = ?";
      }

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
        // Placeholder 40 writes localId back to its current value. Unlike the insert, no nullif is
        // applied, so an entity whose localId is 0 keeps 0 here and simply matches the row with
        // key 0, if any.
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
        // Placeholder 49 feeds the WHERE clause from getLocalId, the same value as placeholder 40,
        // which is what keeps an update from moving the row to another key.
        stmt.bindLong(49, value.getLocalId());
      }
    };
    // createQuery is read when the statement is compiled and the compiled statement is reused, so
    // the SQL returned must be fixed text and must not depend on call-time state.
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
        // Double equals is SQLite's alternative spelling of =. Rows with activeStatus 1 or 2
        // survive this delete; rows with -1 or 0 are removed.
        final String _query = "DELETE FROM MediaEntity WHERE activeStatus == -1 OR  activeStatus == 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The second placeholder is compared against localId, so callers of updateFavorite must
        // pass the local key even though that parameter is named mediaId.
        final String _query = "UPDATE MediaEntity SET isFavourites =? WHERE localId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateWatchLater = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same localId matching as the favourite update; a value not present as a localId updates
        // no row.
        final String _query = "UPDATE MediaEntity SET isWatchLater =? WHERE localId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCatchup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // categoryId 2 is the same literal getAllCatchUpMedia filters on; changing it in one place
        // without the other lets the delete and the read disagree about which rows they cover.
        final String _query = "DELETE FROM MediaEntity WHERE categoryId = 2";
        return _query;
      }
    };
  }



  @Override
  public long[] addAllMedia(final List<MediaEntity> mediaList) {
    // The transaction is begun before the try so the finally block always has a transaction to
    // end, even if the first insert fails.
    __db.beginTransaction();
    try {
      // OR REPLACE means two list elements with the same localId do not fail the batch: the later
      // one replaces the earlier within the same transaction.
      long[] _result = __insertionAdapterOfMediaEntity.insertAndReturnIdsArray(mediaList);
      // Marking success just before returning is what makes endTransaction commit; if the insert
      // throws, this line is skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both the success and failure paths; without it the transaction would stay open on
      // this connection and block later writes.
      __db.endTransaction();
    }
  }

  @Override
  public long addMedia(final MediaEntity media) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMediaEntity.insertAndReturnId(media);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMedia(final MediaEntity entity) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfMediaEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMedia(final MediaEntity media) {
    __db.beginTransaction();
    try {
      __updateAdapterOfMediaEntity.handle(media);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMedias(final List<MediaEntity> mediaList) {
    __db.beginTransaction();
    try {
      __updateAdapterOfMediaEntity.handleMultiple(mediaList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction starts and released only after
    // endTransaction, so it is not handed out again while this call still uses it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed; it is not used here. Deleting from
      // an empty table succeeds and removes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteAllInActive() {
    // Same acquire, begin, execute, end, release order as deleteAll, with the activeStatus filter
    // fixed in the SQL so nothing needs binding.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllInActive.acquire();
    __db.beginTransaction();
    try {
      // Removes exactly the rows the filtered reads would skip, so getMediaCount and
      // getAllMediaList return the same results before and after this call.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllInActive.release(_stmt);
    }
  }

  @Override
  public void deleteAllCatchup() {
    // Like the other delete methods this takes no parameters; the category is part of the
    // statement text.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCatchup.acquire();
    __db.beginTransaction();
    try {
      // Rows with categoryId 2 are removed whatever their activeStatus, matching the unfiltered
      // read in getAllCatchUpMedia.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCatchup.release(_stmt);
    }
  }

  @Override
  public void updateFavorite(final int isFavourites, final int mediaId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFavorite.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The first parameter becomes the new column value and the second the localId to match;
      // swapping the argument order at a call site would silently update a different row.
      _stmt.bindLong(_argIndex, isFavourites);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, mediaId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFavorite.release(_stmt);
    }
  }

  @Override
  public void updateWatchLater(final int isWatchLater, final int mediaId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateWatchLater.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, isWatchLater);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, mediaId);
      // Executed inside the transaction so the single-row write commits or rolls back as one step
      // with the bindings above.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateWatchLater.release(_stmt);
    }
  }

  // Same statement as deleteAll.
  @Override
  public void deleteAllMedia() {
    // Uses the same acquire, transaction, release order as deleteAll, so callers may use either
    // method with identical effect.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public MediaEntity getMedia(int mediaId) {
    final String _sql = "SELECT * FROM MediaEntity WHERE  id=? LIMIT 1";
    // RoomSQLiteQuery.acquire takes the number of arguments, 1 here, matching the single
    // placeholder. The query object comes from a shared pool and must be released, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding on a RoomSQLiteQuery only records the value; it is applied to the real statement
    // when the query runs.
    _statement.bindLong(_argIndex, mediaId);
    // The returned cursor starts before the first row, which is why moveToFirst is needed before
    // any value is read.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before reading. getColumnIndexOrThrow throws
      // IllegalArgumentException when a name is missing, so a renamed column fails loudly here
      // instead of reading the wrong field.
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
      // moveToFirst returns false only for an empty result, and that is the only way this method
      // returns null.
      if(_cursor.moveToFirst()) {
        final MediaEntity.CastAndCrewBean _tmpCastAndCrew;
        // The bean is created only if at least one of the six columns is non-null. Example: ACTOR
        // holds a name and the other five are NULL gives a bean with ACTOR set and five null
        // fields; all six NULL gives no bean.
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
        // The entity is filled one setter per column; a field with no setter call here keeps
        // whatever value a new MediaEntity starts with.
        _result = new MediaEntity();
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final int _tmpYear;
        // year is read with getInt and duration with getLong, matching the setter types, so a
        // duration beyond the int range survives the round trip while a year is limited to int.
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
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDrmStatus);
        // Any non-zero stored value becomes true, so both 1 and 5 read as true; only 0 reads as
        // false.
        _tmpDrmStatus = _tmp != 0;
        _result.setDrmStatus(_tmpDrmStatus);
        final boolean _tmpWatermarkStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfWatermarkStatus);
        _tmpWatermarkStatus = _tmp_1 != 0;
        _result.setWatermarkStatus(_tmpWatermarkStatus);
        final int _tmpChannelNumber;
        _tmpChannelNumber = _cursor.getInt(_cursorIndexOfChannelNumber);
        _result.setChannelNumber(_tmpChannelNumber);
        final int _tmpIsFavourites;
        // isFavourites stays an int on the entity, so whatever number updateFavorite or the insert
        // stored is returned unchanged rather than turned into a boolean.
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
        // localId and id are copied into separate fields; keeping localId lets a later updateMedia
        // or deleteMedia on this object find its row.
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        _result.setLocalId(_tmpLocalId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpActiveStatus;
        _tmpActiveStatus = _cursor.getInt(_cursorIndexOfActiveStatus);
        _result.setActiveStatus(_tmpActiveStatus);
        // The bean decided at the start of the row is attached last; it may be null.
        _result.setCastAndCrew(_tmpCastAndCrew);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool on every path, including when a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MediaEntity getFirstMedia() {
    final String _sql = "SELECT * FROM MediaEntity WHERE activeStatus != -1 AND activeStatus != 0 ORDER BY channelNumber ASC LIMIT 1";
    // The argument count is 0 because the SQL has no placeholders; the filter values -1 and 0 are
    // written into the text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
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
      // With LIMIT 1 the cursor holds at most one row, so moveToFirst decides between a mapped
      // entity and null.
      if(_cursor.moveToFirst()) {
        final MediaEntity.CastAndCrewBean _tmpCastAndCrew;
        // Same null test as getMedia written the other way round: all six NULL gives a null bean,
        // otherwise a bean holding the non-null values and nulls for the rest.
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
        // The comparison is done inline; a stored 1 becomes true and a stored 0 false, as in the
        // other read methods.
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
        _result.setCastAndCrew(_tmpCastAndCrew);
      } else {
        _result = null;
      }
      // Null here means no active row at all, which callers can use to detect an empty or fully
      // inactive table.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MediaEntity getLastMedia() {
    // Only the sort direction differs from getFirstMedia; the activeStatus filter is the same, so
    // both methods agree on which rows count.
    final String _sql = "SELECT * FROM MediaEntity WHERE activeStatus != -1 AND activeStatus != 0 ORDER BY channelNumber DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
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
      if(_cursor.moveToFirst()) {
        final MediaEntity.CastAndCrewBean _tmpCastAndCrew;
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
        final boolean _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDrmStatus) != 0;
        _result.setDrmStatus(_tmp);
        final boolean _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfWatermarkStatus) != 0;
        _result.setWatermarkStatus(_tmp_1);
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
        _result.setCastAndCrew(_tmpCastAndCrew);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MediaEntity getMediasInChannelNumber(final int channelNumber) {
    // Rows whose activeStatus is -1 or 0 are excluded, and the other two queries in this class use
    // the same filter.
    final String _sql = "SELECT * FROM MediaEntity WHERE activeStatus != -1 AND activeStatus != 0  AND channelNumber=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The channel number is the query's only argument; bindLong widens the int without change.
    _statement.bindLong(_argIndex, channelNumber);
    final Cursor _cursor = __db.query(_statement);
    try {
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
      // Each of these six indexes is tied to the column named in its own call, not to its variable
      // name; the setters below use them in the order ACTOR, ACTRESS, DIRECTOR, PRODUCER,
      // SCRIPTWRITER, MUSIC_DIRECTOR.
      final int _cursorIndexOfAcroName = _cursor.getColumnIndexOrThrow("ACTOR");
      final int _cursorIndexOfAcroTime = _cursor.getColumnIndexOrThrow("ACTRESS");
      final int _cursorIndexOfDirectorName = _cursor.getColumnIndexOrThrow("DIRECTOR");
      final int _cursorIndexOfDirectorTime = _cursor.getColumnIndexOrThrow("PRODUCER");
      final int _cursorIndexOfScriptWriterName = _cursor.getColumnIndexOrThrow("SCRIPTWRITER");
      final int _cursorIndexOfMusicDirectorName = _cursor.getColumnIndexOrThrow("MUSIC_DIRECTOR");
      final MediaEntity _result;
      if(_cursor.moveToFirst()) {
        final MediaEntity.CastAndCrewBean _tmpCastAndCrew;
        // All six NULL means the entity gets no bean; any single non-null column produces one.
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
        // The fully qualified name refers to the same MediaEntity class imported at the top.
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
        final int _tmpChannelNumber;
        _tmpChannelNumber = _cursor.getInt(_cursorIndexOfChannelNumber);
        // channelNumber is read back from the row rather than copied from the argument, so the
        // returned entity reflects exactly what is stored.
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
        _result.setCastAndCrew(_tmpCastAndCrew);
      } else {
        _result = null;
      }
      // Returns the single mapped entity or null; the rest of the cursor, if any, is discarded
      // when it is closed.
      return _result;
    } finally {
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
      if(_cursor.moveToFirst()) {
        // Column 0 is the only column the COUNT query returns, so no name lookup is needed.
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
    // MAX over no matching rows yields one row holding NULL rather than no row, so in that case
    // moveToFirst still succeeds and the value comes from getLong on a NULL cell, not from the 0L
    // branch.
    final String _sql = "SELECT MAX(lastUpdatedTime) FROM MediaEntity WHERE activeStatus != -1 AND activeStatus != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        // Reached only when the cursor has no row at all, which an aggregate query like this does
        // not normally produce.
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MediaEntity> getAllCatchUpMedia() {
      final String _sql = "SELECT DISTINCT * FROM MediaEntity WHERE categoryId = 2";
      // No placeholders, so the argument count is 0 and nothing is bound before the query runs.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      final Cursor _cursor = __db.query(_statement);
      try {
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
          // The capacity comes from getCount so the list does not grow while it fills; it affects
          // only allocation, not content.
          final List<MediaEntity> _result = new ArrayList<MediaEntity>(_cursor.getCount());
          // Starting from the before-first position, moveToNext visits each row once and returns
          // false after the last; the column indexes found above serve every row.
          while (_cursor.moveToNext()) {
              final MediaEntity _item;
              MediaEntity.CastAndCrewBean _tmpCastAndCrew;
              final boolean _tmp;
              // The bean starts as null each row and is replaced only when the check below finds a
              // non-null cast column.
              _tmpCastAndCrew = null;
              if (!(_cursor.isNull(_cursorIndexOfACTOR) && _cursor.isNull(_cursorIndexOfACTRESS) && _cursor.isNull(_cursorIndexOfDIRECTOR) && _cursor.isNull(_cursorIndexOfPRODUCER) && _cursor.isNull(_cursorIndexOfSCRIPTWRITER) && _cursor.isNull(_cursorIndexOfMUSICDIRECTOR))) {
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
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfDrmStatus);
              // Drm and watermark flags are decoded the same way as elsewhere: non-zero becomes
              // true.
              _tmp = _tmp_1 != 0;
              _item.setDrmStatus(_tmp);
              final boolean _tmp_2;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfWatermarkStatus);
              _tmp_2 = _tmp_3 != 0;
              _item.setWatermarkStatus(_tmp_2);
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
              _item.setCastAndCrew(_tmpCastAndCrew);
              // Each row becomes a fresh MediaEntity, so entities in the returned list share no
              // state with each other.
              _result.add(_item);
          }
          // The list is fully built before the finally runs, so closing the cursor does not affect
          // the entities already returned.
          return _result;
      } finally {
          _cursor.close();
          _statement.release();
      }
  }

  @Override
  public MediaEntity getMediaById(final int mediaId) {
    // The outer try also covers building the query and running it, so a failure there passes
    // through rethrow too; the inner finally still closes the cursor first whenever one was
    // opened.
    try {
      final String _sql = "SELECT * FROM MediaEntity WHERE id =?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, mediaId);
      // The cursor may hold several rows if ids repeat, but only the position reached by
      // moveToFirst is read.
      final Cursor _cursor = __db.query(_statement);
      try {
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
          if(_cursor.moveToFirst()) {
            final MediaEntity.CastAndCrewBean _tmpCastAndCrew;
            // A bean is built only if some cast column holds a value; otherwise the entity's bean
            // is set to null.
            if (!(_cursor.isNull(_cursorIndexOfACTOR) && _cursor.isNull(_cursorIndexOfACTRESS) && _cursor.isNull(_cursorIndexOfDIRECTOR) && _cursor.isNull(_cursorIndexOfPRODUCER) && _cursor.isNull(_cursorIndexOfSCRIPTWRITER) && _cursor.isNull(_cursorIndexOfMUSICDIRECTOR))) {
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
            final boolean _tmpDrmStatus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDrmStatus);
            // Any non-zero drmStatus reads as true, matching how the insert and update adapters
            // store true as 1.
            _tmpDrmStatus = _tmp != 0;
            _result.setDrmStatus(_tmpDrmStatus);
            final boolean _tmpWatermarkStatus;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfWatermarkStatus);
            _tmpWatermarkStatus = _tmp_1 != 0;
            _result.setWatermarkStatus(_tmpWatermarkStatus);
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
            // localId is copied so that this entity can be passed straight to updateMedia or
            // deleteMedia.
            _result.setLocalId(_tmpLocalId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final int _tmpActiveStatus;
            _tmpActiveStatus = _cursor.getInt(_cursorIndexOfActiveStatus);
            _result.setActiveStatus(_tmpActiveStatus);
            _result.setCastAndCrew(_tmpCastAndCrew);
          } else  {
            _result = null;
          }
          // Null means no row has the id; a row with any activeStatus, including -1 or 0, is
          // returned because this query has no status filter.
          return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } catch (Throwable thrown) {
      // passes any exception on without declaring it
      throw rethrow(thrown);
    }
  }

  /*
   * Returns the active media with the highest channel number below the given one,
   * including its cast and crew, or null if there is none.
   */
  @Override
  public MediaEntity getPreviousMediasByChannelNumber(int channelNumber) {
    // Example: with active channels 3, 5 and 9, passing 5 returns 3 and passing 3 returns null; an
    // inactive channel 4 is skipped. The strict less-than means the row for the passed channel
    // itself is never returned.
    final String _sql = "SELECT * FROM MediaEntity WHERE activeStatus != -1 AND activeStatus != 0 AND channelNumber < ? order by channelNumber DESC Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The current channel number is the only bound value; the descending order with LIMIT 1 picks
    // the nearest lower channel.
    _statement.bindLong(_argIndex, channelNumber);
    final Cursor _cursor = __db.query(_statement);
    try {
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
      // At most one row is present because of the LIMIT, so an empty cursor is the only null case.
      if(_cursor.moveToFirst()) {
        final MediaEntity.CastAndCrewBean _tmpCastAndCrew;
        if (!(_cursor.isNull(_cursorIndexOfACTOR) && _cursor.isNull(_cursorIndexOfACTRESS) && _cursor.isNull(_cursorIndexOfDIRECTOR) && _cursor.isNull(_cursorIndexOfPRODUCER) && _cursor.isNull(_cursorIndexOfSCRIPTWRITER) && _cursor.isNull(_cursorIndexOfMUSICDIRECTOR))) {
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
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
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
        // The boolean is computed directly from the stored int; 0 gives false and any other value
        // true.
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
        _result.setCastAndCrew(_tmpCastAndCrew);
      } else {
        _result = null;
      }
      // Callers can treat null as having reached the lowest active channel.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MediaEntity getNextMediasByChannelNumber(int channelNumber) {
    final String _sql = "SELECT * FROM MediaEntity WHERE activeStatus != -1 AND activeStatus != 0 AND channelNumber > ? order by channelNumber ASC Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is compared with a strict greater-than, so passing a channel that does not
    // exist, such as 6, still returns the next active one above it, 9.
    _statement.bindLong(_argIndex, channelNumber);
    final Cursor _cursor = __db.query(_statement);
    try {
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
      if(_cursor.moveToFirst()) {
        final MediaEntity.CastAndCrewBean _tmpCastAndCrew;
        // All six cast columns NULL gives a null bean; otherwise the bean holds the values that
        // are present.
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
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDrmStatus);
        // The stored int is compared with 0 inside the setter call; a stored 1 gives true.
        _result.setDrmStatus(_tmp != 0);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfWatermarkStatus);
        _result.setWatermarkStatus(_tmp_1 != 0);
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
        _result.setCastAndCrew(_tmpCastAndCrew);
      } else {
        _result = null;
      }
      // Null signals that no active row lies above the given channel.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MediaEntity getCurrentMedia() {
    try {
      final String _sql = "SELECT * FROM MediaEntity";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      // Every row of the table is selected, but the cursor is read only at its first position.
      final Cursor _cursor = __db.query(_statement);
      try {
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
        if(_cursor.moveToFirst()) {
          final MediaEntity.CastAndCrewBean _tmpCastAndCrew;
          // The bean is built only when at least one of the six cast columns holds a value.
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
          _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
          _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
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
          _result.setCastAndCrew(_tmpCastAndCrew);
        } else {
          _result = null;
        }
        // Null here means the table has no rows at all, since no filter is applied.
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } catch (Throwable thrown) {
      // Checked exceptions come out wrapped in a RuntimeException, runtime exceptions and errors
      // unchanged, so callers see an unchecked failure in every case.
      throw rethrow(thrown);
    }
  }

  @Override
  public List<MediaEntity> getAllMediaList() {
    try {
      final String _sql = "SELECT * FROM MediaEntity WHERE activeStatus != -1 AND activeStatus != 0 ";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      // Unlike the single-row readers, this method reads every row the cursor holds.
      final Cursor _cursor = __db.query(_statement);
      try {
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
        // Pre-sizing from getCount avoids growing the list while rows are added; an empty cursor
        // gives an empty list.
        final List<MediaEntity> _result = new ArrayList<MediaEntity>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final MediaEntity _item;
          final MediaEntity.CastAndCrewBean _tmpCastAndCrew;
          // The all-NULL test is computed once into a local; true means the entity gets no bean.
          final boolean _tmp_1 = _cursor.isNull(_cursorIndexOfACTOR) && _cursor.isNull(_cursorIndexOfACTRESS) && _cursor.isNull(_cursorIndexOfDIRECTOR) && _cursor.isNull(_cursorIndexOfPRODUCER) && _cursor.isNull(_cursorIndexOfSCRIPTWRITER) && _cursor.isNull(_cursorIndexOfMUSICDIRECTOR);
          if (_tmp_1) {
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
          // Any non-zero drmStatus becomes true on the item.
          _tmpDrmStatus = _cursor.getInt(_cursorIndexOfDrmStatus) != 0;
          _item.setDrmStatus(_tmpDrmStatus);
          final boolean _tmpWatermarkStatus;
          _tmpWatermarkStatus = _cursor.getInt(_cursorIndexOfWatermarkStatus) != 0;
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
          _item.setCastAndCrew(_tmpCastAndCrew);
          // Items are added in cursor order, so list order equals the order SQLite returned rows
          // in.
          _result.add(_item);
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } catch (Throwable thrown) {
      // The rethrow call either returns the exception for this throw or throws an Error itself, so
      // nothing after this line is ever reached.
      throw rethrow(thrown);
    }
  }

  @Override
  public List<MediaEntity> getAllMediasInCategoryById(int categoryId) {
    try {
      final String _sql = "SELECT * FROM MediaEntity WHERE activeStatus != -1 AND activeStatus != 0  AND categoryId=?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      // The category is the only bound argument; the activeStatus filter is fixed in the SQL text.
      _statement.bindLong(_argIndex, categoryId);
      final Cursor _cursor = __db.query(_statement);
      try {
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
        final List<MediaEntity> _result = new ArrayList<MediaEntity>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final MediaEntity.CastAndCrewBean _tmpCastAndCrew ;
          // A bean is built only if at least one cast column is non-null; otherwise the item
          // carries a null bean.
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
          final MediaEntity _item;
          _item = new MediaEntity();
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          _item.setTitle(_tmpTitle);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          _item.setDescription(_tmpDescription);
          final int _tmpYear;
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
          // The stored int is turned into a boolean: 0 is false and any other value true.
          _tmpDrmStatus = _tmp != 0;
          _item.setDrmStatus(_tmpDrmStatus);
          final boolean _tmpWatermarkStatus;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfWatermarkStatus);
          _tmpWatermarkStatus = _tmp_1 != 0;
          _item.setWatermarkStatus(_tmpWatermarkStatus);
          final int _tmpChannelNumber;
          _tmpChannelNumber = _cursor.getInt(_cursorIndexOfChannelNumber);
          _item.setChannelNumber(_tmpChannelNumber);
          final int _tmpIsFavourites;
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
          _item.setCastAndCrew(_tmpCastAndCrew);
          // Each row adds exactly one item, so the list length equals the number of matching rows.
          _result.add(_item);
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } catch (Throwable thrown) {
      // The same unchecked failure path as the other list readers; the cursor is already closed by
      // the inner finally when this runs.
      throw rethrow(thrown);
    }
  }

  @Override
  public List<MediaEntity> getAllContinueWatchingMedias() {
    try {
      // The parentheses matter: without them the OR would bind to the whole preceding condition
      // and rows with isWatchLater 1 would match whatever their category and status.
      final String _sql = "SELECT * FROM MediaEntity WHERE categoryId != 1 AND activeStatus = 1 AND (watchedDuration > 0 OR isWatchLater = 1)";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      final Cursor _cursor = __db.query(_statement);
      try {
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
        final List<MediaEntity> _result = new ArrayList<MediaEntity>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final MediaEntity _item;
          final MediaEntity.CastAndCrewBean _tmpCastAndCrew;
          // Computing the all-NULL test into a local makes the null case the first branch; the
          // effect is the same as the negated form used elsewhere.
          final boolean _tmp_1 = _cursor.isNull(_cursorIndexOfACTOR) && _cursor.isNull(_cursorIndexOfACTRESS) && _cursor.isNull(_cursorIndexOfDIRECTOR) && _cursor.isNull(_cursorIndexOfPRODUCER) && _cursor.isNull(_cursorIndexOfSCRIPTWRITER) && _cursor.isNull(_cursorIndexOfMUSICDIRECTOR);
          if (_tmp_1) {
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
          _item.setYear(_cursor.getInt(_cursorIndexOfYear));
          _item.setDuration(_cursor.getLong(_cursorIndexOfDuration));
          _item.setCategoryId(_cursor.getInt(_cursorIndexOfCategoryId));
          _item.setGenreList(_cursor.getString(_cursorIndexOfGenreList));
          _item.setLanguageList(_cursor.getString(_cursorIndexOfLanguageList));
          // watchedDuration is read as a long, the same width the filter compares against 0.
          _item.setWatchedDuration(_cursor.getLong(_cursorIndexOfWatchedDuration));
          _item.setMediaUrl(_cursor.getString(_cursorIndexOfMediaUrl));
          _item.setThumbnailUrl(_cursor.getString(_cursorIndexOfThumbnailUrl));
          _item.setLanguageTitle(_cursor.getString(_cursorIndexOfLanguageTitle));
          _item.setGenreTitle(_cursor.getString(_cursorIndexOfGenreTitle));
          _item.setGenre(_cursor.getString(_cursorIndexOfGenre));
          _item.setCategoryTitle(_cursor.getString(_cursorIndexOfCategoryTitle));
          _item.setPosterUrl(_cursor.getString(_cursorIndexOfPosterUrl));
          final boolean _tmpDrmStatus;
          _tmpDrmStatus = _cursor.getInt(_cursorIndexOfDrmStatus) != 0;
          _item.setDrmStatus(_tmpDrmStatus);
          final boolean _tmpWatermarkStatus;
          _tmpWatermarkStatus = _cursor.getInt(_cursorIndexOfWatermarkStatus) != 0;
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
          _item.setCastAndCrew(_tmpCastAndCrew);
          // Rows are appended in the order SQLite returns them; no sorting by watched time is
          // applied.
          _result.add(_item);
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } catch (Throwable thrown) {
      // Pass any failure on unchecked
      throw rethrow(thrown);
    }
  }

  /*
   * Reads the active media rows that have download progress, mapping each cursor row onto a
   * MediaEntity. The cast and crew bean stays null when all of its columns are null.
   */
  @Override
  public List<MediaEntity> getAllDownloadMedias() {
      // The outer try routes every failure, including a bad SQL or a missing column, through
      // rethrow.
      try {
      // Only rows with activeStatus exactly 1 and a downloadProgress above 0 come back, so an
      // entry appears once some progress has been stored and disappears if progress is reset to 0.
      final String _sql = "SELECT * FROM MediaEntity WHERE activeStatus != -1 AND activeStatus = 1 AND downloadProgress > 0";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      final Cursor _cursor = __db.query(_statement);
      try {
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
          // The list is pre-sized to the cursor's row count; an empty cursor returns an empty list
          // rather than null.
          final List<MediaEntity> _result = new ArrayList<MediaEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MediaEntity _item;
            final MediaEntity.CastAndCrewBean _tmpCastAndCrew;
            // All six cast columns NULL gives a null bean; otherwise a bean is built with whatever
            // values are present.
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
            _item = new MediaEntity();
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final int _tmpYear;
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
            // The stored drm flag is decoded with the same non-zero rule as the other readers.
            _tmpDrmStatus = _tmp != 0;
            _item.setDrmStatus(_tmpDrmStatus);
            final boolean _tmpWatermarkStatus;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfWatermarkStatus);
            _tmpWatermarkStatus = _tmp_1 != 0;
            _item.setWatermarkStatus(_tmpWatermarkStatus);
            final int _tmpChannelNumber;
            _tmpChannelNumber = _cursor.getInt(_cursorIndexOfChannelNumber);
            _item.setChannelNumber(_tmpChannelNumber);
            final int _tmpIsFavourites;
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
            // downloadProgress is copied as stored; the filter guarantees it is greater than 0 for
            // every item in this list.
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
            _item.setCastAndCrew(_tmpCastAndCrew);
            _result.add(_item);
          }
          // Returned after every row has been mapped; the finally then closes the cursor and
          // releases the query.
          return _result;
      } finally {
          _cursor.close();
          _statement.release();
      }
      } catch (Throwable thrown) {
          // Any failure, checked or not, goes through rethrow and is thrown from this method,
          // which declares no checked exceptions.
          throw rethrow(thrown);
      }
  }

  @Override
  public List<MediaEntity> getAllTrendingMediaList() {
    try {
      // Both the activeStatus filter and the trending test must hold; a trending row with
      // activeStatus 0 is left out.
      final String _sql = "SELECT * FROM MediaEntity WHERE activeStatus != -1 AND activeStatus != 0 AND trendingStatus = 1";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      final Cursor _cursor = __db.query(_statement);
      try {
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
        final List<MediaEntity> _result = new ArrayList<MediaEntity>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final MediaEntity _item;
          final MediaEntity.CastAndCrewBean _tmpCastAndCrew;
          // All six cast columns NULL gives a null bean; otherwise the bean holds the non-null
          // values.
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
          _tmpDrmStatus = _cursor.getInt(_cursorIndexOfDrmStatus) != 0;
          _item.setDrmStatus(_tmpDrmStatus);
          final boolean _tmpWatermarkStatus;
          _tmpWatermarkStatus = _cursor.getInt(_cursorIndexOfWatermarkStatus) != 0;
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
          _item.setCastAndCrew(_tmpCastAndCrew);
          // One item per matching row, appended in cursor order.
          _result.add(_item);
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } catch (Throwable thrown) {
      // Any throwable, checked or not, leaves the method through rethrow so the interface method
      // needs no throws clause.
      throw rethrow(thrown);
    }
  }

  @Override
  public List<MediaEntity> getWatchLaterMediaList() {
    try {
      // The activeStatus filter is applied as well, so a row marked for later but set to
      // activeStatus 0 does not appear.
      final String _sql = "SELECT * FROM MediaEntity WHERE activeStatus != -1 AND activeStatus != 0 AND isWatchLater = 1";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      final Cursor _cursor = __db.query(_statement);
      try {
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
        final List<MediaEntity> _result = new ArrayList<MediaEntity>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final MediaEntity _item;
          final MediaEntity.CastAndCrewBean _tmpCastAndCrew;
          // The embedded cast-and-crew bean is only created when at least one of its columns holds a value.
          if (_cursor.isNull(_cursorIndexOfACTOR) && _cursor.isNull(_cursorIndexOfACTRESS) && _cursor.isNull(_cursorIndexOfDIRECTOR) && _cursor.isNull(_cursorIndexOfPRODUCER) && _cursor.isNull(_cursorIndexOfSCRIPTWRITER) && _cursor.isNull(_cursorIndexOfMUSICDIRECTOR)) {
            // A null bean here matches the write side, where a null bean and an all-null bean are
            // stored identically.
            _tmpCastAndCrew = null;
          }
          else {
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
          // 0 reads as false and any other stored value as true.
          _tmpDrmStatus = _tmp != 0;
          _item.setDrmStatus(_tmpDrmStatus);
          final boolean _tmpWatermarkStatus;
          final int _tmp_1;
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
          _item.setCastAndCrew(_tmpCastAndCrew);
          // Each row becomes one new entity appended to the list.
          _result.add(_item);
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } catch (Throwable thrown) {
      // Rethrown unchecked, so the interface method needs no throws clause and callers receive the
      // original runtime exception or a wrapper around a checked one.
      throw rethrow(thrown);
    }
  }

  // Lets a checked exception leave a method that declares none.
  private static RuntimeException rethrow(Throwable thrown) {
    // Runtime exceptions are returned unchanged, so the caller's throw statement rethrows the
    // original object with its own stack trace.
    if (thrown instanceof RuntimeException) {
      return (RuntimeException) thrown;
    }
    // Errors are thrown right here rather than returned, since the RuntimeException return type
    // cannot hold them.
    if (thrown instanceof Error) {
      throw (Error) thrown;
    }
    // Anything else is a checked exception; wrapping keeps it as the cause, reachable through
    // getCause on the thrown RuntimeException.
    return new RuntimeException(thrown);
  }
}
