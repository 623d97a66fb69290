/*
 * Connects the views of a PregmentBnkActivity to its twelve view fields by resource id, and later
 * releases them. The two-argument constructor looks up each id under a root view, checks the
 * view's type and stores it in the matching field. unbind then nulls every field again. Bind once,
 * after the activity's layout is set, and unbind once.
 */
package com.torrivio.yzfyuser.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class PregmentBnkActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. unbind sets this to null, which is how a second unbind is
     * detected.
     */
    private PregmentBnkActivity target;

    @UiThread
    public PregmentBnkActivity_ViewBinding(PregmentBnkActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PregmentBnkActivity_ViewBinding(PregmentBnkActivity target, View source) {
        this.target = target;

        // Each lookup is required and type-checked: a missing id or a view of another class fails
        // at once, and the quoted text names the field in that error.
        target.llChild1 = Utils.findRequiredViewAsType(source, R.id.ll_child1, "field 'llChild1'", LinearLayout.class);
        target.txtTiptext = Utils.findRequiredViewAsType(source, R.id.txt_tiptext, "field 'txtTiptext'", TextView.class);
        target.txtTips = Utils.findRequiredViewAsType(source, R.id.txt_tips, "field 'txtTips'", ImageView.class);
        target.childBirth = Utils.findRequiredViewAsType(source, R.id.child_birth, "field 'childBirth'", TextView.class);
        target.currentPregnancy = Utils.findRequiredViewAsType(source, R.id.current_pregnancy, "field 'currentPregnancy'", TextView.class);
        target.llChild2 = Utils.findRequiredViewAsType(source, R.id.ll_child2, "field 'llChild2'", ConstraintLayout.class);
        target.txt_pro = Utils.findRequiredViewAsType(source, R.id.txt_pro, "field 'txt_pro'", TextView.class);
        target.txt_warn = Utils.findRequiredViewAsType(source, R.id.txt_warn, "field 'txt_warn'", TextView.class);
        target.txt_info = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'txt_info'", TextView.class);
        target.txt_set = Utils.findRequiredViewAsType(source, R.id.txt_set, "field 'txt_set'", TextView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mArrowdown = Utils.findRequiredViewAsType(source, R.id.arrow_down, "field 'mArrowdown'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PregmentBnkActivity target = this.target;
        // A second call finds target already null and throws instead of touching the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields leaves the activity holding no references to the views of the bound
        // layout.
        target.llChild1 = null;
        target.txtTiptext = null;
        target.txtTips = null;
        target.childBirth = null;
        target.currentPregnancy = null;
        target.llChild2 = null;
        target.txt_pro = null;
        target.txt_warn = null;
        target.txt_info = null;
        target.txt_set = null;
        target.mTabLayout = null;
        target.mArrowdown = null;
    }
}
