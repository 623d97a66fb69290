/*
 * Popup with three WheelViews that keeps the chosen date between 1 January of the start year and
 * the end date. The constructor fills the wheels from the selected date, or from the end date when
 * none is given, and then calls refresh. refresh refills the month and day wheels so they hold
 * only valid values for the chosen year and month; releasing the year or month wheel calls it
 * again. The chosen date is read back from the wheel indices, not from the item text.
 */
package com.torrivio.yzfyuser.view.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.torrivio.yzfyuser.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 日期选择弹窗: year, month and day wheels from 1 January of startYear up to the end date, which
 * is selected first. Confirm gives the parts as plain numbers, e.g. "2024", "3", "5".
 */
public class SelectDatePopwindow extends PopupWindow implements View.OnClickListener {

    public interface OnBirthListener {
        void onClick(String year, String month, String day);
    }

    private WheelView mYear;
    private WheelView mMonth;
    private WheelView mDay;
    private int mStartYear;
    private Calendar mEnd;
    private OnBirthListener mListener;

    /**
     * Each part goes through Integer.parseInt, so a non-numeric string throws
     * NumberFormatException before the popup is built.
     */
    public SelectDatePopwindow(Context context, String startYear, String endYear, String endMonth, String endDay) {
        this(context, Integer.parseInt(startYear), date(Integer.parseInt(endYear), Integer.parseInt(endMonth),
                Integer.parseInt(endDay)), null);
    }

    protected SelectDatePopwindow(Context context, int startYear, Calendar end, Calendar selected) {
        super(View.inflate(context, R.layout.widget_pop_date, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00ffffff));
        View view = getContentView();
        view.findViewById(R.id.btn_cancel).setOnClickListener(this);
        view.findViewById(R.id.btn_confirm).setOnClickListener(this);
        mYear = (WheelView) view.findViewById(R.id.wheel_year);
        mMonth = (WheelView) view.findViewById(R.id.wheel_month);
        mDay = (WheelView) view.findViewById(R.id.wheel_day);
        mStartYear = startYear;
        mEnd = end;
        if (selected == null) {
            selected = end;
        }
        // Year items run from startYear to the end year, and the selection index is the year minus
        // startYear; WheelView clamps an out-of-range index.
        fill(mYear, startYear, end.get(Calendar.YEAR), "年", selected.get(Calendar.YEAR));
        // Month and day wheels start with full ranges; refresh then trims them to the selected
        // year and month.
        fill(mMonth, 1, 12, "月", selected.get(Calendar.MONTH) + 1);
        fill(mDay, 1, 31, "日", selected.get(Calendar.DAY_OF_MONTH));
        refresh();
        WheelView.onSelectListener listener = new WheelView.onSelectListener() {
            @Override
            public void endSelect(int index, String text) {
                refresh();
            }
        };
        // The day wheel has no listener because changing the day never changes the other ranges.
        mYear.setOnSelectListener(listener);
        mMonth.setOnSelectListener(listener);
    }

    private static Calendar date(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Calendar months are zero-based, hence month - 1. clear() first zeroes the time-of-day
        // fields that getInstance set.
        calendar.set(year, month - 1, day);
        return calendar;
    }

    /**
     * Items are the number plus the unit, e.g. 1 to 3 with "月" gives "1月", "2月", "3月". The value
     * becomes an index by subtracting from.
     */
    private void fill(WheelView wheel, int from, int to, String unit, int value) {
        List<String> items = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            items.add(i + unit);
        }
        wheel.setData(items);
        wheel.setSelected(value - from);
    }

    /**
     * Fits the month and day wheels to the selected year and month, keeping the selection where it
     * still exists.
     */
    private void refresh() {
        int year = getYear();
        boolean endYear = year == mEnd.get(Calendar.YEAR);
        // Example: end date 2024-03-05 with 2024 and December selected refills months 1 to 3;
        // index 11 is clamped to 2, which is March.
        fill(mMonth, 1, endYear ? mEnd.get(Calendar.MONTH) + 1 : 12, "月", getMonth());
        // getMonth is read after the month refill, so it sees the clamped month. In the example it
        // equals the end month, so days stop at 5; otherwise the limit is the month's real length,
        // e.g. 29 for February 2024.
        int maxDay = endYear && getMonth() == mEnd.get(Calendar.MONTH) + 1 ? mEnd.get(Calendar.DAY_OF_MONTH)
                : date(year, getMonth(), 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        // The day is kept by index, so day 31 moved into a 30-day month clamps to 30.
        fill(mDay, 1, maxDay, "日", getDay());
    }

    private int getYear() {
        // The year comes from the index, which relies on the year wheel starting at mStartYear.
        return mStartYear + mYear.getSelected();
    }

    private int getMonth() {
        return mMonth.getSelected() + 1;
    }

    private int getDay() {
        return mDay.getSelected() + 1;
    }

    public void setBirthdayListener(OnBirthListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Cancel and confirm both dismiss. Only confirm reports, and only when a listener is set,
        // with plain numbers such as "3", not "03".
        if (v.getId() == R.id.btn_confirm && mListener != null) {
            mListener.onClick(String.valueOf(getYear()), String.valueOf(getMonth()), String.valueOf(getDay()));
        }
        dismiss();
    }
}
