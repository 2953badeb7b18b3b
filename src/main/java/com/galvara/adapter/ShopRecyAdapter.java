/*
 * Fills each shop row with a ServiceData item's product name, price and introduction text, then
 * asks Glide to load the item's image into the row's ImageView using the adapter's context. The
 * text is set at once, while the image arrives after binding.
 */
package com.galvara.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galvara.R;
import com.galvara.model.ServiceData;

import java.util.List;

public class ShopRecyAdapter extends BaseQuickAdapter<ServiceData, BaseViewHolder> {
    public int i=0;

    public ShopRecyAdapter(int layoutResId, @Nullable List<ServiceData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceData item) {
        helper.setText(R.id.item_name,item.getProductName());
        helper.setText(R.id.item_price,item.getPrice());
        helper.setText(R.id.item_introduce,item.getIntroduce());
        Glide.with(mContext).load(item.getImg()).into((ImageView) helper.getView(R.id.item_img));

    }
}
