/*
 * Fragment pager that takes its titles and page count from one list and its fragments from
 * another, so the fragment list needs an entry for every title. setFragmentList swaps in new
 * fragments and notifies the pager. The overridden notifyDataSetChanged records the page count,
 * and getItemPosition then answers POSITION_NONE for that many calls, which makes the pager drop
 * and rebuild the pages it holds. For example, with 3 titles the next 3 calls return POSITION_NONE
 * and later calls fall back to the default.
 */
package com.galvara.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class MyPagerAdapter extends FragmentPagerAdapter {
    private Context context;
    private List<Fragment> fragmentList;
    private List<String> list_Title;

    /**
     * Remaining number of getItemPosition calls that should report POSITION_NONE after a data
     * change.
     */
    private int mChildCount = 0;


    public MyPagerAdapter(FragmentManager fm, Context context, List<Fragment> fragments, List<String> list) {
        super(fm);
        this.context = context;
        this.fragmentList = fragments;
        this.list_Title = list;
    }
    public void setFragmentList(List<Fragment> fragments){
        this.fragmentList = fragments;
        this.notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        // Set before super so the pager's repositioning pass, triggered by super, sees the new
        // count.
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }
    @Override
    public int getCount() {
        // Counts titles, not fragments.
        return list_Title.size();

    }
    @Override
    public CharSequence getPageTitle(int position) {
        return list_Title.get(position);
    }
    @Override
    public int getItemPosition(Object object) {
        // Counts down once per call; at 0 the default answer applies again.
        if (mChildCount > 0) {
            mChildCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }
    /**
     * A new fragment object usually gives a different id, so the pager builds it instead of
     * reusing the fragment stored under the old id.
     */
    @Override
    public long getItemId(int position) {
        // Android会根据getItemId返回的id判断Item是否被改变，所以你需要返回真实的id，当然如果不需要更新Item，就原样返回
        return  fragmentList.get(position).hashCode();
    }
}
