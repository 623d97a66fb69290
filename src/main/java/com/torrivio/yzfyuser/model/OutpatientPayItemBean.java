/*
 * Serializable outpatient payment entry with ids, patient, clinic and recipe keys, amounts as
 * strings, and a list of OutpatientPayRecordDetailItemBean lines. getFeeDate picks which of its
 * three time fields to show.
 */
package com.torrivio.yzfyuser.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class OutpatientPayItemBean implements Serializable {

    public String id;
    public String totle_amt;
    public String real_name;
    public String his_id;
    public String patient_card;

    public String visit_id;

    public String fee_date;
    public String update_time;

    public String create_time;

    public String detail_status;
    public String trade_no;

    public String fee_type;

    public String recipe_key;

    public String clinic_no;

    public String order_amount;


    public List<OutpatientPayRecordDetailItemBean> list;


    /**
     * Takes the first non-empty value from fee_date, then update_time, then create_time.
     * TextUtils.isEmpty treats both null and "" as empty. For example, if fee_date is "" and
     * update_time is set, update_time is returned. create_time is returned without any check, so
     * it may be null or empty.
     */
    public String getFeeDate(){
        return !TextUtils.isEmpty(fee_date)?fee_date:!TextUtils.isEmpty(update_time)?update_time:create_time;
    }
}
