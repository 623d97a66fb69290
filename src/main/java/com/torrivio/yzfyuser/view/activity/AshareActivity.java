/*
 * Shows the activity_ashare layout and nothing else: onCreate calls the superclass, then sets that
 * content view.
 */
package com.torrivio.yzfyuser.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.torrivio.yzfyuser.R;

public class AshareActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ashare);
    }
}
