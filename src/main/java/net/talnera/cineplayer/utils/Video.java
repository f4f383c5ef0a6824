/*
 * Immutable value pairing a stream URL with its VideoType and an optional id. The two-argument
 * constructor delegates with a null id, so getid returns null unless the three-argument form was
 * used.
 */
package net.talnera.cineplayer.utils;

public class Video {

    private final String url;
    private final VideoType videoType;
    private final String id;

    public Video(String url, VideoType videoType) {
        this(url, videoType, null);
    }

    public Video(String url, VideoType videoType, String id) {
        this.url = url;
        this.videoType = videoType;
        this.id = id;
    }

    public String getid(){
        return id;
    }

    public String getUrl() {
        return url;
    }

    public VideoType getVideoType() {
        return videoType;
    }

    public enum VideoType { DASH, MP4, HLS, OTHER }
}
