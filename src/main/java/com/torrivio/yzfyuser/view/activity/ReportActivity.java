/*
 * Lets the user pick a patient and a report kind, outpatient or inpatient (flag 0 or 1), then
 * opens ReportListActivity with both. Requests go out through mActions, and the answers come back
 * as store events in onStoreChange. Those events fill the patient card through setPatientInfo,
 * show the no-patient view, or open a code-entry dialog. Picking another patient goes through
 * CommonPatientActivity and comes back in onActivityResult. When the code is confirmed, the same
 * patient is reloaded.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import appframe.utils.CommonUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.yzfyuser.app.Constants;
import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.PayActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.PatientInfoBean;
import com.torrivio.yzfyuser.stores.PayStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.widget.HeaderBar;
import com.torrivio.yzfyuser.view.widget.InputPasswordView;
import com.torrivio.yzfyuser.view.widget.PopWindowGenerator;

/**
 * The type arguments tie this screen to PayActionsCreator and PayStore, which createAction and
 * createStore build from the given dispatcher.
 */
public class ReportActivity extends BaseActivity<PayActionsCreator, PayStore> {

    @BindView(R.id.tv_patient_name)
    TextView mPatientName;
    @BindView(R.id.tv_patient_id_card_content)
    TextView mPatientIDCard;
    @BindView(R.id.txt_authorized)
    TextView txtAuthorized;
    @BindView(R.id.tv_report)
    TextView tv_report;
    @BindView(R.id.tv_patient_card_content)
    TextView tv_patient_card_content;
    @BindView(R.id.tv_hos_id)
    EditText tv_hos_id;
    @BindView(R.id.btn_next)
    Button btnNext;
    //    数据 有还是没有
    @BindView(R.id.no_patient)
    View noPatient;
    /**
     * hasPatient is the outpatient card and hasPatient01 the inpatient card; setPatientInfo and
     * the report-kind menu keep one visible and the other gone according to flag.
     */
    @BindView(R.id.select_patient)
    View hasPatient;
    @BindView(R.id.select_patient01)
    View hasPatient01;
    @BindView(R.id.tv_patient_name_in)
    EditText edtName;
    String report_scope = "1";
    private PopupWindow mRelationshipPop;
    String patient_id = "";
    /**
     * txt_time is the resend button of the dialog built last, and mTimeSeconds the seconds left on
     * its countdown.
     */
    Button txt_time;
    int mTimeSeconds;
    AlertDialog dialog;
    InputPasswordView mInputPasswordView;
    /**
     * Only setPatientInfo assigns this, and only with a non-null value, so it stays null until a
     * patient is loaded; btn_next does nothing while it is null.
     */
    PatientInfoBean mPatient;
    private Runnable sCountDownRunnable;
    /**
     * Created with the activity on the main thread, so the countdown runnable it posts may update
     * the button directly.
     */
    private Handler sHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        ButterKnife.bind(this);

        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setTitle("查看报告");
        headerBar.setDefaultBackIcon();
        txtAuthorized.setVisibility(View.VISIBLE);
        // An empty id asks for the default patient; the reply arrives later as a store event, not
        // as a return value.
        mActions.getDefaultPatient("");
    }

    @Override
    protected PayStore createStore(Dispatcher dispatcher) {
        return new PayStore(dispatcher);
    }

    @Override
    protected PayActionsCreator createAction(Dispatcher dispatcher) {
        return new PayActionsCreator(dispatcher);
    }

    /**
     * Events are told apart by their type string, and any type not listed is ignored. Both failure
     * kinds carry a String message in the event data, shown as a toast.
     */
    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent changeEvent) {
        switch (changeEvent.getEventType()) {
            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
            case "common_fail":
                showToast((String) changeEvent.getEventData());
                break;
            case "unique_fail":
                showToast((String) changeEvent.getEventData());
                break;
            case "get_default_patient":
                setPatientInfo(mStore.getSelectedPatient());
                break;
            // Only the outpatient card is hidden here; hasPatient01 keeps whatever visibility it
            // had.
            case "common_no_patient":
                noPatient.setVisibility(View.VISIBLE);
                hasPatient.setVisibility(View.GONE);
                break;
            // Shows the code entry dialog. It is built anew on every such event, and an older one
            // still showing is dismissed before dialog is replaced.
            case "action_resend_empicodeyd":
                String patientPhone = mStore.getPatientPhone();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialog = new AlertDialog.Builder(this).setCancelable(false).create();
                View dialogView = getLayoutInflater().inflate(R.layout.dialog_input_code, null);
                mInputPasswordView = (InputPasswordView) dialogView.findViewById(R.id.code_input_view);
                txt_time = (Button) dialogView.findViewById(R.id.txt_time);
                // The resend button stays disabled for the 90-second countdown; see
                // countGetVerifyCode.
                countGetVerifyCode(90, txt_time);
                txt_time.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The patient fields are read at click time, so the code is resent for
                        // whichever patient is on the card then.
                        mActions.resendEmpiCodeYd(mPatient.patient_id, mPatient.real_name, mPatient.card_type, mPatient.id_card);
                    }
                });
                mInputPasswordView.setComparePassword(new InputPasswordView.onPasswordListener() {
                    @Override
                    public void inputFinished(String inputPsd) {
                        // The code is read back from the view rather than taken from inputPsd, and
                        // success returns as the action_confirm_patient_verify event.
                        mActions.confirmPatientVerify(mPatient.patient_id, mPatient.real_name, mPatient.card_type, mPatient.id_card, mInputPasswordView.getPasswordString());
                    }
                });
                RelativeLayout close_dialog = (RelativeLayout) dialogView.findViewById(R.id.close_btn);
                close_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                TextView phone = (TextView) dialogView.findViewById(R.id.phone);
                phone.setText(getString(R.string.phone_code, CommonUtils.hideMiddleString(patientPhone, 3, 4)));
                dialog.setView(dialogView);
                // The dialog is not cancelable, so the back key is caught here and closes the
                // whole screen, not just the dialog.
                dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            finish();
                            return true;
                        }
                        return false;
                    }
                });
                dialog.show();
                break;
            case "action_confirm_patient_verify":
                // Reloads the same patient by id so the card reflects the state after
                // verification, then closes the code dialog.
                mActions.getDefaultPatient(mPatient.patient_id);
                dialog.dismiss();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any request code lands here. With RESULT_OK and data, the patientDetailsInfo extra is
        // shown; if that extra is absent, setPatientInfo gets null and only shows a toast. A
        // cancelled pick reloads the default patient.
        if (resultCode == RESULT_OK && data != null) {
            //获取用于更新卡片的最新数据
            PatientInfoBean patientInfoBean = (PatientInfoBean) data.getSerializableExtra("patientDetailsInfo");
            setPatientInfo(patientInfoBean);
        } else {
            mActions.getDefaultPatient("");
        }
    }

    /**
     * A null patient only shows a toast and leaves mPatient and the views unchanged. Otherwise
     * flag picks the card (0 shows hasPatient, anything else hasPatient01). The status reads 未认证
     * when his_no is empty and 已认证 otherwise.
     */
    private void setPatientInfo(PatientInfoBean patientInfo) {
        if (patientInfo == null) {
            showToast("请选择就诊人");
            return;
        }
        if (flag == 0) {
            noPatient.setVisibility(View.GONE);
            hasPatient.setVisibility(View.VISIBLE);
            hasPatient01.setVisibility(View.GONE);
        } else {
            noPatient.setVisibility(View.GONE);
            hasPatient.setVisibility(View.GONE);
            hasPatient01.setVisibility(View.VISIBLE);
        }
        //显示基本信息
        mPatientName.setText(patientInfo.real_name);
        edtName.setText(patientInfo.real_name);
        // Cleared on each patient change so a number typed for one patient is not sent with the
        // next.
        tv_hos_id.setText("");
        tv_patient_card_content.setText(patientInfo.patient_card);
        //认证状态显示
        if (TextUtils.isEmpty(patientInfo.his_no)) {
            txtAuthorized.setText("未认证");
        } else {
            txtAuthorized.setText("已认证");
        }
        mPatientIDCard.setText(CommonUtils.getHiddenIdCardString(patientInfo.id_card));
        this.mPatient = patientInfo;
    }
    /**
     * Report kind: 0 outpatient, 1 inpatient, starting at 0. It decides which card setPatientInfo
     * shows and is passed on to ReportListActivity.
     */
    int flag = 0;
    /**
     * One handler serves all five bound views; the Intent is built up front but used only by the
     * branches that open another screen.
     */
    @OnClick({R.id.btn_next, R.id.txt_exchange, R.id.tv_report, R.id.tv_add_patient, R.id.txt_exchange_in})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.btn_next:
                if (mPatient == null) {
                    return;
                }
                // Only outpatient reports need his_no; with flag 1 the list opens even for a
                // patient without it.
                if (flag == 0 && TextUtils.isEmpty(mPatient.his_no)) {
                    AlertDialog dialog = new AlertDialog.Builder(this)
                            .setTitle(R.string.report_warn)
                            .setMessage("未实名认证用户暂不支持查看报告，请前往窗口进行实名认证")
                            .setNegativeButton("知道了", null)
                            .create();
                    dialog.show();
                    // getButton is called after show(), because the dialog's buttons exist only
                    // once it is shown.
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.tx_color_333333));
                    return;

                }

                intent.setClass(this, ReportListActivity.class);

                intent.putExtra("mPatient", mPatient);
                intent.putExtra("flag", flag);
                intent.putExtra("tv_hos_id", tv_hos_id.getText().toString());
                intent.putExtra("edtName", edtName.getText().toString());


                startActivity(intent);
                break;
            case R.id.tv_add_patient:
                intent.setClass(this, CommonPatientActivity.class);
                intent.putExtra("where_from", Constants.FROM_CHOOSE_PATIENT);
                // Request code 1 is not checked in onActivityResult, so every result is treated as
                // a patient pick.
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_report://门诊报告 住院报告
                showSelectRelationshipPop("ss");
                break;
            case R.id.txt_exchange://就诊人
                //启动选择就诊人
                intent.setClass(this, CommonPatientActivity.class);
                if (mPatient != null && mPatient.patient_id != null) {
                    intent.putExtra("patientId", mPatient.patient_id);
                }
                intent.putExtra("where_from", Constants.FROM_CHOOSE_PATIENT);
                startActivityForResult(intent, 1);
                break;
            case R.id.txt_exchange_in:
                //启动选择就诊人
                intent.setClass(this, CommonPatientActivity.class);
                if (mPatient != null) {
                    intent.putExtra("patientId", mPatient.patient_id);
                }
                intent.putExtra("where_from", Constants.FROM_CHOOSE_PATIENT);
                startActivityForResult(intent, 1);
                break;
        }
    }

    /**
     * Builds a new popup on each call and anchors it below btnNext. Each item switches the visible
     * card, the tv_report label and flag together, so the three stay in step.
     */
    private void showSelectRelationshipPop(String selectedScope) {
        mRelationshipPop = PopWindowGenerator.createReportorCos(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.relationship_self://门诊
                        hasPatient.setVisibility(View.VISIBLE);
                        hasPatient01.setVisibility(View.GONE);
                        tv_report.setText("门诊报告");
                        flag = 0;
                        break;
                    case R.id.relationship_others://住院
                        hasPatient.setVisibility(View.GONE);
                        hasPatient01.setVisibility(View.VISIBLE);
                        tv_report.setText("住院报告");
                        flag = 1;
                        break;
                }
                mRelationshipPop.dismiss();
            }
        });
        mRelationshipPop.showAsDropDown(btnNext);

        mRelationshipPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });

    }

    /**
     * Disables and greys timeBtn, then posts the runnable at once. Each run shows the count, then
     * decrements and reposts itself after 1000 ms, or at zero restores the send label and
     * re-enables the button. With 90 the first run shows 90s, and the 91st sees 0 and re-enables
     * about 90 seconds later.
     */
    public void countGetVerifyCode(int totalSeconds, Button timeBtn) {
        timeBtn.setEnabled(false);
        timeBtn.setTextColor(ContextCompat.getColor(ReportActivity.this, R.color.tx_color_999999));
        mTimeSeconds = totalSeconds;
        sCountDownRunnable = new Runnable() {
            @Override
            public void run() {
                timeBtn.setText(mTimeSeconds + "s后重新发送");
                if (mTimeSeconds <= 0) {
                    timeBtn.setText(R.string.action_send_verify_code);
                    timeBtn.setEnabled(true);
                    timeBtn.setTextColor(ContextCompat.getColor(ReportActivity.this, R.color.tx_color_999999));
                } else {
                    mTimeSeconds--;
                    sHandler.postDelayed(sCountDownRunnable, 1000);
                }
            }
        };
        sHandler.post(sCountDownRunnable);
    }
}
