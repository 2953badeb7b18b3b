/*
 * Binds ServiceType names into a list where one row, chosen by the stored position, shows its
 * select view with red text, while every other row hides that view and uses dark text. The marked
 * row starts at index 0. setPosition only stores a new index, so callers refresh the adapter
 * afterwards for convert to repaint the rows.
 */
package com.galvara.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galvara.R;
import com.galvara.model.ServiceType;

import java.util.List;

public class ServiceTypeRecyAdapter extends BaseQuickAdapter<ServiceType, BaseViewHolder> {
    private List<ServiceType> data;
    private int position=0;
    public ServiceTypeRecyAdapter(int layoutResId, @Nullable List<ServiceType> data) {
        super(layoutResId, data);
        this.data = data;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceType item) {
        TextView text=helper.getView(R.id.item_text);
        TextView select=helper.getView(R.id.select_btn);
        text.setText(item.getName());
        if (position==helper.getLayoutPosition()){
            select.setVisibility(View.VISIBLE);
            text.setTextColor(mContext.getResources().getColor(R.color.red_ff));
        }else {
            select.setVisibility(View.GONE);
            text.setTextColor(mContext.getResources().getColor(R.color.black_333));
        }
    }
}
