/*
 * Shows a shop screen with a vertical tab strip beside a ViewPager of product categories. initView
 * asks the API for the product type list. Reply 100174 in onCompleteData turns each ServiceType
 * into one tab title and one ShopFragment, kept in two lists at matching positions. Those lists
 * feed MViewPagerAdapter, and the tab layout then follows the pager. Tapping the banner opens
 * ImageActivity.
 */
package com.galvara.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.BindView;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.galvara.R;
import com.galvara.fragment.ShopFragment;
import com.galvara.model.ServiceType;
import com.galvara.net.API;
import com.galvara.shopview.adapter.MViewPagerAdapter;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public class ShopActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.shop_tab)
    VerticalTabLayout shopTab;
    @BindView(R.id.shop_view_pager)
    ViewPager shopViewPager;
    @BindView(R.id.banner)
    ImageView banner;
    private ArrayList<String> tabs;
    private ArrayList<Fragment> fragments;

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .flymeOSStatusBarFontColor(R.color.black)
                .init();

        imgBack.setOnClickListener(v -> finishAnim());
        // Both lists are created before the request goes out, because the reply appends to them.
        tabs = new ArrayList<>();
        fragments = new ArrayList<>();
        new API(this, ServiceType.getClassType()).getProductTypeList();
        banner.setOnClickListener(v -> goActivity(ImageActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop;
    }

    @Override
    public void onCompleteData(Base base, int requestCode) {
        super.onCompleteData(base, requestCode);
        switch (requestCode) {
            case 100174:
                if (base.getCode().equals("0")) {
                    List<ServiceType> listData = base.getListData();
                    // An empty list yields a pager with no pages and no tabs.
                    for (int i = 0; i < listData.size(); i++) {
                        tabs.add(listData.get(i).getName());
                        ShopFragment fragment = new ShopFragment();
                        Bundle bundle = new Bundle();
                        // The string id is parsed to an int for the fragment's "id" argument, so
                        // "12" becomes 12. A non-numeric id throws NumberFormatException.
                        bundle.putInt("id", Integer.parseInt(listData.get(i).getId()));
                        fragment.setArguments(bundle);
                        fragments.add(fragment);
                    }

                    MViewPagerAdapter adapter = new MViewPagerAdapter(getSupportFragmentManager(), tabs, fragments);
                    shopViewPager.setAdapter(adapter);
                    // Runs after setAdapter so the tab layout has a filled adapter to follow.
                    shopTab.setupWithViewPager(shopViewPager);

                } else {
                    // On failure the loading dialog closes and initReturnBack receives the
                    // message.
                    closeLoadingDialog();
                    initReturnBack(base.getMsg());
                }
                break;
        }
    }
}
