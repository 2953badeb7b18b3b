/*
 * Shows a paged, pull-to-refresh list of merchant rows, and the fragment arguments choose which
 * request fills it. initView reads the arguments and wires the recycler. onRefresh resets paging
 * to page 0 and onLoadMore asks for the next page, both through API with this fragment as the
 * callback. Results arrive in onCompleteData, which fills the list on page 0, appends on later
 * pages, and switches between the list and the empty view. The page and isMore fields are shared
 * by the listeners and the callback, so each response is read against the page that was last
 * requested.
 */
package com.galvara.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.base.baseClass.BaseFragment;
import com.base.model.Base;
import com.base.view.RefreshRecyclerView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galvara.R;
import com.galvara.model.ActivationMerchant;
import com.galvara.model.ActivationMerchantList;
import com.galvara.net.API;

import java.util.ArrayList;
import java.util.List;

public class ActivationFragment extends BaseFragment {

    @BindView(R.id.recycler)
    RefreshRecyclerView recycler;
    @BindView(R.id.linear)
    LinearLayout linear;

    /**
     * Chooses which request the listeners send: 3 and 2 pick the two merchant lists, while the
     * default -1 or any other value sends no request.
     */
    private int listType;
    /**
     * Zero-based page of the last request; onRefresh sets it to 0 and onLoadMore increments it.
     */
    private int page = 0;
    /**
     * Cleared once a response brings fewer than 10 rows; while it is false, onLoadMore returns
     * without a request until the next refresh sets it back to true.
     */
    private boolean isMore = true;
    private String typeCode;

    @Override
    protected void initView() {
        // getArguments() must be non-null here or these reads throw; "type" is passed unchanged to
        // every request and defaults to 0.
        int type = getArguments().getInt("type", 0);
        listType = getArguments().getInt("type1", -1);
        typeCode = getArguments().getString("typeCode");

        initRecycler(type);
    }


    /**
     * Rows are ActivationMerchantList items; an empty phone shows an empty phone view.
     */
    private void initRecycler(int type) {


        recycler.setAdapter(R.layout.item_activation, new RefreshRecyclerView.BuildItem() {
            @Override
            public void bindViewData(int position, BaseViewHolder helper, Object data) {

                ActivationMerchantList merchantList = (ActivationMerchantList) data;

                helper.setText(R.id.activationName, merchantList.getActivationName());
                // A non-empty phone keeps its first three characters and everything from index 7
                // on, so "12345678901" shows as "123****8901".
                if (!merchantList.getActivationPhone().isEmpty()) {
                    helper.setText(R.id.activationPhone, merchantList.getActivationPhone().
                            substring(0, 3) + "****" + merchantList.getActivationPhone().substring(7));
                } else {
                    helper.setText(R.id.activationPhone, "");
                }
                helper.setText(R.id.activationTime, merchantList.getActivationTime());
                helper.setText(R.id.purchaseName, merchantList.getPurchaseName());
            }

        });


        recycler.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Paging is reset before the request, so the response is handled as page 0 and
                // replaces the list instead of appending to it.
                isMore = true;
                page = 0;
                if (listType == 3) {
                    new API(ActivationFragment.this, ActivationMerchantList.getClassType())
                            .activationMerchantList(type, typeCode, page);
                } else if (listType == 2) {
                    new API(ActivationFragment.this, ActivationMerchantList.getClassType())
                            .machineMerchantList(type, typeCode, page);
                }
                loadingDialog.show();
            }

