/*
 * Shows the settlement floor rate as a pull-to-refresh list with a single row. A refresh sends the
 * floor-rate request and shows the loading dialog. The reply comes back through onCompleteData
 * under request code 100189. That method stops the refresh, fills the list and switches between
 * the list and the linear placeholder. A failed reply hands its message to initReturnBack.
 */
package com.galvara.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.base.view.RefreshRecyclerView;
import com.galvara.R;
import com.galvara.model.FloorPrice;
import com.galvara.net.API;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class FloorPriceActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler)
    RefreshRecyclerView recycler;
    @BindView(R.id.linear)
    LinearLayout linear;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_floor_price;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).statusBarColor(R.color.white).flymeOSStatusBarFontColor(R.color.black).init();
        tvTitle.setText("结算底价");
        imgBack.setOnClickListener(view -> {
            finishAnim();
        });
        initRecycler();
    }

    private void initRecycler() {
        // Each row shows the item's type and its rate after the fixed floor-price label. Items are
        // cast to FloorPrice, so setData must only receive FloorPrice objects.
        recycler.setAdapter(R.layout.item_floor, (position, holder, item) -> {
            FloorPrice data = (FloorPrice) item;
            holder.setText(R.id.type, data.getType());
            holder.setText(R.id.rate, "结算底价：" + data.getRate());
        });
        // A refresh sends the request and shows the loading dialog; the reply then arrives in
        // onCompleteData.
        recycler.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new API(FloorPriceActivity.this, FloorPrice.getClassType()).settlementFloorRate();
                loadingDialog.show();
            }

            // There is no paging, so load-more does nothing; the reply is one record.
            @Override
            public void onLoadMore() {
            }
        });
        // Puts the list into its refreshing state at start. onCompleteData turns it off again for
        // every reply, whatever its request code.
        recycler.setRefreshing(true);
    }

    @Override
    public void onCompleteData(Base data, int requestCode) {
        super.onCompleteData(data, requestCode);
        closeLoadingDialog();
        recycler.setRefreshing(false);
        if (requestCode == 100189) {
            if (data.getCode().equals("0")) {
                closeLoadingDialog();
                FloorPrice floorPrice = (FloorPrice) data.getData();
                // The reply carries one FloorPrice, so it is wrapped in a one-item list before it
                // goes to setData.
                List<Object> list = new ArrayList<>();
                list.clear();
                list.add(floorPrice);
                if (list.size() == 0) {
                    linear.setVisibility(View.VISIBLE);
                    recycler.setVisibility(View.GONE);
                } else {
                    linear.setVisibility(View.GONE);
                    recycler.setVisibility(View.VISIBLE);
                }
                recycler.setData(list);
            } else {
                // On a non-zero code the list is left as it was and the server message goes to
                // initReturnBack.
                closeLoadingDialog();
                initReturnBack(data.getMsg());
            }
        }

    }
}
