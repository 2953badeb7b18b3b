/*
 * Shows a paged profit list in one of two modes, chosen by the parentType argument. When
 * parentType is -1, it lists profit per period from getMyProfitList. Any other value lists
 * per-merchant entries from getMyProfitListByType, filtered by type, parentType and the time
 * string. Both modes share one item layout, the page/isMore counters and onCompleteData.
 * onCompleteData accepts request codes 100171 and 100173 and either replaces or appends rows
 * depending on page. The parentType fixed in initView picks both the row binder's cast and the
 * request that refresh and load-more send.
 */
package com.galvara.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.base.baseClass.BaseFragment;
import com.base.model.Base;
import com.base.util.Tool;
import com.base.view.RefreshRecyclerView;
import com.galvara.R;
import com.galvara.activity.AccountDetailsActivity;
import com.galvara.model.Profit;
import com.galvara.model.ProfitListByType;
import com.galvara.net.API;

import java.util.ArrayList;
import java.util.List;

public class StatisticsFragment extends BaseFragment {

    @BindView(R.id.recycler)
    RefreshRecyclerView recycler;
    @BindView(R.id.linear)
    LinearLayout linear;
    /**
     * Zero-based page index; onRefresh resets it and onLoadMore raises it.
     */
    private int page=0;
    /**
     * Starts true, unlike the other list fragments; onRefresh also sets it.
     */
    private boolean isMore=true;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_statistics;
    }

    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        // type defaults to 1. A parentType of -1 (also the default) selects the per-period mode.
        // The time argument is only sent in the per-merchant mode.
        int type = arguments.getInt("type",1);
        int parentType= arguments.getInt("parentType",-1);
        initRecycler(parentType,type,arguments.getString("time"));
    }
    private void initRecycler(int parentType,int type,String time) {
        // The dialog is shown before the first refresh and is closed in onCompleteData.
        loadingDialog.show();
        if (parentType==-1){
            recycler.setAdapter(R.layout.item_recyclerview_profit, (position, holder, item) -> {
                Profit profit = (Profit) item;
                // The staticProfit view shows the formatted sum of static and dynamic profit. The
                // dynamicProfit view shows tax revenue, so view ids do not match the values they
                // show.
                holder.setText(R.id.staticProfit, Tool.numberFormat(profit.getStaticProfit()+profit.getDynamicProfit()));
                holder.setText(R.id.dynamicProfit, profit.getTaxRevenue());
                holder.setText(R.id.integral, profit.getIntegral());
                holder.setText(R.id.time, profit.getTime());
                // Rows alternate backgrounds by layout position: even positions use white3 and odd
                // positions use white.
                if (holder.getLayoutPosition() % 2 == 0) {
                    holder.getView(R.id.linear_item).setBackground(getActivity().getResources().getDrawable(R.color.white3));
                } else {
                    holder.getView(R.id.linear_item).setBackground(getActivity().getResources().getDrawable(R.color.white));
                }
                // Tapping a period row opens its account details, passing that row's time and the
                // fragment's type.
                holder.setOnClickListener(R.id.linear_item,v -> {
                    //跳转到账户详情
                    Intent intent1 = new Intent(getActivity(), AccountDetailsActivity.class);
                    intent1.putExtra("time", profit.getTime());
                    intent1.putExtra("type",type);
                    goActivity(intent1);
                });
            });
        }else {
            recycler.setAdapter(R.layout.item_recyclerview_profit, (position, holder, item) -> {
                ProfitListByType listByType = (ProfitListByType) item;
                // Masks the phone number by keeping the first 3 characters and everything from
                // index 7 onward. For example, 13812345678 becomes 138****5678.
                holder.setText(R.id.staticProfit, listByType.getMerchantPhone().substring(0,3)+"****"+listByType.getMerchantPhone().substring(7));
                // In this mode the integral view shows the order amount and the dynamicProfit view
                // shows the transaction amount.
                holder.setText(R.id.integral, listByType.getOrderAmount());
                holder.setText(R.id.dynamicProfit, listByType.getTrxAmt());
                holder.setText(R.id.time, listByType.getCreateTime());
                if (holder.getLayoutPosition() % 2 == 0) {
                    holder.getView(R.id.linear_item).setBackground(getActivity().getResources().getDrawable(R.color.white3));
                } else {
                    holder.getView(R.id.linear_item).setBackground(getActivity().getResources().getDrawable(R.color.white));
                }

            });
        }

        recycler.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {

            @Override
            public void onRefresh() {
                isMore = true;
                page = 0;
                // The same parentType test as in the binder picks the request, so each reply
                // matches the binder's cast.
                if (parentType==-1){
                    new API(StatisticsFragment.this, Profit.getClassType())
                            .getMyProfitList(page,type);
                }else {
                    new API(StatisticsFragment.this, ProfitListByType.getClassType())
                            .getMyProfitListByType(page,type,parentType,time);
                }
                loadingDialog.show();

            }

            @Override
            public void onLoadMore() {
                if (!isMore) return;
                // page is raised before the request. A failed reply lowers it again in
                // onCompleteData.
                page = page + 1;
                if (parentType==-1){
                    new API(StatisticsFragment.this, Profit.getClassType())
                            .getMyProfitList(page,type);
                }else {
                    new API(StatisticsFragment.this, ProfitListByType.getClassType())
                            .getMyProfitListByType(page,type,parentType,time);
                }
                loadingDialog.show();

            }
        });
        recycler.setRefreshing(true);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCompleteData(Base base, int requestCode) {
        super.onCompleteData(base, requestCode);
        closeLoadingDialog();
        recycler.setRefreshing(false);
        //查询收益
        if (requestCode == 100171 || requestCode==100173) {
            // base and its code are checked for null before the comparison, so a missing code
            // takes the failure branch.
            if (base!=null&&base.getCode()!=null&&base.getCode().equals("0")) {
                // A raw List lets one path carry either Profit or ProfitListByType rows.
                List rows = new ArrayList<>();
                rows.clear();
                if (requestCode == 100171) {
                    rows.addAll(base.getListData());
                }else {
                    rows.addAll(base.getListData());
                }
                // Pages hold up to 10 rows, and a shorter reply ends load-more until the next
                // refresh. For example, 4 rows on page 2 sets isMore to false.
                if (rows.size() < 10) {
                    isMore = false;
                }
                // Page 0 replaces the rows and sets empty-state visibility. Later pages only
                // append.
                if (page == 0) {
                    recycler.setData(rows);
                    if (rows.size()==0){
                        linear.setVisibility(View.VISIBLE);
                        recycler.setVisibility(View.GONE);
                    }else {
                        linear.setVisibility(View.GONE);
                        recycler.setVisibility(View.VISIBLE);
                    }
                } else {
                    recycler.addData(rows);
                }
            } else {
                closeLoadingDialog();
                // Stepping page back keeps it at 0 or above, so the next load-more retries the
                // page that failed.
                if (page > 0) page--;
                initReturnBack(base.getMsg());
            }
        }


    }
}
