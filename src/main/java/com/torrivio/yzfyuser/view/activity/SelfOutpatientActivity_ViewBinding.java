/*
 * Looks up the activity's list view and empty-state layout from the given view tree and assigns
 * them to its fields. The one-argument constructor searches the activity window's decor view.
 * unbind nulls both fields and throws if it is called a second time.
 */
package com.torrivio.yzfyuser.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class SelfOutpatientActivity_ViewBinding implements Unbinder {
    private SelfOutpatientActivity target;

    @UiThread
    public SelfOutpatientActivity_ViewBinding(SelfOutpatientActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelfOutpatientActivity_ViewBinding(SelfOutpatientActivity target, View source) {
        this.target = target;

        target.lstAut = Utils.findRequiredViewAsType(source, R.id.lst_aut, "field 'lstAut'", ListView.class);
        target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelfOutpatientActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lstAut = null;
        target.rl_empty = null;
    }
}
