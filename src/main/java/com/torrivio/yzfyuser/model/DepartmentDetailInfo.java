/*
 * Plain holder for a department's ids, codes, name, address, summary, status and related fields,
 * all strings; unlike several sibling beans it is not Serializable.
 */
package com.torrivio.yzfyuser.model;

/**
 * 科室信息
 *
 */
public class DepartmentDetailInfo {

    public String department_id;
    public String hospital_id;
    public String department_code;
    public String department_name;
    public String department_address;
    public String department_summary;
    public String status;
    public String sort_no;
    public String dep_phone;
    public String department_logo;
    public String department_feature;
    public String departments_category_id;
    public String diagnostic_fee_id;


}
