/*
 * Binds Shop items to rows showing the name, price and image, and registers the purchase button
 * for child click callbacks.
 */
package com.galvara.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galvara.R;
import com.galvara.model.Shop;

import java.util.List;

public class HomeRecyclerAdapter extends BaseQuickAdapter<Shop, BaseViewHolder> {

    public HomeRecyclerAdapter(int layoutResId, @Nullable List<Shop> data) {

        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Shop shop) {
        helper.setText(R.id.item_productName, shop.getProductName());
        // The price is turned into text with String.valueOf before it is set.
        helper.setText(R.id.item_price, String.valueOf(shop.getPrice()));
        Glide.with(mContext).load(shop.getImg()).into((ImageView) helper.getView(R.id.item_good_img));

        // Registers the button with the adapter's child-click mechanism, so its taps go to the
        // item-child listener instead of the row click.
        helper.addOnClickListener(R.id.btn_purchase );
    }



}
