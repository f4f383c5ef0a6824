/*
 * Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2), which can't be had here:
 * what builds the player's renderers. The stand-in decodes nothing, so it keeps no renderers.
 */
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;

public class DefaultRenderersFactory {

    public static final int EXTENSION_RENDERER_MODE_OFF = 0;
    public static final int EXTENSION_RENDERER_MODE_ON = 1;

    public DefaultRenderersFactory(Context context) {
        this(context, null, EXTENSION_RENDERER_MODE_OFF);
    }

    /**
     * Ignores all arguments, which ExoPlayer's keeps for building renderers.
     */
    public DefaultRenderersFactory(Context context,
                                   DrmSessionManager<FrameworkMediaCrypto> drmSessionManager,
                                   int extensionRendererMode) {
    }
}
