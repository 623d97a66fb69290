/*
 * Shows one hospital department passed in by the launching intent: its name, address and brief
 * description, plus two text blocks that switch between a three-line ellipsized form and an
 * expanded form on each tap. Tapping the register button opens a dialog whose confirm button
 * forwards the department, hospital area and patient id to AppointmentSelectDoctorActivity. The
 * two boolean flags hold each block's collapsed state and must stay in step with the text view and
 * its arrow icon. ButterKnife binds the views in onCreate before any of them is used.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.HospitalActionsCreator;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.DepartmentCategory;
import com.torrivio.yzfyuser.stores.HospitalStore;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

public class DepartmentIntroduceActivity extends BaseActivity<HospitalActionsCreator, HospitalStore> {
    /**
     * True while the brief block is shown collapsed; each tap on that block flips the value.
     */
    boolean isDepartmentBriefContent=true;
    /**
     * The same collapsed flag for the feature block, paired with the arrowOth icon.
     */
    boolean isDepartmentFeatureContent=true;


    @BindView(R.id.tv_department_name)
    TextView mDepartmentName;
    @BindView(R.id.tv_department_address)
    TextView mDepartmentAddress;
    @BindView(R.id.outpatientservicetype)
    TextView outPatientType;
    @BindView(R.id.tv_department_brief_content)
    TextView mDepartmentBriefContent;
    @BindView(R.id.tv_department_feature_content)
    TextView mDepartmentFeatureContent;
    @BindView(R.id.btn_go_appointment_register)
    Button mGoAppointmentRegister;
    @BindView(R.id.arrow)
    ImageView arrow;
    @BindView(R.id.iv_arrow_des)
    ImageView arrowOth;

    /**
     * The department read from the "DepartmentCategory" extra in onCreate, later forwarded
     * unchanged to the doctor-selection screen.
     */
    DepartmentCategory bean;
    String hos_area;
    String mCurentPatientID;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_department_introduce);
        // Binding has to come before the setText calls below, since the annotated fields stay null
        // until they are bound.
        ButterKnife.bind(this);
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setTitle("科室介绍");
        headerBar.setDefaultBackIcon();

        hos_area = getIntent().getStringExtra("hos_area");
        mCurentPatientID = getIntent().getStringExtra("CurentPatientID");

        // The extra is cast to DepartmentCategory and read right away, so the caller must put a
        // DepartmentCategory under this key.
        bean = (DepartmentCategory)getIntent().getSerializableExtra("DepartmentCategory");
        mDepartmentName.setText(bean.category_name);
        mDepartmentAddress.setText(bean.category_address);

        mDepartmentBriefContent.setText(bean.category_desc);
    }

    @Override
    protected HospitalStore createStore(Dispatcher dispatcher){
        return new HospitalStore(dispatcher);
    }

    @Override
    protected HospitalActionsCreator createAction(Dispatcher dispatcher) {
        return new HospitalActionsCreator(dispatcher);
    }

    /**
     * One handler serves three views, and view.getId() picks the branch.
     */
    @OnClick({R.id.btn_go_appointment_register, R.id.tv_department_brief_content, R.id.tv_department_feature_content})
    public void onClick(View view){
        switch(view.getId()){
            case R.id.btn_go_appointment_register:

                // Returns early, without building a dialog, when no department is held.
                if(bean == null) return;
                // The dialog is final so that both inner listeners can dismiss it; its content
                // comes from a layout holding a close image and an appoint button.
                final AlertDialog mErrorDialog = new AlertDialog.Builder(this).create();
                View view1 = getLayoutInflater().inflate(R.layout.activity_appointment, null);
                ImageView closeImage = (ImageView)view1. findViewById(R.id.img_close);
                Button btnAppoint = (Button)view1. findViewById(R.id.btn_appoint);
                closeImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mErrorDialog.dismiss();
                    }
                });
                btnAppoint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setClass(DepartmentIntroduceActivity.this, AppointmentSelectDoctorActivity.class);
                        intent.putExtra("DepartmentCategory", bean);
                        intent.putExtra("hos_area", hos_area);
                        // The patient id read from "CurentPatientID" on entry is passed on.
                        intent.putExtra("CurentPatientID", mCurentPatientID);
                        startActivity(intent);
                        // Dismissing after startActivity closes the dialog once the next screen
                        // has been launched.
                        mErrorDialog.dismiss();
                    }
                });
                mErrorDialog.setView(view1);
                mErrorDialog.show();
                break;
            case R.id.tv_department_brief_content:
                if(isDepartmentBriefContent){//当前为缩小状态，点击后即要展开的状态
                    isDepartmentBriefContent=false;
                    mDepartmentBriefContent.setEllipsize(null); // 展开
                    // Expanding sets a 100-line cap with no ellipsis, and collapsing restores END
                    // ellipsis at exactly three lines, so the block alternates between these two
                    // states on each tap.
                    mDepartmentBriefContent.setMaxLines(100);
                    arrow.setImageResource(R.drawable.icon_arrow_up);
                }else {
                    isDepartmentBriefContent=true;
                    mDepartmentBriefContent.setEllipsize(TextUtils.TruncateAt.END); // 收缩
                    mDepartmentBriefContent.setLines(3);
                    arrow.setImageResource(R.drawable.icon_arrow_down);
                }
                break;

            // Mirrors the brief-content branch, using its own flag and the arrowOth icon.
            case R.id.tv_department_feature_content:
                if(isDepartmentFeatureContent){//当前为缩小状态，点击后即要展开的状态
                    isDepartmentFeatureContent=false;
                    mDepartmentFeatureContent.setEllipsize(null); // 展开
                    mDepartmentFeatureContent.setMaxLines(100);
                    arrowOth.setImageResource(R.drawable.icon_arrow_up);
                }else {
                    isDepartmentFeatureContent=true;
                    mDepartmentFeatureContent.setEllipsize(TextUtils.TruncateAt.END); // 收缩
                    mDepartmentFeatureContent.setLines(3);
                    arrowOth.setImageResource(R.drawable.icon_arrow_down);
                }
                break;
        }

    }


}
