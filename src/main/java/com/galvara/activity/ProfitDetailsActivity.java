/*
 * Shows the profit details screen: a title bar with a back button and two swipeable tabs, monthly
 * and daily, each backed by its own ProfitDetailsFragment. initView styles the status bar with
 * white background and dark text, wires the back button, sets the title and then builds the tabs.
 */
package com.galvara.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.base.baseClass.BaseActivity;
import com.galvara.R;
import com.galvara.fragment.ProfitDetailsFragment;
import com.galvara.shopview.adapter.MViewPagerAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;

//收益明细
public class ProfitDetailsActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.profit_tab)
    SlidingTabLayout profitTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profit_details;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .flymeOSStatusBarFontColor(R.color.black)
                .init();
        imgBack.setOnClickListener(view -> finishAnim());
        tvTitle.setText("收益明细");

        initTab();
    }

    private void initTab() {

        ArrayList<String> names = new ArrayList<>();
        ArrayList<Fragment> fragments=new ArrayList<>();
        names.add("按月");
        names.add("按日");

        // The loop index doubles as the fragment's "type" argument, so the first title gets type 0
        // and the second type 1. Reordering the names changes which tab receives which type.
        for (int i = 0; i <names.size() ; i++) {
            ProfitDetailsFragment profitDetailsFragment=new ProfitDetailsFragment();
            Bundle bundle=new Bundle();
            bundle.putInt("type",i);
            profitDetailsFragment.setArguments(bundle);
            fragments.add(profitDetailsFragment);
        }
        // Titles and fragments are passed as parallel lists, so both must hold the same number of
        // entries in the same order.
        MViewPagerAdapter mViewPagerAdapter = new MViewPagerAdapter(getSupportFragmentManager(), names, fragments);
        viewPager.setAdapter(mViewPagerAdapter);
        // The tab strip is attached after the adapter is set, because it reads its tab count and
        // titles from the pager's adapter.
        profitTab.setViewPager(viewPager);
    }
}
