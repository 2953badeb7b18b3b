/*
 * Lists course entries on a screen titled 我的学堂 and opens a tapped entry's url in WebActivity.
 * initRecycler installs a row binder and a refresh listener whose onRefresh sends an advertList
 * request with the fixed code "10B" and shows the loading dialog. onCompleteData reads the
 * AdvertListBeans reply, keeps its isRemarks value and replaces the whole list, showing a
 * placeholder when it is empty. Each refresh replaces the list; onLoadMore sends no request.
 */
package com.galvara.activity;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.base.view.RefreshRecyclerView;
import com.galvara.R;
import com.galvara.model.AdvertListBeans;
import com.galvara.net.API;

import crossoverone.statuslib.StatusUtil;

import java.util.ArrayList;
import java.util.List;

public class SchoolActivity extends BaseActivity {

    @BindView(R.id.img_back) ImageView imgBack;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.recycler) RefreshRecyclerView recycler;
    @BindView(R.id.linear) LinearLayout linear;
    private int isRemarks;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_school;
    }

    @Override
    protected void initView() {
        StatusUtil.setUseStatusBarColor(this, Color.WHITE);
        StatusUtil.setSystemStatus(this, true, true);
        tvTitle.setText("我的学堂");
        imgBack.setOnClickListener(view -> finishAnim());
        initRecycler();

    }

    private void initRecycler() {
        recycler.setAdapter(R.layout.item_shcool, (position, holder, item) -> {
            AdvertListBeans.ListBean bean= (AdvertListBeans.ListBean) item;
            holder.setText(R.id.name,bean.getName());
            holder.setText(R.id.createTime,bean.getCreateTime());
            // The listener is set on every bind, so a recycled row opens the url of the item it
            // currently shows.
            holder.getView(R.id.item).setOnClickListener(view -> {
                Intent intent=new Intent(this,WebActivity.class);
                intent.putExtra("url",bean.getUrl());
                Log.e("web_url",bean.getUrl());
                intent.putExtra("title","详情");
                goActivity(intent);
            });
        });
        recycler.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new API(SchoolActivity.this, AdvertListBeans.getClassType()).advertList("10B");
                loadingDialog.show();
            }

            @Override
            public void onLoadMore() {
            }
        });
        recycler.setRefreshing(true);
    }

    @Override
    public void onCompleteData(Base data, int requestCode) {
        super.onCompleteData(data, requestCode);
        // The dialog and refresh state are closed for any request code, before the code is
        // checked.
        closeLoadingDialog();
        recycler.setRefreshing(false);
        // Other request codes get only the base handling and the closing of the refresh state.
        if (requestCode == 100012){
            if (data.getCode().equals("0")){
                AdvertListBeans advertListBeans= (AdvertListBeans) data.getData();
                List<AdvertListBeans.ListBean> listBeans=advertListBeans.getList();
                isRemarks=advertListBeans.getIsRemarks();
                List<Object> objects = new ArrayList<>();
                objects.addAll(listBeans);
                // An empty reply shows the placeholder instead of the list; setData still runs, so
                // earlier rows are replaced.
                if (objects.size() == 0){
                    linear.setVisibility(View.VISIBLE);
                    recycler.setVisibility(View.GONE);
                }else {
                    linear.setVisibility(View.GONE);
                    recycler.setVisibility(View.VISIBLE);
                }
                recycler.setData(objects);
            }else {
                closeLoadingDialog();
                initReturnBack(data.getMsg());
            }
        }
    }
}
