/*
 * Callbacks from a common-patient row: its checked state, and its edit and authorize buttons.
 */
package com.torrivio.yzfyuser.view.listener;

import com.torrivio.yzfyuser.model.PatientInfoBean;

public interface OnCommonPatientItemClickListener {
    void onItemClick(int position, boolean isChecked, PatientInfoBean bean);

    void onEditBtnClick(int position, PatientInfoBean bean);

    void onAuthorizedBtnClick(int position, PatientInfoBean bean);
}
