/*
 * Shows one of two paged merchant lists in a pull-to-refresh RecyclerView: either activation-code
 * merchants or POS merchants, chosen once from the fragment arguments. initView binds the row
 * adapter and refresh listener for the chosen list. Each refresh or load-more sends a paged
 * request built from the shared filter fields (queryParameter, type, sort, activationStatus, plus
 * merStatus for POS) and the current page. onCompleteData handles the replies: it replaces or
 * appends rows, stops paging when a page comes back short, and shows the empty layout when the
 * first page is empty. Each row also offers a confirmed phone dial, a btn_huabo request and a
 * detail screen.
 */
package com.galvara.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.base.baseClass.BaseFragment;
import com.base.model.Base;
import com.base.util.DialogStringInfo;
import com.base.view.RefreshRecyclerView;
import com.galvara.R;
import com.galvara.activity.MerchantsDetailsActivity;
import com.galvara.model.MerchantActivationCodeList;
import com.galvara.model.POSMerchantActivationCodeList;
import com.galvara.net.API;

import java.util.ArrayList;
import java.util.List;

public class MerchantsManageFragment extends BaseFragment {

    @BindView(R.id.recycler)
    RefreshRecyclerView recycler;
    /**
     * Layout shown instead of the list when the first page comes back with no rows.
     */
    @BindView(R.id.linear)
    LinearLayout linear;

    /**
     * Zero-based page index sent with every list request; it is reset to 0 on refresh, raised by
     * load-more and stepped back when a later page fails.
     */
    private int page;
    /**
     * Search text sent with each list request; it starts empty and only onRefresh(String, int,
     * int) replaces it.
     */
    private String queryParameter = "";
    private int activationStatus;
    /**
     * Becomes false once a reply brings fewer than 10 rows, which makes onLoadMore return without
     * a request until a refresh sets it back to true.
     */
    private boolean isMore;
    /**
     * Filter value sent as the type argument of both list requests; unlike listType it does not
     * choose which list is shown.
     */
    private int type = 0;
    /**
     * Read from the "type" argument in initView: 1 selects the activation-code list and any other
     * value selects the POS list.
     */
    private int listType = 0;
    /**
     * Sent only with the POS list request.
     */
    private int merStatus = 0;


    //排序
    private int sort = 0;

