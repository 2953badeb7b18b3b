/*
 * Serves a fixed list of fragments to a ViewPager, one page per list entry. Page titles are
 * optional and come from a parallel list of strings.
 */
package com.galvara.shopview.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class MViewPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments;
    private ArrayList<String> tabs;

    public MViewPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    /**
     * tabs must hold at least as many entries as fragments, because getPageTitle indexes it with
     * the same position.
     */
    public MViewPagerAdapter(FragmentManager fm, ArrayList<String> tabs, ArrayList<Fragment> fragments) {
        super(fm);
        this.tabs = tabs;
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

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // With the two-argument constructor, tabs stays null and the title falls back to the
        // superclass value.
        if (tabs != null) {
            return tabs.get(position);
        }
        return super.getPageTitle(position);
    }
}
