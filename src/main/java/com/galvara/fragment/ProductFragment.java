/*
 * Hosts a tabbed pager of three ProductItemFragment pages whose numbering starts at the "type"
 * argument read in initView. initTab builds one child for each number and gives each child that
 * number as its own "type" argument. It then picks the title array by range and wires the pager to
 * the sliding tab strip. For example, type 0 yields pages 0, 1 and 2 under productTitles, and type
 * 3 yields pages 3, 4 and 5 under companyTitles.
 */
package com.galvara.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.base.baseClass.BaseFragment;
import com.galvara.R;
import com.galvara.adapter.PagerAdapter;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class ProductFragment extends BaseFragment {

    private String[] productTitles = {"产品介绍", "功能介绍", "常见问题"};
    private String[] companyTitles = {"企业文化", "公司实力", "企业咨询"};


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product;
    }

    @BindView(R.id.product_tab)
    SlidingTabLayout productTab;
    @BindView(R.id.product_pager)
    ViewPager productPager;

    @Override
    protected void initView() {
        // The creator must attach an arguments Bundle before the view is built; a missing "type"
        // key reads as 0.
        int type = getArguments().getInt("type");
        initTab(type);
    }

    private void initTab(int type) {
        // three child pages, numbered from the given type onward
        ArrayList<Fragment> mFragment = new ArrayList<>();
        for (int i = type; i < type + 3; i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", i);
            ProductItemFragment fragment = new ProductItemFragment();
            fragment.setArguments(bundle);
            mFragment.add(fragment);
        }
        PagerAdapter adapter;
        if (type < 3) {
            adapter = new PagerAdapter(getChildFragmentManager(), productTitles, mFragment);
        } else {
            adapter = new PagerAdapter(getChildFragmentManager(), companyTitles, mFragment);
        }
        productPager.setAdapter(adapter);
        productTab.setViewPager(productPager);
    }
}
