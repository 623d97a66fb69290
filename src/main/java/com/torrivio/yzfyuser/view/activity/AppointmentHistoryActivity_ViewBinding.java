/*
 * Connects AppointmentHistoryActivity's view fields to its layout and routes taps on the
 * patient-info row to the activity's onClick. The constructors look up four views by id, each
 * required and checked against its type. They keep the row view so unbind can remove its listener.
 * unbind then nulls every field and throws if it is called a second time.
 */
package com.torrivio.yzfyuser.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class AppointmentHistoryActivity_ViewBinding implements Unbinder {
    private AppointmentHistoryActivity target;

    private View rlPatientInfoView;

    public AppointmentHistoryActivity_ViewBinding(AppointmentHistoryActivity target) {
        // Uses the window's decor view as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    public AppointmentHistoryActivity_ViewBinding(final AppointmentHistoryActivity target, View source) {
        this.target = target;

        target.mAppointmentHistoryList = Utils.findRequiredViewAsType(source, R.id.appointment_history_list, "field 'mAppointmentHistoryList'", RecyclerView.class);
        target.mPatientName = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'mPatientName'", TextView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'mEmptyView'", RelativeLayout.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_patient_info, "method 'onClick'");
        rlPatientInfoView = view;
        // DebouncingOnClickListener drops a click that follows too soon after one it has already
        // handled, so a double tap does not open the patient chooser twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AppointmentHistoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAppointmentHistoryList = null;
        target.mPatientName = null;
        target.mEmptyView = null;
        target.tvEmpty = null;

        // Clearing the listener frees the row from the listener object, which holds the activity.
        rlPatientInfoView.setOnClickListener(null);
        rlPatientInfoView = null;
    }
}
