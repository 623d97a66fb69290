/*
 * Binds the report detail screen's views to fields on ReportDetailActivity and clears them again.
 * The constructor looks up six text views and the PDF viewer under a root view and stores each one
 * on the activity. unbind nulls the same fields so the activity stops holding them, and it may run
 * only once per binding.
 */
package com.torrivio.yzfyuser.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.torrivio.yzfyuser.R;

public class ReportDetailActivity_ViewBinding implements Unbinder {
    private ReportDetailActivity target;

    /**
     * Uses the window's decor view as the root, so the activity's content view must already be set
     * when this runs.
     */
    public ReportDetailActivity_ViewBinding(ReportDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReportDetailActivity_ViewBinding(ReportDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type, and the quoted
        // text names the field in that error.
        target.txtRename = Utils.findRequiredViewAsType(source, R.id.txt_rename, "field 'txtRename'", TextView.class);
        target.real_name = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'real_name'", TextView.class);
        target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
        target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
        target.hosArea = Utils.findRequiredViewAsType(source, R.id.hos_area, "field 'hosArea'", TextView.class);
        target.inspect_date = Utils.findRequiredViewAsType(source, R.id.inspect_date, "field 'inspect_date'", TextView.class);
        target.webPdf = Utils.findRequiredViewAsType(source, R.id.web_pdf, "field 'webPdf'", PDFView.class);
    }

    @Override
    public void unbind() {
        ReportDetailActivity target = this.target;
        // A second unbind fails here instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtRename = null;
        target.real_name = null;
        target.age = null;
        target.sex = null;
        target.hosArea = null;
        target.inspect_date = null;
        target.webPdf = null;
    }
}
