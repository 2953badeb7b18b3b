/*
 * Shows paged team transaction totals, one row per month or per day depending on the "type"
 * argument (0 means month). initRecycler reads the arguments once, and both the binder and the
 * refresh listener capture them. Every request therefore sends the same pageType, type, teamType
 * and merId, and only page changes. A reply with request code 100099 replaces the rows on page 0
 * and is appended on later pages. A reply of fewer than 10 rows stops load-more until the next
 * refresh. Each row shows trading volume, created users, activated users and purchases for the
 * spos, label and POS channels, plus the three volumes summed.
 */
package com.galvara.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.base.baseClass.BaseFragment;
import com.base.model.Base;
import com.base.util.Tool;
import com.base.view.RefreshRecyclerView;
import com.galvara.R;
import com.galvara.model.TeamDetails;
import com.galvara.net.API;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 团队详情
 */
public class TeamDetailsFragment extends BaseFragment {
    @BindView(R.id.recycler)
    RefreshRecyclerView recycler;
    /**
     * Zero-based page index, reset by onRefresh and raised by onLoadMore.
     */
    private int page;
    /**
     * Starts false, so load-more does nothing until onRefresh sets it.
     */
    private boolean isMore;
    @BindView(R.id.linear)
    LinearLayout linear;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team_details;
    }

    @Override
    protected void initView() {
        initRecycler();
    }
    private void initRecycler() {
        // getInt without a default gives 0 when "type" is absent, which selects the monthly
        // layout. merId is null when absent.
        int type = getArguments().getInt("type");
        int pageType = getArguments().getInt("pageType",0);
        String merId = getArguments().getString("merId");
        int teamType = getArguments().getInt("teamType",-1);
        recycler.setAdapter(R.layout.item_team_details, (position, holder, item) -> {
            TeamDetails details = (TeamDetails) item;
            // Monthly rows keep year and month from the date part of createTime. For example,
            // "YYYY-MM-DD hh:mm:ss" becomes "YYYY-MM".
            if (type==0){//月
                holder.setText(R.id.title,"本月总交易额");
                //日期
                String[] dateParts = details.getCreateTime().split(" ")[0].split("-");
                holder.setText(R.id.createTime, dateParts[0]+"-"+dateParts[1]);
            }else {//天
                // Daily rows keep the whole date part before the first space.
                holder.setText(R.id.title,"本日总交易额");
                //日期
                holder.setText(R.id.createTime, details.getCreateTime().split(" ")[0]);
            }
            //刷卡
            holder.setText(R.id.sposTradingVolume, details.getSposTradingVolume());
            //标牌
            holder.setText(R.id.labelTradingVolume, details.getLabelTradingVolume());
            //POS
            holder.setText(R.id.posTradingVolume, details.getPosTradingVolume());
            //创建用户数
            holder.setText(R.id.sposUserCreateNum, details.getSposUserCreateNum());
            holder.setText(R.id.labelUserCreateNum, details.getLabelUserCreateNum());
            holder.setText(R.id.posUserCreateNum, details.getPosUserCreateNum());
            //激活用户数
            holder.setText(R.id.sposUserActivationNum, details.getSposUserActivationNum());
            holder.setText(R.id.labelUserActivationNum,  details.getLabelUserActivationNum());
            holder.setText(R.id.posUserActivationNum,  details.getPosUserActivationNum());
            //购买数量
            holder.setText(R.id.sposPurchaseNum, details.getSposPurchaseNum());
            holder.setText(R.id.labelPurchaseNum, details.getLabelPurchaseNum());
            holder.setText(R.id.posPurchaseNum, details.getPosPurchaseNum());
            // The three volume strings are parsed as doubles and summed before formatting. For
            // example, "100.5", "20" and "0" give 120.5.
            holder.setText(R.id.all_TradingVolume, Tool.numberFormat(Double.parseDouble(details.getPosTradingVolume()) + Double.parseDouble(details.getSposTradingVolume()) + Double.parseDouble(details.getLabelTradingVolume())));

        });
        recycler.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Refresh restarts paging from page 0 and allows load-more again.
                isMore = true;
                page = 0;
                new API(TeamDetailsFragment.this, TeamDetails.getClassType())
                        .transactionDetailsList(pageType,type,page,teamType,merId);
                loadingDialog.show();

            }

            @Override
            public void onLoadMore() {
                // Stops once a short page has cleared isMore.
                if (!isMore) return;
                page = page + 1;
                new API(TeamDetailsFragment.this, TeamDetails.getClassType())
                        .transactionDetailsList(pageType,type,page,teamType,merId);
                loadingDialog.show();

            }
        });
        recycler.setRefreshing(true);
    }
    @Override
    public void onCompleteData(Base base, int requestCode) {
        super.onCompleteData(base, requestCode);
        closeLoadingDialog();
        recycler.setRefreshing(false);
        if (requestCode == 100099) {
            if (base.getCode().equals("0")) {
                closeLoadingDialog();
                List<TeamDetails> list = base.getListData();
                List<TeamDetails> list1 = new ArrayList<>();
                list1.clear();
                if (list != null) {
                    list1.addAll(list);
                }
                // Pages hold up to 10 rows. For example, 6 rows on any page sets isMore to false
                // and blocks further load-more.
                if (list1.size() < 10) {
                    isMore = false;
                }
                // Page 0 replaces the rows and sets empty-state visibility. Later pages append and
                // leave visibility as it was.
                if (page == 0) {
                    if(list1.size()==0){
                        linear.setVisibility(View.VISIBLE);
                        recycler.setVisibility(View.GONE);
                    }else {
                        linear.setVisibility(View.GONE);
                        recycler.setVisibility(View.VISIBLE);
                    }
                    recycler.setData(list1);
                } else {
                    recycler.addData(list1);
                }
            } else {
                closeLoadingDialog();
                // A failed reply shows the server message through initReturnBack and leaves the
                // rows unchanged.
                initReturnBack(base.getMsg());
            }
        }

    }
}
