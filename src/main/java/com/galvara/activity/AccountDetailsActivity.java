/*
 * Builds one StatisticsFragment page per tab name, all given the same "time" and "type" from the
 * intent plus their own parentType. The pages are shown in a ViewPager, and an XTabLayout is tied
 * to that pager.
 */
package com.galvara.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.base.baseClass.BaseActivity;
import com.galvara.R;
import com.galvara.fragment.StatisticsFragment;
import com.galvara.shopview.adapter.MViewPagerAdapter;

import java.util.ArrayList;

/**
 * 账户详情 of one day or month (extras "time", "type"): one StatisticsFragment page per profit
 * type, in its parentType mode.
 */
public class AccountDetailsActivity extends BaseActivity {

    private static final String[] NAMES = {"直推奖励", "团队奖励", "营销奖励", "加速器收益"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_details;
    }

    @Override
    protected void initView() {
        String time = getIntent().getStringExtra("time");
        // A missing "type" extra gives 1.
        int type = getIntent().getIntExtra("type", 1);
        findViewById(R.id.img_back).setOnClickListener(v -> finishAnim());
        // title is the R.id.tv_title view found by BaseActivity, so this layout has to contain
        // that id; a missing "time" extra shows as "null".
        title.setText("账户详情 " + time);
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < NAMES.length; i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            // parentType counts from 1 in the order of NAMES, so 直推奖励 gets 1 and 加速器收益 gets 4.
            bundle.putInt("parentType", i + 1);
            bundle.putString("time", time);
            StatisticsFragment fragment = new StatisticsFragment();
            fragment.setArguments(bundle);
            titles.add(NAMES[i]);
            fragments.add(fragment);
        }
        ViewPager pager = findViewById(R.id.pager_AccountDetailsActivity);
        // Titles and fragments go in as two lists in the same order, so page i carries the label
        // NAMES[i].
        pager.setAdapter(new MViewPagerAdapter(getSupportFragmentManager(), titles, fragments));
        XTabLayout tab = findViewById(R.id.tab_AccountDetailsActivity);
        tab.setupWithViewPager(pager);
    }
}
