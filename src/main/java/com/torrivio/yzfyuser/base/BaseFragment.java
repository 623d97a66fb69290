/*
 * Base fragment that ties Dispatcher registration to visibility instead of to creation. onCreate
 * only builds the actions and store; onVisible registers the fragment and store and then calls the
 * initData hook, and onHidden unregisters both and clears the actions' subscriptions. onResume,
 * onPause and onHiddenChanged call these so each visible period gets one register and one
 * unregister, whether the fragment is paused or hidden in a show/hide transaction.
 */
package com.torrivio.yzfyuser.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.widget.LoadingDialog;

public abstract class BaseFragment<K extends BaseRxAction, T extends Store> extends Fragment {

    public Dispatcher mDispatcher;

    protected K mActions;

    protected T mStore;

    private LoadingDialog mLoadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mDispatcher = Dispatcher.get();

        mActions = createAction(mDispatcher);

        mStore = createStore(mDispatcher);
    }

    protected abstract K createAction(Dispatcher dispatcher);

    protected abstract T createStore(Dispatcher dispatcher);

    /**
     * Empty hook that subclasses override; it runs on every onVisible, so any loading placed here
     * repeats each time the fragment is resumed or shown again.
     */
    public void initData() {
    }

    protected void onVisible() {
        mDispatcher.register(this);

        mDispatcher.register(mStore);

        initData();
    }

    protected void onHidden() {
        mDispatcher.unRegister(this);
        mDispatcher.unRegister(mStore);
        mActions.unSubscribe();

    }

    @Override
    public void onResume() {
        super.onResume();

        if (isAdded() && !isHidden()) {
            onVisible();
        }
    }

    /**
     * @param context
     * @param rly
     * @param isVisbale 为true时显示无数据视图，否则隐藏并清空
     * @param msg       无数据视图中显示的文字信息
     */
    public void showNoDataView(Context context, RelativeLayout rly, boolean isVisbale, String msg) {
        View layout = View.inflate(context, R.layout.view_nodata, null);
        TextView tv_empty = (TextView) layout.findViewById(R.id.tv_empty);
        if (isVisbale) {
            tv_empty.setText(msg);
            rly.setVisibility(View.VISIBLE);
            rly.addView(layout);
        } else {
            rly.setVisibility(View.GONE);
            rly.removeAllViews();
        }
    }

    @Override
    public void onPause() {
        // Unregisters unless hidden, which mirrors the condition in onResume so register and
        // unregister calls stay paired (a fragment being replaced is no longer added here).
        if (!isHidden()) {
            onHidden();
        }
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Example: a shown, resumed fragment is registered; hiding it passes true and unregisters
        // it; a later pause sees isHidden() true and skips onHidden, so it is not unregistered
        // twice.
        if (!hidden) {
            onVisible();
        } else {
            onHidden();
        }
    }

    public void showToast(String msg) {
        // Uses getActivity(), so the fragment must be attached for the toast to have a context.
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 正在加载中
     */
    protected void showLoading() {
        System.out.println("loading...................................");
        if (mLoadingDialog == null) {
            // Uses getContext(), so this must be called while the fragment is attached.
            mLoadingDialog = new LoadingDialog(getContext(), R.style.LoadingStyle);
        }
        mLoadingDialog.show();
    }

    /**
     * 隐藏正在加载中
     */
    protected void hideLoading() {
        System.out.println("hideLoading--------------------------------");
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }
}
