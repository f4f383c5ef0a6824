/*
 * Implements UserEntityDao against a RoomDatabase. addUser writes one UserEntity through an INSERT
 * OR REPLACE statement inside a transaction, and deleteAll empties the table through a reusable
 * DELETE statement. getDefaultUser maps the first row of a LIMIT 1 query into a new UserEntity, or
 * returns null. Both writing statements are prepared once in the constructor and kept in fields,
 * and every method opens and closes its own transaction or cursor, so calls don't depend on one
 * another.
 */
package net.talnera.android.open_module.persistence.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import net.talnera.android.open_module.entities.UserEntity;

/**
 * Room DAO implementation for UserEntity, in the form Room generates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class UserEntityDao_Impl implements UserEntityDao {
  // All three methods run their transactions and queries through this database.
  private final RoomDatabase __db;

  // Compiles the insert once and binds each entity into it; parameters 13 to 15 hold the
  // EntityBase columns.
  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // As for media, nullif(?, 0) lets SQLite assign the localId of a new row.
        return "INSERT OR REPLACE INTO `UserEntity`(`userName`,`emailId`,`firstName`,`deviceId`,`countryISOCode`,`mobileNumber`,`imageUrl`,`packId`,`country`,`countryCode`,`logintype`,`subscriberId`,`localId`,`id`,`activeStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?)";
      }

      // Positions must match the column list of createQuery one for one. String fields bind as SQL
      // NULL when null; int fields always bind as numbers.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        if (value.getUserName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserName());
        }
        if (value.getEmailId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmailId());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        stmt.bindLong(4, value.getDeviceId());
        if (value.getCountryISOCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCountryISOCode());
        }
        if (value.getMobileNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMobileNumber());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageUrl());
        }
        stmt.bindLong(8, value.getPackId());
        if (value.getCountry() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCountry());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCountryCode());
        }
        if (value.getLogintype() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLogintype());
        }
        if (value.getSubscriberId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSubscriberId());
        }
        // A user read back through getDefaultUser keeps its stored localId, so adding it again
        // replaces that row by primary key instead of adding another.
        stmt.bindLong(13, value.getLocalId());
        stmt.bindLong(14, value.getId());
        stmt.bindLong(15, value.getActiveStatus());
      }
    };
    // Holds the compiled DELETE so repeated deleteAll calls reuse it; each acquire must be paired
    // with a release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UserEntity";
        return _query;
      }
    };
  }

  @Override
  public long addUser(final UserEntity user) {
    __db.beginTransaction();
    try {
      // Returns the row id SQLite gives the inserted row. If the insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls the write back.
      long _result = __insertionAdapterOfUserEntity.insertAndReturnId(user);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquired outside the try but released in finally after the transaction ends, so the shared
    // statement goes back even when the delete throws.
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
  public UserEntity getDefaultUser() {
    final String _sql = "SELECT * FROM UserEntity LIMIT 1";
    // The query takes no bind arguments; it is released in finally, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are found by name, so the table's column order doesn't matter; a missing column
      // throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfEmailId = _cursor.getColumnIndexOrThrow("emailId");
      final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("firstName");
      final int _cursorIndexOfDeviceId = _cursor.getColumnIndexOrThrow("deviceId");
      final int _cursorIndexOfCountryISOCode = _cursor.getColumnIndexOrThrow("countryISOCode");
      final int _cursorIndexOfMobileNumber = _cursor.getColumnIndexOrThrow("mobileNumber");
      final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("imageUrl");
      final int _cursorIndexOfPackId = _cursor.getColumnIndexOrThrow("packId");
      final int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("country");
      final int _cursorIndexOfCountryCode = _cursor.getColumnIndexOrThrow("countryCode");
      final int _cursorIndexOfLogintype = _cursor.getColumnIndexOrThrow("logintype");
      final int _cursorIndexOfSubscriberId = _cursor.getColumnIndexOrThrow("subscriberId");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfActiveStatus = _cursor.getColumnIndexOrThrow("activeStatus");
      final UserEntity _result;
      // moveToFirst is false on an empty table, giving null; for example, right after deleteAll
      // this returns null. The query has no ORDER BY, so it doesn't fix which row comes first when
      // several exist.
      if(_cursor.moveToFirst()) {
        _result = new UserEntity();
        _result.setUserName(_cursor.getString(_cursorIndexOfUserName));
        _result.setEmailId(_cursor.getString(_cursorIndexOfEmailId));
        _result.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
        _result.setDeviceId(_cursor.getInt(_cursorIndexOfDeviceId));
        _result.setCountryISOCode(_cursor.getString(_cursorIndexOfCountryISOCode));
        _result.setMobileNumber(_cursor.getString(_cursorIndexOfMobileNumber));
        _result.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
        _result.setPackId(_cursor.getInt(_cursorIndexOfPackId));
        _result.setCountry(_cursor.getString(_cursorIndexOfCountry));
        _result.setCountryCode(_cursor.getString(_cursorIndexOfCountryCode));
        _result.setLogintype(_cursor.getString(_cursorIndexOfLogintype));
        _result.setSubscriberId(_cursor.getString(_cursorIndexOfSubscriberId));
        _result.setLocalId(_cursor.getInt(_cursorIndexOfLocalId));
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setActiveStatus(_cursor.getInt(_cursorIndexOfActiveStatus));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
