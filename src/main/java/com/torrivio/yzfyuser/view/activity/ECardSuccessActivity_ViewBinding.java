/*
 * Binds ECardSuccessActivity's two text views, the balance and the top-up amount, from a view
 * tree, and unbind() clears them.
 */
package com.torrivio.yzfyuser.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class ECardSuccessActivity_ViewBinding implements Unbinder {
    private ECardSuccessActivity target;

    public ECardSuccessActivity_ViewBinding(ECardSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ECardSuccessActivity_ViewBinding(ECardSuccessActivity target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view is not a TextView.
        target.txt_sale = Utils.findRequiredViewAsType(source, R.id.txt_sale, "field 'txt_sale'", TextView.class);
        target.txt_money = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'txt_money'", TextView.class);
    }

    @Override
    public void unbind() {
        ECardSuccessActivity target = this.target;
        // A second unbind() throws, because the target reference is nulled on the first call
        // before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txt_sale = null;
        target.txt_money = null;
    }
}
