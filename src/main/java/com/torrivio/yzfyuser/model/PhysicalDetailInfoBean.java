/*
 * One result row of strings: subproject, realresult, real_status and referprint.
 */
package com.torrivio.yzfyuser.model;

public class PhysicalDetailInfoBean {
    public String subproject;

    public String realresult;

    public String real_status;

    public String referprint;

}
