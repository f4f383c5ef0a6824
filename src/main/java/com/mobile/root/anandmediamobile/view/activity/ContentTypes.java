package com.mobile.root.anandmediamobile.view.activity;

/**
 * Stream formats the player hands to the DRM playlist proxy, each with the MIME type the proxy's
 * source parameters take.
 */
public enum ContentTypes {
    DASH("application/dash+xml");

    private final String mediaSourceParamsContentType;

    ContentTypes(String mediaSourceParamsContentType) {
        this.mediaSourceParamsContentType = mediaSourceParamsContentType;
    }

    /**
     * For example, "application/dash+xml" for DASH.
     */
    public String getMediaSourceParamsContentType() {
        return mediaSourceParamsContentType;
    }
}
