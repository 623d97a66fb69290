/*
 * Holds the latest payment-related query results for views to read back through getters:
 * outpatient and hospitalization bills, paid records, orders, prepay orders, e-card balance,
 * patient data and hospital areas. onAction switches on the action type string. Most branches copy
 * the action's success_data entry into one field, then call emitStoreChange with the same type
 * string, which tells listeners which getter now has fresh data. Each field starts as null and
 * keeps its value until an action of the same type arrives again.
 */
package com.torrivio.yzfyuser.stores;

import com.torrivio.yzfyuser.actions.Action;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.ECardBalanceBean;
import com.torrivio.yzfyuser.model.HospitalInfoBean;
import com.torrivio.yzfyuser.model.HospitalizationDayExpense;
import com.torrivio.yzfyuser.model.HospitalizationPayBean;
import com.torrivio.yzfyuser.model.OrderInfoBean;
import com.torrivio.yzfyuser.model.OrderInfoChildBean;
import com.torrivio.yzfyuser.model.OutpatientPayClinicnolistBean;
import com.torrivio.yzfyuser.model.OutpatientPayItemBean;
import com.torrivio.yzfyuser.model.OutpatientPayItemFeeDetailBean;
import com.torrivio.yzfyuser.model.OutpatientPayRecordDetailBean;
import com.torrivio.yzfyuser.model.OutpatientPayRecordDetailItemBean;
import com.torrivio.yzfyuser.model.PatientExpenseBean;
import com.torrivio.yzfyuser.model.PatientInfoBean;
import com.torrivio.yzfyuser.model.PatientOutInfoBean;

import java.util.List;

public class PayStore extends Store {
    /**
     * Fields are package-private and hold whatever the last matching action carried. A field may
     * be null if that action had no success_data, and this class never resets one except through a
     * later action of the same type.
     */
    List<OutpatientPayClinicnolistBean> mClinicnolist;
    OutpatientPayItemBean mOutpatientPayBean;
    HospitalizationPayBean hospitalizationPayBean;
    List<OutpatientPayRecordDetailItemBean> mPayRecordDetailList;
    List<HospitalInfoBean> mHospitalInfoBeanList;
    PatientInfoBean mSelectedPatient;
    ECardBalanceBean eCardBalanceBean;
    HospitalizationDayExpense dayExpensesList;
    PatientOutInfoBean his_pat_id;
    String phone;

    List<PatientExpenseBean> mlist;
    OrderInfoBean mOrderInfo;
    /**
     * Unlike the other fields, this one is private; only action_qry_paid_record sets it.
     */
    private OrderInfoChildBean orderInfoChildBean;

    public OrderInfoChildBean getOrderInfoChildBean() {
        return orderInfoChildBean;
    }

    OutpatientPayItemFeeDetailBean mOutpatientPayItemFeeDetailBean;
    List<OrderInfoBean> mOrderInfoList;
    List<OutpatientPayRecordDetailBean> mOrderDetailInfoList;

    public PayStore(Dispatcher dispatcher) {
        super(dispatcher);
    }

