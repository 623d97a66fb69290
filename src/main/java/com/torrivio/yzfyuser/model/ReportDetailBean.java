/*
 * Content of one report for a patient. It holds the result text, inspect and report dates, the
 * picture fields report_pic and pic, and a pdfPath. It also has an itemList of TestReportItemBean
 * rows. isPicReport is a String, so any test on it compares text.
 */
package com.torrivio.yzfyuser.model;

import java.util.List;

public class ReportDetailBean {

    public String age;

    public String gender;

    public String id;


    public String real_name;

    public String report_result;

    public String inspect_date;

    public String report_id;

    public String hospital_id;

    public String report_pic;


    public String inspect_name;


    public String report_name;

    public String isPicReport;
    public String report_message;

    public String report_date;

    public String his_report_id;

    public String pic;
    public String pdfPath;


    public List<TestReportItemBean> itemList;
}
