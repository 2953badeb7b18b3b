/*
 * Binds each MoneyBean's money text into the row's money view, using whatever layout resource id
 * the caller passes in.
 */
package com.galvara.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galvara.R;
import com.galvara.shopview.MoneyBean;

import java.util.List;

public class UpgradeAdapter extends BaseQuickAdapter<MoneyBean, BaseViewHolder> {
    public UpgradeAdapter(int layoutResId, @Nullable List<MoneyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoneyBean item) {
        helper.setText(R.id.money,item.getMoney());
    }
}
