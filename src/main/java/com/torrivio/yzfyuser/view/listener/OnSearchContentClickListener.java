/*
 * Callbacks from search results: a department item or a clinic item, each with its
 * DepartmentDetailInfo, or a schedule together with its doctor's info.
 */
package com.torrivio.yzfyuser.view.listener;

import com.torrivio.yzfyuser.model.DepartmentDetailInfo;
import com.torrivio.yzfyuser.model.DepartmentDoctorScheduleInfoBean;
import com.torrivio.yzfyuser.model.DepartmentScheduleSourceBean;

public interface OnSearchContentClickListener {
    void onDepartmentItemClick(int position, DepartmentDetailInfo info);

    void onClinicItemClick(int position, DepartmentDetailInfo info);

    void onDoctorScheduleClick(DepartmentScheduleSourceBean schedule, DepartmentDoctorScheduleInfoBean doctor);
}
