package com.torrivio.yzfyuser.view.widget;

import android.app.Dialog;
import android.content.Context;

/**
 * 选择就诊时间对话框. The picking itself is done by PopWindowGenerator.createSelectVisitTimePop.
 */
public class SelectVisitTimeDialog extends Dialog {

    /**
     * A plain Dialog with no content of its own.
     */
    public SelectVisitTimeDialog(Context context) {
        super(context);
    }
}
