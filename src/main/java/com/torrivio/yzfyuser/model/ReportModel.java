/*
 * Report summary with report_date stored alongside separate year and day strings, plus id, type,
 * scope, status and patient name. Nothing here keeps year and day consistent with report_date.
 */
package com.torrivio.yzfyuser.model;

public class ReportModel {

    public String age;

    public String year;

    public String report_id;

    public String day;

    public String name;

    public String patient_id;

    public String real_name;

    public String report_scope;

    public String status;

    public String report_date;

    public String report_type;

}
