/*
 * Lists the user's saved patients, at most five, and acts as either a management screen or a
 * picker, depending on the where_from extra. onResume asks the actions creator for the list.
 * Results and request states come back as store change events in onStoreChange, which rebuilds the
 * adapter and wires the item, edit and authorize callbacks. Authorizing a patient requests a code,
 * then shows a code-entry dialog with a 90-second resend countdown driven by sHandler; entering
 * the code confirms it and reloads the list. The hospital area picked in a separate dialog is kept
 * in hospital_area_id and attached to a patient chosen for the electronic code screen.
 */
package com.torrivio.yzfyuser.view.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import appframe.utils.CommonUtils;

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.app.Constants;
import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.CommonPatientActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.HospitalInfoBean;
import com.torrivio.yzfyuser.model.PatientInfoBean;
import com.torrivio.yzfyuser.stores.CommonPatientStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.adapter.CommonPatientListAdapter;
import com.torrivio.yzfyuser.view.listener.OnCommonPatientItemClickListener;
import com.torrivio.yzfyuser.view.widget.HeaderBar;
import com.torrivio.yzfyuser.view.widget.InputPasswordView;
import com.torrivio.yzfyuser.view.widget.SpaceItemDecoration;

import java.util.List;

public class CommonPatientActivity extends BaseActivity<CommonPatientActionsCreator, CommonPatientStore> {

    /**
     * True when the list came back empty. It is sent to the add screens as hasNoPatient, and back
     * navigation checks it.
     */
    boolean hasNoPatient;

    /**
     * This field and the view fields below are filled by the binding class during
     * ButterKnife.bind, so they stay null until onCreate has bound them.
     */
    RecyclerView mPatientList;

    TextView mPatientNum;

    View mNoPatientView;

    //添加患者按钮
    Button btnAdd;

    //添加儿童就诊人按钮
    Button btnAddChild;

