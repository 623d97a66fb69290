/*
 * Shows the medication-reminder screen with only its header prepared. onCreate sets the layout and
 * binds ButterKnife, then initViews titles the header and adds the back icon. No store or data
 * loading is involved.
 */
package com.torrivio.yzfyuser.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

public class PharmacyActivity extends AppCompatActivity
{

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pharmacy);
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews()
    {
        HeaderBar mHeaderBar = new HeaderBar(this);
        mHeaderBar.setTitle("用药提醒");
        mHeaderBar.setDefaultBackIcon();
    }
}
