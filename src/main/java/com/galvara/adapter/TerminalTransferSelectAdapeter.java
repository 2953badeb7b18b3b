/*
 * Lists terminals by their masn text next to a check image. The yes image shows when the item's
 * Boolean select flag is true, and the no image when it is false or null, so items never marked
 * count as unselected.
 */
package com.galvara.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galvara.R;
import com.galvara.model.POSMerchantActivationCodeList;

import java.util.List;

public class TerminalTransferSelectAdapeter extends BaseQuickAdapter<POSMerchantActivationCodeList, BaseViewHolder> {
    public TerminalTransferSelectAdapeter(int layoutResId, @Nullable List<POSMerchantActivationCodeList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, POSMerchantActivationCodeList item) {
        helper.setText(R.id.masn, item.getMasn());
        ImageView imageView = helper.getView(R.id.img_select);
        if (item.getSelect() != null && item.getSelect()) {
            imageView.setImageResource(R.mipmap.yes);
        } else {
            imageView.setImageResource(R.mipmap.no);
        }
    }
}
