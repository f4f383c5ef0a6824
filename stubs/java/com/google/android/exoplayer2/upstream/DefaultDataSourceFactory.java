/*
 * Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2.upstream), which can't be had here:
 * data sources for local files and assets, with network URIs read through the given factory.
 */
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory implements DataSource.Factory {

    public DefaultDataSourceFactory(Context context, DefaultBandwidthMeter bandwidthMeter,
                                    DataSource.Factory baseDataSourceFactory) {
    }
}
