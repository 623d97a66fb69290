/*
 * Receives WeChat SDK callbacks. Each arriving intent goes to IWXAPI.handleIntent, and a pay
 * response sets the static sPaySuccess flag. The activity finishes after any response, or at once
 * when the intent cannot be handled.
 */
package com.torrivio.yzfyuser.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.torrivio.yzfyuser.app.Constants;

/**
 * 微信支付结果回调（无界面）：记录是否支付成功后关闭，由 PayConfirmActivity 在 onResume 中读取。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Process-wide static; written only for pay-type responses, so any other response type leaves
     * the previous value.
     */
    public static boolean sPaySuccess = false;

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID);
        // handleIntent returns false when the SDK cannot handle the intent; the screen has nothing
        // to show, so it closes.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent when the running activity is reused.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Any code other than ERR_OK, a cancel included, counts as not paid.
            sPaySuccess = resp.errCode == BaseResp.ErrCode.ERR_OK;
        }
        finish();
    }
}
