/*
 * Builds a vertical tab bar with one ExhibitionFragment page per category that the server returns.
 * The "type" argument picks the request: 1 asks for activation types (answered as 100191), and
 * anything else asks for POS types (100205). Either response adds a title to tabs and a page to
 * fragments for each item, giving every page a bundle with the item's code, name and the same
 * type. It then attaches a pager adapter and links the tab layout to the pager. tabs and fragments
 * are created in initView and filled only by the responses.
 */
package com.galvara.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.base.baseClass.BaseFragment;
import com.base.model.Base;
import com.galvara.R;
import com.galvara.model.ActivationTypeList;
import com.galvara.model.PosTypeList;
import com.galvara.net.API;
import com.galvara.shopview.adapter.MViewPagerAdapter;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public class MaterielManageFragment extends BaseFragment {
    @BindView(R.id.shop_tab)
    VerticalTabLayout shopTab;
    @BindView(R.id.shop_view_pager)
    ViewPager shopViewPager;
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_materiel_manage;
    }

    private ArrayList<String> tabs;
    private ArrayList<Fragment> fragments;

    @Override
    protected void initView() {
        // Sets the status bar to a white background with dark text so it stays readable against
        // this screen.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .flymeOSStatusBarFontColor(R.color.black)
                .init();
        tabs = new ArrayList<>();
        fragments = new ArrayList<>();
        // Missing arguments throw here, and a missing "type" key reads as 0, which takes the
        // POS-type branch.
        type = getArguments().getInt("type");

        if (type == 1) {
            new API(this, ActivationTypeList.getClassType()).getActivationTypeList();
        } else {
            new API(this, PosTypeList.getClassType()).getPosTypeList();
        }
    }

    @Override
    public void onCompleteData(Base base, int requestCode) {
        super.onCompleteData(base, requestCode);
        if (requestCode == 100191) {
            if (base.getCode().equals("0")) {
                List<ActivationTypeList> list = base.getListData();
                // A null list returns early, so no adapter is set and the pager stays empty.
                if (list == null) {
                    return;
                }
                for (int i = 0; i < list.size(); i++) {
                    tabs.add(list.get(i).getActivationTypeName());
                    ExhibitionFragment exhibitionFragment = new ExhibitionFragment();
                    Bundle bundle = new Bundle();
                    // Both branches store the code under "activationTypeCode", so
                    // ExhibitionFragment reads one key whichever list the code came from.
                    bundle.putString("activationTypeCode", list.get(i).getActivationTypeCode());
                    bundle.putString("name", list.get(i).getActivationTypeName());
                    bundle.putInt("type", type);
                    exhibitionFragment.setArguments(bundle);
                    fragments.add(exhibitionFragment);
                }
                // The child fragment manager is used because the pages are nested inside this
                // fragment.
                MViewPagerAdapter mViewPagerAdapter = new MViewPagerAdapter(getChildFragmentManager(), tabs, fragments);
                shopViewPager.setAdapter(mViewPagerAdapter);
                // The link is made after the adapter is set, so the tab layout has pages and
                // titles to mirror.
                shopTab.setupWithViewPager(shopViewPager);
            } else {
                // On a failed response the loading dialog is closed and the server message goes to
                // initReturnBack.
                closeLoadingDialog();
                initReturnBack(base.getMsg());
            }
        } else if (requestCode == 100205) {
            if (base.getCode().equals("0")) {
                List<PosTypeList> list = base.getListData();
                if (list == null) {
                    return;
                }
                for (int i = 0; i < list.size(); i++) {
                    // POS types give their title and code through getName and getCode, where
                    // activation types use their own getters.
                    tabs.add(list.get(i).getName());
                    ExhibitionFragment exhibitionFragment = new ExhibitionFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("activationTypeCode", list.get(i).getCode());
                    bundle.putString("name", list.get(i).getName());
                    bundle.putInt("type", type);
                    exhibitionFragment.setArguments(bundle);
                    fragments.add(exhibitionFragment);
                }
                MViewPagerAdapter mViewPagerAdapter = new MViewPagerAdapter(getChildFragmentManager(), tabs, fragments);
                shopViewPager.setAdapter(mViewPagerAdapter);
                shopTab.setupWithViewPager(shopViewPager);
            } else {
                closeLoadingDialog();
                initReturnBack(base.getMsg());
            }
        }
    }
}
