/*
 * Shows a static payment-timeout screen by setting the layout, binding ButterKnife and giving the
 * header bar a back icon and title. It extends AppCompatActivity directly, so no store or action
 * creator is created.
 */
package com.torrivio.yzfyuser.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

public class PayedOverTimeActivity extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payed_over_time);
        ButterKnife.bind(this);
        HeaderBar mHeaderBar = new HeaderBar(this);
        mHeaderBar.setDefaultBackIcon();
        mHeaderBar.setTitle("缴费超时");
    }
}
