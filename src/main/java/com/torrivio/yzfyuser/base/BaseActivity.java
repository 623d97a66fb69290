/*
 * Base activity that wires each screen into the shared Dispatcher. onCreate builds the subclass's
 * actions and store through the two factory methods, then registers both the activity and the
 * store; onDestroy unregisters them and clears the actions' subscriptions. It locks the screen to
 * portrait, plays slide-in animations when starting another activity and slide-back animations on
 * finish, and offers toast, loading-dialog and empty-view helpers. Two static lists shared by all
 * subclasses let groups of activities be finished together.
 */
package com.torrivio.yzfyuser.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.widget.LoadingDialog;

import java.util.ArrayList;

public abstract class BaseActivity<K extends BaseRxAction, T extends Store> extends AppCompatActivity {

    public Dispatcher mDispatcher;

    protected K mActions;

    protected T mStore;

    private LoadingDialog mLoadingDialog;
    private static ArrayList<Activity> list;// 定义一个List集合
    private static ArrayList<Activity> mlist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        mDispatcher = Dispatcher.get();

        // The factories run while this onCreate executes, so they see only what the subclass set
        // up before calling super.onCreate; both objects exist before the register calls below.
        mActions = createAction(mDispatcher);

        mStore = createStore(mDispatcher);

        mDispatcher.register(this);

        mDispatcher.register(mStore);
    }

    /**
     * Marks that a forward transition was just applied, so finish can skip its own back animation;
     * onResume clears it once this activity is in front again.
     */
    boolean animSet = false;

    @Override
    protected void onResume() {
        super.onResume();
        animSet = false;
    }

    protected abstract K createAction(Dispatcher dispatcher);

    protected abstract T createStore(Dispatcher dispatcher);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDispatcher.unRegister(this);
        mDispatcher.unRegister(mStore);
        // Clears the action's subscriptions so their observers stop receiving results once the
        // activity is unregistered.
        mActions.unSubscribe();
        removeActivity(this);
        if (mlist != null) {
            mlist.remove(this);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
        overridePendingTransition(R.anim.activity_in_right, R.anim.activity_out_left);
        animSet = true;
    }

    @Override
    public void finish() {
        super.finish();
        // Example: calling startActivityForResult and then finish in the same handler leaves
        // animSet true, so the forward slide set there is kept instead of being replaced by the
        // back slide.
        if (!animSet) {
            overridePendingTransition(R.anim.activity_in_left, R.anim.activity_out_right);
        }
    }

    public void showToast(int id) {
        Toast toast = Toast.makeText(this, id, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public void showVisibale(View gone, View visibale) {
        gone.setVisibility(View.GONE);
        visibale.setVisibility(View.VISIBLE);
    }

    public void showToast(String string) {
        Toast toast = Toast.makeText(this, string, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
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
            // Hiding removes every child of rly, not only the views added by this method.
            rly.setVisibility(View.GONE);
            rly.removeAllViews();
        }
    }

    /**
     * 正在加载中
     */
    protected void showLoading() {
        System.out.println("loading...................................");
        // The dialog is created on first use and reused for later calls on this activity.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this, R.style.LoadingStyle);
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

    /**
     * 加入到集合当中
     *
     * @param activity
     */
    protected void addList(Activity activity) {
        if (list == null) {
            list = new ArrayList<Activity>();
        }
        // Adding the same activity twice is ignored, so each one appears at most once and is
        // removed by removeActivity in onDestroy.
        if (!list.contains(activity)) {
            list.add(activity);
        }
    }

    /**
     * 加入到集合当中
     *
     * @param activity
     */
    protected void addPhyList(Activity activity) {
        // Same rule as addList for the second list; its entries are removed directly in onDestroy.
        if (mlist == null) {
            mlist = new ArrayList<Activity>();
        }
        if (!mlist.contains(activity)) {
            mlist.add(activity);
        }
    }

    /**
     * 从集合中移除
     *
     * @param activity
     */
    protected void removeActivity(Activity activity) {
        if (list != null) {
            list.remove(activity);
        }
    }

    /**
     * 关闭集合中的所有Activity
     */
    public static void finishListActivitys() {
        if (list != null) {
            // Activities are finished here and leave the list in onDestroy.
            for (Activity a : list) {
                a.finish();
            }
        }
    }

    /**
     * 关闭集合中的所有Activity
     */
    public static void finishPhyListActivitys() {
        if (mlist != null) {
            for (Activity a : mlist) {
                a.finish();
            }
        }
    }


}