    /**
     * The screen that launched this one, or 0 when the extra is absent. It is handed to the
     * adapter, and in onItemClick it decides whether a tap picks a patient, opens the electronic
     * code screen or sets the default.
     */
    private int where_from;
    /**
     * Patient id passed in by the caller and handed to the adapter. onActivityResult replaces it
     * with an empty string when the returned patient has the same id.
     */
    private String mSelectedPatientId;
    private Handler sHandler = new Handler();
    /**
     * Countdown step. It re-posts through sHandler every second until mTimeSeconds reaches zero.
     */
    private Runnable sCountDownRunnable;
    int mTimeSeconds;
    InputPasswordView mInputPasswordView;
    /**
     * Code-entry dialog. It is rebuilt on each successful code request, and any open one is
     * dismissed first.
     */
    AlertDialog dialog;//验证码对话框
    Button txt_time;
    /**
     * Area id picked in the area dialog. It stays null until the user picks one, and it is copied
     * onto the chosen patient before the electronic code screen opens.
     */
    String hospital_area_id;
    CommonPatientListAdapter mPatientListAdapter;
    /**
     * Patient whose authorize button was pressed last. The dialog's resend and confirm callbacks
     * read their ids from it.
     */
    PatientInfoBean mPatientInfoBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_common_patient);
        // bind must follow setContentView, because the binding looks the views up in the window's
        // decor view.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null) {
            where_from = intent.getIntExtra("where_from", 0);//出处
            mSelectedPatientId = intent.getStringExtra("patientId");//传过来的就诊人ID
        }

        HeaderBar bar = new HeaderBar(this);
        bar.setTitle(R.string.my_pep);
        bar.setDefaultBackIcon(Color.WHITE, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same path as onBackPressed: with no patients saved it first calls
                // finishPhyListActivitys, then closes this screen.
                if (hasNoPatient)
                    finishPhyListActivitys();
                finish();
            }
        });

        mPatientList.setLayoutManager(new LinearLayoutManager(this));
        // The list gets its layout manager once here. Its adapter is set later, each time the list
        // arrives.
        mPatientList.addItemDecoration(new SpaceItemDecoration(18));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so the list refreshes after the user returns from the add and
        // edit screens.
        mActions.getCommonPatientList();
    }

    /**
     * Shared handler for the bound add buttons. Both add screens get where_from
     * FROM_PATIENT_LIST_TO_ADD_PATIENT plus the current hasNoPatient flag.
     */
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.btn_add_patient_empty://添加就诊人
                intent.setClass(this, CommonPatientEditActivity.class);
                intent.putExtra("where_from", Constants.FROM_PATIENT_LIST_TO_ADD_PATIENT);
                intent.putExtra("hasNoPatient", hasNoPatient);
                startActivity(intent);
                break;
            case R.id.btn_add_children_empty://添加儿童就诊人
                intent.setClass(this, CommonChildEditActivity.class);
                intent.putExtra("where_from", Constants.FROM_PATIENT_LIST_TO_ADD_PATIENT);
                intent.putExtra("hasNoPatient", hasNoPatient);
                startActivity(intent);
                break;
            case R.id.hos_area:
                mActions.qryHospitalArea();
                break;
        }

    }

    @Override
    protected CommonPatientStore createStore(Dispatcher dispatcher) {
        return new CommonPatientStore(dispatcher);
    }

    @Override
    protected CommonPatientActionsCreator createAction(Dispatcher dispatcher) {
        return new CommonPatientActionsCreator(dispatcher);
    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {


        switch (event.getEventType()) {
            case "get_patient_list":


                List<PatientInfoBean> patientInfoBeanList = mStore.getPatientList();

                // Example: a null or empty list shows the empty view and hides the count, but
                // leaves both add buttons visible. A list of 3 fills the count text with "3" and
                // "2" (5 − 3 places left) and keeps the buttons. A list of exactly 5 hides both
                // add buttons.
                if (patientInfoBeanList == null || patientInfoBeanList.size() == 0) {
                    hasNoPatient = true;
                    mPatientNum.setVisibility(View.INVISIBLE);
                    mNoPatientView.setVisibility(View.VISIBLE);
                } else {
                    hasNoPatient = false;
                    mPatientNum.setText(getString(R.string.patient_num_title, patientInfoBeanList.size() + "", (5 - patientInfoBeanList.size()) + ""));
                    mPatientNum.setVisibility(View.VISIBLE);
                    mNoPatientView.setVisibility(View.GONE);
                }
                if (patientInfoBeanList != null && patientInfoBeanList.size() == 5) {
                    btnAdd.setVisibility(View.GONE);
                    btnAddChild.setVisibility(View.GONE);
                } else {
                    btnAdd.setVisibility(View.VISIBLE);
                    btnAddChild.setVisibility(View.VISIBLE);
                }
                // A new adapter is built on every list event, so selection starts again from
                // mSelectedPatientId rather than from the previous adapter's state.
                mPatientListAdapter = new CommonPatientListAdapter(this, where_from, mSelectedPatientId, patientInfoBeanList, new OnCommonPatientItemClickListener() {
                    @Override
                    public void onItemClick(int position, boolean isChecked, final PatientInfoBean bean) {
                        System.out.println("onItemClick:" + position);
                        // Electronic code flow: the patient is sent on with the last picked
                        // hospital area id written into it.
                        if (where_from == Constants.FROM_CHOOSE_ELECTROMIC) {
                            bean.hospital_area_id = hospital_area_id;
                            Intent intent = new Intent(CommonPatientActivity.this, ElectronicCodeActivity.class);
                            intent.putExtra("PatientInfoBean",bean);
                            startActivity(intent);
                        } else if (where_from == Constants.FROM_CHOOSE_PATIENT) {
                            // Picker flow: 100 ms after the tap, the patient is returned as
                            // "patientDetailsInfo" with RESULT_OK and the screen closes.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Intent data = new Intent();
                                    data.putExtra("patientDetailsInfo", bean);
                                    setResult(Activity.RESULT_OK, data);
                                    finish();
                                }
                            }, 100);
                        } else {
                            System.out.println(position + "--->ischecked:" + bean.is_default);
                            // Management flow: tapping the current default does nothing, and any
                            // other patient is sent to setDefaultPatient.
                            if (bean.is_default) {
                                return;
                            }
                            mActions.setDefaultPatient(bean.patient_id);
                        }
                    }

                    @Override
                    public void onEditBtnClick(int position, PatientInfoBean patientInfoBean) {
                        Intent intent = new Intent();
                        // A patient whose relationship is "儿童" opens the child editor, and any
                        // other opens the adult one. Both use request code 1 and receive the
                        // patient as "patientDetailsInfo".
                        if (patientInfoBean.relationship.equals("儿童")) {
                            intent.setClass(CommonPatientActivity.this, CommonChildEditActivity.class);
                            intent.putExtra("patientDetailsInfo", patientInfoBean);
                            intent.putExtra("where_from", Constants.FROM_PATIENT_LIST_TO_EDIT_PATIENT);
                            startActivityForResult(intent, 1);
                        } else {
                            intent.setClass(CommonPatientActivity.this, CommonPatientEditActivity.class);
                            intent.putExtra("patientDetailsInfo", patientInfoBean);
                            intent.putExtra("where_from", Constants.FROM_PATIENT_LIST_TO_EDIT_PATIENT);
                            startActivityForResult(intent, 1);
                        }

                    }

                    @Override
                    public void onAuthorizedBtnClick(int position, PatientInfoBean patientInfoBean) {
                        // Saved so that the dialog built on the later success event resends or
                        // confirms for the same patient.
                        mPatientInfoBean=patientInfoBean;
                        mActions.resendEmpiCodeYd(patientInfoBean.patient_id,patientInfoBean.real_name,patientInfoBean.card_type,patientInfoBean.id_card);
                    }
                });

                mPatientList.setAdapter(mPatientListAdapter);
                break;
            case "request_start":
                showLoading();
                break;

            case "request_end":
                hideLoading();
                break;

            case "common_fail":
                showToast((String) event.getEventData());
                break;
            case "action_resend_empicodeyd"://请求验证码成功
                String phone=mStore.getPatientPhone();
                // A repeat success, such as one from the resend button, replaces the open dialog
                // instead of stacking a second one.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The key listener below makes Back finish the whole activity, so only the close
                // button dismisses the dialog on its own.
                dialog = new AlertDialog.Builder(this).setCancelable(false).create();
                View view = getLayoutInflater().inflate(R.layout.dialog_input_code, null);
                mInputPasswordView = (InputPasswordView) view.findViewById(R.id.code_input_view);
                txt_time = (Button) view.findViewById(R.id.txt_time);
                // Starts with the resend button disabled. Tapping it after the countdown requests
                // a new code, and that success event rebuilds this dialog and restarts the
                // countdown.
                countGetVerifyCode(90,txt_time);
                txt_time.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mActions.resendEmpiCodeYd(mPatientInfoBean.patient_id,mPatientInfoBean.real_name,mPatientInfoBean.card_type,mPatientInfoBean.id_card);
                    }
                });
                mInputPasswordView.setComparePassword(new InputPasswordView.onPasswordListener() {
                    @Override
                    public void inputFinished(String inputPassword) {
                        // Once the input view reports the code complete, confirmation sends
                        // mPatientInfoBean's ids together with the entered text.
                        mActions.confirmPatientVerify(mPatientInfoBean.patient_id,mPatientInfoBean.real_name,mPatientInfoBean.card_type,mPatientInfoBean.id_card,mInputPasswordView.getPasswordString());
                    }
                });
                RelativeLayout close = (RelativeLayout) view.findViewById(R.id.close_btn);
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                TextView tv = (TextView) view.findViewById(R.id.phone);
                tv.setText(getString(R.string.phone_code, CommonUtils.hideMiddleString(phone,3,4)));
                dialog.setView(view);

                dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            CommonPatientActivity.this.finish();
                            return true;
                        } else {
                            return false; // 默认返回 false
                        }
                    }
                });
                dialog.show();
                break;
            case "action_confirm_patient_verify":
                // On success the list is reloaded and the dialog closed.
                mActions.getCommonPatientList();
                dialog.dismiss();
                break;
            case "action_confirm_patient_verify_fail":
                // On failure the dialog stays open with the entered code cleared, so the user can
                // type again.
                mInputPasswordView.setText("");
                showToast((String) event.getEventData());
                break;
            case "query_hospitalareabyhospitalid"://查询院区后判断是否有院区,若有则弹出选择Dialog
                List<HospitalInfoBean> hospitalInfoBeanList = mStore.getHospitalInfoBeanList();
                // No dialog appears for a null or empty area list.
                boolean isHasHospitalArea = hospitalInfoBeanList!=null&&hospitalInfoBeanList.size()>0?true:false;
                if (isHasHospitalArea){
                    showHospitalAreaSelectDialog(hospitalInfoBeanList);
                }
                break;
        }
    }


    /**
     * Reads list.get(0); the second area is shown only when the list holds two.
     */
    public void showHospitalAreaSelectDialog(final List<HospitalInfoBean> list) {
        // Cancelable, unlike the code dialog, so Back closes it and leaves hospital_area_id
        // unchanged.
        AlertDialog dialog = new AlertDialog.Builder(this).setCancelable(true).create();
        View view = getLayoutInflater().inflate(R.layout.dialog_select_hos, null);
        TextView txt_hosarea1 = (TextView) view.findViewById(R.id.txt_east);
        txt_hosarea1.setText(list.get(0).area_name+"("+list.get(0).hospital_addr+")");
        txt_hosarea1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picking an area closes the dialog and stores the area's id, without sending any
                // request.
                dialog.dismiss();
                hospital_area_id=list.get(0).hospital_area_id;
            }
        });
        TextView txt_hosarea2 = (TextView) view.findViewById(R.id.txt_west);
        if (list.size() > 1) {
            txt_hosarea2.setText(list.get(1).area_name+"("+list.get(1).hospital_addr+")");
            txt_hosarea2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    hospital_area_id=list.get(1).hospital_area_id;
                }
            });
        } else {
            txt_hosarea2.setVisibility(View.GONE);
        }
        dialog.setView(view);
        dialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result without data leaves mSelectedPatientId unchanged. requestCode and resultCode
        // are not checked.
        if (data == null) {
            return;
        }
        PatientInfoBean patientInfoBean = (PatientInfoBean)data.getSerializableExtra("SelectedPatientId");
        // If the returned patient is the one currently selected, the selection becomes an empty
        // string, which the adapter receives on the next list load.
        if (mSelectedPatientId != null && mSelectedPatientId.equals(patientInfoBean.patient_id)) {
            mSelectedPatientId = "";
        }
    }

    /**
     * 发送验证码倒计时
     */
    public void countGetVerifyCode(final int seconds, final Button timeBtn) {
        //按钮，获取验证码时不能用
        timeBtn.setEnabled(false);
        // The button stays disabled and grey until the countdown ends.
        timeBtn.setTextColor(ContextCompat.getColor(this, R.color.tx_color_999999));
        mTimeSeconds = seconds ;
        sCountDownRunnable = new Runnable() {
            @Override
            public void run() {
                // Example with seconds = 90: the first run shows "90s…", decrements to 89 and
                // reposts. The run that shows "1s…" leaves 0, and the next run, about 90 seconds
                // after the start, restores the send text and re-enables the button.
                timeBtn.setText(mTimeSeconds + "s后重新发送");
                if (mTimeSeconds <= 0) {
                    timeBtn.setText(R.string.action_send_verify_code);
                    timeBtn.setEnabled(true);
                    timeBtn.setTextColor(ContextCompat.getColor(CommonPatientActivity.this, R.color.tx_color_999999));

                    return;
                }
                --mTimeSeconds;
                sHandler.postDelayed(sCountDownRunnable, 1000);
            }
        };

        // The first step runs at once, so the starting count appears without a one-second gap.
        sHandler.post(sCountDownRunnable);
    }

    @Override
    public void onBackPressed() {
        // Back from an empty list also calls finishPhyListActivitys before closing. When patients
        // exist, only this screen finishes.
        if (hasNoPatient)
            finishPhyListActivitys();
        finish();
    }
}
