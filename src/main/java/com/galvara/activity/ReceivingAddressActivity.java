/*
 * Lists the user's shipping addresses and lets each row be set as default, deleted or edited, or,
 * when the screen is opened with type 10003, chosen and returned to the caller. initView loads the
 * list through API and binds each AddressList item into a row whose controls send further API
 * calls. Every reply arrives in onCompleteData, which fills the list or shows an empty view, and
 * after a successful change request reloads the list. The loading dialog is shown before each
 * request and closed in onCompleteData, and the shared intent field is reused by every navigation.
 */
package com.galvara.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.adapter.RefreshViewAdapter;
import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.base.view.RefreshRecyclerView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galvara.R;
import com.galvara.model.AddressList;
import com.galvara.net.API;

import crossoverone.statuslib.StatusUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址
 */
public class ReceivingAddressActivity extends BaseActivity {


    @BindView(R.id.linear_noAddress_ReceivingAddressActivity)
    LinearLayout linearNoAddress;
    @BindView(R.id.nested_Rcyclerview_ReceivingAddressActivity)
    RefreshRecyclerView ndRcyclerview;
    /**
     * Read from the launch intent, defaulting to 0; only 10003 makes a row tap return a result.
     */
    private int type = 0;

    @Override
    protected void initView() {
        StatusUtil.setUseStatusBarColor(this, Color.WHITE);
        StatusUtil.setSystemStatus(this, true, true);
        type = getIntent().getIntExtra("type", 0);
        // The first load is sent before the adapter is set; its reply reaches onCompleteData case
        // 100050, which hands the items to the adapter.
        new API(this, AddressList.getClassType()).addressList();
        loadingDialog.show();
        ndRcyclerview.setAdapter(R.layout.item_nestedrecyclerview_receivingaddressactivity, new RefreshViewAdapter.RefreshViewAdapterListener() {
            @Override
            public void setHolder(int position, BaseViewHolder holder, Object o) {
                // Items are the AddressList objects placed in the list by onCompleteData, so this
                // cast holds.
                AddressList addressList = (AddressList) o;
                holder.setText(R.id.tv_name_receibingaddressactivity, addressList.getUserName());
                holder.setText(R.id.tv_phone_receibingaddressactivity, addressList.getPhone());
                // The parts are joined with no separators, e.g. province "P", city "C", area "A"
                // and details "D" show as "PCAD".
                holder.setText(R.id.tv_address_receibingaddressactivity, addressList.getProvince() + addressList.getCity() + addressList.getArea() + addressList.getAddressDetails());
                // This is overwritten on every bind, so it holds the id of whichever row was bound
                // last.
                addressId = addressList.getId();
                CheckBox checkBox = holder.getView(R.id.checkbox_receibingaddressactivity);
                // Status "10A" marks the default address; the explicit else is needed because
                // recycled row views keep their previous check state.
                if (addressList.getStatus().equals("10A")) {
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }
                // The row's default area and the checkbox send the same default request for this
                // address; the checkbox is corrected by the list reload after the reply, not
                // toggled locally.
                holder.setOnClickListener(R.id.linear_setAddress_receibingaddressactivity, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new API(ReceivingAddressActivity.this, Base.getClassType()).updatweDefaultAddress(addressList.getId());
                        loadingDialog.show();
                    }
                });
                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new API(ReceivingAddressActivity.this, Base.getClassType()).updatweDefaultAddress(addressList.getId());
                        loadingDialog.show();
                    }
                });
                holder.setOnClickListener(R.id.linear_receibingaddressactivity, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only in picking mode does a row tap return the address with result code
                        // 20003 and close the screen; in any other mode the tap does nothing.
                        if (type == 10003) {
                            intent = new Intent();
                            intent.putExtra("address", addressList);
                            setResult(20003, intent);
                            finish();
                        }

                    }
                });
                holder.setOnClickListener(R.id.tv_delete_receibingaddressactivity, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new API(ReceivingAddressActivity.this, Base.getClassType()).deleteAddress(addressList.getId());
                        loadingDialog.show();
                    }
                });
                holder.setOnClickListener(R.id.tv_edit_receibingaddressactivity, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Edit opens AddAddressActivity with type 2 and this address id, while the
                        // add buttons use type 1 and no id.
                        intent = new Intent(ReceivingAddressActivity.this, AddAddressActivity.class);
                        intent.putExtra("type", 2);
                        intent.putExtra("id", addressList.getId());
                        goActivity(intent);
                        finishAnim();
                    }
                });
            }
        });
        // Pull-to-refresh sends the same list request as the first load.
        ndRcyclerview.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new API(ReceivingAddressActivity.this, AddressList.getClassType()).addressList();
                loadingDialog.show();
            }

            @Override
            public void onLoadMore() {

            }
        });
        // Shows the refresh indicator for the first load; onCompleteData turns it off.
        ndRcyclerview.setRefreshing(true);
    }

    Intent intent;
    String addressId;

    @OnClick({R.id.img_back_ReceivingAddressActivity, R.id.tv_addAdderss1_ReceivingAddressActivity, R.id.tv_addAddress_ReceivingAddressActivity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back_ReceivingAddressActivity:
                onBackKey();
                break;
            // Both add buttons open the same add screen with type 1.
            case R.id.tv_addAdderss1_ReceivingAddressActivity:
                intent = new Intent(this, AddAddressActivity.class);
                intent.putExtra("type", 1);
                goActivity(intent);
                finishAnim();
                break;
            case R.id.tv_addAddress_ReceivingAddressActivity:
                intent = new Intent(this, AddAddressActivity.class);
                intent.putExtra("type", 1);
                goActivity(intent);
                finishAnim();
                break;
        }
    }

    @Override
    public void onCompleteData(Base base, int requestCode) {
        super.onCompleteData(base, requestCode);
        // The indicator is stopped for every reply, including failures and unhandled codes.
        ndRcyclerview.setRefreshing(false);
        switch (requestCode) {
            case 100050:
                if (base.getCode().equals("0")) {
                    closeLoadingDialog();
                    List<Object> list = new ArrayList<>();
                    List listData = base.getListData();
                    // An empty list swaps the recycler for the empty-state layout and a non-empty
                    // one swaps back, so a reload after the last address is deleted shows the
                    // empty state.
                    if (listData.size() == 0) {
                        ndRcyclerview.setVisibility(View.GONE);
                        linearNoAddress.setVisibility(View.VISIBLE);
                    } else {
                        ndRcyclerview.setVisibility(View.VISIBLE);
                        linearNoAddress.setVisibility(View.GONE);
                    }
                    // Copies the raw list into the List<Object> the adapter takes; the cast throws
                    // if an item is not an AddressList.
                    for (int i = 0; i < listData.size(); i++) {
                        list.add((AddressList) listData.get(i));
                    }
                    ndRcyclerview.setData(list);
                } else {
                    closeLoadingDialog();
                    initReturnBack(base.getMsg());
                }
                break;
            // Codes 100052 and 100053 both reload the list on success; a failure shows the server
            // message and leaves the list as it is.
            case 100052:
                if (base.getCode().equals("0")) {
                    closeLoadingDialog();
                    new API(this, AddressList.getClassType()).addressList();
                    loadingDialog.show();
                } else {
                    closeLoadingDialog();
                    initReturnBack(base.getMsg());
                }
                break;
            case 100053:
                if (base.getCode().equals("0")) {
                    closeLoadingDialog();
                    new API(this, AddressList.getClassType()).addressList();
                    closeLoadingDialog();
                } else {
                    closeLoadingDialog();
                    initReturnBack(base.getMsg());
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_receiving_address;
    }
}
