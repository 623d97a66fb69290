package appframe.network.retrofit;

import android.text.TextUtils;

import appframe.network.request.RequestParams;
import appframe.network.response.MResponse;
import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.SharedPreferencesUtils;

import com.torrivio.yzfyuser.app.MyApplication;
import com.torrivio.yzfyuser.model.LoginInfoBean;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * ApiWrapper 的基类：创建 Retrofit 服务、线程切换，以及 token 过期后自动重新登录的代理。
 */
public class Api {

    /**
     * One service per base URL, since ApiWrapper asks for it on every request.
     */
    private static final Map<String, ApiService> sServices = new HashMap<>();

    protected ApiService getService(String baseUrl) {
        synchronized (sServices) {
            ApiService service = sServices.get(baseUrl);
            if (service == null) {
                service = new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build()
                        .create(ApiService.class);
                sServices.put(baseUrl, service);
            }
            return service;
        }
    }

    protected <T> Observable<MResponse<T>> applySchedulers(Observable<MResponse<T>> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * When a reply says the token expired, logs in again with the saved login_name/password,
     * keeps the new token, puts it into the request and repeats the call once.
     */
    protected ApiService getProxy(final ApiService service) {
        return (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class<?>[]{ApiService.class},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, final Method method, final Object[] args) throws Throwable {
                        return call(service, method, args).flatMap(new Function<MResponse<?>, ObservableSource<MResponse<?>>>() {
                            @Override
                            public ObservableSource<MResponse<?>> apply(MResponse<?> response) {
                                if (!MyCallBack.TOKEN_EXPIRED_CODE.equals(response.responseCode)) {
                                    return Observable.<MResponse<?>>just(response);
                                }
                                return retryAfterLogin(service, method, args, response);
                            }
                        });
                    }
                });
    }

    private Observable<MResponse<?>> retryAfterLogin(final ApiService service, final Method method, final Object[] args,
                                                     final MResponse<?> expired) {
        SharedPreferencesUtils sp = SharedPreferencesUtils.getInstance(MyApplication.getInstance());
        String name = sp.getString("login_name", "");
        String pwd = sp.getString("password", "");
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(pwd)) {
            return Observable.<MResponse<?>>just(expired);
        }
        return ApiWrapper.getInstance().syncLogin(name, pwd, "").flatMap(
                new Function<MResponse<LoginInfoBean>, ObservableSource<MResponse<?>>>() {
                    @Override
                    public ObservableSource<MResponse<?>> apply(MResponse<LoginInfoBean> login) throws Exception {
                        if (!MyCallBack.SUCCESS_CODE.equals(login.responseCode)) {
                            return Observable.<MResponse<?>>just(expired);
                        }
                        MyApplication.getInstance().setToken(login.responseToken);
                        ((RequestParams<?>) args[0]).requestToken = login.responseToken;
                        return call(service, method, args);
                    }
                });
    }

    @SuppressWarnings("unchecked")
    private static Observable<MResponse<?>> call(ApiService service, Method method, Object[] args) throws Exception {
        try {
            return (Observable<MResponse<?>>) method.invoke(service, args);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }
}
