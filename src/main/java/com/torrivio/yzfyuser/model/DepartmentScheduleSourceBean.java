/*
 * Pairs a clinic date with a has_num marker and lazily derives that date's weekday through
 * TimeUtils.
 */
package com.torrivio.yzfyuser.model;

import android.text.TextUtils;

import appframe.utils.TimeUtils;

import java.io.Serializable;

public class DepartmentScheduleSourceBean implements Serializable{
    public String clinic_date;
    public DepartmentScheduleSourceBean(){

    }
    public DepartmentScheduleSourceBean(String clinic_date,String has_num){
        this.clinic_date=clinic_date;
        this.has_num=has_num;
    }

    public String has_num;
    private String clinicWeekDay;

    /**
     * Computes once and caches; the value is recomputed only while the cache is empty, and a later
     * change to clinic_date does not refresh it.
     */
    public String getClinicWeekDay() {
        if (TextUtils.isEmpty(clinicWeekDay)){
            clinicWeekDay= TimeUtils.getWeekDay(clinic_date);
        }
        return clinicWeekDay;
    }
}
