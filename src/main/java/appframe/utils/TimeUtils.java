package appframe.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具：日期字符串统一为 yyyy-MM-dd。
 */
public class TimeUtils {

    private static final String FORMAT = "yyyy-MM-dd";

    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    /**
     * 今天加 days 天
     */
    public static Date addDay(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTime();
    }

    public static String dateToStr(Date date) {
        return new SimpleDateFormat(FORMAT, Locale.CHINA).format(date);
    }

    public static String getCurrentDate() {
        return dateToStr(new Date());
    }

    /**
     * @return null when the text is not a yyyy-MM-dd date
     */
    public static Date strToDate(String str) {
        if (str == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(FORMAT, Locale.CHINA).parse(str);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 星期几，一个汉字："一".."六"、"日"；无法解析时为空串
     */
    public static String getWeekDay(String date) {
        Date d = strToDate(date);
        return d == null ? "" : getWeekDay(d);
    }

    public static String getWeekDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return WEEK_DAYS[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 前一天，yyyy-MM-dd
     */
    public static String getDayBefore(String date) {
        Calendar c = Calendar.getInstance();
        c.setTime(strToDate(date));
        c.add(Calendar.DAY_OF_MONTH, -1);
        return dateToStr(c.getTime());
    }

    /**
     * 如 03月15日
     */
    public static String dateToChineseStr(Date date) {
        return new SimpleDateFormat("MM月dd日", Locale.CHINA).format(date);
    }

    /**
     * 如 2020年03月15日
     */
    public static String dateToChineseStrAll(Date date) {
        return new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(date);
    }
}
