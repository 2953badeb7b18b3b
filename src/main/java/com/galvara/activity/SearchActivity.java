/*
 * Searches products by the text typed in the search field and lists the matches. Row taps open
 * product details, and child-view taps go straight to order confirmation. The editor's search
 * action sends productListByRetrieval and hides the keyboard. onCompleteData copies the reply into
 * the data list the adapter was built on and notifies it. Both click handlers read that same list
 * by position, so it has to stay in step with the adapter.
 */
package com.galvara.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.galvara.R;
import com.galvara.adapter.HomeRecyclerAdapter;
import com.galvara.model.Shop;
import com.galvara.net.API;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {

    @BindView(R.id.img_back) ImageView imgBack;
    @BindView(R.id.edit_search) EditText editSearch;
    @BindView(R.id.recycler_search) RecyclerView recyclerSearch;
    @BindView(R.id.linear_noshop_ShopFragment) LinearLayout linear;
    private HomeRecyclerAdapter adapter;

    /**
     * Backing list shared with the adapter; it is cleared and refilled in place, never replaced,
     * so the adapter keeps seeing the current results.
     */
    List<Shop> data=new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .flymeOSStatusBarFontColor(R.color.black)
                .init();
        imgBack.setOnClickListener(view -> finishAnim());
        adapter=new HomeRecyclerAdapter(R.layout.item_home_recycler,data);
        recyclerSearch.setAdapter(adapter);
        recyclerSearch.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemClickListener((adapter1, v, position) -> {
            Intent intent=new Intent(this,CommodityDetails1Activity.class);
            intent.putExtra("id",data.get(position).getId());
            intent.putExtra("type",data.get(position).getType());
            goActivity(intent);
        });
        // Child clicks skip the detail screen and pass the product's name, price, image, type, id
        // and remark to order confirmation with a fixed quantity of "1".
        adapter.setOnItemChildClickListener((adapter1, view, i) -> {
            Intent intent=new Intent(this,ConfirmationOrder1Activity.class);
            intent.putExtra("name",data.get(i).getProductName());
            intent.putExtra("price",data.get(i).getPrice());
            intent.putExtra("imgss",data.get(i).getImg());
            intent.putExtra("type",data.get(i).getType());
            intent.putExtra("shopid",data.get(i).getId());
            intent.putExtra("num","1");
            intent.putExtra("remark",data.get(i).getRemark());
            goActivity(intent);
        });

        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                // An empty query shows a toast and returns true, consuming the action without
                // sending a request.
                if (editSearch.getText() == null || editSearch.getText().toString().isEmpty()){
                    showToast("搜索内容不能为空");
                    return true;
                }
                new API(this, Shop.getClassType()).productListByRetrieval(editSearch.getText().toString());
                hideInputKeyboard(editSearch);
                // Returning false leaves the action to the editor's default handling as well.
                return false;
            }
            return false;
        });
    }

    /**
     * Passing 0 as flags hides the keyboard whether or not the user opened it explicitly.
     */
    protected void hideInputKeyboard(View editView) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editView.getWindowToken(), 0);
    }

    @Override
    public void onCompleteData(Base data, int requestCode) {
        super.onCompleteData(data, requestCode);
        closeLoadingDialog();
        // Only this request code updates the list; the loading dialog closes for any code.
        if (requestCode == 100176){
            if (data.getCode().equals("0")){
                closeLoadingDialog();
                List<Shop> list=data.getListData();
                // With no matches the placeholder replaces the list, and the earlier results are
                // still cleared below.
                if (list.size() == 0){
                    showToast("暂无此类商品");
                    linear.setVisibility(View.VISIBLE);
                    recyclerSearch.setVisibility(View.GONE);
                }else {
                    linear.setVisibility(View.GONE);
                    recyclerSearch.setVisibility(View.VISIBLE);
                }
                this.data.clear();this.data.addAll(list);
                adapter.notifyDataSetChanged();
            }else {
                closeLoadingDialog();
                initReturnBack(data.getMsg());
            }

        }

    }
}
