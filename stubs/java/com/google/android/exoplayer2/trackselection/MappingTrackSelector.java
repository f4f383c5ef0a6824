/*
 * Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2.trackselection), which can't be had
 * here: a track selector that maps a source's track groups to the renderers and keeps that map.
 */
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroupArray;

public abstract class MappingTrackSelector {

    private MappedTrackInfo currentMappedTrackInfo;

    /** Null until the player has selected tracks for a prepared source. */
    public final MappedTrackInfo getCurrentMappedTrackInfo() {
        return currentMappedTrackInfo;
    }

    /** Called by the player when a source is prepared. */
    public final TrackSelectionArray selectTracks(TrackGroupArray trackGroups) {
        currentMappedTrackInfo = new MappedTrackInfo();
        return new TrackSelectionArray();
    }

    public static final class MappedTrackInfo {

        public static final int RENDERER_SUPPORT_NO_TRACKS = 0;
        public static final int RENDERER_SUPPORT_UNSUPPORTED_TRACKS = 1;

        MappedTrackInfo() {
        }

        // The stand-in reads no streams, so no renderer is given tracks of any type.
        public int getTrackTypeRendererSupport(int trackType) {
            return RENDERER_SUPPORT_NO_TRACKS;
        }
    }
}
