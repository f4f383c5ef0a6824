/*
 * Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2.upstream), which can't be had here:
 * HTTP data sources with a user agent and default request headers.
 */
package com.google.android.exoplayer2.upstream;

public final class DefaultHttpDataSourceFactory implements HttpDataSource.Factory {

    private final HttpDataSource.RequestProperties defaultRequestProperties =
            new HttpDataSource.RequestProperties();

    /**
     * Ignores both arguments, unlike ExoPlayer's factory.
     */
    public DefaultHttpDataSourceFactory(String userAgent, DefaultBandwidthMeter bandwidthMeter) {
    }

    public HttpDataSource.RequestProperties getDefaultRequestProperties() {
        return defaultRequestProperties;
    }
}
