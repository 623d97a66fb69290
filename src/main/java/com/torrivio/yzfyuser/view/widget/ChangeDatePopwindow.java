package com.torrivio.yzfyuser.view.widget;

import android.content.Context;

import java.util.Calendar;

/**
 * 日期选择弹窗 for dates up to today, from ten years back. With isYesterday the wheels start on
 * yesterday (the daily bill's default date), otherwise on today.
 */
public class ChangeDatePopwindow extends SelectDatePopwindow {

    public ChangeDatePopwindow(Context context, boolean isYesterday) {
        // The earliest year is the current year minus 10; the latest date is today.
        super(context, Calendar.getInstance().get(Calendar.YEAR) - 10, Calendar.getInstance(), daysAgo(isYesterday ? 1 : 0));
    }

    /**
     * Calendar.add rolls across month and year ends, e.g. one day before the 1st is the previous
     * month's last day.
     */
    private static Calendar daysAgo(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -days);
        return calendar;
    }
}
