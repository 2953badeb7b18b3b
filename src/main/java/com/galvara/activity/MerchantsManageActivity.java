/*
 * Shows merchant lists as two or three MerchantsManageFragment pages in a swipeable tab pager, and
 * lets the user search by text or re-sort through a drop-down menu. The "type" intent extra
 * decides whether the third page exists and is passed into every page's arguments. Each search or
 * sort choice is pushed to all existing pages through onRefresh(text, type, sort), so the tabs
 * stay in step. The type and sort fields are shared by both menu items, which is how tapping the
 * already-selected item again changes the sort flag.
 */
package com.galvara.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.baseClass.BaseActivity;
import com.galvara.R;
import com.galvara.fragment.MerchantsManageFragment;
import com.galvara.shopview.adapter.MViewPagerAdapter;
import com.galvara.utils.TitPop;
import com.galvara.utils.XiaLaPop;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;

/**
 * 商户信息管理
 */
public class MerchantsManageActivity extends BaseActivity {
    /**
     * First page, built in initTab with activationStatus and merStatus 1; the listeners call it
     * without a null check, so initTab must run before any search or menu tap.
     */
    private MerchantsManageFragment merchantsManageFragment;
    /**
     * Second page, built with activationStatus and merStatus 2; like the first page, it always
     * exists once initTab has run.
     */
    private MerchantsManageFragment merchantsManageFragment2;
    /**
     * Built only when the "type" extra is "1", otherwise it stays null, which is why every refresh
     * call checks it first.
     */
    private MerchantsManageFragment merchantsManageFragment3;

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tit_img_xiala)
    ImageView titImgXiala;
    @BindView(R.id.img_xiala)
    ImageView imgXiala;
    @BindView(R.id.pop_show)
    LinearLayout popShow;
    @BindView(R.id.bg_frame)
    FrameLayout bgFrame;
    @BindView(R.id.tyep_select)
    TextView tyepSelect;
    @BindView(R.id.tit_pop_show)
    LinearLayout titPopShow;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.app_tit)
    RelativeLayout appTit;

    /**
     * Raw "type" extra: compared with "1" and parsed with Integer.valueOf for each page's
     * arguments, so it must hold a numeric string.
     */
    private String listType;
    /**
     * Sort field picked in the menu: 0 for the 交易额 item, 1 for the 注册时间 item; a text search does
     * not change it.
     */
    private int type = 0;
    /**
     * Sort flag sent with type: reset to 0 when a different item is picked, set to 1 when the
     * current item is tapped again. Trace from 0/0: tap 交易额 gives 0/1, tap 注册时间 gives 1/0, tap
     * 注册时间 again gives 1/1.
     */
    private int sort = 0;

    private XiaLaPop pop;
    private TitPop titPop;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchants_manage;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).statusBarColor(R.color.white).flymeOSStatusBarFontColor(R.color.black).init();

        // The overlay frame starts fully transparent; showing titPop raises the alpha to 80 and
        // its dismiss listener sets it back to 0.
        bgFrame.getBackground().setAlpha(0);

        // Read before initTab, which needs it to decide the page count and arguments.
        listType = getIntent().getStringExtra("type");

        initPop();

        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // An empty query shows a toast and returns true to consume the action. A non-empty
                // one refreshes every page with -1 for both type and sort instead of the menu's
                // current values.
                if (editSearch.getText() == null || editSearch.getText().toString().isEmpty()) {
                    showToast("搜索内容不能为空");
                    return true;
                } else {
                    // 搜索功能
                    merchantsManageFragment.onRefresh(editSearch.getText().toString(), -1, -1);
                    merchantsManageFragment2.onRefresh(editSearch.getText().toString(), -1, -1);
                    if (merchantsManageFragment3 != null) {
                        merchantsManageFragment3.onRefresh(editSearch.getText().toString(), -1, -1);
                    }
                    // The keyboard is closed only after a successful search, not on the empty-text
                    // path.
                    hideInputKeyboard(editSearch);
                    return false;
                }
            }
            return false;
        });
        initTab();
    }

    /**
     * img_back, pop_show and tit_pop_show are bound to this handler by the binding class.
     */
    @OnClick({R.id.img_back, R.id.pop_show, R.id.tit_pop_show})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finishAnim();
                break;
            case R.id.pop_show:
                // The arrow switches to xiala2 here, and pop's dismiss listener switches it back
                // to xiala1.
                pop.showAsDropDown(popShow, 0, 0);
                imgXiala.setImageResource(R.mipmap.xiala2);
                break;
            case R.id.tit_pop_show:
                if (titPop.isShowing()) {
                    titPop.dismiss();
                } else {
                    titPop.showAsDropDown(appTit, 0, 0);
                    // mutate() keeps the alpha change on this frame's own drawable instead of on
                    // state it may share with other views.
                    bgFrame.getBackground().mutate().setAlpha(80);
                    titImgXiala.setImageResource(R.mipmap.xiala2);
                }
                break;
        }
    }

    //    初始化Pop
    private void initPop() {
//        初始化poP菜单弹出框
        pop = new XiaLaPop(this, R.layout.merchants_pop);
        titPop = new TitPop(this, R.layout.tit_pop);

        // The sort item handlers are looked up by id inside the drop-down's inflated content view.
        View contentView = pop.getContentView();

        contentView.findViewById(R.id.type1).setOnClickListener(view -> {
            if (type == 0) {
                sort = 1;
            } else {
                type = 0;
                sort = 0;
            }
            tyepSelect.setText("交易额");
            // The current search text goes along with the new sort, so re-sorting keeps the
            // filter; with an empty field an empty string is sent.
            merchantsManageFragment.onRefresh(editSearch.getText().toString(), type, sort);
            merchantsManageFragment2.onRefresh(editSearch.getText().toString(), type, sort);
            if (merchantsManageFragment3 != null) {
                merchantsManageFragment3.onRefresh(editSearch.getText().toString(), type, sort);
            }
            // Dismissing also fires the dismiss listener set below, which resets the arrow icon.
            pop.dismiss();
        });
        contentView.findViewById(R.id.type2).setOnClickListener(view -> {
            if (type == 1) {
                sort = 1;
            } else {
                type = 1;
                sort = 0;
            }
            tyepSelect.setText("注册时间");
            merchantsManageFragment.onRefresh(editSearch.getText().toString(), type, sort);
            merchantsManageFragment2.onRefresh(editSearch.getText().toString(), type, sort);
            if (merchantsManageFragment3 != null) {
                merchantsManageFragment3.onRefresh(editSearch.getText().toString(), type, sort);
            }
            pop.dismiss();
        });

        // 弹窗关闭事件
        titPop.setOnDismissListener(() -> {
            bgFrame.getBackground().mutate().setAlpha(0);
            titImgXiala.setImageResource(R.mipmap.xiala1);
        });

        // 弹窗关闭事件
        pop.setOnDismissListener(() -> imgXiala.setImageResource(R.mipmap.xiala1));
    }

    //    隐藏软键盘
    protected void hideInputKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Uses the search field's window token to close the soft keyboard; flag 0 requests no
        // special hide behaviour.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Titles and fragments are kept in two parallel lists that the adapter pairs by index, so both
     * must be appended in the same order and count.
     */
    private void initTab() {
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();

        titles.add("已注册");
        titles.add("已激活");

        if (listType.equals("1")) {
            titles.add("二次激活");
        }

        this.merchantsManageFragment = new MerchantsManageFragment();
        Bundle bundle = new Bundle();
        // Arguments the fragment reads to choose which merchant set it loads; this page uses
        // status 1.
        bundle.putInt("activationStatus", 1);
        bundle.putInt("merStatus", 1);
        // Integer.valueOf throws NumberFormatException if the extra is not numeric.
        bundle.putInt("type", Integer.valueOf(listType));
        this.merchantsManageFragment.setArguments(bundle);
        fragments.add(this.merchantsManageFragment);

        this.merchantsManageFragment2 = new MerchantsManageFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("activationStatus", 2);
        bundle2.putInt("merStatus", 2);
        bundle2.putInt("type", Integer.valueOf(listType));
        this.merchantsManageFragment2.setArguments(bundle2);
        fragments.add(this.merchantsManageFragment2);

        if (listType.equals("1")) {
            this.merchantsManageFragment3 = new MerchantsManageFragment();
            Bundle bundle3 = new Bundle();
            // The third page gets activationStatus 3 and the type, but no merStatus entry.
            bundle3.putInt("activationStatus", 3);
            bundle3.putInt("type", Integer.valueOf(listType));
            this.merchantsManageFragment3.setArguments(bundle3);
            fragments.add(this.merchantsManageFragment3);
        }

        MViewPagerAdapter adapter = new MViewPagerAdapter(getSupportFragmentManager(), titles, fragments);
        viewPager.setAdapter(adapter);
        // Every page stays made, since each search or sort is pushed to all of them.
        viewPager.setOffscreenPageLimit(fragments.size());
        // Must follow setAdapter, because the tab strip takes its page count and titles from the
        // pager's adapter.
        tab.setViewPager(viewPager);
    }
}
