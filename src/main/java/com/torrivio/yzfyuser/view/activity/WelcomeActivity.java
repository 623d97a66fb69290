/*
 * Acts as the launch screen. With a saved login name and password it logs in silently; otherwise
 * it counts down and then opens the login screen. The login result comes back as store events:
 * success opens the main screen, and failure shows the message and falls back to the countdown.
 * The countdown is one Runnable that reposts itself every second on mHandler, and isStop is the
 * shared flag that halts it once navigation starts or the activity is destroyed.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import appframe.utils.SharedPreferencesUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.LoginActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.app.MyApplication;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.stores.LoginStore;
import com.torrivio.yzfyuser.stores.Store;

public class WelcomeActivity extends BaseActivity<LoginActionsCreator,LoginStore> {

    @BindView(R.id.txt_second)
    TextView txtSecond;
    @BindView(R.id.count_down_view)
    LinearLayout mCountDownView;
    /**
     * Seconds left on the countdown; each tick displays this value and then decrements it.
     */
    private int mTimeCounter = 3;
    private Handler mHandler = new Handler();
    private Runnable mCountDownRunnable;
    boolean isStop = false;

    @Override
    protected LoginStore createStore(Dispatcher dispatcher) {
        return new LoginStore(dispatcher);
    }

    @Override
    protected LoginActionsCreator createAction(Dispatcher dispatcher) {
        return new LoginActionsCreator(dispatcher);
    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent changeEvent) {
        String type = changeEvent.getEventType();
        switch (type) {

            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
            case "common_fail":
                showToast((String) changeEvent.getEventData());
                // A failed automatic login falls back to the same countdown that is used when no
                // credentials are stored.
                startCountDown();
                break;
            case "login_success":
                Intent intent=new Intent(this, MainActivity.class);
                // Set before leaving, so a pending countdown tick does nothing instead of also
                // opening the login screen.
                isStop = true;
                startActivity(intent);
                this.finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this);
        String username= SharedPreferencesUtils.getInstance(MyApplication.getInstance()).getString("login_name","");
        String password=SharedPreferencesUtils.getInstance(MyApplication.getInstance()).getString("password","");
        // The silent login is tried only when both stored values are non-empty; the countdown row
        // is hidden while it runs.
        if (!username.equals("") && !password.equals("")){
            mActions.login(username,password);
            mCountDownView.setVisibility(View.INVISIBLE);
        }else {
            startCountDown();
        }


        mCountDownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WelcomeActivity.this, LoginActivity.class);
                isStop = true;
                startActivity(intent);
                WelcomeActivity.this.finish();
            }
        });
        Intent startIntent = getIntent();
        // A launch that only brought an existing task to the front, or one that is not the root of
        // its task, closes this screen; by then the login request above has already been sent.
        if ((startIntent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        if (!isTaskRoot()) {
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        isStop = true;
        // Dropping all queued callbacks stops the countdown from ticking into a destroyed
        // activity.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void startCountDown() {
        mCountDownView.setVisibility(View.VISIBLE);
        // The Runnable is created once and reused, so a later call resumes ticking from the
        // current mTimeCounter rather than from 3.
        if (mCountDownRunnable == null) {
            mCountDownRunnable = new Runnable() {
                @Override
                public void run() {
                    // Trace from 3: the ticks show 3s, 2s, 1s and 0s one second apart, and the 0s
                    // tick opens the login screen about three seconds after the first post.
                    if (!isStop) {
                        txtSecond.setText(mTimeCounter + "s");
                        if (mTimeCounter <= 0) {
                            Intent intent = new Intent(WelcomeActivity.this, LoginActivity.class);
                            isStop = true;
                            startActivity(intent);
                            WelcomeActivity.this.finish();
                            return;
                        }
                        mTimeCounter--;

                        mHandler.postDelayed(mCountDownRunnable, 1000);
                    }
                }
            };
        }
        mHandler.post(mCountDownRunnable);
    }
}
