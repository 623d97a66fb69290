package com.torrivio.yzfyuser.projectutils;

import android.os.Build;
import android.text.Html;
import android.widget.TextView;

import com.torrivio.yzfyuser.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.Random;

/**
 * Stateless static helpers: two-decimal money text, a date 280 days after a given day, HTML into a
 * TextView by API level, and a random pick from two fixed tables of eight resource ids.
 */
public class Common {


    // 金额保留两位小数（四舍五入），如为0 展示0.00；无法解析时返回null
    public static String menoyTool(String money) {


        BigDecimal bigDecimal;
        String am = null;
        try {
            // BigDecimal parses the text exactly, so "12.345" rounds half up to 12.35 and "12.344"
            // to 12.34. toPlainString keeps exponent input such as "1E+3" as 1000.00. Null or
            // non-numeric text throws, and the method then returns null.
            bigDecimal = new BigDecimal(money);
            am = bigDecimal.setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (Exception e) {//防止数字为null的地方抛异常
            e.printStackTrace();

        }

        return am;
    }


    //预产期计算：末次月经日期加280天
    public static String yuChanTool(String yearF, String monthF, String dayF) {

        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, hence the minus one. The calendar is lenient, so a day
        // past the end of a month rolls forward. Non-numeric parts throw NumberFormatException to
        // the caller.
        calendar.set(Integer.parseInt(yearF), Integer.parseInt(monthF) - 1, Integer.parseInt(dayF));
        // Adding to DATE crosses month and year boundaries: from the first of January in a leap
        // year, 280 days lands on the seventh of October.
        calendar.add(Calendar.DATE, 280);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // A single-digit month or day gets a leading zero, so a month of 3 prints as 03. The year
        // is not padded.
        return String.valueOf(year) + "-" + (String.valueOf(month).length() > 1 ? String.valueOf(month) : "0" + String.valueOf(month)) + "-"
                + (String.valueOf(day).length() > 1 ? String.valueOf(day) : "0" + String.valueOf(day));
    }

    public static void setHtmltoText(TextView text, String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {  // 判断build版本N=24
            text.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT));
        } else {
            text.setText(Html.fromHtml(html));
        }
    }

    static int[] drawables = {R.drawable.shape_circle_image1, R.drawable.shape_circle_image2
            , R.drawable.shape_circle_image3, R.drawable.shape_circle_image4, R.drawable.shape_circle_image5
            , R.drawable.shape_circle_image6, R.drawable.shape_circle_image7, R.drawable.shape_circle_image8};

    public static int getRandomBgDrawable() {

        Random random = new Random();
        // nextInt(8) gives 0 to 7, so index runs 1 to 8, and case n returns entry n-1, each with
        // equal chance.
        int index = random.nextInt(8) + 1;

        switch (index) {
            case 1:
                return drawables[0];
            case 2:
                return drawables[1];
            case 3:
                return drawables[2];

            case 4:
                return drawables[3];

            case 5:
                return drawables[4];

            case 6:
                return drawables[5];

            case 7:
                return drawables[6];

            case 8:
                return drawables[7];

        }
        return drawables[0];
    }

    static int[] colors = {R.color.symptom_color1, R.color.symptom_color2, R.color.symptom_color3,
            R.color.symptom_color4, R.color.symptom_color5, R.color.symptom_color6, R.color.symptom_color7, R.color.symptom_color8};

    /**
     * This returns a color resource id, not a color value, so resolve it through the resources
     * before passing it anywhere a color is expected.
     */
    public static int getRadomBg() {
        Random random = new Random();
        int index = random.nextInt(8) + 1;

        switch (index) {
            case 1:
                return colors[0];

            case 2:
                return colors[1];

            case 3:
                return colors[2];

            case 4:
                return colors[3];

            case 5:
                return colors[4];

            case 6:
                return colors[5];

            case 7:
                return colors[6];

            case 8:
                return colors[7];

        }
        return colors[0];
    }


}
