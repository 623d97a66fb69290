/*
 * Extends ListView to ask a listener for more rows when a scroll state change happens while the
 * last row is on screen and loading is armed, and shows an inflated footer during loading. The
 * scroll listener set in init stores the latest positions from onScroll, and onScrollStateChanged
 * reads them. Callers set a listener with setLoadMoreListener and arm loading with
 * setLoadMore(true). After new data arrives, loadMoreComplete disarms loading and removes the
 * footer.
 */
package com.torrivio.yzfyuser.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.torrivio.yzfyuser.R;

public class LoadListView extends ListView {


    /**
     * Set after the first addFooterView and never reset, so the footer is added at most once, even
     * after setLoadMore(false) has removed it.
     */
    private boolean mAddedFooter;
    private boolean mLoadMore;
    private View mLoadMoreFooter;
    private OnLoadMoreListener mLoadMoreListener;

    public LoadListView(Context context) {
        super(context);
        init();
    }

    public LoadListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoadListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mLoadMoreFooter = LayoutInflater.from(getContext()).inflate(R.layout.load_more_view, null);
        // ListView keeps a single scroll listener, so a later setOnScrollListener call from
        // outside replaces this one and load-more stops firing.
        setOnScrollListener(new OnScrollListener() {
            int visibleItemCount;
            int totalItemCount;
            int firstVisibleItem;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // True when the last row is visible, e.g. first 10 + visible 5 == total 15; an
                // added footer counts toward the total.
                if (firstVisibleItem + visibleItemCount == totalItemCount) {
                    if (mLoadMore) {
                        Log.i("nun", firstVisibleItem + "---------------" + visibleItemCount);
            /*执行加载数据操作*/
                        post(new Runnable() {
                            @Override
                            public void run() {
                                mLoadMoreListener.onLoadMoreData();
                                // Cleared only after the callback has run, so the next load waits
                                // until setLoadMore(true) arms it again.
                                mLoadMore = false;
                            }
                        });
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                this.firstVisibleItem = firstVisibleItem;
                this.visibleItemCount = visibleItemCount;
                this.totalItemCount = totalItemCount;
            }
        });


    }

    /**
     * 数据加载完成
     */
    public void loadMoreComplete() {
        deferNotifyDataSetChanged();
        setLoadMore(false);
    }

    public void setLoadMore(boolean loadMore) {
        mLoadMore = loadMore;
        if (!loadMore) {
            removeFooterView(mLoadMoreFooter);
        }
        if (!mAddedFooter) {
            addFooterView(mLoadMoreFooter);
            mAddedFooter = true;
        }
    }

    private void showLoadMoreView() {
        if (!mAddedFooter) {
            addFooterView(mLoadMoreFooter);
            mAddedFooter = true;
        }
    }

    public void setLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.mLoadMoreListener = onLoadMoreListener;
    }

    public static interface OnLoadMoreListener extends OnScrollListener {
        void onLoadMoreData();
    }

}
