/*
 * Serializable exam booking record holding package, area, marriage and patient fields plus two
 * separate MedicalExamBean lists, details and list.
 */
package com.torrivio.yzfyuser.model;

import java.io.Serializable;
import java.util.List;

/**
 * 体检预约
 */

public class MedicalBean implements Serializable {

    public String package_name; //套餐名称
    public String hospital_area_id;
    public String marriage; //婚否
    public String patient_id;
    public List<MedicalExamBean> details;
    public List<MedicalExamBean> list;
}