    @Subscribe
    @Override
    public void onAction(Action action) {
        // Type strings must match exactly. Any type not listed falls to default and is ignored
        // without emitting a change.
        switch (action.getType()) {
            // request_start and request_end carry no data; they only relay the request life cycle
            // to listeners.
            case "request_start":
                emitStoreChange("request_start");
                break;
            case "request_end":
                emitStoreChange("request_end");
                break;
            // Both failure kinds forward the error_msg entry as the change payload instead of
            // storing it, so listeners must take the message from the event itself.
            case "unique_fail":
                emitStoreChange("unique_fail", action.getData().get("error_msg"));
                break;
            case "common_fail":
                emitStoreChange("common_fail", action.getData().get("error_msg"));
                break;
            case "get_payed":
                // The cast to a generic List is unchecked. A value that is not a List throws
                // ClassCastException here, but a wrong element type is only caught later, where
                // the elements are read.
                mOrderInfoList = (List<OrderInfoBean>) action.getData().get("success_data");
                emitStoreChange("get_payed");
                break;
            case "get_payed_detail":
                mOrderDetailInfoList = (List<OutpatientPayRecordDetailBean>) action.getData().get("success_data");
                emitStoreChange("get_payed_detail");
                break;
            case "get_unpayed_hos":
                hospitalizationPayBean = (HospitalizationPayBean) action.getData().get("success_data");
                emitStoreChange("get_unpayed_hos");
                break;
            case "get_unpayed":
                mOutpatientPayBean = (OutpatientPayItemBean) action.getData().get("success_data");
                emitStoreChange("get_unpayed");
                break;
            case "get_clinicnolist":
                mClinicnolist = (List<OutpatientPayClinicnolistBean>) action.getData().get("success_data");
                emitStoreChange("get_clinicnolist");
                break;
            case "get_default_patient":
                // The default patient is stored here, but common_no_patient below stores nothing.
                // After a no-patient event, getSelectedPatient still returns any earlier patient.
                mSelectedPatient = (PatientInfoBean) action.getData().get("success_data");
                emitStoreChange("get_default_patient");
                break;
            case "common_no_patient":
                emitStoreChange("common_no_patient");
                break;

            case "get_unpayed_infos":
                // Line items for unpaid outpatient bills, read through getPayRecordDetailList.
                mPayRecordDetailList = (List<OutpatientPayRecordDetailItemBean>) action.getData().get("success_data");
                emitStoreChange("get_unpayed_infos");
                break;

            case "get_hos_payed":
                mlist = (List<PatientExpenseBean>) action.getData().get("success_data");
                emitStoreChange("get_hos_payed");
                break;
            case "get_hos_prepaiddayexpense":
                dayExpensesList = (HospitalizationDayExpense) action.getData().get("success_data");
                emitStoreChange("get_hos_prepaiddayexpense");
                break;
            case "prepay_order":
                // prepay_order and get_payed both carry OrderInfoBean data but fill separate
                // fields: a single order here, the paid list in mOrderInfoList.
                mOrderInfo = (OrderInfoBean) action.getData().get("success_data");
                emitStoreChange("prepay_order");
                break;
            case "query_ecardbalance":
                eCardBalanceBean = (ECardBalanceBean) action.getData().get("success_data");
                emitStoreChange("query_ecardbalance");
                break;
            case "action_get_qryoutpatientinfo":
                // The PatientOutInfoBean lands in the field his_pat_id and is read back through
                // getPatientOutInfoBean.
                his_pat_id = (PatientOutInfoBean) action.getData().get("success_data");
                emitStoreChange("action_get_qryoutpatientinfo");
                break;
            case "action_get_payed_detail":
                // action_get_payed_detail and get_payed_detail are different types feeding
                // different fields: a single fee detail bean here, and a list of record details in
                // get_payed_detail.
                mOutpatientPayItemFeeDetailBean = (OutpatientPayItemFeeDetailBean) action.getData().get("success_data");
                emitStoreChange("action_get_payed_detail");
                break;
            case "action_resend_empicodeyd":
                // String concatenation turns the value into text whatever its type. A null
                // success_data is therefore stored as the string "null" rather than as null.
                phone = ""+action.getData().get("success_data");
                emitStoreChange("action_resend_empicodeyd");
                break;
            // The verification result carries no stored data; only the change event is emitted.
            case "action_confirm_patient_verify":
                emitStoreChange("action_confirm_patient_verify");
                break;
            case "query_hospitalareabyhospitalid":
                mHospitalInfoBeanList = (List<HospitalInfoBean>) action.getData().get("success_data");
                emitStoreChange("query_hospitalareabyhospitalid");
                break;
            case "action_qry_paid_record":
                orderInfoChildBean = (OrderInfoChildBean) action.getData().get("success_data");
                emitStoreChange("action_qry_paid_record");
                break;
            default:
                break;

        }

    }

    /**
     * Hospital areas from query_hospitalareabyhospitalid; null until that action arrives.
     */
    public List<HospitalInfoBean> getHospitalInfoBeanList() {
        return mHospitalInfoBeanList;
    }

    public OutpatientPayItemFeeDetailBean getOutpatientPayItemFeeDetailBean() {
        return mOutpatientPayItemFeeDetailBean;
    }

    /**
     * Returns the text saved by action_resend_empicodeyd, or null until that action has arrived.
     */
    public String getPatientPhone() {
        return phone;
    }

    public PatientOutInfoBean getPatientOutInfoBean() {
        return his_pat_id;
    }

    public ECardBalanceBean getECardBalanceInfo() {
        return eCardBalanceBean;
    }

    public OrderInfoBean getOrderInfo() {
        return mOrderInfo;
    }


    public HospitalizationDayExpense getDayExpensesList() {
        return dayExpensesList;
    }

    /**
     * Hospitalization paid expenses stored by get_hos_payed.
     */
    public List<PatientExpenseBean> getMlist() {
        return mlist;
    }

    public List<OrderInfoBean> getOrderInfoList() {
        return mOrderInfoList;
    }

    public List<OutpatientPayRecordDetailBean> getOrderDetailInfoList() {
        return mOrderDetailInfoList;
    }


    //同级的标题列表
    public List<OutpatientPayRecordDetailItemBean> getPayRecordDetailList() {
        return mPayRecordDetailList;
    }


    public PatientInfoBean getSelectedPatient() {
        return mSelectedPatient;
    }

    public List<OutpatientPayClinicnolistBean> getClinicnolist() {
        return mClinicnolist;
    }

    public OutpatientPayItemBean getOutpatientPayBean() {
        return mOutpatientPayBean;
    }



    public HospitalizationPayBean getHospitalizationPayBean() {
        return hospitalizationPayBean;
    }


}
