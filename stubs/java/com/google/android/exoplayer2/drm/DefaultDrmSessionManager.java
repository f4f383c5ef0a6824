/*
 * Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2.drm), which can't be had here:
 * the session manager built from a MediaDrm, a license callback and an event listener. The
 * stand-in player decodes nothing, so it never opens a session with them.
 */
package com.google.android.exoplayer2.drm;

import android.os.Handler;

import java.util.HashMap;
import java.util.UUID;

public class DefaultDrmSessionManager<T> implements DrmSessionManager<T> {

    public interface EventListener {
    }

    public DefaultDrmSessionManager(UUID uuid, FrameworkMediaDrm mediaDrm, MediaDrmCallback callback,
                                    HashMap<String, String> optionalKeyRequestParameters,
                                    Handler eventHandler, EventListener eventListener) {
    }
}
