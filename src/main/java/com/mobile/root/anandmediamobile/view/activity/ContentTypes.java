package com.mobile.root.anandmediamobile.view.activity;

/**
 * Stream formats the player hands to the DRM playlist proxy, each with the MIME type the proxy's
 * source parameters take.
 */
public enum ContentTypes {
    DASH("application/dash+xml"),
    HLS("application/vnd.apple.mpegurl"),
    MP4("video/mp4");

    private final String mediaSourceParamsContentType;

    ContentTypes(String mediaSourceParamsContentType) {
        this.mediaSourceParamsContentType = mediaSourceParamsContentType;
    }

    public String getMediaSourceParamsContentType() {
        return mediaSourceParamsContentType;
    }
}
