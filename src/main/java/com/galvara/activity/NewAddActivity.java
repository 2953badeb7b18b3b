/*
 * Lists newly registered members for the phone number in the "phone" extra, with pull-to-refresh
 * and paged loading. initView passes the extra to initRecycler, which sets up the row binder and
 * the refresh and load-more callbacks. Each callback sends getNewRegisterList, and the answer
 * arrives in onCompleteData under request code 100177. The page and isMore fields are shared
 * between the callbacks and onCompleteData. A failed response rolls page back, so the next
 * load-more asks for the same page again.
 */
package com.galvara.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.base.view.RefreshRecyclerView;
import com.galvara.R;
import com.galvara.model.NewRegister;
import com.galvara.net.API;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增会员
 */

public class NewAddActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.recycler)
    RefreshRecyclerView recycler;
    @BindView(R.id.linear)
    LinearLayout linear;
    /**
     * Zero-based page index: reset on refresh, incremented on load-more, decremented after a
     * failed load-more.
     */
    private int page = 0;
    /**
     * Set to false after a short page; only onRefresh sets it back to true.
     */
    private boolean isMore = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_add;
    }


    @Override
    protected void initView() {

        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).statusBarColor(R.color.white).flymeOSStatusBarFontColor(R.color.black).init();
        imgBack.setOnClickListener(v -> {
            finishAnim();
        });

        String phone = getIntent().getStringExtra("phone");
        initRecycler(phone);
    }

    private void initRecycler(String phone) {
        loadingDialog.show();
        recycler.setAdapter(R.layout.item_new_add, (i, holder, o) -> {
            NewRegister newRegister = (NewRegister) o;
            // Keeps the first three characters and everything from index 7 on, so "13812345678"
            // shows as "138****5678". A phone shorter than 7 characters makes substring throw.
            holder.setText(R.id.phone, newRegister.getPhone().substring(0, 3) + "****" + newRegister.getPhone().substring(7));
            holder.setText(R.id.payAmount, newRegister.getPayAmount());
            holder.setText(R.id.createTime, newRegister.getCreateTime());

            // Alternates row backgrounds by position: even positions such as 0, 2 and 4 get
            // white3, and odd ones get white.
            if (holder.getLayoutPosition() % 2 == 0) {
                holder.getView(R.id.linear_item).setBackground(getResources().getDrawable(R.color.white3));
            } else {
                holder.getView(R.id.linear_item).setBackground(getResources().getDrawable(R.color.white));
            }

            // Opens another NewAddActivity for the tapped member's phone, stacked on this one.
            holder.getView(R.id.linear_item).setOnClickListener(v -> {
                Intent intent = new Intent(this, NewAddActivity.class);
                intent.putExtra("phone", newRegister.getPhone());
                startActivity(intent);
            });
        });
        recycler.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isMore = true;
                page = 0;
                new API(NewAddActivity.this, NewRegister.getClassType()).getNewRegisterList(page, phone);
                loadingDialog.show();
            }

            @Override
            public void onLoadMore() {
                // No request is sent and page is left unchanged once the last page has arrived.
                if (!isMore) return;
                page++;
                new API(NewAddActivity.this, NewRegister.getClassType()).getNewRegisterList(page, phone);
                loadingDialog.show();
            }
        });
        recycler.setRefreshing(true);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onCompleteData(Base base, int requestCode) {
        super.onCompleteData(base, requestCode);
        closeLoadingDialog();
        // Only this request code is handled; other codes only close the dialog.
        if (requestCode == 100177) {//getNewRegisterList
            recycler.setRefreshing(false);
            if (base.getCode().equals("0")) {
                closeLoadingDialog();
                // Rows arrive directly as base.getListData(), with no wrapper object.
                List dataList = base.getListData();
                List<Object> list = new ArrayList<>();
                list.clear();

                list.addAll(dataList);

                // Fewer than 10 rows means the last page, so load-more is disabled.
                if (list.size() < 10) {
                    isMore = false;
                }

                // Page 0 replaces the list and shows the empty view when no rows came back. Later
                // pages are appended.
                if (page == 0) {
                    recycler.setData(list);
                    //判断下linear是否隐藏
                    if (list.size() == 0) {
                        linear.setVisibility(View.VISIBLE);
                        recycler.setVisibility(View.GONE);
                    } else {
                        linear.setVisibility(View.GONE);
                        recycler.setVisibility(View.VISIBLE);
                    }
                } else
                    recycler.addData(list);

            } else {
                closeLoadingDialog();
                // Undoes the load-more increment. If page 3 fails, page goes back to 2, so the
                // next load-more asks for 3 again. A failed refresh keeps page at 0.
                if (page > 0) page--;
                initReturnBack(base.getMsg());
            }
        }

    }

}
