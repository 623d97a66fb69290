/*
 * Carries one doctor's profile and schedule data for a department, and hasNum reports whether any
 * of that doctor's schedule sources is marked available.
 */
package com.torrivio.yzfyuser.model;

import java.io.Serializable;
import java.util.List;

public class DepartmentDoctorScheduleInfoBean implements Serializable{
    public List<DepartmentCommonScheduleDetailBean> specialScheduleList;

    public String doctor_id;
    public String doctor_code;
    public String department_id;
    public String department_address;
    public String doctor_name;
    public String cli_job_title;
    public String department_name;
    public String doctor_specialty;
    public String doctor_summary;
    public String photo;
    public String money;
    public String scheduleId;

    /**
     * Defaults to true, while the other boolean flags start false.
     */
    public boolean shouldEllipsisSpecialty = true;
    public boolean hasScheduleFlag;
    public List<ListScheduleVoBean> listScheduleVo;
    public List<DepartmentScheduleSourceBean> scheduleSourceList;

    public boolean isLoadMore;
    /**
     * Unlike the department-level checks, has_num values "1", "2" and "3" all count; sources
     * "0","3" give true, while a null or empty list gives false.
     */
    public boolean hasNum(){//医生是否有号
        if (scheduleSourceList==null||scheduleSourceList.size()==0)
            return false;
        int scheduleSize=scheduleSourceList.size();
        for (int i = 0; i < scheduleSize; i++) {
            if ("1".equals(scheduleSourceList.get(i).has_num)||"3".equals(scheduleSourceList.get(i).has_num)||"2".equals(scheduleSourceList.get(i).has_num)){
                return true;
            }
        }
        return false;
    }
}
