/*
 * Gson target for the content reply: the sources array becomes a list of Stream entries, which
 * getItems narrows to DASH streams before they are handed to the portal callback.
 */
package net.talnera.cineplayer.conax.integration.connect.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import net.talnera.cineplayer.conax.integration.Portal;

public class ContentList {
    @SerializedName("sources")
    public List<Stream> value;

    public List<Stream> getItems() {
        // Keeps only entries whose streaming value is exactly "DASH", case-sensitive; e.g. sources
        // DASH, HLS, DASH yield two items, in their original order.
        List<Stream> result = new ArrayList<>(value.size());
        for (Stream s : value) {
            if ("DASH".equals(s.streaming)) {
                result.add(s);
            }
        }
        return result;
    }

    @Override
    public String toString() {
        return "ContentList{" +
                "value=" + value +
                '}';
    }

    /**
     * Gson fills these package-private fields from the JSON keys url, name and streaming, matching
     * by field name.
     */
    public static class Stream implements Portal.Content {
        String url;
        String name;
        String streaming;

        @Override
        public String getUrl() {
            return url;
        }

        @Override
        public String getTitle() {
            return name;
        }

        @Override
        public String toString() {
            return "Stream{" +
                    "url='" + url + '\'' +
                    ", name='" + name + '\'' +
                    ", streaming='" + streaming + '\'' +
                    '}';
        }
    }
}
