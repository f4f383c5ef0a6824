/*
 * Gson fills value from the JSON channels array, and each element becomes a Stream whose url comes
 * from video_url_android and whose title comes from description. Stream implements Portal.Content,
 * which lets getItems return the list as that interface type.
 */
package net.talnera.cineplayer.conax.integration.golive.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.talnera.cineplayer.conax.integration.Portal;

public class ContentList {
    @SerializedName("channels")
    public List<Stream> value;

    public static class Stream implements Portal.Content {

        @SerializedName("video_url_android")
        public String url;

        @SerializedName("description")
        public String title;

        @Override
        public String toString() {
            return "Stream{" +
                    "title='" + title + '\'' +
                    ", url='" + url + '\'' +
                    '}';
        }

        @Override
        public String getUrl() {
            return url;
        }

        @Override
        public String getTitle() {
            return title;
        }
    }

    /**
     * Returns the deserialized list itself, so it is null when the JSON had no channels key.
     */
    public List<? extends Portal.Content> getItems() {
        return value;
    }

    @Override
    public String toString() {
        return "ContentList{" +
                "items=" + value +
                '}';
    }
}
