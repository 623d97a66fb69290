/*
 * Serializable report list entry. It holds patient identity fields, hospital and area, report id,
 * type, name, date, scope and URL, status, price, quantity, and his_report_type and
 * his_register_id. The values are text and must be parsed before numeric use.
 */
package com.torrivio.yzfyuser.model;

import java.io.Serializable;

public class ReportBean implements Serializable {

    public String hospital_area;
    public String id_card;
    public String age;
    public String gender;
    public String price;
    public String query_time;
    public String clinic_no;
    public String report_scope;
    public String status;
    public String real_name;
    public String report_url;
    public String quantity;
    public String report_id;
    public String report_date;
    public String patient_id;
    public String hospital_id;
    public String patient_card;
    public String report_type;
    public String hospital_area_name;
    public String his_report_type;
    public String his_register_id;
    public String report_name;

    /**
     * isOutside and the two detail fields are Strings, not booleans. Any test on them compares
     * text, and a null means the value was never set.
     */
    public String isOutside;
    public String checkReportDetail;
    public String inspectReportDetail;


    public String showMsg;
    public String showDetail;
}
