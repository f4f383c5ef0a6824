/*
 * Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2.metadata), which can't be had here:
 * the listener for metadata in a stream. The stand-in reads no streams, so it never calls it.
 */
package com.google.android.exoplayer2.metadata;

public interface MetadataOutput {
}
