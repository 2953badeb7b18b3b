/*
 * Shows the notice list in a pull-to-refresh recycler, with an empty-state layout when there is
 * nothing to show. A refresh sends API.noticeList with a loading dialog, and onCompleteData fills
 * the list or swaps in the empty state when the matching response arrives. The first load starts
 * from initView by setting the recycler to refreshing, and tapping a row opens
 * MessageDetailsActivity.
 */
package com.galvara.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.base.view.RefreshRecyclerView;
import com.galvara.R;
import com.galvara.model.MessageBean;
import com.galvara.net.API;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心
 */
public class MessageActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler)
    RefreshRecyclerView recycler;
    /**
     * Empty-state layout, shown instead of the recycler when a response has no items.
     */
    @BindView(R.id.linear)
    LinearLayout linear;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).statusBarColor(R.color.white).flymeOSStatusBarFontColor(R.color.black).init();
        imgBack.setOnClickListener(view -> finishAnim());
        tvTitle.setText("消息中心");

        initRecycler();
    }

    private void initRecycler() {
        // Row binder: casts each item to MessageBean, fills title and content, and attaches a
        // click handler that captures that row's bean.
        recycler.setAdapter(R.layout.item_message, (position, holder, item) -> {
            MessageBean messageBean = (MessageBean) item;
            holder.setText(R.id.title, messageBean.getTitle());
            holder.setText(R.id.content, messageBean.getContent());
            holder.getView(R.id.item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MessageActivity.this, MessageDetailsActivity.class);
                    intent.putExtra("title", "消息详情");
                    // The notice content is sent under the key "url" for the details screen.
                    intent.putExtra("url", messageBean.getContent());
                    goActivity(intent);
                }
            });
        });
        // Only pull-to-refresh loads data; onLoadMore is empty, so there is no paging.
        recycler.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The request is built with this activity and MessageBean's class type.
                new API(MessageActivity.this, MessageBean.getClassType()).noticeList();
                loadingDialog.show();
            }

            @Override
            public void onLoadMore() {

            }
        });
        // Starting in refreshing state kicks off the first load without user action.
        recycler.setRefreshing(true);
    }

    @Override
    public void onCompleteData(Base base, int requestCode) {
        // The dialog and spinner are stopped for every response before the request code is
        // checked, so unrelated codes also end the loading state.
        super.onCompleteData(base, requestCode);
        closeLoadingDialog();
        recycler.setRefreshing(false);
        // Only the response with this request code updates the list.
        if (requestCode == 100026) {
            // Code "0" means success; any other code shows the server message through
            // initReturnBack.
            if (base.getCode().equals("0")) {
                closeLoadingDialog();
                List listData = base.getListData();
                List messageBeans = new ArrayList();
                messageBeans.clear();
                // A null list is treated like an empty one, so the empty-state view appears
                // instead of failing.
                if (listData != null) {
                    messageBeans.addAll(listData);
                }
                if (messageBeans.size() == 0) {
                    linear.setVisibility(View.VISIBLE);
                    recycler.setVisibility(View.GONE);
                } else {
                    linear.setVisibility(View.GONE);
                    recycler.setVisibility(View.VISIBLE);
                }
                // setData receives the list in both branches, including an empty list.
                recycler.setData(messageBeans);
            } else {
                closeLoadingDialog();
                initReturnBack(base.getMsg());
            }
        }
    }
}
