/*
 * Shows the personal-centre screen: the signed-in user's name and phone, a card for the default
 * patient with a masked ID number and a QR code built from its his_no, and rows that lead to the
 * patient, appointment, payment-record and settings screens. Each onResume asks the actions
 * creator for the user info, the common patient list and the default patient. The store's change
 * events come back through onStoreChange, which fills the views. The view fields are filled by
 * MineFragment_ViewBinding during ButterKnife.bind, so they can be used only after onCreateView
 * has bound them. hasBondPatient comes from the patient-list event and decides whether the record
 * rows open their own screen or the patient list.
 */
package com.torrivio.yzfyuser.view.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import appframe.utils.SharedPreferencesUtils;
import appframe.utils.ZXingUtils;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torrivio.yzfyuser.app.Constants;
import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.MineActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.app.MyApplication;
import com.torrivio.yzfyuser.base.BaseFragment;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.PatientInfoBean;
import com.torrivio.yzfyuser.model.UserInfoBean;
import com.torrivio.yzfyuser.stores.MineStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.activity.AppointmentHistoryActivity;
import com.torrivio.yzfyuser.view.activity.CommonPatientActivity;
import com.torrivio.yzfyuser.view.activity.CommonPatientEditActivity;
import com.torrivio.yzfyuser.view.activity.HospitalizationPaymentRecordActivity;
import com.torrivio.yzfyuser.view.activity.OutPatientRecordActivity;
import com.torrivio.yzfyuser.view.activity.SettingsActivity;
import com.torrivio.yzfyuser.view.widget.CircleImage;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

/**
 * 我的
 */
public class MineFragment extends BaseFragment<MineActionsCreator, MineStore> {

    CircleImage mUserImage;//头像
    LinearLayout userNew;
    TextView hisName;//his名字
    TextView cardType;//类型
    ImageView qrCode;//二维码
    TextView userName;//名字
    TextView userCardcode;//身份证号
    ConstraintLayout userCard;//用户卡
    RelativeLayout rlMineInfo;//我的信息
    RelativeLayout rlCommonPatient;//常用就诊人
    RelativeLayout appointmentHistory;//预约记录
    RelativeLayout recordPatient;//门诊缴费记录
    RelativeLayout recordInhos;//住院缴费记录
    ImageView timeImg;
    RelativeLayout rlSettings;//设置
    /**
     * Created anew on each QR tap; the enlarged image's click listener dismisses whichever dialog
     * this field holds at that moment.
     */
    Dialog dialog;
    /**
     * Stays false until a get_patient_list event arrives, so record rows tapped before then lead
     * to the common-patient list instead of the records.
     */
    boolean hasBondPatient = false;//是否绑定过患者

    public MineFragment() {

    }

    /**
     * Returns a fresh fragment with no arguments, after printing a line to standard output.
     */
    public static MineFragment newInstance() {
        System.out.println("new MineFragment");
        return new MineFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //将布局文件转为view
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        // Fills the view fields and routes their clicks to onClick through
        // MineFragment_ViewBinding; initViews dereferences qrCode, so it must run after this call.
        ButterKnife.bind(this, view);
        // The context is cast to AppCompatActivity, so the hosting activity must be one or this
        // throws ClassCastException.
        HeaderBar headerBar = new HeaderBar((AppCompatActivity) getContext(), view);
        headerBar.setTitle("个人中心");
        headerBar.setBackImgInVisible();
        initViews();
        return view;
    }

