/*
 * Binds OutHosRecordWebActivity's WebView field to the view with id wv, and nulls it on unbind.
 * The lookup fails immediately if the layout lacks that id or the view is not a WebView.
 */
package com.torrivio.yzfyuser.view.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class OutHosRecordWebActivity_ViewBinding implements Unbinder {
    private OutHosRecordWebActivity target;

    public OutHosRecordWebActivity_ViewBinding(OutHosRecordWebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OutHosRecordWebActivity_ViewBinding(OutHosRecordWebActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.wv, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        OutHosRecordWebActivity target = this.target;
        // Unbinding twice throws, because the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
