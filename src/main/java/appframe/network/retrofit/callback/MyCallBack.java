package appframe.network.retrofit.callback;

import android.util.Log;

import appframe.network.response.MResponse;

import com.torrivio.yzfyuser.app.MyApplication;

import java.io.IOException;

import io.reactivex.observers.DisposableObserver;

/**
 * 网络请求回调：成功码时回调 onSuccess，否则 onFailure(服务器码, 服务器消息)；
 * 网络或解析错误时 onFailure(0, 消息)。两种情况之后都只回调一次 onFinish。
 */
public abstract class MyCallBack<T> extends DisposableObserver<MResponse<T>> {

    public static final String SUCCESS_CODE = "200";

    public static final String TOKEN_EXPIRED_CODE = "401";

    public abstract void onSuccess(T data);

    public abstract void onFailure(int code, String msg);

    public abstract void onFinish();

    @Override
    public void onNext(MResponse<T> response) {
        if (SUCCESS_CODE.equals(response.responseCode)) {
            // The login reply carries the token; later replies may renew it.
            if (response.responseToken != null) {
                MyApplication.getInstance().setToken(response.responseToken);
            }
            onSuccess(response.responseData);
        } else {
            int code;
            try {
                code = Integer.parseInt(response.responseCode);
            } catch (NumberFormatException e) {
                code = 0;
            }
            onFailure(code, response.responseMessage);
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e("MyCallBack", "request failed", e);
        onFailure(0, e instanceof IOException ? "网络连接失败，请稍后重试" : "数据异常：" + e.getMessage());
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }
}
