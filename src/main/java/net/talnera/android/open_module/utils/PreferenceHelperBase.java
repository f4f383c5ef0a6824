/*
 * Gives lazy single-instance access to the app's private preferences file named _pref, which the
 * constructor opens once and which subclasses share through the protected pref field.
 */
package net.talnera.android.open_module.utils;

import android.content.Context;
import android.content.SharedPreferences;

import net.talnera.android.open_module.app.OpenApplication;

public class PreferenceHelperBase {

    private static PreferenceHelperBase helper;
    protected SharedPreferences pref;

    protected PreferenceHelperBase() {
        pref = OpenApplication.getAppContext().getSharedPreferences("_pref", Context.MODE_PRIVATE);
    }

    public static PreferenceHelperBase getInstance() {
        if (helper == null) {
            helper = new PreferenceHelperBase();
        }
        return helper;
    }

}
