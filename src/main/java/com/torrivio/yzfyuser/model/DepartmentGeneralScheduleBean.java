/*
 * Groups schedule slot details under one schedule name.
 */
package com.torrivio.yzfyuser.model;

import java.io.Serializable;
import java.util.List;

public class DepartmentGeneralScheduleBean implements Serializable{
    public List<DepartmentCommonScheduleDetailBean> scheduleList;

    public String schedule_name;
}
