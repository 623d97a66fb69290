/*
 * Shows the patient's code as a barcode and a QR code, and opens a larger view of either one when
 * it is tapped. onCreate draws both from the patient bean in the intent, using his_no, or
 * patient_card when his_no is empty. When the store later reports an action_ecode event, its hid
 * replaces that number in both images and in the tap handlers. If hid is empty, the empty-state
 * text is swapped in instead. Loading and failure events update the progress indicator or show a
 * toast.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import appframe.utils.ZXingUtils;

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.ElectronicCodeCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.PatientEcodeBean;
import com.torrivio.yzfyuser.model.PatientInfoBean;
import com.torrivio.yzfyuser.stores.ElectronicCodeStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

public class ElectronicCodeActivity extends BaseActivity<ElectronicCodeCreator,ElectronicCodeStore> {
    ImageView mBarCode;
    ImageView mCode;
    TextView txtEmlpty;
    LinearLayout llData;

    private PatientInfoBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electronic_code);
        ButterKnife.bind(this);

        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setTitle("我的电子码");
        headerBar.setDefaultBackIcon();

        // The bean and its his_no must be non-null, since his_no is compared with equals on the
        // following lines.
        bean = (PatientInfoBean) getIntent().getSerializableExtra("PatientInfoBean");
        // Uses the same argument order as the branch below that draws a hid, so the screen starts
        // in the same state as when a hid is shown.
        showVisibale(txtEmlpty, llData);
        // Example: his_no "" with patient_card "123" encodes "123"; any non-empty his_no wins over
        // patient_card.
        mBarCode.setImageBitmap(ZXingUtils.createBarcode(mBarCode.getContext(), bean.his_no.equals("")? bean.patient_card :bean.his_no, 760, 208, true));
        ZXingUtils.createQRcodeImage(bean.his_no.equals("")? bean.patient_card :bean.his_no, mCode);
        mBarCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ElectronicCodeActivity.this, ElectronicBigCodeActivity.class);
                intent.putExtra("Number", bean.his_no.equals("")? bean.patient_card : bean.his_no);
                // 0 asks the large view for the barcode in landscape; the QR handler below sends 1
                // for portrait.
                intent.putExtra("ActivityInfo", 0);
                startActivity(intent);
            }
        });
        mCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ElectronicCodeActivity.this, ElectronicBigCodeActivity.class);
                intent.putExtra("Number", bean.his_no.equals("")? bean.patient_card : bean.his_no);
                intent.putExtra("ActivityInfo", 1);
                startActivity(intent);
            }
        });

    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {
        switch (event.getEventType()) {
            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
            case "common_fail":
                // The payload is cast to String, so fail events must carry a message.
                showToast((String) event.getEventData());
                break;
            case "action_ecode":
                // Declared final so the anonymous listeners can capture it; it shadows the bean
                // field only inside this case.
                final PatientEcodeBean bean = mStore.getPatientEcodeBean();
                // TextUtils.isEmpty treats null and "" alike; either one leaves the earlier images
                // and handlers in place and only swaps the layouts.
                if (TextUtils.isEmpty(bean.hid)) {
                    showVisibale(llData, txtEmlpty);
                } else {
                    showVisibale(txtEmlpty, llData);
                    mBarCode.setImageBitmap(ZXingUtils.createBarcode(mBarCode.getContext(), bean.hid, 760, 208, true));
                    ZXingUtils.createQRcodeImage(bean.hid, mCode);
                    // The listeners are replaced so that taps send hid instead of the number
                    // chosen in onCreate.
                    mBarCode.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(ElectronicCodeActivity.this, ElectronicBigCodeActivity.class);
                            intent.putExtra("Number", bean.hid);
                            intent.putExtra("ActivityInfo", 0);
                            startActivity(intent);
                        }
                    });
                    mCode.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(ElectronicCodeActivity.this, ElectronicBigCodeActivity.class);
                            intent.putExtra("Number", bean.hid);
                            intent.putExtra("ActivityInfo", 1);
                            startActivity(intent);
                        }
                    });
                }
                break;
        }
    }

    @Override
    protected ElectronicCodeStore createStore(Dispatcher dispatcher) {
        return new ElectronicCodeStore(dispatcher);
    }

    @Override
    protected ElectronicCodeCreator createAction(Dispatcher dispatcher) {
        return new ElectronicCodeCreator(dispatcher);
    }

}
