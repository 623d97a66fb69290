/*
 * Serializable record carrying department, patient, clinic, payment and appointment fields as
 * strings, plus a few boolean view flags. The only encapsulated member is sortLetters, read and
 * written through its getter and setter; every other field is public and set directly. Strings are
 * kept as received; nothing here checks or converts them.
 */
package com.torrivio.yzfyuser.model;

import java.io.Serializable;

/**
 * 科室详细信息
 */
public class DepartmentInfoBean implements Serializable {

    public String id;
    public String current_date;
    public String healthcard_qr;
    public String pdrugno;
    public String hospital_id;
    public String id_card;
    public String doctor_name;
    public String date_from;
    public String source_no;
    public String real_name;
    public String schedule_id;
    public String his_ordernumber;
    public String department_id;
    public String invoice_no;
    public String card_id;
    public String djh;
    public String feetype;
    public String his_id;
    public String patient_card;
    public String isn;
    public String sub_diagnostic_fee;
    public String patient_id;
    public String subscription_id;
    public String department_logo;
    public String hospital_area_id;
    public String is_urgency;

    public String department_summary;
    public String clinic_time_quantum;
    public String itemtype;
    public String clinic_date;
    public String department_address;
    public String type;
    public String create_date;
    public String department_feature;
    public String clinic_type;
    public String department_name;
    public String doctor_id;
    public String hospital_name;
    public String error_message;
    public String itemCode;
    public String card_type;
    public String source_order;
    public String visit_time;
    public String registration_address;
    public String clinic_week;
    public String number_addr;
    public String area_name;
    public String clinic_time;
    public String part_symptom;
    public String update_date;
    public String status;
    public String itemName;
    /**
     * These two load-more flags start false and are independent of each other.
     */
    public boolean isLoadMore;
    public boolean isLoadMore2;
    /**
     * Both ellipsis flags start true, unlike the other booleans here.
     */
    public boolean shouldEllipsisSpecialty = true;
    public boolean shouldEllipsisSpecialty2 = true;

    public String tradeNo;
    public String clinic_address;//-就诊地点
    public String cancel_type;//- 取消类型
    public String appraise_status;
    public String his_pat_id;
    public String appraise_question_id;
    public String photo;

    public String isClinicConfirm;

    /**
     * isTransfer and isPay stay false until explicitly set.
     */
    public boolean isTransfer;
    public boolean isPay;

    /**
     * Not initialized, so getSortLetters returns null until setSortLetters is called.
     */
    private String sortLetters;

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
