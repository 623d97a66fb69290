/*
 * Carries a template list of appraisal items plus the patient identity fields sent with them;
 * noCard is a boxed Boolean, so it can be null.
 */
package com.torrivio.yzfyuser.model;

import java.util.List;

public class AppraiseDataBean {
    public List<AppraiseItemBean> templateList;
    public String patientCard;//就诊卡号
    public String idcard;//身份证
    public String realName;//真实姓名
    public Boolean noCard;
}
