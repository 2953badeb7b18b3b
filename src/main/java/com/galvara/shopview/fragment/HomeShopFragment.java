/*
 * On view setup, asks the API for the advert list with the argument "20A", expecting
 * AdvertListBeans replies. onCompleteData and onHiddenChanged only delegate to the base class, so
 * nothing in this class acts on the reply.
 */
package com.galvara.shopview.fragment;

import android.widget.LinearLayout;

import butterknife.BindView;

import com.base.baseClass.BaseFragment;
import com.base.model.Base;
import com.galvara.R;
import com.galvara.model.AdvertListBeans;
import com.galvara.net.API;

import java.util.List;

public class HomeShopFragment extends BaseFragment {

    private List list;
    private int page = 0, type = 1;
    private boolean isMore = true;
    @BindView(R.id.linear_noshop_ShopFragment)
    LinearLayout linearNoshop;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    protected void initView() {
        new API(this, AdvertListBeans.getClassType()).advertList("20A");

    }

    @Override
    public void onCompleteData(Base base, int requestCode) {
        super.onCompleteData(base, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop;
    }

}
