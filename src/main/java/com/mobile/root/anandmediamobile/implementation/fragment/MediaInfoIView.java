package com.mobile.root.anandmediamobile.implementation.fragment;

/**
 * View side of MediaInfoPresenter: the live channel fields and the VOD fields.
 */
public interface MediaInfoIView {
    void setChannelTitle(String mediaTitle);

    void setChannelDescription(String mediaDescription);

    void setChannelMediaLogo(String mediaLogo);

    /**
     * Receives null when the stored year is 0.
     */
    void setVodYear(String mediaYear);

    /**
     * Receives text such as "1h 45m" or "45m".
     */
    void setVodDuration(String mediaDuration);

    void setVodDescription(String mediaDescription);

    void setVodDirector(String mediaDirector);

    void setVodProducer(String mediaProduced);

    void setVodGenre(String mediaGenre);
}
