/*
 * Shows trade details for one merchant in two tabs of MerchantsDetailsFragment, monthly and daily,
 * under a title built from the launching intent. The activationCode extra is handed to both
 * fragments, which tell the tabs apart by their "type" argument.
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
import com.galvara.fragment.MerchantsDetailsFragment;
import com.galvara.shopview.adapter.MViewPagerAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;

public class MerchantsDetailsActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.merchants_tab)
    SlidingTabLayout merchantsTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchants_details;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .flymeOSStatusBarFontColor(R.color.black)
                .init();
        imgBack.setOnClickListener(v -> finishAnim());
        // Both extras may be absent. String concatenation then shows the title as "null交易详情", and
        // the fragments receive a null code.
        String activationCode = getIntent().getStringExtra("activationCode");
        String name = getIntent().getStringExtra("name");
        tvTitle.setText(name + "交易详情");
        initTab(activationCode);
    }

    private void initTab(String code) {
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        titles.add("按月");
        titles.add("按日");
        // The loop index doubles as the type argument, so 按月 gets type 0 and 按日 gets type 1.
        // Reordering or adding titles changes the types the fragments receive.
        for (int i = 0; i < titles.size(); i++) {
            MerchantsDetailsFragment detailsFragment = new MerchantsDetailsFragment();
            Bundle b = new Bundle();
            b.putInt("type", i);
            b.putString("activationCode", code);
            detailsFragment.setArguments(b);
            fragments.add(detailsFragment);
        }
        MViewPagerAdapter mViewPagerAdapter = new MViewPagerAdapter(getSupportFragmentManager(), titles, fragments);
        viewPager.setAdapter(mViewPagerAdapter);
        // Linked after the adapter is set so the sliding tabs can read page titles from it.
        merchantsTab.setViewPager(viewPager);
    }
}
