/*
 * Sets up a vertical tab strip linked to a view pager holding two MaterielManageFragment pages,
 * one per POS kind, with a back button and a link to RecordActivity. tabs and fragments are
 * parallel lists: the title at each index belongs to the fragment at the same index, and both go
 * to MViewPagerAdapter together. onCompleteData also handles the type-list response flag by adding
 * category names to tabs.
 */
package com.galvara.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.galvara.R;
import com.galvara.fragment.MaterielManageFragment;
import com.galvara.model.ServiceType;
import com.galvara.shopview.adapter.MViewPagerAdapter;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public class MaterielManageActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.shop_tab)
    VerticalTabLayout shopTab;
    @BindView(R.id.shop_view_pager)
    ViewPager shopViewPager;
    @BindView(R.id.go_record)
    TextView goRecord;
    private ArrayList<String> tabs;
    private ArrayList<Fragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_materiel_manage;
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
        goRecord.setOnClickListener(v -> goActivity(RecordActivity.class));
        tabs = new ArrayList<>();
        fragments = new ArrayList<>();
        initTab();
    }

    private void initTab() {
        // The order here must match the fragments added below: index 0 is 传统POS with type 2, index
        // 1 is 手机POS with type 1.
        tabs.add("传统POS");
        tabs.add("手机POS");
        MaterielManageFragment f1 = new MaterielManageFragment();
        Bundle b1=new Bundle();
        // Each fragment reads its kind from the "type" argument, so the two pages differ only by
        // this value.
        b1.putInt("type",2);
        f1.setArguments(b1);
        fragments.add(f1);
        MaterielManageFragment f2 = new MaterielManageFragment();
        Bundle b2=new Bundle();
        b2.putInt("type",1);
        f2.setArguments(b2);
        fragments.add(f2);
        MViewPagerAdapter mViewPagerAdapter = new MViewPagerAdapter(getSupportFragmentManager(), tabs, fragments);
        shopViewPager.setAdapter(mViewPagerAdapter);
        // The tab strip is linked after the pager has its adapter so it can take its tabs from the
        // adapter.
        shopTab.setupWithViewPager(shopViewPager);
    }

    @Override
    public void onCompleteData(Base base, int requestCode) {
        super.onCompleteData(base, requestCode);
        switch (requestCode) {
            case 100174:
                if (base.getCode().equals("0")) {
                    List<ServiceType> types = base.getListData();
                    // Reads indexes 0 to 2 without a size check, so a list of fewer than three
                    // entries throws IndexOutOfBoundsException. The names are appended after the
                    // two fixed titles, and no fragments are added for them.
                    for (int i = 0; i < 3; i++) {
                        tabs.add(types.get(i).getName());
                    }
                } else {
                    closeLoadingDialog();
                    initReturnBack(base.getMsg());
                }
                break;
            default:
                break;
        }
    }

}
