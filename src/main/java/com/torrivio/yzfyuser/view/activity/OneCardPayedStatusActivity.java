/*
 * Shows the result of a card top-up: either a success icon, text and balance row, or a failure
 * icon with a refund notice, chosen by the boolean "payStatus" extra that onCreate reads before
 * calling intiViews.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

public class OneCardPayedStatusActivity extends AppCompatActivity {

    ImageView imgView;
    TextView txtStatus;
    LinearLayout llBalance;
    TextView txtMoney;
    TextView txtWarn;

    /**
     * Read from the starting intent's "payStatus" extra; without it the failure branch shows.
     */
    boolean payStatus = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locked to portrait before the layout is set.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_payed_status);
        // Views must be bound before intiViews writes to them.
        ButterKnife.bind(this);

        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setTitle("一卡通充值");
        headerBar.setDefaultBackIcon();
        payStatus = getIntent().getBooleanExtra("payStatus", false);
        intiViews();//状态

    }

    private void intiViews() {
        if (payStatus) {
            imgView.setBackgroundResource(R.drawable.state_succeed);
            txtStatus.setText("充值成功");
            llBalance.setVisibility(View.VISIBLE);
            txtWarn.setText("充值金额：¥");
            // Only the currency sign is written; no amount is read from the intent.
            txtMoney.setText("¥");
        } else {
            imgView.setBackgroundResource(R.drawable.state_paymentfailure);
            txtStatus.setText("充值失败");
            // The balance row is hidden on failure, and txtMoney keeps its layout text.
            llBalance.setVisibility(View.GONE);
            txtWarn.setText("很遗憾，系统将在1-7个工作日内\n自动退费到原支付账户");
        }
    }
}
