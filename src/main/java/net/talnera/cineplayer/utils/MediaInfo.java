package net.talnera.cineplayer.utils;

/**
 * What the player needs to know about the media it plays: text for the info views, the stream
 * and image URLs, and the premium / pay-per-view flags.
 */
public interface MediaInfo {

    int getId();

    String getTitle();

    String getDescription();

    String getReleasedYear();

    String getBannerURL();

    String getOfflineURL();

    long getDuration();

    String getGenreForDisplay();

    String getLanguagesForDisplay();

    int getCategoryId();

    long getWatchedDuration();

    String getCastAndCrewAsFormattedString();

    String getMediaUrl();

    String getThumbnailUrl();

    boolean isDrmStatus();

    int getChannelNumber();

    /**
     * Premium, pay-per-view and amount are ints as the implementation gives them; this interface
     * sets no range.
     */
    int getIsPremiumValue();

    int getIsPayPerViewValue();

    int getAmountValue();

    boolean isFavourites();
}
