package com.torrivio.yzfyuser.projectutils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.torrivio.yzfyuser.R;

/**
 * Turns a status code string into a label, a left icon and a text color on a TextView, and returns
 * the label. There are two mappings, one for subscription codes and one for registration codes.
 * Both mappings style the view through setBgColor first, then set the text.
 */
public class StateUtils {
    public static String getSubscriptionStateString(Context context, TextView textView, String state) {
        String retString = "";

        // With a null context or state, the view is left untouched and "" is returned. textView is
        // not checked, so it must be non-null whenever both of the others are present.
        if(context == null || state == null){
            return  retString;
        }

        switch (state) {
            //预约
            case "0":   //0-中心端预约
                // Codes 0, 1 and 7 share the red pending look and label. Code 2 uses the same look
                // with the awaiting-visit label.
                setBgColor(context, textView, R.drawable.icon_wait_pay, R.color.tx_color_red_fb6e52);
                retString = "待支付";
                break;
            case "1":   //1-已推HIS待确认
                setBgColor(context, textView, R.drawable.icon_wait_pay, R.color.tx_color_red_fb6e52);
                retString = "待支付";
                break;
            case "2":   //2-HIS确认失败（预约失败）
                setBgColor(context, textView, R.drawable.icon_wait_pay, R.color.tx_color_red_fb6e52);
                retString = "待就诊";
                break;
            case "3":   //3-预约成功已取消
                setBgColor(context, textView, R.drawable.icon_cancel_pay, R.color.tx_color_999999);
                retString = "已取消";
                break;
            case "4":   //4-预约成功未就诊
                setBgColor(context, textView, R.drawable.icon_cancel_pay, R.color.tx_color_999999);
                retString = "已爽约";
                break;
            case "7":   //7 中心确认失败（预约失败）
                setBgColor(context, textView, R.drawable.icon_wait_pay, R.color.tx_color_red_fb6e52);
                retString = "待支付";
                break;
            case "8":   //8HIS确认成功，中心确认成功（预约成功）
                setBgColor(context, textView, R.drawable.icon_finish_pay, R.color.btn_blue);
                retString = "已支付";
                break;
            // An unknown code is shown as its raw text, and any icon and color from an earlier
            // call stay on the view.
            default:    // 未知状态原样显示
                retString = state;
                break;
        }

        textView.setText(retString);
        return retString;
    }

    private static void setBgColor(Context context, TextView textView, int resId, int colorId) {
        // setCompoundDrawables draws using the drawable's existing bounds, so they are set to its
        // minimum size first. Without this step the icon would have no size.
        Drawable drawable = context.getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Only the left slot is filled, and the top, right and bottom drawables are cleared.
        textView.setCompoundDrawables(drawable, null, null, null);
        textView.setTextColor(context.getResources().getColor(colorId));
    }

    /**
     * This follows the same contract as the subscription mapping, but for registration codes 0 to
     * 9. Codes 0 and 8 get the blue finished look, 1 and 2 the red pending look, and 3 to 7 and 9
     * the grey cancelled look.
     */
    public static String getRegisterStateString(Context context, TextView textView, String state) {
        String retString = "";

        if(context == null || state == null){
            return  retString;
        }

        switch (state) {

            case "0":
                setBgColor(context, textView, R.drawable.icon_finish_pay, R.color.btn_blue);
                retString = "已就诊";
                break;

            //status字段，1未支付2未就诊3取消4退款

            case "1":
                setBgColor(context, textView, R.drawable.icon_wait_pay, R.color.tx_color_red_fb6e52);
                retString = "待支付";
                break;
            case "2":

                setBgColor(context, textView, R.drawable.icon_wait_pay, R.color.tx_color_red_fb6e52);
                retString = "待就诊";
                break;
            case "3":
                setBgColor(context, textView, R.drawable.icon_cancel_pay, R.color.tx_color_999999);
                retString = "已取消";
                break;
            case "4":
                setBgColor(context, textView, R.drawable.icon_cancel_pay, R.color.tx_color_999999);
                retString = "退款中";
                break;

            case "5":
                setBgColor(context, textView, R.drawable.icon_cancel_pay, R.color.tx_color_999999);
                retString = "支付失败";
                break;
            case "6":
                setBgColor(context, textView, R.drawable.icon_cancel_pay, R.color.tx_color_999999);
                retString = "系统处理中";
                break;
            case "7":
                setBgColor(context, textView, R.drawable.icon_cancel_pay, R.color.tx_color_999999);
                retString = "已退款";
                break;
            case "8":
                setBgColor(context, textView, R.drawable.icon_finish_pay, R.color.btn_blue);
                retString = "已支付";
                break;
            case "9":  //9挂号开单异常
                setBgColor(context, textView, R.drawable.icon_cancel_pay, R.color.tx_color_999999);
                retString = "挂号异常";
                break;
            // As in the subscription mapping, an unknown code is printed unchanged and the view is
            // not restyled.
            default:    // 未知状态原样显示
                retString = state;
                break;
        }

        textView.setText(retString);
        return retString;
    }

}
