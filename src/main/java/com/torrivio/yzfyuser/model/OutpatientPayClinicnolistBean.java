/*
 * Serializable group of outpatient pay items under one clinic_no. It holds department and doctor
 * names, the totle_amt and balance_amt strings, and the list of OutpatientPayRecordDetailItemBean
 * items.
 */
package com.torrivio.yzfyuser.model;

import java.io.Serializable;
import java.util.List;


public class OutpatientPayClinicnolistBean implements Serializable{
    public String department_name;

    public String clinic_no;

    public String  totle_amt;

    public String doctor_name;

    public String balance_amt;

    public List<OutpatientPayRecordDetailItemBean> list;
}
