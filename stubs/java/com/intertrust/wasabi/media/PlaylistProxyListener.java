/*
 * Stand-in for the Intertrust Wasabi DRM runtime (com.intertrust.wasabi.media), which can't be
 * had here: what the playlist proxy tells of requests it could not serve.
 */
package com.intertrust.wasabi.media;

public interface PlaylistProxyListener {

    void onErrorNotification(int errorCode, String errorString);
}
