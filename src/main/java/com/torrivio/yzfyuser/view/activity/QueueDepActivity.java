/*
 * Shows the selected patient's place in each department's waiting queue, as a horizontal strip of
 * department tabs with wait, current and own numbers for the chosen tab. onCreate asks for the
 * default patient, and store events arrive in onStoreChange. A patient from that event or from the
 * chooser screen goes through setPatientInfo, which resets the selected tab and queries the queue
 * for that patient. The queue result fills strLists, which the adapter draws. The index of the
 * selected tab, positions, is shared by tab clicks and queue refreshes, so a refresh keeps the tab
 * the user picked when it still exists.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import appframe.utils.CommonUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.yzfyuser.app.Constants;
import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.QueueUpActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.PatientInfoBean;
import com.torrivio.yzfyuser.model.RegisterByCustomerBean;
import com.torrivio.yzfyuser.stores.QueueStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.widget.HeaderBar;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class QueueDepActivity extends BaseActivity<QueueUpActionsCreator,QueueStore> {

    @BindView(R.id.tv_empty)
    TextView rlEmpty;
    @BindView(R.id.no_patient)
    View noPatient;
    @BindView(R.id.select_patient)
    View hasPatient;
    @BindView(R.id.tv_patient_name)
    TextView mPatientName;
    @BindView(R.id.ll_wait)
    LinearLayout llWait;
    @BindView(R.id.ll_num)
    LinearLayout llNum;
    @BindView(R.id._patient_card)
    LinearLayout rlIdCard;

    @BindView(R.id.waiting_person)
    TextView waitingPerson;
    @BindView(R.id.nownum)
    TextView nowNum;
    @BindView(R.id.mynum)
    TextView myNum;
    @BindView(R.id.tv_patient_card)
    TextView tv_patient_card;
    @BindView(R.id.tv_patient_card_content)
    TextView tv_patient_card_content;
    @BindView(R.id.tv_patient_id_card)
    TextView tv_patient_id_card;
    @BindView(R.id.tv_patient_id_card_content)
    TextView tv_patient_id_card_content;
    @BindView(R.id.top_tab)
    RecyclerView top_tab;
    /**
     * Null until setPatientInfo accepts a patient; while null the refresh button does nothing and
     * the chooser is opened without a patientId extra.
     */
    PatientInfoBean mPatient;

    @BindView(R.id.ll_nownum)
    LinearLayout llNowNum;
    @BindView(R.id.ll_mynum)
    LinearLayout llMyNum;
    @BindView(R.id.time)
    TextView time;
    /**
     * Backing list handed to the adapter; it is refilled in place with clear and addAll so the
     * adapter keeps reading the same list object.
     */
    List<RegisterByCustomerBean> strLists = new ArrayList<>();
    private CommonAdapter<RegisterByCustomerBean> commonAdapter;
    /**
     * Index of the selected department tab, set by a tab click, reset to 0 for a new patient, and
     * read when queue data returns.
     */
    private int positions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_queue_dep);
        ButterKnife.bind(this);
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setDefaultBackIcon();
        headerBar.setTitle("排队候诊");
        // Starts the first load; the resulting get_default_patient event leads to the queue query.
        mActions.getDefaultPatient("");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        top_tab.setLayoutManager(layoutManager);
        commonAdapter = new CommonAdapter<RegisterByCustomerBean>(this, R.layout.activity_queue_dep_item, strLists) {
            @Override
            protected void convert(ViewHolder holder, final RegisterByCustomerBean registerByCustomerBean, final int position) {
                holder.setText(R.id.item, registerByCustomerBean.department_name);
                // The checked flag decides the highlight: checked tabs get a white background with
                // blue text, all others a translucent background with white text.
                if (strLists.get(position).isChecked()) {
                    ((TextView) holder.getView(R.id.item)).setBackground(getResources().getDrawable(R.drawable.bg_white));
                    ((TextView) holder.getView(R.id.item)).setTextColor(getResources().getColor(R.color.blue_00A1FE));

                } else {
                    ((TextView) holder.getView(R.id.item)).setBackground(getResources().getDrawable(R.drawable.bg_white_tr));
                    ((TextView) holder.getView(R.id.item)).setTextColor(getResources().getColor(R.color.white));
                }

            }
        };
        top_tab.setAdapter(commonAdapter);
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, final int position) {
                // Copies the tapped department's numbers straight from the current list, without a
                // new request.
                waitingPerson.setText(strLists.get(position).before);
                nowNum.setText(strLists.get(position).nownum);
                myNum.setText(strLists.get(position).myNum);
                positions = position;
                // Only the tapped entry stays checked, so exactly one tab is highlighted after the
                // redraw.
                for (int i = 0; i < strLists.size(); i++) {
                    if (i == position) {
                        strLists.get(i).setChecked(true);
                    } else {
                        strLists.get(i).setChecked(false);
                    }
                }
                top_tab.scrollToPosition(position);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        commonAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });

    }

    @Override
    protected QueueStore createStore(Dispatcher dispatcher) {
        return new QueueStore(dispatcher);
    }

    @Override
    protected QueueUpActionsCreator createAction(Dispatcher dispatcher) {
        return new QueueUpActionsCreator(dispatcher);
    }



    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {
        switch (event.getEventType()) {
            // Event types are plain strings matched against what the store posts; an unknown type
            // is ignored.
            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
            case "common_fail":
                showToast((String) event.getEventData());
                break;
            case "get_default_patient":
                setPatientInfo((PatientInfoBean) event.getEventData());
                break;
            case "common_no_patient":
                // With no break, this case continues into unique_fail, so besides showing the
                // no-patient view it also shows the empty-queue text and hides both number rows.
                noPatient.setVisibility(View.VISIBLE);
                hasPatient.setVisibility(View.GONE);
            case "unique_fail":
                showVisibale(llWait, rlEmpty);
                llNowNum.setVisibility(View.GONE);
                llMyNum.setVisibility(View.GONE);
                break;
            case "query_queue_information":
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
                List<RegisterByCustomerBean> list = mStore.getQueueInformationList().list;
                time.setText("更新时间\b"+mStore.getQueueInformationList().update_time);
                // An empty list shows the empty view and hides the number rows; otherwise the
                // numbers of the tab at positions are shown.
                if (list.size()>0){
                    showVisibale(rlEmpty, llWait);
                    llNowNum.setVisibility(View.VISIBLE);
                    llMyNum.setVisibility(View.VISIBLE);
                    // positions comes from an earlier selection. If the new list is shorter than
                    // that index, the first tab is used instead.
                    if (positions >= list.size()) {
                        positions = 0;
                    }
                    waitingPerson.setText(list.get(positions).before);
                    nowNum.setText(list.get(positions).nownum);
                    myNum.setText(list.get(positions).myNum);
                    top_tab.scrollToPosition(positions);
                    // The checked flag is set on the incoming list before it is copied into
                    // strLists, so the redraw highlights the tab that matches the numbers just
                    // shown.
                    list.get(positions).setChecked(true);
                    strLists.clear();
                    strLists.addAll(mStore.getQueueInformationList().list);
                    commonAdapter.notifyDataSetChanged();
                }else {
                    showVisibale(llWait, rlEmpty);
                    llNowNum.setVisibility(View.GONE);
                    llMyNum.setVisibility(View.GONE);
                }
                break;
        }
    }
    /**
     * Bound to three views; tv_add_patient and txt_exchange both open the patient chooser, refrush
     * queries the queue again for the current patient.
     */
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.tv_add_patient:
            case R.id.txt_exchange:
                intent.setClass(this, CommonPatientActivity.class);
                if (mPatient != null) {
                    intent.putExtra("patientId", mPatient.patient_id);
                }
                intent.putExtra("where_from", Constants.FROM_CHOOSE_PATIENT);
                // The chooser's result arrives in onActivityResult with request code 1.
                startActivityForResult(intent, 1);
                break;
            case R.id.refrush:
                if (mPatient == null) {
                    return;
                }
                mActions.queryRegisterByCustomer(mPatient.patient_id);
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is not checked; a cancelled or empty result reloads the default patient
        // instead of keeping the current one.
        if (resultCode == RESULT_OK && data != null) {
            PatientInfoBean patientDetailsInfo = (PatientInfoBean) data.getSerializableExtra("patientDetailsInfo");
            setPatientInfo(patientDetailsInfo);
        } else {
            mActions.getDefaultPatient("");
        }
    }
    private void setPatientInfo(PatientInfoBean patientInfo) {
        if (patientInfo == null) {
            showToast("请选择就诊人");
            return;
        }
        // The selected-patient view replaces the no-patient view, and the ID card row is shown
        // again before possibly being hidden for this patient.
        noPatient.setVisibility(View.GONE);
        hasPatient.setVisibility(View.VISIBLE);
        tv_patient_id_card.setVisibility(View.VISIBLE);
        mPatientName.setText(patientInfo.real_name);
        if (TextUtils.isEmpty(patientInfo.id_card)) {//身份证号为空
            tv_patient_id_card.setVisibility(View.GONE);
        }
        tv_patient_card_content.setText(patientInfo.patient_card);
        tv_patient_id_card_content.setText(CommonUtils.getHiddenIdCardString(patientInfo.id_card));
        mPatient = patientInfo;
        // A new patient's queue list can differ entirely, so selection starts over at the first
        // tab; the store event then clamps it again if needed.
        positions = 0;
        mActions.queryRegisterByCustomer(patientInfo.patient_id);

    }
}
