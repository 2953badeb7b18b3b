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

/**
 * Host with two tabs, batch transfer and range transfer. Both fragments get the same "code" and
 * "nowMerId" extras.
 */
public class TerminalTransferActivity extends BaseActivity {
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.img_back)
    ImageView imgBack;

    @Override
    protected void initView() {
        String code=getIntent().getStringExtra("code");
        String nowmerid=getIntent().getStringExtra("nowMerId");
        imgBack.setOnClickListener(view ->finishAnim());
        // statusBarColor is given a color resource id and fitsSystemWindows keeps the layout from
        // sitting under the status bar.
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true)
                .statusBarColor(R.color.white).flymeOSStatusBarFontColor(R.color.black).init();
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Titles and fragments are matched by index, so both lists must keep the same order and
        // length.
        titles.add("批量划拨");
        titles.add("区间划拨");
        TerminalTransferSelectFragment mia = new TerminalTransferSelectFragment();
        Bundle data0 = new Bundle();
        data0.putString("code",code);
        data0.putString("nowMerId",nowmerid);
        mia.setArguments(data0);
        fragments.add(mia);
        TerminalTransferFragment two = new TerminalTransferFragment();
        // Both fragments share one Bundle. A fragment that changes its arguments changes what the
        // other one sees.
        two.setArguments(data0);
        fragments.add(two);

        MViewPagerAdapter adapter=new MViewPagerAdapter(getSupportFragmentManager(),titles,fragments);
        viewPager.setAdapter(adapter);
        tab.setViewPager(viewPager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_terminal_transfer;
    }
}