            @Override
            public void onLoadMore() {
                if (!isMore) {
                    return;
                }
                // Page is bumped before the request; a failed request gives it back in
                // onCompleteData, so the next load-more asks for that page again.
                page++;
                if (listType == 3) {
                    new API(ActivationFragment.this, ActivationMerchantList.getClassType())
                            .activationMerchantList(type, typeCode, page);
                } else if (listType == 2) {
                    new API(ActivationFragment.this, ActivationMerchantList.getClassType())
                            .machineMerchantList(type, typeCode, page);
                }
                loadingDialog.show();
            }
        });
        // Starts the list in its refreshing state; each response turns that state off again in
        // onCompleteData.
        recycler.setRefreshing(true);
    }

    /**
     * Uses the same paging scheme as initRecycler, but for ActivationMerchant rows on the
     * item_dabiao layout, and sends completeRewardList whatever listType holds.
     */
    private void initRewardRecycler(int type) {


        recycler.setAdapter(R.layout.item_dabiao, new RefreshRecyclerView.BuildItem() {
            @Override
            public void bindViewData(int position, BaseViewHolder helper, Object data) {

                ActivationMerchant activationMerchant = (ActivationMerchant) data;
                helper.setText(R.id.activationName, activationMerchant.getActivationName());
                helper.setText(R.id.activationPhone, activationMerchant.getActivationPhone().
                        substring(0, 3) + "****" + activationMerchant.getActivationPhone().substring(7));
                helper.setText(R.id.recurrenceYes, activationMerchant.getRecurrenceYes());
                helper.setText(R.id.recurrenceNo, activationMerchant.getRecurrenceNo());
            }

        });


        recycler.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isMore = true;
                page = 0;
                // ActivationMerchant is the response type here, which matches the cast in
                // bindViewData above.
                new API(ActivationFragment.this, ActivationMerchant.getClassType())
                        .completeRewardList(type, typeCode, page);
                loadingDialog.show();
            }

            @Override
            public void onLoadMore() {
                if (!isMore) {
                    return;
                }
                page++;
                new API(ActivationFragment.this, ActivationMerchant.getClassType())
                        .completeRewardList(type, typeCode, page);
                loadingDialog.show();
            }
        });
        recycler.setRefreshing(true);

    }


    /**
     * Both request kinds report back here, told apart by requestCode.
     */
    @Override
    public void onCompleteData(Base base, int requestCode) {
        // Runs for every request code, so the dialog and the refresh state are cleared even for
        // codes the switch does not handle.
        super.onCompleteData(base, requestCode);
        closeLoadingDialog();
        recycler.setRefreshing(false);
        List listData;
        List list;
        switch (requestCode) {
            case 100202:

                if (base.getCode().equals("0")) {

                    closeLoadingDialog();
                    listData = base.getListData();
                    // Copies the rows into a fresh list, so a null listData becomes an empty page
                    // instead of a null passed to the recycler.
                    list = new ArrayList();
                    list.clear();
                    if (listData != null) {
                        list.addAll(listData);
                    }

                    // A short page ends paging: 7 rows set isMore to false, while exactly 10 rows
                    // keep it true, and the next load-more may then return 0 rows, which appends
                    // nothing and clears isMore.
                    if (list.size() < 10) {
                        isMore = false;
                    }
                    // Page 0 replaces all rows and chooses between the list and the empty view;
                    // later pages only append and leave the visibility as it was.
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

                    // On an error code a failed load-more gives its page back and keeps the rows
                    // shown; a failed first page shows the empty view.
                    initReturnBack(base.getMsg());
                    closeLoadingDialog();
                    if (page > 0) {
                        page--;
                    } else {
                        linear.setVisibility(View.VISIBLE);
                        recycler.setVisibility(View.GONE);
                    }
                }
                break;

            // Handled like 100202, except that an error code here shows no message through
            // initReturnBack.
            case 100200:
            case 100209:

                if (base.getCode().equals("0")) {
                    closeLoadingDialog();
                    listData = base.getListData();
                    list = new ArrayList();
                    list.clear();
                    if (listData != null) {
                        list.addAll(listData);
                    }

                    if (list.size() < 10) {
                        isMore = false;
                    }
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
                    } else {
                        linear.setVisibility(View.VISIBLE);
                        recycler.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activation;
    }


}
