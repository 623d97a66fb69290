/*
 * Shows an existing check-up reminder for editing and sends either its changes or its removal
 * through the action creator. onCreate reads the MotherDetail bean and the is_rem flag from the
 * launching intent, fills the form from the bean, and then wires the listeners in initViews.
 * Picking a date rewrites both the last-menses text and the expected-date line. Save and delete
 * send requests through mActions only when is_rem is "1". Outcomes arrive as store change events
 * in onStoreChange, which toggles the loading indicator, shows toasts, and closes the screen after
 * a successful update or delete.
 */
package com.torrivio.yzfyuser.view.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import appframe.utils.SharedPreferencesUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.MotherCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.app.MyApplication;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.MotherDetailBean;
import com.torrivio.yzfyuser.model.PatientInfoBean;
import com.torrivio.yzfyuser.projectutils.Common;
import com.torrivio.yzfyuser.stores.MotherStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.widget.ChangeDatePopwindow;
import com.torrivio.yzfyuser.view.widget.CommonDialog;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

public class PregnantChangeMumActivity extends BaseActivity<MotherCreator, MotherStore> {

    @BindView(R.id.txt_name)
    EditText txtName;
    @BindView(R.id.txt_code)
    EditText txtCode;
    @BindView(R.id.txt_phone)
    EditText txtPhone;
    @BindView(R.id.txt_calendar)
    TextView txtCalendar;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.expected_date)
    TextView expectedDate;
    @BindView(R.id.btn_next)
    Button btnNext;

    @BindView(R.id.btn_delete)
    Button btnDelete;

    /**
     * Created in onCreate and titled in onResume, so the title is set again each time the screen
     * returns to the foreground.
     */
    private HeaderBar headerBar;
    private boolean isPregment;
    /**
     * Supplies the initial form values and the plan_id and id sent with update and delete
     * requests; the intent must carry it, since onCreate reads its fields without a null check.
     */
    private MotherDetailBean motherDetailBean;
    /**
     * Only the value "1" lets save and delete send anything; any other value makes both buttons do
     * nothing, and it must be non-null when either button is clicked because equals is called on
     * it.
     */
    private String is_rem;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pregnant_change_mum);
        ButterKnife.bind(this);

        headerBar = new HeaderBar(this);
        headerBar.setDefaultBackIcon();


        isPregment = getIntent().getBooleanExtra("PregmentActivity", false);
        motherDetailBean = (MotherDetailBean) getIntent().getSerializableExtra("MotherDetail");
        is_rem = getIntent().getStringExtra("is_rem");

        txtName.setText(motherDetailBean.real_name);
        txtCode.setText(motherDetailBean.id_card);
        txtPhone.setText(motherDetailBean.phone);
        // The expected date shown here comes straight from the bean and is recomputed only after a
        // new date is picked.
        expectedDate.setText("您的预产期为:" + motherDetailBean.expected_date);
        txtCalendar.setText(motherDetailBean.last_menses_date);

        initViews();
    }

    @Override
    protected MotherStore createStore(Dispatcher dispatcher) {
        return new MotherStore(dispatcher);
    }

    @Override
    protected MotherCreator createAction(Dispatcher dispatcher) {
        return new MotherCreator(dispatcher);
    }

    @Override
    protected void onResume() {
        super.onResume();
        headerBar.setTitle("编辑产检提醒");
    }

    private void initViews() {
        // Stores true under key_is_remind in shared preferences every time this screen is created.
        SharedPreferencesUtils.getInstance(MyApplication.getInstance()).putBoolean("key_is_remind", true);

        ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new picker popup is built on every click and shown at the bottom of the window
                // that holds ivSelect.
                ChangeDatePopwindow changeBirthdayPopwindow = new ChangeDatePopwindow(PregnantChangeMumActivity.this, false);
                changeBirthdayPopwindow.showAtLocation(ivSelect, Gravity.BOTTOM, 0, 0);
                changeBirthdayPopwindow.setBirthdayListener(new ChangeDatePopwindow.OnBirthListener() {
                    @Override
                    public void onClick(String text1, String text2, String text3) {
                        // The three picked parts are joined with hyphens, so parts Y, M and D
                        // become the text Y-M-D, which save later sends unchanged as the date.
                        txtCalendar.setText(text1 + "-" + text2 + "-" + text3);

                        // The expected-date line is rebuilt from the same three parts through
                        // Common.yuChanTool, keeping it in step with the picked date.
                        expectedDate.setText("您的预产期为:" + Common.yuChanTool(text1, text2, text3));
                    }
                });
            }
        });
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The update leaves the first four arguments null and passes only the date text
                // plus the bean's plan_id and id.
                if (is_rem.equals("1")){
                    mActions.updateCheckremind(null,null,null,null,txtCalendar.getText().toString(),
                            motherDetailBean.plan_id,motherDetailBean.id);

                }
            }
        });
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (is_rem.equals("1")){
                    // The delete request goes out only from the dialog's positive button; the
                    // negative listener is empty.
                    new CommonDialog.Builder(PregnantChangeMumActivity.this)
                            .setTitle("温馨提示")
                            .setMessage("取消定制后，将无法收到产检提醒,确认取消吗？")
                            .setPositiveButton("确定",new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    mActions.deleteCheckremind(motherDetailBean.id);
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    }).create().show();
                }

            }
        });
    }

    /**
     * Maps the event type to an index first and acts on the index second; an unlisted event type
     * leaves the index at -1, which matches no case, so the event is ignored.
     */
    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {
        int index = -1;
        switch (event.getEventType()) {
            case "request_start":
                index = 0;
                break;
            case "request_end":
                index = 1;
                break;
            case "common_fail":
                index = 2;
                break;
            case "action_update_checkremind":
                index = 3;
                break;
            case "action_delete_checkremind":
                index = 4;
                break;

        }
        switch (index) {
            case 0:
                showLoading();
                break;
            case 1:
                hideLoading();
                break;
            case 2:
                // Failure events must carry their message as a String, since the event data is
                // cast to String for the toast.
                showToast( (String) event.getEventData());
                break;
            // Both success cases show a toast and then finish, so a completed save or delete
            // closes this screen.
            case 3:
                showToast("保存成功");
                finish();
                break;
            case 4:
                showToast("删除成功");
                finish();
                break;

        }
    }


    /**
     * Any OK result, whatever its request code, replaces the name, id_card and phone fields with
     * the returned PatientInfoBean; the result intent must carry patientDetailsInfo.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK){
            PatientInfoBean patientInfoBean = (PatientInfoBean) data.getSerializableExtra("patientDetailsInfo");
            txtName.setText(patientInfoBean.real_name);
            txtCode.setText(patientInfoBean.id_card);
            txtPhone.setText(patientInfoBean.phone);
        }

    }
}
