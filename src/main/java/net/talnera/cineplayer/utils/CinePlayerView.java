package net.talnera.cineplayer.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame a CinePlayer adds its player layout to; hand it over with CinePlayer.setContentView().
 */
public class CinePlayerView extends FrameLayout {

    public CinePlayerView(Context context) {
        super(context);
    }

    /**
     * The attribute constructors let the view be inflated from XML layouts.
     */
    public CinePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CinePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
