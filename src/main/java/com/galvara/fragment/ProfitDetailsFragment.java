/*
 * Lists day or month earnings statistics page by page, with pull-to-refresh and load-more. The
 * "type" argument chooses both the row format and the request parameter. page and isMore are
 * shared between the refresh listener and onCompleteData. Refresh resets them to 0 and true, and
 * load-more advances page only while isMore holds. The response handler clears isMore on a short
 * page, replaces or appends rows, and rolls page back on failure.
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
import com.galvara.model.ProfitDetails;
import com.galvara.net.API;

import java.util.ArrayList;
import java.util.List;

public class ProfitDetailsFragment extends BaseFragment {

    @BindView(R.id.recycler)
    RefreshRecyclerView recycler;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profit_details;
    }

    @BindView(R.id.linear)
    LinearLayout linear;

    @Override
    protected void initView() {
        initRecycler();
    }

    /**
     * Zero-based index of the page most recently requested.
     */
    private int page;
    private boolean isMore;

    private void initRecycler() {
        int type = getArguments().getInt("type", 0);
        //type=0 月统计||type=1 日统计
        recycler.setAdapter(R.layout.item_profit_details, (pos, holder, bean) -> {
            ProfitDetails profitDetails = (ProfitDetails) bean;
            if (type == 0) {
                holder.setText(R.id.title, "本月收益(元)");
                // Expects the time as a date and a clock part separated by a space, with the date
                // parts separated by '-'. For a value shaped like Y-M-D h:m:s, the month view
                // shows Y-M and the day view shows Y-M-D. A date part with no '-' makes split1[1]
                // throw.
                String[] split = profitDetails.getTime().split(" ");
                String[] split1 = split[0].split("-");
                holder.setText(R.id.time, split1[0] + "-" + split1[1]);
            } else {
                holder.setText(R.id.title, "本日收益(元)");
                String[] split = profitDetails.getTime().split(" ");
                holder.setText(R.id.time, split[0]);
            }
            // Total earnings is the sum of the four parts parsed as doubles; for example "1.5",
            // "2", "0" and "0.5" give 4.0 before formatting. A part that is null or not a number
            // makes parsing throw.
            holder.setText(R.id.profit, Tool.numberFormat(
                    Double.parseDouble(profitDetails.getDirect()) + Double.parseDouble(profitDetails.getTeam())
                            + Double.parseDouble(profitDetails.getMarketing()) + Double.parseDouble(profitDetails.getBonus())));
            holder.setText(R.id.direct, profitDetails.getDirect());
            holder.setText(R.id.team, profitDetails.getTeam());
            holder.setText(R.id.marketing, profitDetails.getMarketing());
            holder.setText(R.id.bonus, profitDetails.getBonus());
        });
        recycler.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isMore = true;
                page = 0;
                new API(ProfitDetailsFragment.this, ProfitDetails.getClassType()).statisticsByDayOrMonth(type, page);
                loadingDialog.show();
            }

            @Override
            public void onLoadMore() {
                if (!isMore) {
                    return;
                }
                // page advances before the request is sent; a failed response rolls it back, so
                // the next load-more asks for the same page again.
                page++;
                new API(ProfitDetailsFragment.this, ProfitDetails.getClassType()).statisticsByDayOrMonth(type, page);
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
        if (requestCode == 100187) {
            if (base.getCode().equals("0")) {
                closeLoadingDialog();
                List listData = base.getListData();
                List list = new ArrayList();
                list.clear();
                if (listData != null) {
                    list.addAll(listData);
                }
                // A page of fewer than 10 rows is treated as the last one, so onLoadMore sends
                // nothing more until the next refresh sets isMore again.
                if (list.size() < 10) {
                    isMore = false;
                }
                // Only the first page replaces the rows and decides between the list and the empty
                // layout; later pages are appended, so the empty layout is never shown for them.
                if (page == 0) {
                    if (list.size() == 0) {
                        linear.setVisibility(View.VISIBLE);
                        recycler.setVisibility(View.GONE);
                    } else {
                        linear.setVisibility(View.GONE);
                        recycler.setVisibility(View.VISIBLE);
                    }
                    recycler.setData(list);
                } else {
                    recycler.addData(list);
                }
            } else {
                closeLoadingDialog();
                if (page > 0) {
                    page--;
                }
                initReturnBack(base.getMsg());
            }
        }
    }
}
