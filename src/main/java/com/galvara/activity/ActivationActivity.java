/*
 * Makes two ActivationFragment pages, 激活商户 and 终端商户, each passed the intent's "type" and
 * "typeCode" plus its own type1. The pages are shown in a ViewPager, and an XTabLayout is tied to
 * that pager.
 */
package com.galvara.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.base.baseClass.BaseActivity;
import com.galvara.R;
import com.galvara.fragment.ActivationFragment;
import com.galvara.shopview.adapter.MViewPagerAdapter;

import java.util.ArrayList;

/**
 * 激活查询 (extras "typeCode", "type"): ActivationFragment pages for activated merchants (type1 3)
 * and terminal merchants (type1 2).
 */
public class ActivationActivity extends BaseActivity {

    private static final String[] NAMES = {"激活商户", "终端商户"};
    /**
     * Runs parallel to NAMES: page i gets type1 TYPES[i], so 激活商户 gets 3 and 终端商户 gets 2. The two
     * arrays must keep the same length and order.
     */
    private static final int[] TYPES = {3, 2};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_activation;
    }

    @Override
    protected void initView() {
        findViewById(R.id.img_back).setOnClickListener(v -> finishAnim());
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < NAMES.length; i++) {
            Bundle bundle = new Bundle();
            // A missing "type" extra gives 0, and a missing "typeCode" is passed on as null.
            bundle.putInt("type", getIntent().getIntExtra("type", 0));
            bundle.putInt("type1", TYPES[i]);
            bundle.putString("typeCode", getIntent().getStringExtra("typeCode"));
            ActivationFragment fragment = new ActivationFragment();
            fragment.setArguments(bundle);
            titles.add(NAMES[i]);
            fragments.add(fragment);
        }
        ViewPager pager = findViewById(R.id.pager_ActivationActivity);
        // Titles and fragments go to MViewPagerAdapter as two lists in the same order, so each tab
        // label matches its page.
        pager.setAdapter(new MViewPagerAdapter(getSupportFragmentManager(), titles, fragments));
        XTabLayout tab = findViewById(R.id.tab_ActivationActivity);
        tab.setupWithViewPager(pager);
    }
}
