package com.torrivio.yzfyuser.projectutils;

import appframe.utils.TimeUtils;

import com.torrivio.yzfyuser.model.DepartmentScheduleInfoBean;
import com.torrivio.yzfyuser.model.DepartmentScheduleSourceBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Pads each doctor's schedule list so it holds one entry per day from begin to end.
 * ensureScheduleListData checks the range and walks the doctors. The private helper builds each
 * padded list by stepping back one day at a time with TimeUtils.getDayBefore.
 */
public class ScheduleUtils {

    public static void ensureScheduleListData(String begin,String end,DepartmentScheduleInfoBean bean){
        Date beginDate = TimeUtils.strToDate(begin);
        Date endDate = TimeUtils.strToDate(end);
        // Nothing changes unless both strings parse and begin is strictly before end, so equal
        // dates also return here.
        if(beginDate == null || endDate == null || !beginDate.before(endDate)){
            return;
        }
        if(bean == null || bean.doctorList == null || bean.doctorList.size() <= 0){
            return;
        }
        int size = bean.doctorList.size();
        for(int i = 0; i < size; i++){
            List<DepartmentScheduleSourceBean> scheduleSourceList = bean.doctorList.get(i).scheduleSourceList;
            if(scheduleSourceList == null || scheduleSourceList.size() <= 0){
                continue;
            }
            // The list is replaced inside the same bean, so callers see the padded list without
            // any return value.
            bean.doctorList.get(i).scheduleSourceList = ensureScheduleListItemData(begin,end,scheduleSourceList);
        }

    }

    // 从end往前逐日补齐到begin，没有号源的日期补一个空号源，最后按日期正序返回
    private static List<DepartmentScheduleSourceBean> ensureScheduleListItemData(String begin,String end,List<DepartmentScheduleSourceBean> scheduleSourceList){
        List<DepartmentScheduleSourceBean> retList = new ArrayList<>();
        boolean mFindedFlag = false;
        int size = scheduleSourceList.size();

        String lastShowDate = end;

        // Dates match only as exact strings, so begin, end and every clinic_date must use the text
        // form that getDayBefore returns. The loop ends only when the stepped string equals begin.
        while(!lastShowDate.equals(begin)){
            mFindedFlag = false;
            for(int i = 0; i < size; i++){
                if(lastShowDate.equals(scheduleSourceList.get(i).clinic_date)){
                    retList.add(scheduleSourceList.get(i));
                    mFindedFlag = true;
                    // Only the first source with a matching date is kept, and later duplicates or
                    // sources outside the range are dropped.
                    break;
                }
            }

            if(!mFindedFlag){
                DepartmentScheduleSourceBean mScheduleSourceBean = new DepartmentScheduleSourceBean(lastShowDate,"0");
                retList.add(mScheduleSourceBean);
            }
            lastShowDate = TimeUtils.getDayBefore(lastShowDate);

        }
        // The loop exits before handling begin itself, so this repeated step adds begin's entry.
        mFindedFlag = false;
        for(int i = 0; i < size; i++){
            if(lastShowDate.equals(scheduleSourceList.get(i).clinic_date)){
                retList.add(scheduleSourceList.get(i));
                mFindedFlag = true;
                break;
            }
        }

        if(!mFindedFlag){
            DepartmentScheduleSourceBean mScheduleSourceBean = new DepartmentScheduleSourceBean(lastShowDate,"0");
            retList.add(mScheduleSourceBean);
        }

        // Entries were gathered newest first. Example: with begin D1, end D3 and a source only on
        // D2, the walk gives D3 empty, then D2 source, then D1 empty. Reversing returns D1, D2,
        // D3.
        Collections.reverse(retList);

        return retList;
    }
}
