/*
 * Connects AppointmentIntroduceActivity's view fields to the views in its layout and clears them
 * again. The one-argument constructor searches the window's decor view. The two-argument
 * constructor looks up seven views by id, each required and checked against its type, and assigns
 * them straight into the activity's package-private fields. This must happen before initViews
 * reads them, and unbind may be called only once.
 */
package com.torrivio.yzfyuser.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class AppointmentIntroduceActivity_ViewBinding implements Unbinder {
    private AppointmentIntroduceActivity target;

    public AppointmentIntroduceActivity_ViewBinding(AppointmentIntroduceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AppointmentIntroduceActivity_ViewBinding(AppointmentIntroduceActivity target, View source) {
        this.target = target;

        // Each lookup fails at once if its id is missing from the layout or has a different view
        // type.
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.departFeature = Utils.findRequiredViewAsType(source, R.id.depart_feature, "field 'departFeature'", TextView.class);
        target.ivArrowDes = Utils.findRequiredViewAsType(source, R.id.iv_arrow_des, "field 'ivArrowDes'", ImageView.class);
        target.departFeature02 = Utils.findRequiredViewAsType(source, R.id.depart_feature02, "field 'departFeature02'", TextView.class);
        target.ivArrowDes02 = Utils.findRequiredViewAsType(source, R.id.iv_arrow_des02, "field 'ivArrowDes02'", ImageView.class);
        target.signInButton = Utils.findRequiredViewAsType(source, R.id.sign_in_button, "field 'signInButton'", Button.class);
    }

    @Override
    public void unbind() {
        AppointmentIntroduceActivity target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views; the activity must not touch them after this.
        target.tvType = null;
        target.tvTitle = null;
        target.departFeature = null;
        target.ivArrowDes = null;
        target.departFeature02 = null;
        target.ivArrowDes02 = null;
        target.signInButton = null;
    }
}
