/*
 * Shows string titles with the title at index select in red and the rest dark. setSelect stores
 * the index and calls notifyDataSetChanged, so every bound row repaints and the old selection
 * returns to dark. An index outside the list leaves all rows dark.
 */
package com.galvara.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galvara.R;

import java.util.List;

public class TypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    int select=0;

    public void setSelect(int select) {
        this.select = select;
        notifyDataSetChanged();
    }

    public int getSelect() {
        return select;
    }

    public TypeAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.title,item);
        TextView textView=helper.getView(R.id.title);
        if (select==helper.getLayoutPosition()){
            textView.setTextColor(mContext.getResources().getColor(R.color.red));
        }else {
            textView.setTextColor(mContext.getResources().getColor(R.color.black_333));
        }

    }
}
