/*
 * Displays a booking failure with a fixed title, and its body is the "ErrInfo" string extra of the
 * starting intent.
 */
package com.torrivio.yzfyuser.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

public class PhysicalAppointFailedActivity extends AppCompatActivity {


    TextView txt_info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_physical_appoint_failed);
        ButterKnife.bind(this);
        HeaderBar headerBar=new HeaderBar(this);
        headerBar.setTitle("预约失败");
        headerBar.setDefaultBackIcon();
        // A missing extra gives null, which TextView shows as empty text.
        txt_info.setText(getIntent().getStringExtra("ErrInfo"));
    }
}
