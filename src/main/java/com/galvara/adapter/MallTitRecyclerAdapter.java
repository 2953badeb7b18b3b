/*
 * Lists ServiceType names, with the selected row in red and every other row in black_333. The
 * selected index is held in select and starts at 0, so the first row is highlighted by default.
 * setSelect stores a new index and redraws all rows so that the highlight moves in a single pass.
 */
package com.galvara.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galvara.R;
import com.galvara.model.ServiceType;

import java.util.List;

public class MallTitRecyclerAdapter extends BaseQuickAdapter<ServiceType, BaseViewHolder> {
    /**
     * Compared against each row's layout position during binding.
     */
    int select =0;
    public MallTitRecyclerAdapter(int layoutResId, @Nullable List<ServiceType> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceType item) {
        helper.setText(R.id.title,item.getName());
        TextView title = helper.getView(R.id.title);
        if(select == helper.getLayoutPosition()){
            title.setTextColor(mContext.getResources().getColor(R.color.red));
        }else{
            title.setTextColor(mContext.getResources().getColor(R.color.black_333));
        }

    }

    /**
     * Redraws every row so only the new index stays red.
     */
    public  void setSelect(int position){
        select =position;
        notifyDataSetChanged();

    }
    public  int getSelect(){

        return select;

    }
}
