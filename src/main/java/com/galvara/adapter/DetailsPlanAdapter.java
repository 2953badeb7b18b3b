/*
 * RecyclerView adapter for the items of a plan. Each row shows a kind label (消费 for "sale", 还款 for
 * "payment"), a time, an amount, a city and a status icon. The list is handed in through setmList
 * after construction, and getItemCount reads it directly, so setmList must be called before the
 * RecyclerView asks for items. The constructor's type string decides whether the time is shortened
 * to its first ten characters.
 */
package com.galvara.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvara.R;
import com.galvara.model.PlanDetails;

import java.util.List;

public class DetailsPlanAdapter extends RecyclerView.Adapter<DetailsPlanAdapter.ViewHolder> {

    Context mContext;
    List<PlanDetails.PlanItemListBean> mList;
    /**
     * Compared only against "3", which switches the time column to its first ten characters.
     */
    String type;


    public DetailsPlanAdapter(Context context, String type) {
        mContext = context;
        this.type = type;
    }

    /**
     * Replaces the whole list and redraws every row; no per-item change notification is sent.
     */
    public  void  setmList( List<PlanDetails.PlanItemListBean> mList){
        this.mList = mList;
        notifyDataSetChanged();

    }

    @Override
    @NonNull
    public DetailsPlanAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates against the parent without attaching, as RecyclerView adds the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_nestedrecyclerview_detailsplanactivity, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DetailsPlanAdapter.ViewHolder holder, final int position) {
        // A type other than "sale" or "payment" sets neither the label text nor its background.
        if(mList.get(position).getType().equals("sale")){
            holder.tvSate.setText("消费");
            holder.tvSate.setBackgroundResource(R.drawable.tv_bag8dp_red);
        }else if(mList.get(position).getType().equals("payment")){
            holder.tvSate.setText("还款");
            holder.tvSate.setBackgroundResource(R.drawable.tv_bag8dp_green);
        }
        // With type "3", a time such as "yyyy-MM-dd HH:mm" shows only "yyyy-MM-dd"; the time must
        // then hold at least ten characters.
        if(type.equals("3")){
            holder.tvTime.setText(mList.get(position).getPlanTime().substring(0,10));
        }else{
            holder.tvTime.setText(mList.get(position).getPlanTime());
        }


        holder.tvPrice.setText(mList.get(position).getMoney());
        holder.tvAddress.setText(mList.get(position).getCustomizeCity());

        // status icon
        if(mList.get(position).getStatus().equals("0")){
            // Statuses "0" to "3" each select one icon; any other status leaves the icon as it
            // was.
            holder.ivSate.setImageResource(R.mipmap.consumption);
        }else if(mList.get(position).getStatus().equals("1")){
            holder.ivSate.setImageResource(R.mipmap.duired);
        }else if(mList.get(position).getStatus().equals("2")){
            holder.ivSate.setImageResource(R.mipmap.cha);
        }else if(mList.get(position).getStatus().equals("3")){
            holder.ivSate.setImageResource(R.mipmap.duilv);
        }

    }

    /**
     * Looks up the five row views once, when the row is inflated, so binding only sets their
     * content.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvSate,tvTime,tvPrice,tvAddress;
        public ImageView ivSate;

        public ViewHolder(View itemView) {
            super(itemView);
            tvSate = (TextView) itemView.findViewById(R.id.tv_state_DetailsPlanActivity);
            tvTime = (TextView) itemView.findViewById(R.id.tv_date_DetailsPlanActivity);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price_DetailsPlanActivity);
            tvAddress = (TextView) itemView.findViewById(R.id.tv_address_DetailsPlanActivity);
            ivSate = (ImageView) itemView.findViewById(R.id.iv_state_DetailsPlanActivity);
        }
    }

    @Override
    public int getItemCount() {
        // Reads mList directly, so the count follows whatever list setmList last supplied.
        return mList.size();
    }
}
