/*
 * Builds a pop-up with two report choices and a cancel button, all wired to one caller-supplied
 * click listener, and colours whichever choice's label matches the current selection.
 * createSelectFunctionPop inflates and configures the content, then hands it to createPop for the
 * window settings. The caller shows and dismisses the returned window.
 */
package com.torrivio.yzfyuser.view.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torrivio.yzfyuser.R;

public class PopWindowReport {

    /**
     * Each call overwrites these with the views from the newly inflated layout.
     */
    static TextView txt_report;
    static TextView txt_hos_report;
    public static PopupWindow createSelectFunctionPop(final Context context, String content, View.OnClickListener itemSelectListener){
        View contentView = View.inflate(context, R.layout.pop_select_report,null);
        txt_report = (TextView)contentView.findViewById(R.id.txt_report);
        txt_report.setOnClickListener(itemSelectListener);
        txt_hos_report = (TextView)contentView.findViewById(R.id.txt_hos_report);
        txt_hos_report.setOnClickListener(itemSelectListener);
        // content must be non-null. It is compared with the labels as they come from the layout,
        // and if it matches neither label, both keep their layout colours.
        if (content.equals(txt_report.getText().toString())){
            txt_report.setTextColor(context.getResources().getColor(R.color.tx_color_32b06b));
            txt_hos_report.setTextColor(context.getResources().getColor(R.color.tx_color_666666));
        }else if (content.equals(txt_hos_report.getText().toString())){
            txt_hos_report.setTextColor(context.getResources().getColor(R.color.tx_color_32b06b));
            txt_report.setTextColor(context.getResources().getColor(R.color.tx_color_666666));
        }
        // Cancel shares the listener with the two choices, so the listener must tell the three
        // views apart by id.
        contentView.findViewById(R.id.cancel).setOnClickListener(itemSelectListener);

        return createPop(contentView);
    }

    private static PopupWindow createPop(View contentView){

        // Full width and content height; the focusable flag passed here is overridden just below.
        PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // 设置点击窗口外边窗口消失
        popupWindow.setOutsideTouchable(true);
        // 设置此参数获得焦点，否则无法点击
        popupWindow.setFocusable(true);
        //设置背景色透明
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00ffffff));

        return popupWindow;
    }

}
