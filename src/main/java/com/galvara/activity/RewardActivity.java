/*
 * Shows rewards grouped by product type in swipeable tabs. initView requests the type list through
 * API, and when onCompleteData receives it, one tab title and one RewardFragment per type are
 * built and given to a pager adapter that the tab strip then follows. A separate button opens
 * ActivationActivity.
 */
package com.galvara.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.galvara.R;
import com.galvara.fragment.RewardFragment;
import com.galvara.model.ServiceType;
import com.galvara.net.API;
import com.galvara.shopview.adapter.MViewPagerAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class RewardActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.reward_tab)
    SlidingTabLayout rewardTab;
    @BindView(R.id.reward_view_pager)
    ViewPager rewardViewPager;

    /**
     * Kept in parallel: the title at index i belongs to the fragment at index i.
     */
    private ArrayList<String>tabs;
    private ArrayList<Fragment>fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reward;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).statusBarColor(R.color.white).flymeOSStatusBarFontColor(R.color.black).init();
        imgBack.setOnClickListener(view -> finishAnim());
        tabs=new ArrayList<>();
        fragments=new ArrayList<>();
        // The pager has no adapter until this request returns.
        new API(this, ServiceType.getClassType()).getProductTypeList();
    }

    @Override
    public void onCompleteData(Base base, int requestCode) {
        super.onCompleteData(base, requestCode);
        switch (requestCode){
            case 100174:
                if (base.getCode().equals("0")){
                    List listData = base.getListData();
                    // Each type's id is parsed to an int and passed to its fragment under the key
                    // type; an id that is not a number makes Integer.valueOf throw. An empty list
                    // yields an adapter with no pages.
                    for (int i = 0; i < listData.size(); i++) {
                        tabs.add(((ServiceType)listData.get(i)).getName());
                        RewardFragment rewardFragment =new RewardFragment();
                        Bundle bundle=new Bundle();
                        bundle.putInt("type",Integer.valueOf(((ServiceType)listData.get(i)).getId()));
                        rewardFragment.setArguments(bundle);
                        fragments.add(rewardFragment);
                    }
                    MViewPagerAdapter vpAdapter=new MViewPagerAdapter(getSupportFragmentManager(),tabs,fragments);
                    rewardViewPager.setAdapter(vpAdapter);
                    // Comes after setAdapter, since the tab strip reads its tabs from the pager's
                    // adapter.
                    rewardTab.setViewPager(rewardViewPager);
                }else {
                    closeLoadingDialog();
                    initReturnBack(base.getMsg());
                }
                break;
        }

    }

    @OnClick({R.id.go_activation, R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_activation:
                goActivity(ActivationActivity.class);
                break;
            // img_back also gets a listener in initView; either path closes the screen.
            case R.id.img_back:
                finishAnim();
        }
    }
}
