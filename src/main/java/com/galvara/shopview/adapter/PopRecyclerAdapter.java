/*
 * Binds a list of ServiceType items into rows, setting each row's item text view to the type's
 * name.
 */
package com.galvara.shopview.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galvara.R;
import com.galvara.model.ServiceType;

import java.util.List;

public class PopRecyclerAdapter extends BaseQuickAdapter<ServiceType, BaseViewHolder> {
    /**
     * The layout passed in must contain a view with id item, which convert fills.
     */
    public PopRecyclerAdapter(int layoutResId, @Nullable List<ServiceType> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ServiceType serviceType) {
        holder.setText(R.id.item,serviceType.getName());
    }
}
