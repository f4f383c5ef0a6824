/*
 * Supplies two movie tabs to a pager: position 0 is a HomeFragment with category id 3 and premium
 * 0 as arguments, and position 1 is a PremiumFragment. As a FragmentStatePagerAdapter it may
 * destroy and recreate these pages, so each getItem call builds a new fragment.
 */
package com.mobile.root.anandmediamobile.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.mobile.root.anandmediamobile.view.fragment.HomeFragment;
import com.mobile.root.anandmediamobile.view.fragment.PremiumFragment;

import java.util.List;

public class MovieInfoAdapter extends FragmentStatePagerAdapter {

    private List<String> menu;

    public MovieInfoAdapter(FragmentManager fm, List<String> menu) {
        super(fm);

        this.menu = menu;

    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                Fragment allMoviesFragment = new HomeFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("category_id", 3);
                bundle.putInt("premium", 0);
                allMoviesFragment.setArguments(bundle);
                return allMoviesFragment;

            case 1:
                return new PremiumFragment();
        }
        // Positions beyond 1 return null, while the page count and titles follow menu's size and
        // order.
        return null;
    }

    @Override
    public int getCount() {
        return menu.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return menu.get(position);
    }
}
