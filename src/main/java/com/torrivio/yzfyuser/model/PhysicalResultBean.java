/*
 * Examination result for one person, covering age, gender, real_name, chiefDoctor and check_date.
 * It has an overall conclusion and report_advice, plus an itemList of PhysicalResBean conclusion
 * entries.
 */
package com.torrivio.yzfyuser.model;

import java.util.List;

public class PhysicalResultBean {
    public String age;
    public String gender;
    public String item_name;
    public String real_name;
    public String chiefDoctor;
    public String conclusion;
    public String report_advice;
    public String check_date;
    public List<PhysicalResBean> itemList;
}
