/*
 * Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2.upstream), which can't be had here:
 * a data source over HTTP, and the request headers its factory adds to every request.
 */
package com.google.android.exoplayer2.upstream;

import java.util.HashMap;
import java.util.Map;

public interface HttpDataSource extends DataSource {

    interface Factory extends DataSource.Factory {
    }

    final class RequestProperties {

        /**
         * Stored here, never read back.
         */
        private final Map<String, String> properties = new HashMap<>();

        public synchronized void set(String name, String value) {
            properties.put(name, value);
        }
    }
}
