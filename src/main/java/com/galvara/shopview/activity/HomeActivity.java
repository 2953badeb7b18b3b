/*
 * Switches the content area among seven pages, each built by newFragment for its index and tagged
 * "tab" plus that index. Every switch goes through select: first from initView for index 0, then
 * from each tab tap. select re-reads pages from the fragment manager by tag, commits one
 * transaction synchronously, and recolours the tabs to match.
 */
package com.galvara.shopview.activity;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.baseClass.BaseActivity;
import com.galvara.R;
import com.galvara.fragment.HomeFragment;
import com.galvara.fragment.MineFragment;
import com.galvara.fragment.MyFragment;
import com.galvara.fragment.ProfitFragment;
import com.galvara.fragment.TeamFragment;
import com.galvara.shopview.fragment.HomeShopFragment;
import com.galvara.shopview.fragment.ShareShopFragment;

/**
 * The home screen: a bottom tab bar over the main pages. A page is added when its tab is first
 * chosen, then shown and hidden; the shown page gets setUserVisibleHint(true), the others false.
 * The pages ask for permissions through this activity, so the answer is handed on to the shown page.
 */
public class HomeActivity extends BaseActivity {

    /**
     * Has one slot per page index, 0 to 6, matching newFragment, and the slots fill lazily. select
     * indexes tabs with the same i up to seven, so the tab bar needs at least seven children.
     */
    private final Fragment[] fragments = new Fragment[7];
    private TextView[] tabs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void initView() {
        LinearLayout bar = findViewById(R.id.linear_tab_HomeActivity);
        tabs = new TextView[bar.getChildCount()];
        for (int i = 0; i < tabs.length; i++) {
            // Each listener needs its own fixed index, because the loop variable itself cannot be
            // captured by the lambda.
            final int index = i;
            tabs[i] = (TextView) bar.getChildAt(i);
            tabs[i].setOnClickListener(v -> select(index));
        }
        select(0);
    }

    private Fragment newFragment(int index) {
        switch (index) {
            case 0:
                return new HomeFragment();
            case 1:
                return new TeamFragment();
            case 2:
                return new ProfitFragment();
            case 3:
                return new MyFragment();
            case 4:
                return new HomeShopFragment();
            case 5:
                return new ShareShopFragment();
            default:
                return new MineFragment();
        }
    }

    private void select(int index) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (fragments[i] == null) {
                // After the activity is recreated, the manager still holds the pages added under
                // these tags. Looking them up first keeps select from adding a second copy of a
                // page.
                fragments[i] = manager.findFragmentByTag("tab" + i);
            }
            if (i == index) {
                if (fragments[i] == null) {
                    fragments[i] = newFragment(i);
                    transaction.add(R.id.frame_HomeActivity, fragments[i], "tab" + i);
                } else {
                    transaction.show(fragments[i]);
                }
            } else if (fragments[i] != null) {
                transaction.hide(fragments[i]);
            }
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.appThemeColor : R.color.hometextcolor));
        }
        // commitNow applies the adds, shows and hides before returning, so the hints below reach
        // pages that are already attached.
        transaction.commitNow();
        for (int i = 0; i < fragments.length; i++) {
            if (fragments[i] != null) {
                // Each known page gets one hint per select, true only for the chosen index.
                fragments[i].setUserVisibleHint(i == index);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (Fragment fragment : fragments) {
            // Hidden pages report isVisible as false, so the permission answer goes only to the
            // page now shown.
            if (fragment != null && fragment.isVisible()) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }
}
