/*
 * Builds a pop-up holding a WheelView filled with MotherBean items, plus cancel and confirm
 * buttons. createSelectFunctionPop wires the views and passes the content to createPop, which
 * makes a full-width, content-height window that closes on an outside touch. Showing and
 * dismissing the window is left to the caller.
 */
package com.torrivio.yzfyuser.view.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.model.MotherBean;

import java.util.List;

public class PopupMotherWindow {

    public static PopupWindow createSelectFunctionPop(final Context context,
                                                      List<MotherBean> list, View.OnClickListener listener,
                                                      WheelView.onSelectListener onSelectListener) {
        View contentView = View.inflate(context, R.layout.pop_select_mother, null);
        WheelView motherWheel = (WheelView) contentView
                .findViewById(R.id.lst_st_time);
        // Both buttons report to the same listener, so it has to distinguish them by view id.
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(listener);
        contentView.findViewById(R.id.btn_confirm).setOnClickListener(listener);
        motherWheel.setData(list);
        // Selection changes on the wheel go to onSelectListener, separately from the button
        // clicks.
        motherWheel.setOnSelectListener(onSelectListener);
        return createPop(contentView);
    }

    private static PopupWindow createPop(View contentView) {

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
