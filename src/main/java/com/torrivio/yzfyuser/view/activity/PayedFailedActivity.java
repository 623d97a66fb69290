/*
 * Shows why a payment failed and offers to restart the appointment or registration for the same
 * department. onCreate shows the message from the PayedFailedActivity extra. The button label
 * depends on the record_type preference, and the button is hidden when where_from is "2". On
 * click, onClick rebuilds a DepartmentCategory from the SubscriptionRegisterInfo extra, opens
 * doctor selection for that department, and then clears screens through the base class.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import appframe.utils.SharedPreferencesUtils;

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.PayOrderActionsCreator;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.DepartmentCategory;
import com.torrivio.yzfyuser.model.SubscriptionRegisterInfoBean;
import com.torrivio.yzfyuser.stores.PayOrderStore;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

public class PayedFailedActivity extends BaseActivity<PayOrderActionsCreator, PayOrderStore>
{
    TextView txt_warn;
    Button sign_in_button;
    /**
     * Read from the SubscriptionRegisterInfo extra at the end of onCreate. The button handler
     * copies its department, clinic, hospital and patient fields into the next intent.
     */
    SubscriptionRegisterInfoBean mSubscriptionRegisterInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payed_failed);
        ButterKnife.bind(this);

        HeaderBar mHeaderBar = new HeaderBar(this);
        mHeaderBar.setDefaultBackIcon();
        String msg = getIntent().getStringExtra("PayedFailedActivity");
        txt_warn.setText(msg);
        // record_type is the value PaySuccessActivity stores from the first history entry. With
        // the default "", neither branch below matches and the layout's own label stays.
        String recordType = SharedPreferencesUtils.getInstance(this).getString("record_type","");
        String where = getIntent().getStringExtra("where_from");
        // For "2" the button is hidden. The label branches below still run, but their text is not
        // seen.
        if (!TextUtils.isEmpty(where) && where.equals("2"))
        {
            sign_in_button.setVisibility(View.GONE);
        }
        if (recordType.equals("1"))
        {
            sign_in_button.setText("重新预约");
        }
        else if (recordType.equals("2"))
        {
            sign_in_button.setText("重新挂号");
        }
        mSubscriptionRegisterInfo = (SubscriptionRegisterInfoBean) getIntent().getSerializableExtra("SubscriptionRegisterInfo");
    }

    @Override
    protected PayOrderStore createStore(Dispatcher dispatcher)
    {
        return  new PayOrderStore(dispatcher);
    }

    @Override
    protected PayOrderActionsCreator createAction(Dispatcher dispatcher)
    {
        return new PayOrderActionsCreator(dispatcher);
    }

    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.sign_in_button:
                // 重新跳转到预约挂号
                DepartmentCategory departmentCategory = new DepartmentCategory();
                departmentCategory.category_name = mSubscriptionRegisterInfo.department_name;
                departmentCategory.category_address = mSubscriptionRegisterInfo.clinic_address;
                departmentCategory.hospital_area_id = mSubscriptionRegisterInfo.hospital_area_id;
                departmentCategory.id = mSubscriptionRegisterInfo.department_id;
                Intent intent = new Intent();
                intent.setClass(this, AppointmentSelectDoctorActivity.class);
                intent.putExtra("HospitalName",mSubscriptionRegisterInfo.hospital_name);
                intent.putExtra("hos_area",mSubscriptionRegisterInfo.hospital_area_name);
                intent.putExtra("DepartmentCategory",departmentCategory);
                intent.putExtra("CurentPatientID",mSubscriptionRegisterInfo.patient_id);
                startActivity(intent);
                // This screen is passed to addList before finishListActivitys runs.
                addList(this);
                finishListActivitys();

                break;
        }
    }
}
