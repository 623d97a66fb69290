/*
 * Shows a code number full screen, either as a barcode in landscape or as a QR code in portrait,
 * and closes on a tap.
 */
package com.torrivio.yzfyuser.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import appframe.utils.ZXingUtils;

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;

public class ElectronicBigCodeActivity extends AppCompatActivity {
    ImageView mBarCode;
    ImageView mCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ActivityInfo extra doubles as the requested orientation: with Android's constants 0
        // is landscape and 1 is portrait, and a missing extra falls back to 0.
        setRequestedOrientation(getIntent().getIntExtra("ActivityInfo", 0));
        setContentView(R.layout.activity_electronic_big_code);
        ButterKnife.bind(this);

        mBarCode.setImageBitmap(ZXingUtils.createBarcode(mBarCode.getContext(), getIntent().getStringExtra("Number"), 760, 208, true));
        ZXingUtils.createQRcodeImage(getIntent().getStringExtra("Number"), mCode);
        mCode.setVisibility(View.VISIBLE);
        mBarCode.setVisibility(View.VISIBLE);
        // Both images are always built, and this branch only hides one of them, so 0 keeps the
        // barcode and any other value keeps the QR code.
        if (getIntent().getIntExtra("ActivityInfo", 0) == 0) {
            mCode.setVisibility(View.GONE);
        } else {
            mBarCode.setVisibility(View.GONE);
        }
        mCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBarCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
