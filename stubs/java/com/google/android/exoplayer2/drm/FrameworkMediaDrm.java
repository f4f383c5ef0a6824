/*
 * Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2.drm), which can't be had here:
 * the platform's MediaDrm for one DRM scheme.
 */
package com.google.android.exoplayer2.drm;

import android.media.MediaDrm;

import java.util.UUID;

public final class FrameworkMediaDrm {

    private final MediaDrm mediaDrm;

    private FrameworkMediaDrm(MediaDrm mediaDrm) {
        this.mediaDrm = mediaDrm;
    }

    public static FrameworkMediaDrm newInstance(UUID uuid) throws UnsupportedDrmException {
        try {
            return new FrameworkMediaDrm(new MediaDrm(uuid));
        } catch (android.media.UnsupportedSchemeException e) {
            throw new UnsupportedDrmException(UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME, e);
        } catch (RuntimeException e) {
            throw new UnsupportedDrmException(UnsupportedDrmException.REASON_INSTANTIATION_ERROR, e);
        }
    }
}
