/*
 * Callbacks from an appointment history row: open its details, with a platform flag, or start a
 * fast appointment.
 */
package com.torrivio.yzfyuser.view.listener;

import com.torrivio.yzfyuser.model.SubscriptionRegisterInfoBean;

public interface OnAppointmentHistoryItemClickListener {
    void onDetailClick(int position, SubscriptionRegisterInfoBean data, boolean isMyPlatform);

    void onFastAppointmentClick(int position, SubscriptionRegisterInfoBean data);
}
