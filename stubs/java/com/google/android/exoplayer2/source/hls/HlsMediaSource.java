/*
 * Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2.source.hls), which can't be had here:
 * a source for an HLS playlist. Preparing it reads the media playlist at its URI (over HTTP,
 * following redirects); the media is as long as its segments' #EXTINF durations add up to when the
 * list ends with #EXT-X-ENDLIST, and of unknown length (live) when it doesn't. It fetches and
 * decodes no segments.
 */
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.upstream.DataSource;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

public final class HlsMediaSource extends BaseMediaSource {

    private static final int TIMEOUT_MS = 8000;

    private HlsMediaSource(Uri uri, Handler eventHandler, MediaSourceEventListener eventListener) {
        super(uri, eventHandler, eventListener);
    }

    @Override
    protected long load(Uri uri) throws IOException {
        URLConnection connection = new URL(uri.toString()).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        if (connection instanceof HttpURLConnection) {
            int code = ((HttpURLConnection) connection).getResponseCode();
            // Only 200 passes here, while ExoPlayer's DefaultHttpDataSource accepts any 2xx code.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("Response code " + code + " for " + uri);
            }
        }
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
            String line = reader.readLine();
            if (line == null || !line.trim().equals("#EXTM3U")) {
                throw new IOException("Not an HLS playlist: " + uri);
            }
            BigDecimal seconds = BigDecimal.ZERO;
            boolean ended = false;
            // A master playlist has no #EXTINF or #EXT-X-ENDLIST, so it reads as live here, while
            // ExoPlayer loads its variant playlists.
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.startsWith("#EXTINF:")) {
                    int comma = line.indexOf(',');
                    try {
                        seconds = seconds.add(new BigDecimal(line.substring(8, comma < 0 ? line.length() : comma).trim()));
                    } catch (NumberFormatException e) {
                        throw new IOException("Bad segment duration in " + uri + ": " + line);
                    }
                } else if (line.equals("#EXT-X-ENDLIST")) {
                    ended = true;
                }
            }
            return ended ? seconds.movePointRight(3).setScale(0, RoundingMode.HALF_UP).longValue() : C.TIME_UNSET;
        }
    }

    public static final class Factory {

        public Factory(DataSource.Factory dataSourceFactory) {
        }

        public HlsMediaSource createMediaSource(Uri uri, Handler eventHandler,
                                                MediaSourceEventListener eventListener) {
            return new HlsMediaSource(uri, eventHandler, eventListener);
        }
    }
}
