/*
 * Shows a paged list of trading records for one activationCode and type. Pull-to-refresh resets to
 * page 0 and load-more asks for the next page. Results with request code 100193 replace the list
 * on page 0 and are appended on later pages. A page shorter than 10 rows sets isMore to false,
 * which stops further load-more requests. page and isMore are shared between the refresh listener
 * and onCompleteData.
 */
package com.galvara.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.base.baseClass.BaseFragment;
import com.base.model.Base;
import com.base.util.Tool;
import com.base.view.RefreshRecyclerView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galvara.R;
import com.galvara.model.TeamDetails;
import com.galvara.net.API;

import java.util.ArrayList;
import java.util.List;

public class MerchantsDetailsFragment extends BaseFragment {

    @BindView(R.id.recycler)
    RefreshRecyclerView recycler;
    @BindView(R.id.linear)
    LinearLayout linear;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_merchants_details;
    }

    private boolean isMore;
    private int page;

    @Override
    protected void initView() {
        initRecycler();
    }

    private void initRecycler() {
        // Both values are read once and captured by the listeners, so every page request uses the
        // same filter.
        String activationCode = getArguments().getString("activationCode");
        int type = getArguments().getInt("type");
        recycler.setAdapter(R.layout.item_merchants_details, (i, viewHolder, o) -> {
            TeamDetails details = (TeamDetails) o;
            // tradingVolume must be a numeric string, since Double.parseDouble throws otherwise,
            // and only the date part of createTime before the space is shown.
            viewHolder.setText(R.id.all_TradingVolume, Tool.numberFormat(Double.parseDouble(details.getTradingVolume())));
            viewHolder.setText(R.id.createTime, details.getCreateTime().split(" ")[0]);
        });
        recycler.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting isMore together with page reopens paging after a previous end-of-list.
                isMore = true;
                page = 0;
                new API(MerchantsDetailsFragment.this, TeamDetails.getClassType())
                        .merchantStatisticsList(activationCode,type,page);
                loadingDialog.show();
            }

            @Override
            public void onLoadMore() {
                // Once a short page has arrived, load-more does nothing until the next refresh.
                if (!isMore){
                    return;
                }
                page ++;
                new API(MerchantsDetailsFragment.this, TeamDetails.getClassType())
                        .merchantStatisticsList(activationCode,type,page);
                loadingDialog.show();
            }
        });

        recycler.setRefreshing(true);
    }

    @Override
    public void onCompleteData(Base base, int requestCode) {
        super.onCompleteData(base, requestCode);
        closeLoadingDialog();
        // The refresh indicator is stopped for every response, even one with another request code.
        recycler.setRefreshing(false);
        if (requestCode == 100193) {
            if (base.getCode().equals("0")) {
                closeLoadingDialog();
                List<TeamDetails> list = base.getListData();
                List<TeamDetails> data = new ArrayList<>();
                data.clear();
                // A null list is treated as empty.
                if (list != null){
                    data.addAll(list);
                }
                // A page of fewer than 10 rows ends paging, so 7 rows sets isMore to false. A last
                // page of exactly 10 rows leaves isMore true, so one more request returns 0 rows
                // before paging stops.
                if (data.size() < 10){
                    isMore = false;
                }

                // page still holds the number of the page just requested, so page 0 replaces the
                // adapter data and switches the empty placeholder. Any later page is appended.
                if (page == 0){
                    if (data.size() == 0){
                        linear.setVisibility(View.VISIBLE);
                        recycler.setVisibility(View.GONE);
                    }else {
                        linear.setVisibility(View.GONE);
                        recycler.setVisibility(View.VISIBLE);
                    }
                    recycler.setData(data);
                }else {
                    recycler.addData(data);
                }
            } else {
                closeLoadingDialog();
                initReturnBack(base.getMsg());
            }
        }
    }
}
