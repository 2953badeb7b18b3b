/*
 * Shows a four-tab order screen. initView builds a list of tab titles and a matching list of
 * OrderFragment pages, giving each page a "type" argument. It hands both lists to
 * MViewPagerAdapter, links the SlidingTabLayout to the ViewPager, and then selects the tab whose
 * index came in the "position" intent extra.
 */
package com.galvara.shopview.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.BindView;

import com.base.baseClass.BaseActivity;
import com.galvara.R;
import com.galvara.shopview.adapter.MViewPagerAdapter;
import com.galvara.shopview.fragment.OrderFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;

public class OrderActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.order_tab)
    SlidingTabLayout orderTab;
    @BindView(R.id.order_view_pager)
    ViewPager orderViewPager;

    @Override
    protected void initView() {
        // Index of the tab to open first; it is 0, the first tab, when the caller sets no extra.
        int position = getIntent().getIntExtra("position", 0);

        ImmersionBar.with(this).statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .flymeOSStatusBarFontColor(R.color.black)
                .init();
        // The two lists are matched by index: title i labels fragment i. Adding or reordering a
        // page means changing both lists together.
        ArrayList<String> tab = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();

        tab.add("全部");
        tab.add("待付款");
        tab.add("待收货");
        tab.add("已完成");
        OrderFragment fragment0 = new OrderFragment();
        Bundle b0 = new Bundle();
        // Each page reads "type" in its own initView. This page gets an empty string, and the
        // other three get "0", "3" and "4".
        b0.putString("type", "");
        fragment0.setArguments(b0);
        fragments.add(fragment0);

        OrderFragment fragment1 = new OrderFragment();
        Bundle b1 = new Bundle();
        b1.putString("type", "0");
        fragment1.setArguments(b1);
        fragments.add(fragment1);

        OrderFragment fragment2 = new OrderFragment();
        Bundle b2 = new Bundle();
        b2.putString("type", "3");
        fragment2.setArguments(b2);
        fragments.add(fragment2);

        OrderFragment fragment3 = new OrderFragment();
        Bundle b3 = new Bundle();
        b3.putString("type", "4");
        fragment3.setArguments(b3);
        fragments.add(fragment3);

        MViewPagerAdapter adapter = new MViewPagerAdapter(getSupportFragmentManager(), tab, fragments);
        orderViewPager.setAdapter(adapter);
        orderTab.setViewPager(orderViewPager);

        // Both the tab strip and the pager are given the start index, so the highlighted tab
        // matches the page shown.
        orderTab.onPageSelected(position);
        orderViewPager.setCurrentItem(position);

        imgBack.setOnClickListener(view -> finishAnim());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }
}
