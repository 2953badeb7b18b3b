/*
 * Lets callers pass tab titles as an array, which is copied into an ArrayList for
 * MViewPagerAdapter.
 */
package com.galvara.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.galvara.shopview.adapter.MViewPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * MViewPagerAdapter titled from an array.
 */
public class PagerAdapter extends MViewPagerAdapter {

    public PagerAdapter(FragmentManager fm, String[] titles, ArrayList<Fragment> fragments) {
        // Wrapping Arrays.asList in a new ArrayList gives a resizable list instead of a fixed-size
        // view of the array.
        super(fm, new ArrayList<>(Arrays.asList(titles)), fragments);
    }
}
