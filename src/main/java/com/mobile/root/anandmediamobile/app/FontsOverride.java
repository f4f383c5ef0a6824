package com.mobile.root.anandmediamobile.app;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Field;

/**
 * Swaps one of Typeface's static default faces (e.g. "MONOSPACE") for a font from the assets.
 */
public final class FontsOverride {

    private static final String TAG = FontsOverride.class.getSimpleName();

    /**
     * The field name must name a static Typeface field. The asset is loaded first, so a missing
     * asset throws before any field is touched. Only faces read after this call see the swap.
     */
    public static void setDefaultFont(Context context, String staticTypefaceFieldName, String fontAssetName) {
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontAssetName);
        try {
            Field field = Typeface.class.getDeclaredField(staticTypefaceFieldName);
            // Lets the write reach a final or non-public field.
            field.setAccessible(true);
            field.set(null, typeface);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // Some runtimes refuse writes to final fields; the system face then stays.
            Log.e(TAG, "Could not replace " + staticTypefaceFieldName, e);
        }
    }
}
