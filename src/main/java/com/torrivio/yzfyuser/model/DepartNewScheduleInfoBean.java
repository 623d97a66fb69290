/*
 * Holds one department's details and schedule data, with helpers that pick a schedule list and
 * test for available numbers. getLst picks the first non-empty of five ListBean lists in a fixed
 * order. departmentHasNum reads the first doctor's schedule sources through getDepartmentSchedule.
 * Nothing is cached, so each call reflects the lists' current contents.
 */
package com.torrivio.yzfyuser.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DepartNewScheduleInfoBean implements Serializable {
    public String department_address;
    public String department_feature;
    public String department_name;
    public String department_id;
    public String department_code;
    public String department_logo;
    public String hospital_area_id;
    public String child_special_type;

    public List<DepartmentGeneralScheduleBean> generalScheduleList;
    public List<DepartmentDoctorScheduleInfoBean> doctorList;
    public List<VisitTimeBean> scheduleTimelist;
    public String department_summary;
    public String isQryVisitTime;
    /**
     * Starts true, while hasScheduleFlag below starts false as an unset boolean.
     */
    public boolean shouldEllipsisSpecialty = true;
    public boolean hasScheduleFlag;
    public List<ListBean> swList;
    public List<ListBean> xwList;
    public List<ListBean> zwList;
    public List<ListBean> ybList;
    public List<ListBean> zbList;

    //返回第一个非空的列表
    public List<ListBean> getLst() {
        // The fallback is a fresh empty list, so callers never get null; when a field matches,
        // that field's own list is returned, not a copy.
        List<ListBean> lstBean = new ArrayList<>();
        // Order matters: if both swList and zbList have entries, swList wins.
        if (swList != null && swList.size() > 0) {
            lstBean = swList;
        } else if (xwList != null && xwList.size() > 0) {
            lstBean = xwList;
        } else if (zwList != null && zwList.size() > 0) {
            lstBean = zwList;
        } else if (ybList != null && ybList.size() > 0) {
            lstBean = ybList;
        } else if (zbList != null && zbList.size() > 0) {
            lstBean = zbList;
        }
        return lstBean;
    }

    /**
     * Looks only at the first doctor's schedule sources and only at has_num equal to "1"; sources
     * "0","1" give true, while "0","2" give false.
     */
    public boolean departmentHasNum() {//科室是否有号
        List<DepartmentScheduleSourceBean> departmentScheduleList = getDepartmentSchedule();
        if (departmentScheduleList == null || departmentScheduleList.size() == 0)
            return false;
        int scheduleSize = departmentScheduleList.size();
        for (int i = 0; i < scheduleSize; i++) {
            // Constant-first equals keeps a null has_num from throwing.
            if ("1".equals(departmentScheduleList.get(i).has_num)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null, not an empty list, when doctorList is null or empty, and passes through a null
     * scheduleSourceList of the first doctor unchanged.
     */
    public List<DepartmentScheduleSourceBean> getDepartmentSchedule() {
        if (doctorList == null || doctorList.size() == 0)
            return null;
        else
            return doctorList.get(0).scheduleSourceList;
    }
}
