/*
 * Hands out one shared Room database, stored as open_module_db, for the current application
 * context. It rebuilds the database whenever a different context object is returned. Its two DAOs
 * give access to the user and media tables.
 */
package net.talnera.android.open_module.persistence.db;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import net.talnera.android.open_module.app.OpenApplication;
import net.talnera.android.open_module.entities.CategoryEntity;
import net.talnera.android.open_module.entities.MediaEntity;
import net.talnera.android.open_module.entities.UserEntity;
import net.talnera.android.open_module.persistence.dao.MediaEntityDao;
import net.talnera.android.open_module.persistence.dao.UserEntityDao;

/**
 * The module's Room database. The services query it on the main thread, so main-thread queries
 * are allowed.
 */
@Database(entities = {UserEntity.class, CategoryEntity.class, MediaEntity.class}, version = 3, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static final String DATABASE_NAME = "open_module_db";
    // Cached instance; it is read and written only inside the synchronized getAppDatabase.
    private static AppDatabase appDatabase;
    // The context the cached instance was built with, compared by identity to notice a new
    // application context.
    private static Context databaseContext;

    public abstract MediaEntityDao getMediaEntityDao();

    public abstract UserEntityDao getUserEntityDao();

    /**
     * One database per application context; it is built on first use.
     */
    public static synchronized AppDatabase getAppDatabase() {
        Context context = OpenApplication.getAppContext();
        // A null cache or a different context object forces a new build; the same context object
        // reuses the instance.
        if (appDatabase == null || databaseContext != context) {
            appDatabase = Room.databaseBuilder(context, AppDatabase.class, DATABASE_NAME)
                    .allowMainThreadQueries()
                    .build();
            // Assigned only after build returns, so a build that throws leaves both fields as they
            // were and the next call tries again.
            databaseContext = context;
        }
        return appDatabase;
    }
}
