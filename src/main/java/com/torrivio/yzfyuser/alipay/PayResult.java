package com.torrivio.yzfyuser.alipay;

import java.util.Map;

/**
 * 支付宝 payV2 返回结果：resultStatus（9000 成功，8000 处理中）、result
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
