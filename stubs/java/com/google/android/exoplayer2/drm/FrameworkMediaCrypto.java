/*
 * Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2.drm), which can't be had here:
 * the crypto type of sessions opened through the platform's MediaDrm.
 */
package com.google.android.exoplayer2.drm;

public final class FrameworkMediaCrypto {

    private FrameworkMediaCrypto() {
    }
}
