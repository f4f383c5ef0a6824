/*
 * Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2.upstream), which can't be had here:
 * the bandwidth estimate from finished transfers. The stand-in transfers nothing.
 */
package com.google.android.exoplayer2.upstream;

public final class DefaultBandwidthMeter {
}
