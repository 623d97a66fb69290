/*
 * Shows a RecyclerView list of past appointments and registrations built from
 * SubscriptionRegisterInfoBean records. setData replaces the list, records whether it is the
 * user's own plan, and redraws. onBindViewHolder hands each record to the holder's setData, which
 * fills in status, cost, department, time and clinic type. The holder's onClick forwards taps on
 * the details view and the fast-appointment view to the listener, together with the tapped record.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import appframe.utils.TimeUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.model.SubscriptionRegisterInfoBean;
import com.torrivio.yzfyuser.projectutils.StateUtils;
import com.torrivio.yzfyuser.view.listener.OnAppointmentHistoryItemClickListener;

import java.util.List;

public class AppointmentHistoryAdapter extends RecyclerView.Adapter<AppointmentHistoryAdapter.AppointmentHistoryViewHolder>{

    OnAppointmentHistoryItemClickListener mItemClickListener;
    List<SubscriptionRegisterInfoBean> mAppointmentHistoryData;
    boolean isMyPlan;

    public void setOnItemClickListener(OnAppointmentHistoryItemClickListener listener) {
        mItemClickListener = listener;
    }

    /**
     * The list is stored by reference, not copied, so later changes by the caller appear only
     * after another notify.
     */
    public void setData(List<SubscriptionRegisterInfoBean> data, boolean isMyPlan) {
        mAppointmentHistoryData = data;
        this.isMyPlan = isMyPlan;
        notifyDataSetChanged();
    }

    @Override
    public AppointmentHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppointmentHistoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_appointment_history,parent,false));
    }

    @Override
    public void onBindViewHolder(AppointmentHistoryViewHolder holder, int position) {
        holder.setData(mAppointmentHistoryData.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list before the first setData counts as zero rows, so binding never reads it.
        return mAppointmentHistoryData == null?0:mAppointmentHistoryData.size();
    }


    class AppointmentHistoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_register_type)
        TextView mRegisterType;
        @BindView(R.id.tv_check_des)
        TextView mDes;
        @BindView(R.id.tv_cost)
        TextView tvCost;
        @BindView(R.id.tv_patient_department_content)
        TextView mPatientDepartment;
        @BindView(R.id.see_doc_time_content)
        TextView mPatientDiagnosisTime;
        @BindView(R.id.clinic_type_content)
        TextView mPatientDepartmentType;
        @BindView(R.id.tv_fast_appoint)
        TextView mFastAppoint;

        @BindView(R.id.tv_physical_examination_fee)
        TextView tv_physical_examination_fee;//体检费：
        @BindView(R.id.tv_examination_fee)
        TextView tv_examination_fee;// ￥及其金额
        @BindView(R.id.view_line)
        View view_line;//横线

        public AppointmentHistoryViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setData(SubscriptionRegisterInfoBean data) {
            Context context = mRegisterType.getContext();
            // type "2" uses the register-status text and label, and "1" uses the subscription
            // ones. Any other type leaves the status text and label as the recycled row had them.
            if("2".equals(data.type)){
                StateUtils.getRegisterStateString(context,mRegisterType,data.status);
                mFastAppoint.setText(R.string.fast_register);
            } else if("1".equals(data.type)){
                StateUtils.getSubscriptionStateString(context,mRegisterType,data.status);
                mFastAppoint.setText(R.string.fast_appointment);
            }
            // The fast-appointment view ends GONE for every record. Only the details view and the
            // divider depend on isMyPlan: they are shown for the user's own plan and hidden
            // otherwise.
            mFastAppoint.setVisibility(View.GONE);
            mDes.setVisibility(View.VISIBLE);
            view_line.setVisibility(View.VISIBLE);
            if(!isMyPlan){
                mFastAppoint.setVisibility(View.GONE);
                view_line.setVisibility(View.GONE);
                mDes.setVisibility(View.GONE);
            }

            tvCost.setText("￥" + data.sub_diagnostic_fee);
            mPatientDepartment.setText(data.department_name);
            // The time line joins the clinic date, a weekday marker followed by
            // TimeUtils.getWeekDay's result, and the visit time, separated by spaces.
            mPatientDiagnosisTime.setText(data.clinic_date + " 周"+ TimeUtils.getWeekDay(data.clinic_date)+" " + (data.visit_time));
            // A missing doctor name leaves only the clinic type followed by a trailing space.
            mPatientDepartmentType.setText(data.clinic_type + " " + (TextUtils.isEmpty(data.doctor_name) ? "" : data.doctor_name));
            // For child_special_type "1", the exam-fee views appear and tvCost is overwritten with
            // sub_schedule_fee in place of the sub_diagnostic_fee set above. Any other value hides
            // both exam-fee views.
            if(!data.child_special_type.equals("") && data.child_special_type.equals("1")){
                tv_physical_examination_fee.setVisibility(View.VISIBLE);
                tv_examination_fee.setVisibility(View.VISIBLE);

                tv_examination_fee.setText("￥" +data.child_hems_fee);
                tvCost.setText("￥" + data.sub_schedule_fee);
            }else{
                tv_physical_examination_fee.setVisibility(View.GONE);
                tv_examination_fee.setVisibility(View.GONE);
            }

        }


        /**
         * Both ids share this handler. The view id picks which listener method runs, and the
         * record is read from the adapter's current list at the tapped position.
         */
        @OnClick({ R.id.tv_check_des, R.id.tv_fast_appoint})
        public void onClick(View view) {

            // Position may be NO_POSITION (-1) during a pending layout change; such a tap is
            // ignored.
            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            switch (view.getId()){
                case R.id.tv_check_des:
                    if(mItemClickListener!= null)
                        mItemClickListener.onDetailClick(pos,mAppointmentHistoryData.get(pos),isMyPlan);
                    break;
                case R.id.tv_fast_appoint:
                    if(mItemClickListener!= null)
                        mItemClickListener.onFastAppointmentClick(pos,mAppointmentHistoryData.get(pos));
                    break;
            }
        }
    }
}
