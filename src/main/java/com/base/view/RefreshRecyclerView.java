/*
 * Wraps a vertical RecyclerView in a SwipeRefreshLayout built in code and feeds it from one list
 * that it shares with the adapter. A pull or setRefreshing(true) calls the listener's onRefresh.
 * Scrolling down until the last row shows calls onLoadMore, and loadingMore blocks repeats until
 * setData, addData or setRefreshing clears it. setAdapter has to be called before any rows appear.
 * setData and addData both work on that same list, the first replacing and the second appending.
 */
package com.base.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.base.adapter.RefreshViewAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical list with pull-to-refresh; scrolling to its end asks for more.
 */
public class RefreshRecyclerView extends FrameLayout {
    private final SwipeRefreshLayout swipeRefreshLayout;
    private final RecyclerView recyclerView;
    /** The adapter's own list: rows are changed in place. */
    private final List<Object> data = new ArrayList<>();
    private RefreshViewAdapter adapter;
    private OnRefreshListener listener;
    /** Set when onLoadMore was sent, until rows or the end of a refresh arrive. */
    private boolean loadingMore;

    public RefreshRecyclerView(Context context) {
        this(context, null);
    }

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        swipeRefreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(swipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        swipeRefreshLayout.setOnRefreshListener(() -> {
            if (listener != null) {
                listener.onRefresh();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // Only downward scrolls count. An empty list never asks for more, so the first
                // page has to come from a refresh.
                if (dy <= 0 || loadingMore || listener == null || data.isEmpty()) {
                    return;
                }
                LinearLayoutManager manager = (LinearLayoutManager) view.getLayoutManager();
                // For example, with 20 rows the request fires once position 19 is visible.
                if (manager.findLastVisibleItemPosition() >= data.size() - 1) {
                    loadingMore = true;
                    listener.onLoadMore();
                }
            }
        });
    }

    public void setAdapter(int layoutResId, RefreshViewAdapter.RefreshViewAdapterListener listener) {
        // The adapter is given the data list itself, so setData and addData change its rows
        // without handing it a new list, and a later setAdapter call keeps the current rows.
        adapter = new RefreshViewAdapter(layoutResId, data, listener);
        recyclerView.setAdapter(adapter);
    }

    public void setAdapter(int layoutResId, BuildItem item) {
        // The cast makes overload resolution pick the listener version; without it this call would
        // resolve to setAdapter(int, BuildItem) again and recurse forever.
        setAdapter(layoutResId, (RefreshViewAdapter.RefreshViewAdapterListener) item);
    }

    /**
     * Replaces the rows; null clears them.
     */
    public void setData(List<?> list) {
        data.clear();
        addData(list);
    }

    /**
     * Appends rows.
     */
    public void addData(List<?> list) {
        if (list != null) {
            data.addAll(list);
        }
        // Clearing the flag here lets the next scroll to the end ask for another page, even when
        // list was null.
        loadingMore = false;
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * true shows the spinner and starts a refresh through the listener; false hides the spinner.
     */
    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
        // Both true and false end a pending load-more, so a refresh never leaves the list stuck
        // waiting.
        loadingMore = false;
        if (refreshing && listener != null) {
            listener.onRefresh();
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public interface OnRefreshListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * Binds one row; position is the row's place in the list.
     */
    public interface BuildItem extends RefreshViewAdapter.RefreshViewAdapterListener {
        void bindViewData(int position, BaseViewHolder helper, Object item);

        @Override
        default void setHolder(int layoutId, BaseViewHolder helper, Object item) {
            // getLayoutPosition is the holder's place in the latest layout pass, and it is handed
            // to bindViewData as the row position.
            bindViewData(helper.getLayoutPosition(), helper, item);
        }
    }
}
