/*
 * Child-patient version of the patient edit screen: it overrides the hooks that the parent's
 * onCreate and onClick call. Its initViews does not call super, so the parent's findViewById
 * lookups and button listener setup never run, and every view field used later, the parent's
 * included, must be set by ButterKnife.bind. In edit mode the birth date, gender and guardian
 * fields are shown locked. Adding sends every form field, while saving sends only the editable
 * ones.
 */
package com.torrivio.yzfyuser.view.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.model.PatientInfoBean;
import com.torrivio.yzfyuser.view.widget.ChangeDatePopwindow;
import com.torrivio.yzfyuser.view.widget.PopWindowGenerator;

/**
 * 添加/编辑/删除儿童就诊人：儿童姓名、出生日期、性别，监护人姓名与关系，证件号和手机号。
 * 编辑时只能改儿童姓名、证件号、手机号和默认设置（savePatient 不带儿童和监护人字段）。
 */
public class CommonChildEditActivity extends CommonPatientEditActivity {

    ScrollView mScroll;
    Button mSubmitBtn;
    TextView mDefaultHint;
    LinearLayout ll_usercheck;
    EditText etChildName;
    TextView etChildDate;
    EditText etChildGender;
    RadioGroup rgChildGender;
    TextView agreement;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_common_child_edit);
        ButterKnife.bind(this);
        // Each tap builds and shows a new bottom picker. The picker's strings are joined with
        // dashes, so year Y, month M and day D give the text Y-M-D.
        etChildDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChangeDatePopwindow datePopwindow = new ChangeDatePopwindow(CommonChildEditActivity.this, false);
                datePopwindow.showAtLocation(etChildDate, Gravity.BOTTOM, 0, 0);
                datePopwindow.setBirthdayListener(new ChangeDatePopwindow.OnBirthListener() {
                    @Override
                    public void onClick(String year, String month, String day) {
                        etChildDate.setText(year + "-" + month + "-" + day);
                    }
                });
            }
        });
    }

    @Override
    protected void showPatient(PatientInfoBean patient) {
        etChildName.setText(patient.real_name);
        etChildDate.setText(patient.birthday);
        // Locked because savePatient never sends birth date, gender or guardian data, so edits
        // there would be lost.
        etChildDate.setEnabled(false);
        etChildGender.setText(patient.gender);
        showVisibale(rgChildGender, etChildGender);
        // In this form mPatientName holds the guardian's name, not the child's.
        mPatientName.setText(patient.guardian_name);
        mPatientName.setEnabled(false);
        mRelationshipSelector.setText(patient.guardian_relationship);
        mRelationshipSelector.setEnabled(false);
        mPatientIdCard.setText(patient.id_card);
        mPatientPhone.setText(patient.phone);
    }

    @Override
    protected PopupWindow createRelationshipPop(View.OnClickListener listener) {
        // Passes the selector's current text, as the parent does, but with the child relationship
        // list.
        return PopWindowGenerator.createChildSelectRelationshipPop(this, text(mRelationshipSelector), listener);
    }

    @Override
    protected void addPatient() {
        // Any checked id other than rb_girl gives 男, including no selection (-1).
        String gender = rgChildGender.getCheckedRadioButtonId() == R.id.rb_girl ? "女" : "男";
        // The patient relationship is fixed to 儿童. The selector and mPatientName supply the
        // guardian's relationship and name, after the birth date and gender.
        mActions.addChildPatient("", "儿童", text(etChildName), text(mPatientIdCard), text(mPatientPhone), CARD_TYPE,
                mDefaultSwitch.isChecked(), "", "", text(etChildDate), gender, text(mRelationshipSelector), text(mPatientName), "");
    }

    @Override
    protected void savePatient() {
        // The relationship and card type are resent from mPatient unchanged, because the selector
        // here holds the guardian relationship, which must not overwrite the patient's.
        mActions.savePatient(mPatient.patient_id, mPatient.relationship, text(etChildName), text(mPatientIdCard),
                text(mPatientPhone), mPatient.card_type, "", mDefaultSwitch.isChecked());
    }
}
