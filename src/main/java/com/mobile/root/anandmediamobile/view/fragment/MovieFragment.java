/*
 * Hosts a two-tab movie screen, "ALL" and "PREMIUM", in a pager whose pages come from
 * MovieInfoAdapter. onCreateView inflates the layout. Only when arguments are present does it bind
 * the tab layout and pager, link them and attach the adapter. It implements HomeFragmentIView and
 * creates a presenter with itself as the view, but every callback here is empty, so presenter
 * results change nothing on this screen.
 */
package com.mobile.root.anandmediamobile.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mobile.cinesoft.anandmedia.R;
import com.mobile.root.anandmediamobile.adapter.MovieInfoAdapter;
import com.mobile.root.anandmediamobile.implementation.fragment.HomeFragmentIView;
import com.mobile.root.anandmediamobile.presenters.fragment.HomeFragmentPresenter;
import com.mobile.root.anandmediamobile.utils.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

import net.talnera.android.open_module.restful.responses.FavouriteResponse;
import net.talnera.android.open_module.restful.responses.GetAllCatchupChannelResponse;
import net.talnera.android.open_module.restful.responses.GetAllCatchupResponse;
import net.talnera.android.open_module.restful.responses.SearchResponse;

public class MovieFragment extends Fragment implements HomeFragmentIView {
    private TabLayout tabLayout;
    private CustomViewPager viewPager;
    private HomeFragmentPresenter homeFragmentPresenter;
    private TextView tv_no_content;
    private int categoryId = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        View view = layoutInflater.inflate(R.layout.fragment_movies_viewpager, viewGroup, false);
        homeFragmentPresenter = new HomeFragmentPresenter(this);
        if (arguments != null) {
            // No default is given, so getInt returns 0 when the key is missing.
            categoryId = arguments.getInt(HomeFragment.CATEGORY_ID);
            // Without arguments no views are bound and the pager gets no adapter, which leaves the
            // inflated layout without tabs or pages.
            initViews(view);
        }
        return view;

    }

    private void initViews(View view) {
        this.tv_no_content = view.findViewById(R.id.tv_no_content);
        this.tabLayout = view.findViewById(R.id.tl_genre);
        this.viewPager = view.findViewById(R.id.vp_play_list);
        viewPager.setPagingEnabled(false);
        // Fixed mode gives the tabs equal width with no horizontal scrolling.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        // The link is made before the pager has an adapter; the tab layout follows adapter changes
        // on the pager, so the tabs appear once initiateViewPager sets one.
        tabLayout.setupWithViewPager(viewPager);
        initiateViewPager();
    }

    //to initiate components
    private void initComponents() {
        tv_no_content.setText("No medias found");

        //to connect tab layout with view pager
        tabLayout.setupWithViewPager(viewPager);


        /**
         * setting first view pager page as default
         */
        viewPager.setCurrentItem(0);
    }


    //to initiate current view pager for movies
    public void initiateViewPager() {
        //tab titles for the pager
        final List<String> titles = new ArrayList<>();
        // The two titles are passed to the adapter in this order, and the adapter builds the pages
        // from them.
        titles.add("ALL");
        titles.add("PREMIUM");

        // The child fragment manager makes the page fragments children of this fragment, so they
        // follow its lifecycle rather than the activity's.
        MovieInfoAdapter pagerAdapter = new MovieInfoAdapter(getChildFragmentManager(), titles);
        viewPager.setAdapter(pagerAdapter);
    }


    @Override
    public void addCatchUp(GetAllCatchupResponse channelResponse) {
    }

    @Override
    public void addSecondCatchup(GetAllCatchupChannelResponse channelResponse) {
    }

    @Override
    public void onInternetFailed() {
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void reDirectToSignIn() {
    }

    @Override
    public void setProgressbar() {
    }

    @Override
    public void setFavouriteAdapeter(FavouriteResponse favouriteResponse) {
    }

    @Override
    public void setSpecialAdapeter(FavouriteResponse favouriteResponse) {
    }

    @Override
    public void setMediaAdapter(FavouriteResponse favouriteResponse, boolean isShowMoreScreen, boolean isLiveTV) {
    }

    @Override
    public void setPremiumAdapter(SearchResponse searchResponse) {
    }

    @Override
    public void setPremiumAdapterAll(SearchResponse searchResponse) {
    }
}
