/*
 * Lists income records in a pull-to-refresh list. The refresh listener requests page 0, and the
 * load-more listener requests the next page while isMore holds. onCompleteData takes each reply
 * under request code 100164: it replaces the rows for page 0 and appends them for later pages. An
 * empty first page hides the list and shows the linear view instead, and each row shows only the
 * record's creation time.
 */
package com.galvara.shopview.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.base.view.RefreshRecyclerView;
import com.galvara.R;
import com.galvara.net.API;
import com.galvara.shopview.ProfitBeans;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class ProfitActivity extends BaseActivity {

    @BindView(R.id.recycler_profit)
    RefreshRecyclerView recyclerview;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title_profit)
    TextView tvTitleProfit;
    @BindView(R.id.linear)
    LinearLayout linear;
    /**
     * page is the index last requested. isMore turns false once a reply brings fewer than ten rows
     * and is set back to true by a refresh.
     */
    private int page = 0;
    private boolean isMore = true;

    @Override
    protected void initView() {

        ImmersionBar.with(this).statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .flymeOSStatusBarFontColor(R.color.black)
                .init();
        imgBack.setOnClickListener(view -> {
            finishAnim();
        });
        initRecycler();

    }

    private void initRecycler() {
        // The dialog is shown before the first request; onCompleteData closes it on both success
        // and error.
        loadingDialog.show();
        recyclerview.setAdapter(R.layout.item_recycler_profit, (position, holder, item) -> {
            ProfitBeans profitBeans = (ProfitBeans) item;
            holder.setText(R.id.createTime,profitBeans.getCreateTime() );
        });
        recyclerview.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
               isMore = true;
               page=0;
                new API(ProfitActivity.this, ProfitBeans.getClassType()).incomeDetails(page, null, null);
                loadingDialog.show();
            }

            @Override
            public void onLoadMore() {
               if (!isMore) {
                   return;
               }
               page++;
               new API(ProfitActivity.this, ProfitBeans.getClassType()).incomeDetails(page, null, null);
               loadingDialog.show();
            }
        });
        // The list starts in the refreshing state, and onCompleteData turns it off for every
        // reply, whatever the request code.
        recyclerview.setRefreshing(true);

    }

    @Override
    public void onCompleteData(Base base, int requestCode) {
        super.onCompleteData(base, requestCode);
        recyclerview.setRefreshing(false);
        switch (requestCode) {
            case 100164:
                if (base.getCode().equals("0")) {
                    closeLoadingDialog();
                    List listData = base.getListData();
                    List listResultBeans = new ArrayList();
                    listResultBeans.clear();
                    listResultBeans.addAll(listData);
                    // Example: a reply of 7 rows sets isMore false, so later onLoadMore calls
                    // return before raising page. A reply of exactly 10 rows leaves isMore true.
                    if (listResultBeans.size() < 10) {
                        isMore = false;
                    }
                    // Page 0 is a refresh reply, so its rows replace the list and decide whether
                    // the empty view shows; later pages only append.
                    if (page == 0) {
                        if (listResultBeans.size() == 0) {
                            linear.setVisibility(View.VISIBLE);
                            recyclerview.setVisibility(View.GONE);
                        } else {
                            linear.setVisibility(View.GONE);
                            recyclerview.setVisibility(View.VISIBLE);
                        }
                        recyclerview.setData(listResultBeans);
                    } else {
                        recyclerview.addData(listResultBeans);
                    }
                } else {
                    closeLoadingDialog();
                    initReturnBack(base.getMsg());
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profit;
    }
}
