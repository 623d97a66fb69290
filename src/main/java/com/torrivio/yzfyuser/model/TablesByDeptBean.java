/*
 * Groups one department's code, id and name with its list of doctor entries.
 */
package com.torrivio.yzfyuser.model;

import java.util.List;

public class TablesByDeptBean {

    public String department_code;
    public String department_id;
    public String department_name;

    public List<TablesDoctorBean> list;

}
