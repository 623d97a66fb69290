/*
 * Binds OutHosRecordActivity's three TextView fields to their layout views by id, and clears them
 * again on unbind. findRequiredViewAsType fails immediately if a view is missing or has the wrong
 * type, so the layout must contain all three ids.
 */
package com.torrivio.yzfyuser.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class OutHosRecordActivity_ViewBinding implements Unbinder {
    private OutHosRecordActivity target;
    public OutHosRecordActivity_ViewBinding(OutHosRecordActivity target) {
        // The one-argument form searches from the activity window's decor view, which covers the
        // whole content set by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public OutHosRecordActivity_ViewBinding(OutHosRecordActivity target, View source) {
        this.target = target;

        target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
        target.txtPatient = Utils.findRequiredViewAsType(source, R.id.txt_patient, "field 'txtPatient'", TextView.class);
        target.txtSelectDate = Utils.findRequiredViewAsType(source, R.id.txt_select_date, "field 'txtSelectDate'", TextView.class);
    }

    @Override
    public void unbind() {
        OutHosRecordActivity target = this.target;
        // A second unbind throws, because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtName = null;
        target.txtPatient = null;
        target.txtSelectDate = null;

    }
}
