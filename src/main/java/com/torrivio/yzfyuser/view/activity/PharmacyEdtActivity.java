/*
 * onCreate only inflates the layout. No views are bound, no header is set up and no data is
 * loaded.
 */
package com.torrivio.yzfyuser.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.torrivio.yzfyuser.R;

public class PharmacyEdtActivity extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pharmacy_edt);
    }
}
