/*
 * Binds ElectronicBigCodeActivity's barcode and QR image views from a view tree; unbind() drops
 * them again.
 */
package com.torrivio.yzfyuser.view.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class ElectronicBigCodeActivity_ViewBinding implements Unbinder {
    private ElectronicBigCodeActivity target;

    public ElectronicBigCodeActivity_ViewBinding(ElectronicBigCodeActivity target) {
        // Looks views up from the window's decor view, which holds them only after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public ElectronicBigCodeActivity_ViewBinding(ElectronicBigCodeActivity target, View source) {
        this.target = target;

        // Throws if the id is absent or the view is not an ImageView.
        target.mBarCode = Utils.findRequiredViewAsType(source, R.id.iv_bar_code, "field 'mBarCode'", ImageView.class);
        target.mCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'mCode'", ImageView.class);
    }

    @Override
    public void unbind() {
        ElectronicBigCodeActivity target = this.target;
        // Throws on a repeated unbind, because the first call already nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBarCode = null;
        target.mCode = null;
    }
}
