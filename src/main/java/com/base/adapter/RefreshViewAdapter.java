/*
 * Fills each row of a single-layout list by passing the row's holder and item to a listener, so
 * the binding lives in the listener and not in an adapter subclass.
 */
package com.base.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 通用的 列表 adapter
 */
public class RefreshViewAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    private RefreshViewAdapterListener listener;
    private int layoutId;

    public RefreshViewAdapter(int layoutResId, List<Object> data, RefreshViewAdapterListener listener) {
        super(layoutResId, data);
        // Kept only to hand to setHolder, so one listener can tell which layout it is filling.
        this.layoutId = layoutResId;
        this.listener = listener;
    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Called for each row being bound; the listener must be non-null.
        listener.setHolder(layoutId, helper, item);
    }

    public interface RefreshViewAdapterListener {
        public void setHolder(int layoutId, BaseViewHolder helper, Object item);
    }
}
