/*
 * Shows a refreshable list of material images loaded from the advert list API, and opens
 * SuCaiIntroduceActivity when an image is tapped. initView styles the status bar, wires the back
 * icon and calls initRecycler. initRecycler sets the row binder and refresh listener, then puts
 * the list into its refreshing state. The API result arrives later in onCompleteData. For request
 * 100012 it fills the list, or shows the empty-state layout linear when nothing came back.
 */
package com.galvara.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.base.view.RefreshRecyclerView;
import com.bumptech.glide.Glide;
import com.galvara.R;
import com.galvara.model.AdvertListBeans;
import com.galvara.net.API;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 素材列表
 */
public class SuCaiListActivity extends BaseActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.recycler)
    RefreshRecyclerView recycler;
    @BindView(R.id.linear)
    LinearLayout linear;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_su_cai_list;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).
                statusBarColor(R.color.white).flymeOSStatusBarFontColor(R.color.black).init();
        imgBack.setOnClickListener(view -> finishAnim());
        initRecycler();
    }

    private void initRecycler() {
        // Row binder: item is this row's entry from the list passed to setData, so it is cast back
        // to ListBean, and Glide loads its url into item_img.
        recycler.setAdapter(R.layout.item_sucai_list, (position, holder, item) -> {
            AdvertListBeans.ListBean bean = (AdvertListBeans.ListBean) item;
            ImageView view = holder.getView(R.id.item_img);
            Glide.with(this).load(bean.getUrl()).into(view);
            view.setOnClickListener(view1 -> {
                Intent intent = new Intent(this, SuCaiIntroduceActivity.class);
                // The whole bean goes in the "data" extra, so ListBean must be Serializable or
                // Parcelable for this putExtra call to compile.
                intent.putExtra("data", bean);
                goActivity(intent);
            });
        });
        recycler.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The request result comes back through onCompleteData with a request code; "10J"
                // is passed exactly as written.
                new API(SuCaiListActivity.this, AdvertListBeans.getClassType()).advertList("10J");
                loadingDialog.show();

            }

            @Override
            public void onLoadMore() {

            }
        });
        // Starts the screen in the refreshing state; onCompleteData turns it off again.
        recycler.setRefreshing(true);
    }

    @Override
    public void onCompleteData(Base base, int requestCode) {
        super.onCompleteData(base, requestCode);
        // The loading dialog and refresh indicator are cleared for every response, whatever its
        // request code or code.
        this.closeLoadingDialog();
        recycler.setRefreshing(false);
        // advert list request
        if (requestCode == 100012) {
            if (base.getCode().equals("0")) {
                this.closeLoadingDialog();
                AdvertListBeans advertListBeans = (AdvertListBeans) base.getData();
                List<AdvertListBeans.ListBean> list = advertListBeans.getList();
                // Copies the beans into a List<Object> for setData; the row binder casts each
                // entry back to ListBean.
                List<Object> items = new ArrayList<>();
                items.clear();
                items.addAll(list);
                // Zero items shows the linear placeholder and hides the list; any other count does
                // the reverse.
                if (items.size()==0){
                    linear.setVisibility(View.VISIBLE);
                    recycler.setVisibility(View.GONE);
                }else {
                    linear.setVisibility(View.GONE);
                    recycler.setVisibility(View.VISIBLE);
                }
                recycler.setData(items);

            } else {
                this.closeLoadingDialog();
                // Any code other than "0" passes the server's message to initReturnBack.
                initReturnBack(base.getMsg());
            }
        }
    }
}
