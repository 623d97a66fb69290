package appframe.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtils {

	/**
	 * 身份证号码隐藏
	 * @param idCard
	 * @return
	 */
	public static String getHiddenIdCardString(String idCard) {
		if(TextUtils.isEmpty(idCard)) return "";
		// Values shorter than 15 characters are returned unmasked.
		if (idCard.length() < 15) {
			return idCard;
		}
		idCard = hideMiddleString(idCard, 4, 4);
		return idCard;
	}
	
	/**
	 * 社保卡号隐藏
	 * @param socacialsecurityNum
	 * @return
	 */
	public static String getHiddenSocialCardString(String socacialsecurityNum){
		if(TextUtils.isEmpty(socacialsecurityNum)) return "";
		if (socacialsecurityNum.length() < 5) {
			return socacialsecurityNum;
		}
		socacialsecurityNum = hideMiddleString(socacialsecurityNum, 2, 2);
		return socacialsecurityNum;
	}
	
	/**
	 * 身份证号 社保卡号隐藏
	 * @param str
	 * @param prefix
	 * @param suffix
	 * @return
	 */
	public static  String hideMiddleString(String str, int prefix, int suffix){
		String bef = "";
		if (str == null || "".equals(str)) {
			return "";
		}
		int len = str.length();
		// Too short to hide anything, so the input comes back as it is.
		if (len <= prefix + suffix) {
			return str;
		} else {
			int from = prefix;
			int to = len - suffix;
			// Every hidden character becomes one star, e.g. an 18-character id with 4 and 4 kept
			// gives 10 stars.
			int count = to - from;
			String sub = str.substring(0, prefix);
			for (int i = 0; i < count; i++) {
				bef = bef + "*";
			}
			return sub + bef + str.substring(to, to + suffix);
		}
	}
	
	/**
	 * 获得变色的文字
	 * @param content
	 * @param color
	 * @param startSpanText
	 * @param endSpanText
	 * @return
	 */
	public static CharSequence getHighLightText(String content,int color,int startSpanText,int endSpanText){
		if(TextUtils.isEmpty(content)){
			return "";
		}
		if(startSpanText < 0) startSpanText = 0;
		if(endSpanText > content.length()) endSpanText = content.length();
		SpannableString spanStr = new SpannableString(content);
		spanStr.setSpan(new ForegroundColorSpan(color), startSpanText, endSpanText, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spanStr;
	}
	
	/**
	 * 验证是否是手机号
	 * @param mobile 
	 * @return
	 */
	public static boolean isMobileNum(String mobile){
		// Eleven digits starting with 1 and then 3 to 9.
		String REGEX_MOBILE = "^[1][3456789][0-9]{9}$";
		Pattern p = Pattern.compile(REGEX_MOBILE);
		Matcher m = p.matcher(mobile);
		return m.matches();
	}
	
	
	/**
	 * 如果字符串超出指定宽度则截取并加上…
	 * @param tv					要显示的控件
	 * @param content				要显示的文字
	 * @param maxWithFromSource 	控件设置的宽度
	 * @param maxLine				最大的行数
	 * @param stringHight 			需要从总宽度中预留的宽度
	 * @return
	 */
	public static String getShowMoreSubString(TextView tv,String content,float maxWithFromSource,int maxLine,float stringHight){
		TextPaint textPaint = tv.getPaint();
		float text = textPaint.measureText(content);
		// Budget across all lines minus a reserve, e.g. 200 px × 2 lines − 30 = 370 px.
		float maxWidth = maxWithFromSource * maxLine - stringHight;
		if(text > maxWidth){
			// breakText counts the characters from the start that fit within maxWidth, so the cut
			// ends on a whole character.
			int end = textPaint.breakText(content, true, maxWidth, null);
			return content.substring(0, end) + "...";
		}else{
			return content;
		}
	}
	
	/**
	 * 验证是否是金额数字（整数或带小数的数字）
	 * @param math
	 * @return true：是；false：不是
	 */
	public static boolean isTotleAmt(String math) {
		boolean flag = false;
		Pattern pl = Pattern.compile("[0-9]+");
		// An optional minus sign, digits, and an optional decimal point followed by digits.
		Pattern p2 = Pattern.compile("-?[0-9]+(\\.[0-9]+)?");
		Matcher ma = pl.matcher(math);
		Matcher ma2 = p2.matcher(math);
		if (ma.matches() || ma2.matches()) {
			flag = true;
		}
		return flag;
	}
	
	/**
	 * Shared by all calls; SimpleDateFormat holds state, so calls from several threads at once may
	 * interfere.
	 */
	static SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
	
	/**
	 * @param startTime 形如  yyyy-MM-dd
	 * @param endTime   形如  yyyy-MM-dd
	 */
	public static List<String> getDate(String startTime , String endTime ){
		return process(startTime, endTime);
	}
	
	private static List<String> process(String starttime , String endtime){
		List<String> array = new ArrayList<String>();
		long starttimestamp = str2Date(starttime).getTime();
		String startstring = format.format(starttimestamp);
		int count = 0;
		// Clamps only the bounds; a start after the end or beyond the length is passed on
		// unchanged to setSpan.
		while(startstring.compareTo(endtime) <= 0){
			System.out.println(startstring);
			array.add(startstring);
			count++;
			// Adds one calendar day, then reformats to the date string, so each step lands
			// on the next calendar day.
			Calendar c = Calendar.getInstance();
			c.setTime(str2Date(startstring));
			c.add(Calendar.DAY_OF_MONTH, 1);
			startstring = format.format(c.getTime());
		}
		if(count == 0){
			System.out.println("两个日期相邻!");
		}
		return array;
	}
	private static Date str2Date(String date){
		// Null on null or unparsable input; process then fails on getTime.
		if(date == null){
			return null;
		}
		try {
			return format.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return null;
	}
}
