/*
 * Connects ReportActivity's @BindView fields and its onClick method to views found under a root
 * view, and undoes that in unbind. The constructor looks up each view by id, casts it to the
 * field's type and stores it in the activity. Each of the five clickable views gets a listener
 * that forwards to target.onClick and is kept in a field. Because unbind clears target first, a
 * second call throws IllegalStateException.
 */
package com.torrivio.yzfyuser.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class ReportActivity_ViewBinding implements Unbinder {
    private ReportActivity target;

    /**
     * These five fields hold the views that got click listeners, kept only so unbind can detach
     * them.
     */
    private View view2131231502;

    private View view2131230811;

    private View view2131231541;

    private View view2131231428;

    private View view2131231542;

    @UiThread
    public ReportActivity_ViewBinding(ReportActivity target) {
        // The window's decor view is used as the root, so every view of the activity's content
        // layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReportActivity_ViewBinding(final ReportActivity target,
            View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is absent or the view has another type; the
        // description string names the field in that error.
        target.mPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'mPatientName'", TextView.class);
        target.mPatientIDCard = Utils.findRequiredViewAsType(source, R.id.tv_patient_id_card_content, "field 'mPatientIDCard'", TextView.class);
        target.txtAuthorized = Utils.findRequiredViewAsType(source, R.id.txt_authorized, "field 'txtAuthorized'", TextView.class);
        // A view that is both a field and clickable is found once, cast for the field and then
        // given the listener.
        view = Utils.findRequiredView(source, R.id.tv_report, "field 'tv_report' and method 'onClick'");
        target.tv_report = Utils.castView(view, R.id.tv_report, "field 'tv_report'", TextView.class);
        view2131231502 = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_patient_card_content = Utils.findRequiredViewAsType(source, R.id.tv_patient_card_content, "field 'tv_patient_card_content'", TextView.class);
        target.tv_hos_id = Utils.findRequiredViewAsType(source, R.id.tv_hos_id, "field 'tv_hos_id'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        view2131230811 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.noPatient = Utils.findRequiredView(source, R.id.no_patient, "field 'noPatient'");
        target.hasPatient = Utils.findRequiredView(source, R.id.select_patient, "field 'hasPatient'");
        target.hasPatient01 = Utils.findRequiredView(source, R.id.select_patient01, "field 'hasPatient01'");
        target.edtName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name_in, "field 'edtName'", EditText.class);
        // txt_exchange, tv_add_patient and txt_exchange_in only take clicks and have no field in
        // the activity.
        view = Utils.findRequiredView(source, R.id.txt_exchange, "method 'onClick'");
        view2131231541 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_patient, "method 'onClick'");
        view2131231428 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_exchange_in, "method 'onClick'");
        view2131231542 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ReportActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled so the activity no longer holds the views after unbinding.
        target.mPatientName = null;
        target.mPatientIDCard = null;
        target.txtAuthorized = null;
        target.tv_report = null;
        target.tv_patient_card_content = null;
        target.tv_hos_id = null;
        target.btnNext = null;
        target.noPatient = null;
        target.hasPatient = null;
        target.hasPatient01 = null;
        target.edtName = null;

        // Removing the listeners drops the views' references to the activity through the
        // forwarding listeners.
        view2131231502.setOnClickListener(null);
        view2131231502 = null;
        view2131230811.setOnClickListener(null);
        view2131230811 = null;
        view2131231541.setOnClickListener(null);
        view2131231541 = null;
        view2131231428.setOnClickListener(null);
        view2131231428 = null;
        view2131231542.setOnClickListener(null);
        view2131231542 = null;
    }
}
