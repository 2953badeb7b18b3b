/*
 * Shows income statistics as two StatisticsFragment pages, daily and monthly, in a pager with a
 * linked tab bar. Each page receives its period through the "type" argument, 1 for the daily page
 * and 2 for the monthly one, and the back button closes the screen with finishAnim.
 */
package com.galvara.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.base.baseClass.BaseActivity;
import com.galvara.R;
import com.galvara.fragment.StatisticsFragment;
import com.galvara.shopview.adapter.MViewPagerAdapter;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;

/**
 * 收益统计页面
 */
public class MyProfitActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.profit_tab)
    XTabLayout profitTab;
    @BindView(R.id.profit_pager)
    ViewPager profitPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_profit;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).statusBarColor(R.color.white).flymeOSStatusBarFontColor(R.color.black).init();

        imgBack.setOnClickListener(view -> finishAnim());
        initTab();
    }

    /**
     * Titles and fragments are appended in pairs, because the adapter matches them by index.
     */
    private void initTab() {
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();

        titles.add("日统计");
        Bundle bundle = new Bundle();
        // type 1 goes to the 日统计 page; the second page below gets 2 for 月统计.
        bundle.putInt("type", 1);
        StatisticsFragment statisticsFragment = new StatisticsFragment();
        statisticsFragment.setArguments(bundle);
        fragments.add(statisticsFragment);

        titles.add("月统计");
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", 2);
        StatisticsFragment statisticsFragment2 = new StatisticsFragment();
        statisticsFragment2.setArguments(bundle2);
        fragments.add(statisticsFragment2);

        MViewPagerAdapter adapter = new MViewPagerAdapter(getSupportFragmentManager(), titles, fragments);
        profitPager.setAdapter(adapter);
        // Called after setAdapter so the tab bar can build one tab per page from the adapter's
        // titles.
        profitTab.setupWithViewPager(profitPager);
    }
}
