/*
 * Shows string tabs whose text turns highlight red at the selected layout position and dark
 * elsewhere, and reports taps through the ItemOnclick callback. Selection starts at 0 and moves
 * only on a tap made while a callback is registered.
 */
package com.galvara.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galvara.R;

import java.util.List;

public class TabReyclerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public void setItemOnclick(ItemOnclick itemOnclick) {
        this.itemOnclick = itemOnclick;
    }

    public ItemOnclick itemOnclick;
    public int selectPosition=0;

    public TabReyclerAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item,item);
        TextView textView=helper.getView(R.id.item);
        if (selectPosition==helper.getLayoutPosition()){
            textView.setTextColor(mContext.getResources().getColor(R.color.red_ffc));
        }else {
            textView.setTextColor(mContext.getResources().getColor(R.color.black_333));
        }
        // The tapped row recolours itself at once, but the row selected before keeps its red
        // colour until it is bound again.
        textView.setOnClickListener(v -> {
            if (null != itemOnclick) {
                selectPosition=helper.getLayoutPosition();
                textView.setTextColor(mContext.getResources().getColor(R.color.red_ffc));
                itemOnclick.onclick(helper.getLayoutPosition());
            }
        });
    }

    public interface ItemOnclick{
        void onclick(int position);
    }
}
