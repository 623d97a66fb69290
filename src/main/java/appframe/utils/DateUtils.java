package appframe.utils;

import java.util.Date;

/**
 * 日期工具：与 TimeUtils 同一 yyyy-MM-dd 格式（共有的方法交给 TimeUtils）。
 */
public class DateUtils {

    public static String getCurrentDate() {
        return TimeUtils.getCurrentDate();
    }

    public static String dateToStr(Date date) {
        return TimeUtils.dateToStr(date);
    }

    public static Date addDay(int days) {
        return TimeUtils.addDay(days);
    }

    /**
     * 今天加 offset 天，yyyy-MM-dd
     */
    public static String getDateday(int offset) {
        return TimeUtils.dateToStr(TimeUtils.addDay(offset));
    }
}
