/*
 * Binds ElectronicCodeActivity's barcode, QR code, empty-state text and data layout from a view
 * tree, and unbind() nulls all four.
 */
package com.torrivio.yzfyuser.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class ElectronicCodeActivity_ViewBinding implements Unbinder {
    private ElectronicCodeActivity target;

    public ElectronicCodeActivity_ViewBinding(ElectronicCodeActivity target) {
        // Defaults the lookup root to the window's decor view, so binding must follow
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public ElectronicCodeActivity_ViewBinding(ElectronicCodeActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the two image ids
        // are the same ones the large-code screen's binding looks up.
        target.mBarCode = Utils.findRequiredViewAsType(source, R.id.iv_bar_code, "field 'mBarCode'", ImageView.class);
        target.mCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'mCode'", ImageView.class);
        target.txtEmlpty = Utils.findRequiredViewAsType(source, R.id.txt_emlpty, "field 'txtEmlpty'", TextView.class);
        target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ElectronicCodeActivity target = this.target;
        // Unbinding twice throws, since the target is nulled before its fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBarCode = null;
        target.mCode = null;
        target.txtEmlpty = null;
        target.llData = null;
    }
}
