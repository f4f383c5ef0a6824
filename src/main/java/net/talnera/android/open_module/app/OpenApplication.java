package net.talnera.android.open_module.app;

import android.app.Application;
import android.content.Context;

/**
 * Application base of the open module: keeps the application context for the module's helpers.
 */
public class OpenApplication extends Application {
    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // This is null until onCreate runs. It holds the application context rather than an
        // activity, so the static field keeps no screen alive.
        appContext = getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }
}
