/*
 * Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2.trackselection), which can't be had
 * here: the default track selector.
 */
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector extends MappingTrackSelector {

    public DefaultTrackSelector(AdaptiveTrackSelection.Factory adaptiveTrackSelectionFactory) {
    }
}
