/*
 * Hosts two tabs over a ViewPager, each backed by its own fragment. The "code" and "nowMerId"
 * extras from the starting intent are passed on as fragment arguments. Titles and fragments are
 * added in the same order, so the first title labels TerminalTransferSelectFragment and the second
 * labels TerminalTransferFragment.
 */
package com.galvara.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.BindView;

import com.base.baseClass.BaseActivity;
import com.galvara.R;
import com.galvara.fragment.TerminalTransferFragment;
import com.galvara.fragment.TerminalTransferSelectFragment;
import com.galvara.shopview.adapter.MViewPagerAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;

public class TerminalTransferActivity extends BaseActivity {
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.img_back)
    ImageView imgBack;

    @Override
    protected void initView() {
        // Either extra is null if the caller did not set it, and is passed on as null.
        String code=getIntent().getStringExtra("code");
        String nowMerId=getIntent().getStringExtra("nowMerId");
        imgBack.setOnClickListener(view ->finishAnim());
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true)
                .statusBarColor(R.color.white).flymeOSStatusBarFontColor(R.color.black).init();
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        titles.add("批量划拨");
        titles.add("区间划拨");
        TerminalTransferSelectFragment batchFragment = new TerminalTransferSelectFragment();
        Bundle args = new Bundle();
        args.putString("code",code);
        args.putString("nowMerId",nowMerId);
        batchFragment.setArguments(args);
        fragments.add(batchFragment);
        TerminalTransferFragment rangeFragment = new TerminalTransferFragment();
        // Both fragments are given the same Bundle holding code and nowMerId.
        rangeFragment.setArguments(args);
        fragments.add(rangeFragment);

        MViewPagerAdapter adapter=new MViewPagerAdapter(getSupportFragmentManager(),titles,fragments);
        viewPager.setAdapter(adapter);
        // The tab strip builds its tabs from the pager, so the adapter has to be set on the pager
        // first.
        tab.setViewPager(viewPager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_terminal_transfer;
    }
}
