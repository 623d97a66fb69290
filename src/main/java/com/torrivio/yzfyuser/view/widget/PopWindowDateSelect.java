/*
 * Builds the popup for choosing a report query: the two report options and cancel in
 * pop_select_report all go to one click listener, which must tell them apart by view id. The
 * private createPop makes the window full width, as tall as its content, and focusable with
 * outside touches allowed.
 */
package com.torrivio.yzfyuser.view.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.torrivio.yzfyuser.R;

public class PopWindowDateSelect {


    //报告查询
    public static PopupWindow createSelectFunctionPop(Context context, View.OnClickListener listener) {
        View rootview = View.inflate(context, R.layout.pop_select_report, null);
        rootview.findViewById(R.id.txt_report).setOnClickListener(listener);
        rootview.findViewById(R.id.txt_hos_report).setOnClickListener(listener);
        rootview.findViewById(R.id.cancel).setOnClickListener(listener);
        return createPop(rootview);
    }


    private static PopupWindow createPop(View view) {
        PopupWindow popWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, false);
        popWindow.setOutsideTouchable(true);
        popWindow.setFocusable(true);
        // 0xffffff has a zero alpha byte, so this background is fully transparent.
        popWindow.setBackgroundDrawable(new ColorDrawable(0xffffff));
        return popWindow;
    }
}
