/*
 * Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2.trackselection), which can't be had
 * here: adaptive selection among a group's tracks. The stand-in finds no tracks to adapt among.
 */
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

public final class AdaptiveTrackSelection {

    private AdaptiveTrackSelection() {
    }

    public static final class Factory {

        public Factory(DefaultBandwidthMeter bandwidthMeter) {
        }
    }
}
