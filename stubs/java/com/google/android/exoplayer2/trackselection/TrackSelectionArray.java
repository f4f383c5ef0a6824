/*
 * Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2.trackselection), which can't be had
 * here: the tracks selected for the renderers.
 */
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {

    TrackSelectionArray() {
    }
}
