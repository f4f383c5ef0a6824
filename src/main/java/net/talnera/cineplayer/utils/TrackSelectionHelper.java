package net.talnera.cineplayer.utils;

import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

/**
 * Holds the track selector of a player and the adaptive selection factory, for choosing among the
 * tracks the selector has mapped.
 */
public class TrackSelectionHelper {

    /**
     * The selector whose mapped tracks are chosen among.
     */
    private final MappingTrackSelector selector;
    /**
     * Builds selections that adapt among several tracks of one group as bandwidth changes.
     */
    private final AdaptiveTrackSelection.Factory adaptiveTrackSelectionFactory;

    public TrackSelectionHelper(MappingTrackSelector selector,
                                AdaptiveTrackSelection.Factory adaptiveTrackSelectionFactory) {
        this.selector = selector;
        this.adaptiveTrackSelectionFactory = adaptiveTrackSelectionFactory;
    }
}
