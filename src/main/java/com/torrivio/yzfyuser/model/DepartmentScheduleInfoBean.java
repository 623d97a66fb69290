/*
 * Holds a department's details with its doctors and schedule lists, and answers whether numbers
 * are available. Both availability checks go through accessors that read the first entry of
 * doctorList, so they see the same schedule sources and give the same answer.
 */
package com.torrivio.yzfyuser.model;

import java.io.Serializable;
import java.util.List;

public class DepartmentScheduleInfoBean implements Serializable {
    public String department_address;
    public String department_feature;
    public String department_name;
    public String department_id;
    public String department_logo;

    public List<DepartmentDoctorScheduleInfoBean> doctorList;

    public List<VisitTimeBean> scheduleTimelist;
    public List<DepartmentDoctorScheduleInfoBean> specialDoctorList;
    public List<DepartmentScheduleSourceBean> scheduleSourceList;
    /**
     * Starts true; the other boolean flags start false.
     */
    public boolean shouldEllipsisSpecialty = true;
    public boolean isLoadMore;
    public boolean isQryVisitTime;
    public boolean hasScheduleFlag;
    /**
     * True only if the first doctor's sources contain has_num "1"; values "2" or "3" do not count
     * here.
     */
    public boolean departmentHasNum() {//科室是否有号
        List<DepartmentScheduleSourceBean> departmentScheduleList = getDepartmentSchedule();
        if (departmentScheduleList == null || departmentScheduleList.size() == 0)
            return false;
        int scheduleSize = departmentScheduleList.size();
        for (int i = 0; i < scheduleSize; i++) {
            if ("1".equals(departmentScheduleList.get(i).has_num)) {
                return true;
            }
        }
        return false;
    }
    public boolean generalHasNum(){//普通号是否有号
        List<DepartmentScheduleSourceBean> generalScheduleList=getGeneralSchedule();
        if (generalScheduleList==null||generalScheduleList.size()==0)
            return false;
        int scheduleSize=generalScheduleList.size();
        for (int i = 0; i < scheduleSize; i++) {
            // Constant-first equals tolerates a null has_num.
            if ("1".equals(generalScheduleList.get(i).has_num)){
                return true;
            }
        }
        return false;
    }

    /**
     * Reads doctorList at index 0; returns null when there are no doctors.
     */
    public List<DepartmentScheduleSourceBean> getGeneralSchedule(){
        if (doctorList == null || doctorList.size() == 0)
            return null;
        return doctorList.get(0).scheduleSourceList;
    }

    /**
     * Returns null for a null or empty doctorList and otherwise the first doctor's list as stored,
     * which may itself be null.
     */
    public List<DepartmentScheduleSourceBean> getDepartmentSchedule() {
        if (doctorList == null || doctorList.size() == 0)
            return null;
        else
            return doctorList.get(0).scheduleSourceList;
    }
}
