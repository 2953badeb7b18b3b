/*
 * Shows transaction details with two tabs, each a TeamDetailsFragment that receives the same
 * filter arguments plus its own tab index. initView reads teamType, pageType, merchantName and
 * merId from the intent and picks the title. It then calls initTab, which builds the fragments and
 * attaches them to the pager and tab strip. The extras must be read before initTab runs, because
 * each fragment's Bundle copies these fields.
 */
package com.galvara.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.base.baseClass.BaseActivity;
import com.galvara.R;
import com.galvara.fragment.TeamDetailsFragment;
import com.galvara.shopview.adapter.MViewPagerAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;

/**
 * 直营商户交易额
 */
public class TeamDetailsActivity extends BaseActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.team_tab)
    SlidingTabLayout teamTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Both default to -1 when the intent lacks the extra.
     */
    private int teamType;
    private int pageType;
    private String merId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_details;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).
                statusBarColor(R.color.white).flymeOSStatusBarFontColor(R.color.black).init();
        teamType = getIntent().getIntExtra("teamType", -1);
        pageType = getIntent().getIntExtra("pageType", -1);
        String merchantName = getIntent().getStringExtra("merchantName");
        merId = getIntent().getStringExtra("merId");
        // teamType 0 gets the direct-merchant title. Any other value, including the missing -1,
        // gets the team title. For example, merchantName "A" gives "A" followed by the
        // team-details suffix, and a null or empty name gives the plain team title.
        if (teamType == 0) {
            tvTitle.setText("直营商户交易额");
        } else {
            if (merchantName == null || merchantName.isEmpty()) {
                tvTitle.setText("团队交易额");
            } else {
                tvTitle.setText(merchantName + "团队详情");
            }
        }
        imgBack.setOnClickListener(view -> finishAnim());
        initTab();
    }

    private void initTab() {
        ArrayList<String> titleList = new ArrayList<>();
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        titleList.add("按月");
        titleList.add("按日");
        // The tab index becomes "type": 0 for the first (monthly) tab and 1 for the second (daily)
        // tab.
        for (int i = 0; i < titleList.size(); i++) {
            TeamDetailsFragment detailsFragment = new TeamDetailsFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", i);
            bundle.putInt("teamType", teamType);
            // merId is stored as-is and may be null when the extra was not supplied.
            bundle.putString("merId", merId);
            bundle.putInt("pageType", pageType);
            detailsFragment.setArguments(bundle);
            fragmentList.add(detailsFragment);
        }
        MViewPagerAdapter pagerAdapter = new MViewPagerAdapter(getSupportFragmentManager(), titleList, fragmentList);
        viewPager.setAdapter(pagerAdapter);
        // The adapter is set first because the tab strip takes its page count and titles from the
        // pager's adapter.
        teamTab.setViewPager(viewPager);
    }
}