    /**
     * Sets up the one click handler that the binding does not route to onClick: tapping the QR
     * code opens a dialog showing the same image, placed 40 pixels lower, which closes on a tap on
     * the image or outside it.
     */
    private void initViews() {
        qrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses the drawable already on the card, so the dialog shows whatever qrCode
                // currently displays rather than generating a new code.
                final Drawable drawable1 = qrCode.getDrawable();
                dialog = new Dialog(getActivity(), R.style.edit_AlertDialog_style);
                dialog.setContentView(R.layout.fragment_mine_dialog);
                ImageView imageViewDialog = (ImageView) dialog.findViewById(R.id.start_img);
                imageViewDialog.setImageDrawable(drawable1);
                dialog.setCanceledOnTouchOutside(true);
                Window window = dialog.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.x = 0;//新位置X坐标
                lp.y = 40; //新位置Y坐标
                // Pushes the changed x and y into the window before show(), so the dialog appears
                // at the new offset.
                dialog.onWindowAttributesChanged(lp);
                imageViewDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    @Override
    public void onResume() {
        // These requests run on every resume, so coming back from the patient or settings screens
        // refreshes the name, the bound-patient flag and the patient card.
        super.onResume();
        //获取用户信息
        mActions.getUserInfo();
        mActions.getCommonPatientList();
        mActions.getDefaultPatient();
    }
    /******************************  基类实现 ( start ) ******************************/

    @Override
    protected MineStore createStore(Dispatcher dispatcher) {
        return new MineStore(dispatcher);
    }

    @Override
    protected MineActionsCreator createAction(Dispatcher dispatcher) {
        return new MineActionsCreator(dispatcher);
    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {
        switch (event.getEventType()) {
            case "request_start":
                showLoading();
                break;
            case "request_end": {
                hideLoading();
                break;
            }
            case "get_user_info": {
                UserInfoBean info = mStore.getUserInfo();
                if (info != null) {
                    // The name is chosen in order: user_nick, then user_name, then the login_name
                    // saved in shared preferences, then "". For example, an empty nick with
                    // user_name "abc" shows "abc".
                    String name = "";
                    if (!TextUtils.isEmpty(info.user_nick)) {
                        name = info.user_nick;
                    } else {
                        name = info.user_name;
                    }

                    if (TextUtils.isEmpty(name)) {
                        name = SharedPreferencesUtils.getInstance(MyApplication.getInstance()).getString("login_name", "");
                    }
                    ((TextView) rlMineInfo.findViewById(R.id.mine_user_name)).setText(name);
                    ((TextView) rlMineInfo.findViewById(R.id.mine_user_phone)).setText(info.phone);
                    // Clears Glide's memory cache and loads the bundled default head photo with
                    // memory and disk caching both off, so the avatar here is always that default
                    // image.
                    Glide.get(getContext()).clearMemory();
                    Glide.with(this)
                            .load(R.drawable.default_user_head_photo)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .dontAnimate().
                            placeholder(R.drawable.default_user_head_photo)
                            .into(mUserImage);
                }
                break;
            }
            case "common_fail": {
                String msg = (String) event.getEventData();
                showToast(msg);
                break;
            }
            case "get_patient_list":
                // The payload is expected to be a Boolean; it is unboxed straight into the flag.
                hasBondPatient = (boolean) event.getEventData();
                break;
            case "get_default_patient":
                PatientInfoBean info = mStore.getmPatientInfo();
                // With no default patient the card is hidden and the add-patient entry (userNew)
                // is shown; tapping it opens the patient edit screen.
                if (info == null) {
                    userCard.setVisibility(View.GONE);
                    userNew.setVisibility(View.VISIBLE);
                } else {
                    userCard.setVisibility(View.VISIBLE);
                    userNew.setVisibility(View.GONE);
                    // A non-empty his_no shows the QR code, stores the number in the static
                    // MyApplication.his_no and draws the code from it.
                    if (info != null && !info.his_no.equals("")) {
                        qrCode.setVisibility(View.VISIBLE);
                        userName.setText(info.real_name);
                        // Keeps the first and last four characters with ten asterisks between,
                        // whatever the length: an 18-character id_card gives 4 + 10 + 4 = 18
                        // characters. id_card needs at least four characters for both substrings.
                        userCardcode.setText(info.id_card.substring(0, 4) + "**********" + info.id_card.substring(info.id_card.length() - 4, info.id_card.length()));
                        MyApplication.his_no = info.his_no;
                        ZXingUtils.createQRcodeImage(info.his_no, qrCode);
                    } else {
                        // Without a his_no the QR view becomes INVISIBLE, so it keeps its space,
                        // and MyApplication.his_no keeps its previous value.
                        qrCode.setVisibility(View.INVISIBLE);
                        userName.setText(info.real_name);
                        userCardcode.setText(info.id_card.substring(0, 4) + "**********" + info.id_card.substring(info.id_card.length() - 4, info.id_card.length()));

                    }
                }
                break;

        }
    }

    /******************************  基类实现 ( end ) ******************************/
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.user_new:
                Intent intent = new Intent(getActivity(), CommonPatientEditActivity.class);
                // where_from tells the edit screen it was opened to add a new patient.
                intent.putExtra("where_from", Constants.FROM_PATIENT_LIST_TO_ADD_PATIENT);
                startActivity(intent);
                break;
            case R.id.rl_common_patient:
                startActivity(new Intent(getActivity(), CommonPatientActivity.class));
                break;

            case R.id.appointment_history:
                if (hasBondPatient)
                    startActivity(new Intent(getActivity(), AppointmentHistoryActivity.class));
                else
                    startActivity(new Intent(getActivity(), CommonPatientActivity.class).
                            putExtra("where_from", Constants.FROM_PATIENT_LIST_TO_ADD_PATIENT));
                break;
            case R.id.record_patient:
                if (hasBondPatient)
                    startActivity(new Intent(getActivity(), OutPatientRecordActivity.class));
                else
                    startActivity(new Intent(getActivity(), CommonPatientActivity.class).
                            putExtra("where_from", Constants.FROM_PATIENT_LIST_TO_ADD_PATIENT));
                break;
            case R.id.record_inhos:
                if (hasBondPatient)
                    startActivity(new Intent(getActivity(), HospitalizationPaymentRecordActivity.class));
                else
                    startActivity(new Intent(getActivity(), CommonPatientActivity.class).
                            putExtra("where_from", Constants.FROM_PATIENT_LIST_TO_ADD_PATIENT));
                break;
            case R.id.rl_settings:
                startActivity(new Intent(getActivity(), SettingsActivity.class));
                break;

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
