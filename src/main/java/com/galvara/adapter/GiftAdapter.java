/*
 * Lists PosTypeList names and shows one selected row in red and every other row in black_333. The
 * selected index lives in select and starts at 0, so the first row is highlighted until setSelect
 * is called. setSelect stores the new index and redraws every row, so the old highlight clears and
 * the new one appears in one pass.
 */
package com.galvara.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galvara.R;
import com.galvara.model.PosTypeList;

import java.util.List;

public class GiftAdapter  extends BaseQuickAdapter<PosTypeList, BaseViewHolder> {
    /**
     * Compared with each row's layout position; 0 highlights the first row by default.
     */
    int select =0;
    public GiftAdapter(int layoutResId, @Nullable List<PosTypeList> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, PosTypeList item) {
        helper.setText(R.id.title,item.getName());
        TextView title = helper.getView(R.id.title);
        if(select == helper.getLayoutPosition()){
            title.setTextColor(mContext.getResources().getColor(R.color.red));
        }else{
            title.setTextColor(mContext.getResources().getColor(R.color.black_333));
        }

    }

    /**
     * Redraws every row, not only the old and new selection.
     */
    public  void setSelect(int position){
        select =position;
        notifyDataSetChanged();

    }
    public  int getSelect(){

        return select;

    }
}
