package net.talnera.android.open_module.persistence.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import net.talnera.android.open_module.entities.UserEntity;

/**
 * Room access to the user table, which holds the signed-in user.
 */
@Dao
public interface UserEntityDao {

    /**
     * REPLACE overwrites the row with the same id, so signing in again refreshes the user.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long addUser(UserEntity user);

    /**
     * The stored user, or null when nobody has signed in.
     */
    @Query("SELECT * FROM UserEntity LIMIT 1")
    UserEntity getDefaultUser();

    /**
     * Removes every row, after which getDefaultUser returns null until addUser stores a user
     * again.
     */
    @Query("DELETE FROM UserEntity")
    void deleteAll();
}
