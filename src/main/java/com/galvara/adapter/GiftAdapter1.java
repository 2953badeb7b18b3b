/*
 * Lists ActivationTypeList entries by their activation type name, showing the selected row in red
 * and all others in black_333. The selected index is kept in select, starting at 0, so the first
 * row is highlighted by default. setSelect replaces the index and redraws every row, which moves
 * the highlight in one pass.
 */
package com.galvara.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galvara.R;
import com.galvara.model.ActivationTypeList;

import java.util.List;

public class GiftAdapter1 extends BaseQuickAdapter<ActivationTypeList, BaseViewHolder> {
    /**
     * Matched against each row's layout position when the row is bound.
     */
    int select =0;
    public GiftAdapter1(int layoutResId, @Nullable List<ActivationTypeList> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ActivationTypeList item) {
        helper.setText(R.id.title,item.getActivationTypeName());
        TextView title = helper.getView(R.id.title);
        if(select == helper.getLayoutPosition()){
            title.setTextColor(mContext.getResources().getColor(R.color.red));
        }else{
            title.setTextColor(mContext.getResources().getColor(R.color.black_333));
        }

    }

    /**
     * Triggers a full redraw so the previous row loses its red colour.
     */
    public  void setSelect(int position){
        select =position;
        notifyDataSetChanged();

    }
    public  int getSelect(){

        return select;

    }
}
