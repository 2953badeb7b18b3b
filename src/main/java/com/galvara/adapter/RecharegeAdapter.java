/*
 * Shows recharge amounts as cells reading "充X元", with the selected cell in white on a red
 * background and the others in black_333 on a plain background. Tapping a cell clears the select
 * flag on every MoneyBeans entry, sets it on the tapped one and redraws all cells. After any tap,
 * exactly one entry is selected.
 */
package com.galvara.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galvara.R;
import com.galvara.shopview.MoneyBeans;

import java.util.List;

public class RecharegeAdapter  extends BaseQuickAdapter<MoneyBeans,BaseViewHolder> {
    /**
     * The list given to the constructor; the tap handler changes select flags on these entries,
     * which convert reads on the redraw.
     */
    private List<MoneyBeans> data;
    public RecharegeAdapter(int layoutResId, @Nullable List<MoneyBeans> data) {
        super(layoutResId, data);

        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, MoneyBeans item) {
        TextView text = helper.getView(R.id.item);
        // An amount of 100 reads "充100元".
        text.setText("充"+item.getMoney()+"元");

        if(item.getSelect()){
            text.setTextColor(mContext.getResources().getColor(R.color.white));
            text.setBackground(mContext.getResources().getDrawable(R.drawable.bagred15dp));
        }else{
            text.setTextColor(mContext.getResources().getColor(R.color.black_333));
            text.setBackground(mContext.getResources().getDrawable(R.drawable.bag4));
        }


        // single selection: clear all, then mark the tapped one
        text.setOnClickListener(v -> {
            // Clears every entry first so the one set next is the only selected one.
            for (int i=0;i<data.size();i++){
                data.get(i).setSelect(false);

            }
            // The row's layout position is used directly as the index into data.
            data.get(helper.getLayoutPosition()).setSelect(true);
            notifyDataSetChanged();

                    });
    }

}
