/*
 * Serves pages from a fragment list and tab titles from a parallel array by the same position. The
 * page count comes from the list, so the titles array needs at least as many entries or
 * getPageTitle throws. Both are kept by reference.
 */
package com.belvavik.gs.widget.pagerslid;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/** Pages of fragments with their tab titles. */
public class PagerSlidingAdapter extends FragmentPagerAdapter {

    private final String[] titles;
    private final ArrayList<Fragment> fragments;

    public PagerSlidingAdapter(FragmentManager fm, String[] titles, ArrayList<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
