package com.mobile.root.anandmediamobile.implementation.fragment;

/**
 * View side of the related media grid.
 */
public interface RelatedMediaIView {
    /**
     * True shows the progress bar, false hides it.
     */
    void setProgressBar(boolean progressVisibility);
}
