/*
 * Implements the app's Room database over three tables, UserEntity, CategoryEntity and
 * MediaEntity, and hands out lazily built DAOs for media and users. createOpenHelper wraps a
 * schema delegate in a RoomOpenHelper, which creates the tables on first open, validates them
 * after a migration and records the open database. The invalidation tracker watches the same three
 * tables. clearAllTables empties them in one transaction and then compacts the file. The two DAO
 * getters share this object's monitor and keep one instance each for the database's lifetime.
 */
package net.talnera.android.open_module.persistence.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import net.talnera.android.open_module.persistence.dao.MediaEntityDao;
import net.talnera.android.open_module.persistence.dao.MediaEntityDao_Impl;
import net.talnera.android.open_module.persistence.dao.UserEntityDao;
import net.talnera.android.open_module.persistence.dao.UserEntityDao_Impl;

@SuppressWarnings("all")
public class AppDatabase_Impl extends AppDatabase {
  /**
   * Marked volatile so the unsynchronized fast path in getMediaEntityDao sees a fully built DAO
   * once another thread has published it.
   */
  private volatile MediaEntityDao _mediaEntityDao;

  /**
   * Same volatile publication rule as the media DAO, used by getUserEntityDao.
   */
  private volatile UserEntityDao _userEntityDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 3, and the two string arguments at the end are the
    // identity hashes RoomOpenHelper checks against room_master_table. Any change to the DDL below
    // must keep createAllTables, validateMigration and the stored hash in agreement.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // localId is the autoincrementing primary key, while the separate id column is a plain NOT
        // NULL integer that the next statement makes unique.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserEntity` (`userName` TEXT, `emailId` TEXT, `firstName` TEXT, `deviceId` INTEGER NOT NULL, `countryISOCode` TEXT, `mobileNumber` TEXT, `imageUrl` TEXT, `packId` INTEGER NOT NULL, `country` TEXT, `countryCode` TEXT, `logintype` TEXT, `subscriberId` TEXT, `localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `activeStatus` INTEGER NOT NULL)");
        // The unique index means a second UserEntity row with an already stored id fails the
        // insert unless the DAO uses a conflict strategy.
        _db.execSQL("CREATE UNIQUE INDEX `index_UserEntity_id` ON `UserEntity` (`id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CategoryEntity` (`categoryText` TEXT, `sortOrder` INTEGER NOT NULL, `contentType` INTEGER NOT NULL, `lastUpdatedTime` INTEGER NOT NULL, `localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `activeStatus` INTEGER NOT NULL)");
        // This table's unique index is on localId rather than on id, so two CategoryEntity rows
        // may share the same id.
        _db.execSQL("CREATE UNIQUE INDEX `index_CategoryEntity_localId` ON `CategoryEntity` (`localId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MediaEntity` (`title` TEXT, `description` TEXT, `year` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `genreList` TEXT, `languageList` TEXT, `watchedDuration` INTEGER NOT NULL, `mediaUrl` TEXT, `thumbnailUrl` TEXT, `languageTitle` TEXT, `genreTitle` TEXT, `genre` TEXT, `categoryTitle` TEXT, `posterUrl` TEXT, `drmStatus` INTEGER NOT NULL, `watermarkStatus` INTEGER NOT NULL, `channelNumber` INTEGER NOT NULL, `isFavourites` INTEGER NOT NULL, `channelId` INTEGER NOT NULL, `catchupDate` TEXT, `time` TEXT, `genreId` INTEGER NOT NULL, `lastUpdatedTime` INTEGER NOT NULL, `videoStatus` INTEGER NOT NULL, `playStatus` INTEGER NOT NULL, `isPayPerView` INTEGER NOT NULL, `amount` INTEGER NOT NULL, `isWatchLater` INTEGER NOT NULL, `trendingStatus` INTEGER NOT NULL, `isPremium` INTEGER NOT NULL, `season` INTEGER NOT NULL, `episode` INTEGER NOT NULL, `parentMedia` INTEGER NOT NULL, `contentType` INTEGER NOT NULL, `downloadStatus` INTEGER NOT NULL, `downloadProgress` INTEGER NOT NULL, `mediaOfflineURL` TEXT, `offlineStatus` INTEGER NOT NULL, `localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `activeStatus` INTEGER NOT NULL, `ACTOR` TEXT, `ACTRESS` TEXT, `DIRECTOR` TEXT, `PRODUCER` TEXT, `SCRIPTWRITER` TEXT, `MUSIC_DIRECTOR` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX `index_MediaEntity_id` ON `MediaEntity` (`id`)");
        // room_master_table stores the identity hash in a single row, so later opens can detect a
        // schema mismatch. INSERT OR REPLACE keeps it at one row if this runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"73cb542d4a0301543a05d300957b8902\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `UserEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `CategoryEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `MediaEntity`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the tracker is initialized and before callbacks run,
        // because both may reach the database through this object.
        mDatabase = _db;
        // Sets up the tracking that later lets the InvalidationTracker from
        // createInvalidationTracker report writes to the three tables.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The initial capacity of 15 equals the number of UserEntity columns put below.
        final HashMap<String, TableInfo.Column> _columnsUserEntity = new HashMap<String, TableInfo.Column>(15);
        // Each Column takes a name, a declared type, a not-null flag and a primary key position.
        // For example, userName is TEXT and nullable, matching the DDL, which has no NOT NULL on
        // it.
        _columnsUserEntity.put("userName", new TableInfo.Column("userName", "TEXT", false, 0));
        _columnsUserEntity.put("emailId", new TableInfo.Column("emailId", "TEXT", false, 0));
        _columnsUserEntity.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0));
        _columnsUserEntity.put("deviceId", new TableInfo.Column("deviceId", "INTEGER", true, 0));
        _columnsUserEntity.put("countryISOCode", new TableInfo.Column("countryISOCode", "TEXT", false, 0));
        _columnsUserEntity.put("mobileNumber", new TableInfo.Column("mobileNumber", "TEXT", false, 0));
        _columnsUserEntity.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0));
        _columnsUserEntity.put("packId", new TableInfo.Column("packId", "INTEGER", true, 0));
        _columnsUserEntity.put("country", new TableInfo.Column("country", "TEXT", false, 0));
        _columnsUserEntity.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0));
        _columnsUserEntity.put("logintype", new TableInfo.Column("logintype", "TEXT", false, 0));
        _columnsUserEntity.put("subscriberId", new TableInfo.Column("subscriberId", "TEXT", false, 0));
        // A primary key position of 1 marks localId as the first and only primary key column.
        // Every other column uses 0, meaning it is not part of the key.
        _columnsUserEntity.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1));
        _columnsUserEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsUserEntity.put("activeStatus", new TableInfo.Column("activeStatus", "INTEGER", true, 0));
        // Foreign keys and indices are part of the comparison, so an extra or missing index also
        // fails validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserEntity = new HashSet<TableInfo.Index>(1);
        _indicesUserEntity.add(new TableInfo.Index("index_UserEntity_id", true, Arrays.asList("id")));
        final TableInfo _infoUserEntity = new TableInfo("UserEntity", _columnsUserEntity, _foreignKeysUserEntity, _indicesUserEntity);
        // TableInfo.read queries the live database, so the comparison reflects whatever the
        // migration actually produced.
        final TableInfo _existingUserEntity = TableInfo.read(_db, "UserEntity");
        if (! _infoUserEntity.equals(_existingUserEntity)) {
          // The message includes both the expected and the found table description, so the
          // differing column or index can be read straight from the exception.
          throw new IllegalStateException("Migration didn't properly handle UserEntity(net.talnera.android.open_module.entities.UserEntity).\n"
                  + " Expected:\n" + _infoUserEntity + "\n"
                  + " Found:\n" + _existingUserEntity);
        }
        // Capacity 7 matches the seven CategoryEntity columns.
        final HashMap<String, TableInfo.Column> _columnsCategoryEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsCategoryEntity.put("categoryText", new TableInfo.Column("categoryText", "TEXT", false, 0));
        _columnsCategoryEntity.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0));
        _columnsCategoryEntity.put("contentType", new TableInfo.Column("contentType", "INTEGER", true, 0));
        _columnsCategoryEntity.put("lastUpdatedTime", new TableInfo.Column("lastUpdatedTime", "INTEGER", true, 0));
        _columnsCategoryEntity.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1));
        _columnsCategoryEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsCategoryEntity.put("activeStatus", new TableInfo.Column("activeStatus", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryEntity = new HashSet<TableInfo.Index>(1);
        // The expected index must match the DDL exactly: same name, unique, and on localId.
        _indicesCategoryEntity.add(new TableInfo.Index("index_CategoryEntity_localId", true, Arrays.asList("localId")));
        final TableInfo _infoCategoryEntity = new TableInfo("CategoryEntity", _columnsCategoryEntity, _foreignKeysCategoryEntity, _indicesCategoryEntity);
        final TableInfo _existingCategoryEntity = TableInfo.read(_db, "CategoryEntity");
        if (! _infoCategoryEntity.equals(_existingCategoryEntity)) {
          throw new IllegalStateException("Migration didn't properly handle CategoryEntity(net.talnera.android.open_module.entities.CategoryEntity).\n"
                  + " Expected:\n" + _infoCategoryEntity + "\n"
                  + " Found:\n" + _existingCategoryEntity);
        }
        // Capacity 48 matches the 48 MediaEntity columns put below.
        final HashMap<String, TableInfo.Column> _columnsMediaEntity = new HashMap<String, TableInfo.Column>(48);
        _columnsMediaEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsMediaEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsMediaEntity.put("year", new TableInfo.Column("year", "INTEGER", true, 0));
        _columnsMediaEntity.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0));
        _columnsMediaEntity.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0));
        _columnsMediaEntity.put("genreList", new TableInfo.Column("genreList", "TEXT", false, 0));
        _columnsMediaEntity.put("languageList", new TableInfo.Column("languageList", "TEXT", false, 0));
        _columnsMediaEntity.put("watchedDuration", new TableInfo.Column("watchedDuration", "INTEGER", true, 0));
        _columnsMediaEntity.put("mediaUrl", new TableInfo.Column("mediaUrl", "TEXT", false, 0));
        _columnsMediaEntity.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", false, 0));
        _columnsMediaEntity.put("languageTitle", new TableInfo.Column("languageTitle", "TEXT", false, 0));
        _columnsMediaEntity.put("genreTitle", new TableInfo.Column("genreTitle", "TEXT", false, 0));
        _columnsMediaEntity.put("genre", new TableInfo.Column("genre", "TEXT", false, 0));
        _columnsMediaEntity.put("categoryTitle", new TableInfo.Column("categoryTitle", "TEXT", false, 0));
        _columnsMediaEntity.put("posterUrl", new TableInfo.Column("posterUrl", "TEXT", false, 0));
        _columnsMediaEntity.put("drmStatus", new TableInfo.Column("drmStatus", "INTEGER", true, 0));
        _columnsMediaEntity.put("watermarkStatus", new TableInfo.Column("watermarkStatus", "INTEGER", true, 0));
        _columnsMediaEntity.put("channelNumber", new TableInfo.Column("channelNumber", "INTEGER", true, 0));
        _columnsMediaEntity.put("isFavourites", new TableInfo.Column("isFavourites", "INTEGER", true, 0));
        _columnsMediaEntity.put("channelId", new TableInfo.Column("channelId", "INTEGER", true, 0));
        _columnsMediaEntity.put("catchupDate", new TableInfo.Column("catchupDate", "TEXT", false, 0));
        _columnsMediaEntity.put("time", new TableInfo.Column("time", "TEXT", false, 0));
        _columnsMediaEntity.put("genreId", new TableInfo.Column("genreId", "INTEGER", true, 0));
        _columnsMediaEntity.put("lastUpdatedTime", new TableInfo.Column("lastUpdatedTime", "INTEGER", true, 0));
        _columnsMediaEntity.put("videoStatus", new TableInfo.Column("videoStatus", "INTEGER", true, 0));
        _columnsMediaEntity.put("playStatus", new TableInfo.Column("playStatus", "INTEGER", true, 0));
        _columnsMediaEntity.put("isPayPerView", new TableInfo.Column("isPayPerView", "INTEGER", true, 0));
        _columnsMediaEntity.put("amount", new TableInfo.Column("amount", "INTEGER", true, 0));
        _columnsMediaEntity.put("isWatchLater", new TableInfo.Column("isWatchLater", "INTEGER", true, 0));
        _columnsMediaEntity.put("trendingStatus", new TableInfo.Column("trendingStatus", "INTEGER", true, 0));
        _columnsMediaEntity.put("isPremium", new TableInfo.Column("isPremium", "INTEGER", true, 0));
        _columnsMediaEntity.put("season", new TableInfo.Column("season", "INTEGER", true, 0));
        _columnsMediaEntity.put("episode", new TableInfo.Column("episode", "INTEGER", true, 0));
        _columnsMediaEntity.put("parentMedia", new TableInfo.Column("parentMedia", "INTEGER", true, 0));
        _columnsMediaEntity.put("contentType", new TableInfo.Column("contentType", "INTEGER", true, 0));
        _columnsMediaEntity.put("downloadStatus", new TableInfo.Column("downloadStatus", "INTEGER", true, 0));
        _columnsMediaEntity.put("downloadProgress", new TableInfo.Column("downloadProgress", "INTEGER", true, 0));
        _columnsMediaEntity.put("mediaOfflineURL", new TableInfo.Column("mediaOfflineURL", "TEXT", false, 0));
        _columnsMediaEntity.put("offlineStatus", new TableInfo.Column("offlineStatus", "INTEGER", true, 0));
        // As in the other tables, localId alone holds primary key position 1.
        _columnsMediaEntity.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1));
        _columnsMediaEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsMediaEntity.put("activeStatus", new TableInfo.Column("activeStatus", "INTEGER", true, 0));
        _columnsMediaEntity.put("ACTOR", new TableInfo.Column("ACTOR", "TEXT", false, 0));
        _columnsMediaEntity.put("ACTRESS", new TableInfo.Column("ACTRESS", "TEXT", false, 0));
        _columnsMediaEntity.put("DIRECTOR", new TableInfo.Column("DIRECTOR", "TEXT", false, 0));
        _columnsMediaEntity.put("PRODUCER", new TableInfo.Column("PRODUCER", "TEXT", false, 0));
        _columnsMediaEntity.put("SCRIPTWRITER", new TableInfo.Column("SCRIPTWRITER", "TEXT", false, 0));
        _columnsMediaEntity.put("MUSIC_DIRECTOR", new TableInfo.Column("MUSIC_DIRECTOR", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediaEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMediaEntity = new HashSet<TableInfo.Index>(1);
        _indicesMediaEntity.add(new TableInfo.Index("index_MediaEntity_id", true, Arrays.asList("id")));
        final TableInfo _infoMediaEntity = new TableInfo("MediaEntity", _columnsMediaEntity, _foreignKeysMediaEntity, _indicesMediaEntity);
        // MediaEntity is checked last, so a fault here is reported only when the two earlier
        // tables already match.
        final TableInfo _existingMediaEntity = TableInfo.read(_db, "MediaEntity");
        if (! _infoMediaEntity.equals(_existingMediaEntity)) {
          throw new IllegalStateException("Migration didn't properly handle MediaEntity(net.talnera.android.open_module.entities.MediaEntity).\n"
                  + " Expected:\n" + _infoMediaEntity + "\n"
                  + " Found:\n" + _existingMediaEntity);
        }
      }
    }, "73cb542d4a0301543a05d300957b8902", "cfa894f0f5a847adaf6761008f8baf7e");
    // The configuration carries the context, the database name and the RoomOpenHelper callback.
    // With a null name, SupportSQLiteOpenHelper opens an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory supplied in the Room configuration chooses the concrete SQLite helper. This
    // method only decides which callback and name it gets.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // These table names must match the DDL. A table left out here would not trigger invalidation
    // for observers when it is written.
    return new InvalidationTracker(this, "UserEntity","CategoryEntity","MediaEntity");
  }

  @Override
  public void clearAllTables() {
    // This must not run on the main thread, because deleting, checkpointing and VACUUM can all
    // take a long time.
    super.assertNotMainThread();
    // Opens or creates the writable database, which may run createAllTables or a migration before
    // any delete happens.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Wrapping the three deletes in one transaction means a failure in any of them rolls back
      // all three.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `UserEntity`");
      _db.execSQL("DELETE FROM `CategoryEntity`");
      _db.execSQL("DELETE FROM `MediaEntity`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws, so the transaction is always closed before the checkpoint
      // and VACUUM run.
      super.endTransaction();
      // A full WAL checkpoint copies pending pages into the main file, so the following VACUUM can
      // shrink it. The cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller already holds
      // an outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public MediaEntityDao getMediaEntityDao() {
    // The fast path reads the volatile field without locking once the DAO exists.
    if (_mediaEntityDao != null) {
      return _mediaEntityDao;
    } else {
      // Both DAO getters lock on this same object, so building one DAO briefly blocks the first
      // call to the other.
      synchronized(this) {
        // The second null check stops two threads that both missed the fast path from each
        // building a DAO.
        if(_mediaEntityDao == null) {
          _mediaEntityDao = new MediaEntityDao_Impl(this);
        }
        return _mediaEntityDao;
      }
    }
  }

  @Override
  public UserEntityDao getUserEntityDao() {
    // Same double-checked pattern as getMediaEntityDao, so one UserEntityDao_Impl instance is
    // shared by all callers.
    if (_userEntityDao != null) {
      return _userEntityDao;
    } else {
      synchronized(this) {
        if(_userEntityDao == null) {
          _userEntityDao = new UserEntityDao_Impl(this);
        }
        return _userEntityDao;
      }
    }
  }
}
