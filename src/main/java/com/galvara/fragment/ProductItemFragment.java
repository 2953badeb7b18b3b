/*
 * Shows one page of list entries fetched for a category code, and opens a detail web page when an
 * entry is tapped. initView maps the integer "type" argument to a string code, binds each row to
 * an image, a name and an introduction, and starts a refresh whose listener sends the list
 * request. onCompleteData stores the isRemarks flag from the response, replaces the rows, and
 * switches between the list and an empty-state layout. The click handler reads that stored flag
 * later, at tap time.
 */
package com.galvara.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.base.baseClass.BaseFragment;
import com.base.model.Base;
import com.base.view.RefreshRecyclerView;
import com.bumptech.glide.Glide;
import com.galvara.R;
import com.galvara.activity.WebActivity;
import com.galvara.model.AdvertListBeans;
import com.galvara.net.API;

import java.util.ArrayList;
import java.util.List;

public class ProductItemFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_item;
    }

    @BindView(R.id.product_recycler)
    RefreshRecyclerView productRecycler;
    private String type;

    @BindView(R.id.linear_noshop_ShopFragment)
    LinearLayout linear;

    @Override
    protected void initView() {
        // Indexes 0 to 5 map to the codes in order; any other index leaves type null, and that
        // null is what advertList receives on refresh.
        int index = getArguments().getInt("type");
        switch (index) {
            case 0:
                type = "10B";
                break;
            case 1:
                type = "10C";
                break;
            case 2:
                type = "10D";
                break;
            case 3:
                type = "10E";
                break;
            case 4:
                type = "10F";
                break;
            case 5:
                type = "10G";
                break;
            default:
                break;
        }
        productRecycler.setAdapter(R.layout.item_product_recycler, (pos, holder, bean) -> {
            Glide.with(getActivity()).load(((AdvertListBeans.ListBean) bean).getUrl()).into(((ImageView) holder.getView(R.id.item_good_img)));
            holder.setText(R.id.item_name, ((AdvertListBeans.ListBean) bean).getName());
            holder.setText(R.id.item_remarks,((AdvertListBeans.ListBean) bean).getIntroduce());
            // The URL is chosen when the row is tapped, so it follows the isRemarks value of the
            // most recent successful response: 1 sends the entry's url, and any other value sends
            // its remarks.
            holder.getView(R.id.item).setOnClickListener(v -> {
                Intent intent=new Intent(getActivity(), WebActivity.class);
                if (isRemarks==1){
                    intent.putExtra("url",((AdvertListBeans.ListBean) bean).getUrl());
                }else {
                    intent.putExtra("url",((AdvertListBeans.ListBean) bean).getRemarks());
                }
                Log.e("web_url",((AdvertListBeans.ListBean) bean).getUrl());
                intent.putExtra("title","详情");
                goActivity(intent);
            });
        });
        // Load-more does nothing here, so every refresh fetches the whole list in a single
        // request.
        productRecycler.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new API(ProductItemFragment.this, AdvertListBeans.getClassType()).advertList(type);
            }

            @Override
            public void onLoadMore() {
            }
        });
        productRecycler.setRefreshing(true);
    }

    /**
     * Holds the flag from the last successful response; it stays 0 until one arrives, so taps
     * before then send the remarks field.
     */
    private int isRemarks;

    @Override
    public void onCompleteData(Base base, int requestCode) {
        super.onCompleteData(base, requestCode);
        closeLoadingDialog();
        // The refresh spinner is stopped for every response, whatever its request code or outcome.
        productRecycler.setRefreshing(false);
        if (requestCode == 100012) {
            if (base.getCode().equals("0")) {
                AdvertListBeans advertListBeans = (AdvertListBeans) base.getData();
                List<AdvertListBeans.ListBean> list = advertListBeans.getList();
                isRemarks=advertListBeans.getIsRemarks();
                List<Object> rows = new ArrayList<>();
                // A null list in the response would make addAll throw a NullPointerException.
                rows.addAll(list);
                productRecycler.setData(rows);
                // An empty result hides the list and shows the empty-state layout; a non-empty
                // result does the reverse.
                if (rows.size() == 0) {
                    linear.setVisibility(View.VISIBLE);
                    productRecycler.setVisibility(View.GONE);
                } else {
                    linear.setVisibility(View.GONE);
                    productRecycler.setVisibility(View.VISIBLE);
                }
            } else {
                closeLoadingDialog();
                initReturnBack(base.getMsg());
            }
        }
    }
}