    //还原初值
    public void onRefresh(String queryParameter, int type, int sort) {
        // Starts a new search from page 0 with paging re-enabled; a null query, or -1 for type or
        // sort, keeps the current value, so onRefresh(null, -1, 1) changes only the sort.
        isMore = true;
        page = 0;
        if (queryParameter != null) {
            this.queryParameter = queryParameter;
        }
        if (type != -1) {
            this.type = type;
        }
        if (sort != -1) {
            this.sort = sort;
        }
        recycler.setRefreshing(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_merchants_manage;
    }

    @Override
    protected void initView() {
        // getArguments must be set before this runs; a missing int key reads as 0, and a "type" of
        // 0 selects the POS list.
        activationStatus = getArguments().getInt("activationStatus");
        listType = getArguments().getInt("type");
        merStatus = getArguments().getInt("merStatus");
        if (listType == 1) {
            initRecycler();
        } else {
            initPOSRecycler();
        }
    }

    /**
     * 号码显示
     */
    public String maskPhone(String phone) {
        // Keeps the first three characters and those at index 7 to 10, so "12345678901" becomes
        // "123 **** 8901"; anything past index 11 is dropped, and shorter strings are shown
        // unchanged.
        if (phone.length() >= 11) {
            return phone.substring(0, 3) + " **** " + phone.substring(7, 11);
        }
        return phone;
    }

    private void initPOSRecycler() {
        // POS rows take their name, phone, trading volume and bind date from
        // POSMerchantActivationCodeList, so every item given to this adapter must be of that type
        // for the cast to hold.
        recycler.setAdapter(R.layout.item_merchants, ((position, holder, item) -> {
            POSMerchantActivationCodeList activationCodeList = (POSMerchantActivationCodeList) item;
            holder.setText(R.id.activationName, activationCodeList.getMercName());
            holder.setText(R.id.tradingVolume, activationCodeList.getTradingVolume() + "元");
            holder.setText(R.id.activationPhone, maskPhone(activationCodeList.getMercPhone()));
            // A stage index of 0 gives one fixed label and any other value gives the other.
            if (activationCodeList.getStageIndex() == 0) {
                holder.setText(R.id.standardTwoIndex, "未达标");
            } else {
                holder.setText(R.id.standardTwoIndex, "已达标");
            }
            holder.setText(R.id.activationTime, "注册时间：" + activationCodeList.getBindDate());

            // Dialing is confirmed first through the shared choice dialog; both buttons dismiss
            // it, and the right one opens the dialer with the number filled in but does not place
            // the call.
            holder.getView(R.id.call_phone).setOnClickListener(view -> {
                initReturnBack("温馨提示", "是否拨打电话", new DialogStringInfo() {
                    @Override
                    public void LeftBtnClick(View view) {
                        choiceDialog.dismiss();
                    }

                    @Override
                    public void RightBtnClick(View view, String s) {
                        choiceDialog.dismiss();
                        //判断手机是否有拨打电话的能力
                        try {
                            //直接拨打电话界面显示出来
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + activationCodeList.getMercPhone()));
                            // The new-task flag starts the dialer as its own task; a device with
                            // no dialer throws ActivityNotFoundException, which is turned into a
                            // toast.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            showToast("当前设备不支持电话功能");
                        }
                    }
                }, 2);
            });
            holder.getView(R.id.btn_huabo).setOnClickListener(view -> {
                // Sends the row's Masn with the reply parsed as a plain Base; the loading dialog
                // stays up until onCompleteData closes it.
                new API(this, Base.getClassType()).merchantAllocationByPos(activationCodeList.getMasn());
                loadingDialog.show();
            });


            // The detail screen receives the Masn under the "activationCode" key, the same key the
            // activation-code list fills with its code.
            holder.getView(R.id.item).setOnClickListener(view -> {
                Intent intent = new Intent(getActivity(), MerchantsDetailsActivity.class);
                intent.putExtra("activationCode", activationCodeList.getMasn());
                intent.putExtra("name", activationCodeList.getMercName());
                goActivity(intent);
            });
        }));
        //下拉刷新和上拉加载接口
        recycler.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from page 0 and re-enables paging before asking for the
                // POS list with the current filters.
                isMore = true;
                page = 0;
                new API(MerchantsManageFragment.this, POSMerchantActivationCodeList.getClassType()).merchantPosLis(merStatus, queryParameter, activationStatus, type, sort, page);
                loadingDialog.show();
            }

            @Override
            public void onLoadMore() {
                // Once a short page has arrived, load-more sends nothing and leaves page unchanged
                // until the next refresh.
                if (!isMore) {
                    return;
                }
                page++;
                new API(MerchantsManageFragment.this, POSMerchantActivationCodeList.getClassType()).merchantPosLis(merStatus, queryParameter, activationStatus, type, sort, page);
               loadingDialog.show();
            }
        });

        // Puts the list into its refreshing state once the adapter and listener are in place.
        recycler.setRefreshing(true);
    }

    private void initRecycler() {
        recycler.setAdapter(R.layout.item_merchants, ((position, holder, item) -> {
            MerchantActivationCodeList activationCodeList = (MerchantActivationCodeList) item;
            // Status "2" shows the raw name; any other status, including null, shows the name when
            // it is non-empty and otherwise the phone as its first three characters, "****" and
            // everything from index 7, so "12345678901" gives "123****8901", without the spaces
            // maskPhone adds.
            if (activationCodeList.getActivationStatus() != null) {
                if (activationCodeList.getActivationStatus().equals("2")) {
                    holder.setText(R.id.activationName, activationCodeList.getActivationName());
                } else {
                    if (activationCodeList.getActivationName() != null && !activationCodeList.getActivationName().isEmpty()) {
                        holder.setText(R.id.activationName, activationCodeList.getActivationName());
                    } else {
                        holder.setText(R.id.activationName, activationCodeList.getActivationPhone().substring(0, 3) + "****" + activationCodeList.getActivationPhone().substring(7));
                    }
                }
            } else {
                if (activationCodeList.getActivationName() != null && !activationCodeList.getActivationName().isEmpty()) {
                    holder.setText(R.id.activationName, activationCodeList.getActivationName());
                } else {
                    holder.setText(R.id.activationName, activationCodeList.getActivationPhone().substring(0, 3) + "****" + activationCodeList.getActivationPhone().substring(7));
                }
            }
            // The phone row uses maskPhone whichever name was chosen above.
            holder.setText(R.id.activationPhone, maskPhone(activationCodeList.getActivationPhone()));
            if (activationCodeList.getStandardTwoIndex() == 0) {
                holder.setText(R.id.standardTwoIndex, "未达标");
            } else {
                holder.setText(R.id.standardTwoIndex, "已达标");
            }
            holder.setText(R.id.tradingVolume, activationCodeList.getTradingVolume() + "元");
            holder.setText(R.id.activationTime, "注册时间：" + activationCodeList.getActivationTime());

            holder.getView(R.id.call_phone).setOnClickListener(view -> {
                initReturnBack("温馨提示", "是否拨打电话", new DialogStringInfo() {
                    @Override
                    public void LeftBtnClick(View view) {
                        choiceDialog.dismiss();
                    }

                    @Override
                    public void RightBtnClick(View view, String s) {
                        choiceDialog.dismiss();
                        //判断手机是否有拨打电话的能力
                        try {
                            //直接拨打电话界面显示出来
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + activationCodeList.getActivationPhone()));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            showToast("当前设备不支持电话功能");
                        }
                    }
                }, 2);
            });
            //划拨
            holder.getView(R.id.btn_huabo).setOnClickListener(view -> {
                // Sends the row's activation code rather than a Masn; the loading dialog is closed
                // again in onCompleteData.
                new API(this, Base.getClassType()).merchantAllocation(activationCodeList.getActivationCode());
                loadingDialog.show();
            });


            holder.getView(R.id.item).setOnClickListener(view -> {
                Intent intent = new Intent(getActivity(), MerchantsDetailsActivity.class);
                intent.putExtra("activationCode", activationCodeList.getActivationCode());
                // The detail screen gets the name the list row shows: the raw name for status "2"
                // or when a name exists, otherwise the masked phone.
                if ("2".equals(activationCodeList.getActivationStatus())
                        || (activationCodeList.getActivationName() != null && !activationCodeList.getActivationName().isEmpty())) {
                    intent.putExtra("name", activationCodeList.getActivationName());
                } else {
                    intent.putExtra("name", activationCodeList.getActivationPhone().substring(0, 3) + "****" + activationCodeList.getActivationPhone().substring(7));
                }
                goActivity(intent);
            });
        }));
        //下拉刷新和上拉加载接口
        recycler.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Same restart as the POS list, but this request carries no merStatus.
                isMore = true;
                page = 0;
                new API(MerchantsManageFragment.this, MerchantActivationCodeList.getClassType()).merchantActivationCodeList(queryParameter, activationStatus, type, sort, page);
                loadingDialog.show();
            }

            @Override
            public void onLoadMore() {
                if (!isMore) {
                    return;
                }
                page++;
                new API(MerchantsManageFragment.this, MerchantActivationCodeList.getClassType()).merchantActivationCodeList(queryParameter, activationStatus, type, sort, page);
                loadingDialog.show();
            }
        });

        recycler.setRefreshing(true);
    }

    @Override
    public void onCompleteData(Base base, int requestCode) {
        // Every reply, successful or not, first closes the loading dialog and stops the refresh
        // spinner.
        super.onCompleteData(base, requestCode);
        closeLoadingDialog();
        recycler.setRefreshing(false);
        List listData = null;
        switch (requestCode) {
            // Reply that fills POS rows: code "0" means success, and the returned rows are cast to
            // POSMerchantActivationCodeList.
            case 100190:
                //POS商户管理
                if (base.getCode().equals("0")) {
                    closeLoadingDialog();
                    listData = base.getListData();
                    List<POSMerchantActivationCodeList> posMerchantActivationCodeLists = new ArrayList<>();
                    posMerchantActivationCodeLists.clear();
                    if (listData != null) {
                        posMerchantActivationCodeLists.addAll(listData);
                    }
                    // 10 rows count as a full page: 7 rows on any page end paging, while exactly
                    // 10 leave isMore true, so one more request may come back empty.
                    if (posMerchantActivationCodeLists.size() < 10) {
                        isMore = false;
                    }
                    // The first page replaces the adapter data and switches between the empty
                    // layout and the list; later pages are appended and leave visibility as it is.
                    if (page == 0) {
                        if (posMerchantActivationCodeLists.size() == 0) {
                            linear.setVisibility(View.VISIBLE);
                            recycler.setVisibility(View.GONE);
                        } else {
                            linear.setVisibility(View.GONE);
                            recycler.setVisibility(View.VISIBLE);
                        }
                        recycler.setData(posMerchantActivationCodeLists);
                    } else {
                        recycler.addData(posMerchantActivationCodeLists);
                    }
                } else {
                    closeLoadingDialog();
                    // A failed later page steps page back: with page at 2 the error leaves it at
                    // 1, and the next load-more asks for page 2 again, while a failed first page
                    // stays at 0.
                    if (page > 0) {
                        page--;
                    }
                    initReturnBack(base.getMsg());
                }
                break;
            // Both codes reach the same branch through the case fall-through; success only shows a
            // toast and leaves the listed rows as they are.
            case 100192:
                //划拨
            case 100210:
                if (base.getCode().equals("0")) {
                    showToast("划拨成功");
                } else {
                    initReturnBack(base.getMsg());
                }
                break;
            // Handles the activation-code list reply with the same paging, empty-view and error
            // rules as the POS branch.
            case 100204:
                //商户管理
                if (base.getCode().equals("0")) {
                    closeLoadingDialog();
                    listData = base.getListData();
                    List<MerchantActivationCodeList> merchantActivationCodeLists = new ArrayList<>();
                    merchantActivationCodeLists.clear();
                    if (listData != null) {
                        merchantActivationCodeLists.addAll(listData);
                    }
                    if (merchantActivationCodeLists.size() < 10) {
                        isMore = false;
                    }
                    if (page == 0) {
                        if (merchantActivationCodeLists.size() == 0) {
                            linear.setVisibility(View.VISIBLE);
                            recycler.setVisibility(View.GONE);
                        } else {
                            linear.setVisibility(View.GONE);
                            recycler.setVisibility(View.VISIBLE);
                        }
                        recycler.setData(merchantActivationCodeLists);
                    } else {
                        recycler.addData(merchantActivationCodeLists);
                    }
                } else {
                    closeLoadingDialog();
                    if (page > 0) {
                        page--;
                    }
                    initReturnBack(base.getMsg());
                }
                break;
        }
    }

}
