/*
 * Shows details for one media item in one of two layouts. onCreateView creates the presenter,
 * reads the media id from the arguments and asks the presenter which kind of item it is. A result
 * of 1 inflates the channel layout and anything else the VOD layout, and only the views of that
 * layout are bound. It then asks the presenter to push the current item's data, which arrives
 * through the setter callbacks. Each setter touches only the views of one layout, so the presenter
 * must call the group that matches. onDestroyView drops the presenter and view references.
 */
package com.mobile.root.anandmediamobile.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mobile.cinesoft.anandmedia.R;
import com.mobile.root.anandmediamobile.app.MyApplication;
import com.mobile.root.anandmediamobile.implementation.fragment.MediaInfoIView;
import com.mobile.root.anandmediamobile.presenters.fragment.MediaInfoPresenter;
import com.squareup.picasso.Picasso;

public class MediaInfoFragment extends Fragment implements MediaInfoIView {
    public static final String CALLER_ID = "caller_id";
    public static final int MEDIA_INFO = 222;
    public static final int RELATED_MEDIA = 333;
    private AppCompatImageView iv_cal_logo;
    private TextView tv_media_title, tv_media_description, tv_media_year, tv_media_duration,
            tv_media_genre, tv_media_vod_description, tv_media_produced, tv_media_details_produced
            , tv_media_director, tv_media_details_director;
    private MediaInfoPresenter mediaInfoPresenter;
    //Live
    private ImageView iv_media_logo;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mediaInfoPresenter = new MediaInfoPresenter(this);
        Bundle bundle = getArguments();
        // Stays 0 when there are no arguments, and getInt also returns 0 when the key is missing.
        // The literal "media_id" is the same string as HomeFragment.MEDIA_ID.
        int currentMediaId = 0;
        if (bundle != null) {
            currentMediaId = bundle.getInt("media_id");
        }
        View view;
        // 1 means a live channel, anything else is VOD content
        if (mediaInfoPresenter.initiateComponents(currentMediaId) == 1) {
            // On the channel path only the title, logo and description views are bound, so every
            // VOD field stays null.
            view = inflater.inflate(R.layout.fragment_channel_info, container, false);
            tv_media_title = view.findViewById(R.id.tv_media_title);
            iv_media_logo = view.findViewById(R.id.iv_media_logo);
            tv_media_description = view.findViewById(R.id.tv_media_description);

        } else {
            // On the VOD path the channel title, logo and description fields stay null.
            view = inflater.inflate(R.layout.fragment_vod_info, container, false);
            tv_media_year = view.findViewById(R.id.tv_media_year);
            iv_cal_logo = view.findViewById(R.id.iv_cal_logo);
            tv_media_duration = view.findViewById(R.id.tv_media_duration);
            tv_media_genre = view.findViewById(R.id.tv_media_genre);
            tv_media_vod_description = view.findViewById(R.id.tv_media_vod_description);
            tv_media_details_director = view.findViewById(R.id.tv_media_details_director);
            tv_media_details_produced = view.findViewById(R.id.tv_media_details_produced);
            tv_media_produced = view.findViewById(R.id.tv_media_produced);
            tv_media_director = view.findViewById(R.id.tv_media_director);

        }
        // Called after the views for the chosen layout are bound, so the setter callbacks find
        // their views assigned.
        initiateChannelMediaInfoComponent();
        return view;

    }

    private void initiateChannelMediaInfoComponent() {
        mediaInfoPresenter.setCurrentMediaInfo();
    }

    @Override
    public void setChannelTitle(String mediaTitle) {
        tv_media_title.setText(mediaTitle);
    }

    @Override
    public void setChannelDescription(String mediaDescription) {
        tv_media_description.setText(mediaDescription);
    }

    @Override
    public void setChannelMediaLogo(String mediaLogo) {

        // Any string of length 0 or 1 takes the fallback branch; for example "a" shows the bundled
        // loading logo. A full URL is loaded with that same logo as both placeholder and error
        // image.
        if(mediaLogo!=null && mediaLogo!="" && mediaLogo.length()>1)
        {
            Picasso.with(MyApplication.getAppContext()).load(mediaLogo)
                    .error(R.drawable.loading_logo)
                    .placeholder(R.drawable.loading_logo)
                    .into(iv_media_logo);

        }
        else
        {
            // Loads the drawable resource directly, so the image view still shows the logo when no
            // usable URL is given.
            Picasso.with(MyApplication.getAppContext()).load(R.drawable.loading_logo)
                    .into(iv_media_logo);
        }

    }

    @Override
    public void setVodYear(String mediaYear) {
        // Treats both a null value and the literal text "null" as missing, and either one hides
        // the calendar icon together with the year.
        if (mediaYear != null && !"null".equals(mediaYear)) {
            iv_cal_logo.setVisibility(View.VISIBLE);
            tv_media_year.setVisibility(View.VISIBLE);
            tv_media_year.setText(mediaYear);
        } else {
            iv_cal_logo.setVisibility(View.GONE);
            tv_media_year.setVisibility(View.GONE);
        }

    }

    @Override
    public void setVodDuration(String mediaDuration) {
        tv_media_duration.setText(mediaDuration);
    }

    @Override
    public void setVodDescription(String mediaDescription) {
        tv_media_vod_description.setText(mediaDescription);
    }

    @Override
    public void setVodDirector(String mediaDirector) {
        // A null value hides both the label and the value; a non-null value only sets the text and
        // leaves visibility as it was.
        if (mediaDirector != null) {
            tv_media_details_director.setText(mediaDirector);
        } else {
            tv_media_details_director.setVisibility(View.GONE);
            tv_media_director.setVisibility(View.GONE);
        }
    }

    @Override
    public void setVodProducer(String mediaProduced) {
        // Follows the same rule as the director: a null value hides the label and the value
        // together.
        if (mediaProduced != null) {
            tv_media_details_produced.setText(mediaProduced);
        } else {

            tv_media_details_produced.setVisibility(View.GONE);
            tv_media_produced.setVisibility(View.GONE);
        }
    }

    @Override
    public void setVodGenre(String mediaGenre) {
        // For null only the genre text view is hidden, because no separate label is bound for it.
        if (mediaGenre != null) {
            tv_media_genre.setText(mediaGenre);
        } else {
            tv_media_genre.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // If the view is created again, onCreateView builds a new presenter and rebinds the views.
        clearMemory();
    }

    private void clearMemory()
    {
        mediaInfoPresenter = null;
        tv_media_title =null;
        iv_media_logo = null;
         tv_media_description = null;
         tv_media_year = null;
         tv_media_duration = null;
         tv_media_genre = null;
    }
}
