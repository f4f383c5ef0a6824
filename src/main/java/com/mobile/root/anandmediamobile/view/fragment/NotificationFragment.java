/*
 * Shows a single scrolling notification line. On creation it binds the text view, registers itself
 * with the ScrollNotificationManager singleton and fills the line from the message and status
 * stored in the user preferences. After that the manager pushes updates through onNotification,
 * and each resume asks it to schedule another notification call.
 */
package com.mobile.root.anandmediamobile.view.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mobile.cinesoft.anandmedia.R;

import net.talnera.android.open_module.entity.services.utils.ScrollNotificationManager;
import net.talnera.android.open_module.persistence.preferences.PreferenceHelper;

public class NotificationFragment extends Fragment implements ScrollNotificationManager.NotificationUpdate {
    /**
     * The view is selected in both initView and setNotification, because TextView marquee text
     * scrolls only while the view is selected or focused.
     */
    private TextView tv_scrollingtext;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_notification, container, false);

        initView(view);

        setNotification();

        return view;
    }

    private void initView(View view) {

        tv_scrollingtext = view.findViewById(R.id.tv_scrollingtext);
        tv_scrollingtext.setSelected(true);
        ScrollNotificationManager.getInstance().setNotificationUpdate(this);

    }

    private void setNotification() {

        String message = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getNotificationMessage();
        boolean notificationActive = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getNotificationStatus();

        // The line is shown only when a message exists and the stored status is active. A stored
        // message with an inactive status, or no message at all, hides the line.
        if (message != null) {
            if (notificationActive) {
                tv_scrollingtext.setSelected(true);
                tv_scrollingtext.setVisibility(View.VISIBLE);
                tv_scrollingtext.setText(message);
            } else {
                tv_scrollingtext.setVisibility(View.GONE);
            }
        } else {
            tv_scrollingtext.setVisibility(View.GONE);
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        ScrollNotificationManager.getInstance().scheduleNotificationCall();
    }

    @Override
    public void onNotification(boolean status, String message) {
        // A false status leaves the line exactly as it was; only a true status can show or hide
        // it.
        if (status) {

            // Skips the update when the text view is not bound.
            if (tv_scrollingtext != null) {
                // With a true status, a null message hides the line, and any other message
                // replaces the text and shows it.
                if (message != null) {

                    tv_scrollingtext.setVisibility(View.VISIBLE);
                    tv_scrollingtext.setText(message);

                } else {
                    tv_scrollingtext.setVisibility(View.GONE);
                }
            }
        }

    }
}
