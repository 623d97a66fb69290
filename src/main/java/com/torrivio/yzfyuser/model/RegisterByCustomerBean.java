/*
 * Holds one queue-status row as server strings, plus a checked flag that only the UI reads and
 * writes through isChecked and setChecked.
 */
package com.torrivio.yzfyuser.model;

import java.io.Serializable;

/**
 * 排队叫号：某科室的当前号、我的号和前面等待人数
 */
public class RegisterByCustomerBean implements Serializable {

    public String department_name;
    /**
     * before, nownum and myNum are strings, so compare them only after parsing.
     */
    public String before;
    public String nownum;
    public String myNum;

    /**
     * 列表中是否选中（界面用）
     */
    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
