/*
 * Binds DrugInfoActivity's list, empty-state layout and search field from a view tree through
 * Butterknife's lookup helper, and unbind() nulls them again so the activity no longer holds those
 * views.
 */
package com.torrivio.yzfyuser.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.view.widget.LoadListView;

public class DrugInfoActivity_ViewBinding implements Unbinder {
    private DrugInfoActivity target;

    public DrugInfoActivity_ViewBinding(DrugInfoActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public DrugInfoActivity_ViewBinding(DrugInfoActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is of another type.
        target.lstDrug = Utils.findRequiredViewAsType(source, R.id.lst_drug, "field 'lstDrug'", LoadListView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.search, "field 'edtSearch'", EditText.class);
    }

    @Override
    public void unbind() {
        DrugInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lstDrug = null;
        target.rlEmpty = null;
        target.edtSearch = null;
    }
}
