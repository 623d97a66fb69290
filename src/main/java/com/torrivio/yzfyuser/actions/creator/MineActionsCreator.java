/*
 * Handles the user-account screens: default and common patients, the user profile and avatar,
 * feedback, logout, and the appointment list, and also prepares camera and crop URIs for a new
 * photo. The network methods share one pattern: dispatch request_start, register a MyCallBack
 * through addSubscription, map success to a specific action, map failures to common_fail with
 * error_msg, and map onFinish to request_end. preparePhotoFile reads the login_name stored through
 * SharedPreferencesUtils, and logout clears the stored login data.
 */
package com.torrivio.yzfyuser.actions.creator;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import appframe.network.response.CommonListResponse;
import appframe.network.retrofit.ApiWrapper;
import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.FileUtils;
import appframe.utils.PhotoManager;
import appframe.utils.SharedPreferencesUtils;

import com.torrivio.yzfyuser.app.MyApplication;
import com.torrivio.yzfyuser.base.BaseRxAction;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.MedicalSuccessBean;
import com.torrivio.yzfyuser.model.PatientInfoBean;
import com.torrivio.yzfyuser.model.UserInfoBean;

import java.util.List;

public class MineActionsCreator extends BaseRxAction {

    public MineActionsCreator(Dispatcher dispatcher) {
        super(dispatcher);
    }

    /**
     * 获取默认就诊人
     */
    public void getDefaultPatient() {
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().getDefaultPatient(), new MyCallBack<PatientInfoBean>() {

            @Override
            public void onSuccess(PatientInfoBean patientInfoBean) {
                // A null bean still dispatches get_default_patient, just without a success_data
                // payload. The absence of a default patient therefore arrives as the same action
                // type rather than as common_fail.
                if (patientInfoBean == null) {
                    mDispatcher.dispatch("get_default_patient");
                } else {
                    mDispatcher.dispatch("get_default_patient", "success_data", patientInfoBean);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                mDispatcher.dispatch("common_fail", "error_msg", errorMsg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }

    public void getCommonPatientList() {
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().queryPatientList(), new MyCallBack<CommonListResponse<PatientInfoBean>>() {
            @Override
            public void onSuccess(CommonListResponse<PatientInfoBean> patientList) {
                // The whole patient list is dispatched under get_patient_list without filtering,
                // even when it is null or empty.
                List<PatientInfoBean> commonList = patientList.list;
                mDispatcher.dispatch("get_patient_list", "success_data", commonList);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                mDispatcher.dispatch("common_fail", "error_msg", errorMsg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }


    /**
     * 准备拍照和裁剪图片的uri
     */
    public void preparePhotoFile(Context context) {
        Uri cameraUri = PhotoManager.createSaveCameraPhotoUriAboveN(context);
        // The camera URI is built from the given context, and the crop output URI is keyed by the
        // login_name read from SharedPreferencesUtils.
        Uri cropUri = PhotoManager.createCropOutputUri(SharedPreferencesUtils.getInstance(MyApplication.getInstance()).getString("login_name", ""));

        // No network call is made; both URIs go out together in one init_photo action, under
        // camera_uri and crop_uri.
        mDispatcher.dispatch("init_photo", "camera_uri", cameraUri, "crop_uri", cropUri);
    }

    public void getUserInfo() {
        // Without a token the method returns before any request or action, so the caller gets no
        // response at all.
        if (TextUtils.isEmpty(MyApplication.getInstance().getToken())) {
            return;
        }
        addSubscription(ApiWrapper.getInstance().queryUserInfo(), new MyCallBack<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                mDispatcher.dispatch("get_user_info", "success_data", userInfoBean);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                mDispatcher.dispatch("common_fail", "error_msg", errorMsg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }

    public void updateUserInfo(UserInfoBean userInfoBean) {
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().modifyUserInfo(userInfoBean), new MyCallBack<Object>() {

            @Override
            public void onSuccess(Object response) {
                // Success carries no payload. uploadNewHeader dispatches the same update_user_info
                // action, so listeners handle profile edits and avatar changes through one action
                // type.
                mDispatcher.dispatch("update_user_info");
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                mDispatcher.dispatch("common_fail", "error_msg", errorMsg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }

    public void uploadNewHeader(String filePath) {
        mDispatcher.dispatch("request_start");
        // The whole file is read into memory on the calling thread after request_start is
        // dispatched. It is then Base64-encoded with DEFAULT flags, which insert line breaks into
        // the output.
        String base64Str = Base64.encodeToString(FileUtils.read(filePath), Base64.DEFAULT);
        // The format is always sent as "png", whatever the file at filePath holds.
        addSubscription(ApiWrapper.getInstance().changeHeadPic(base64Str, "png"), new MyCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                mDispatcher.dispatch("update_user_info");
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                mDispatcher.dispatch("common_fail", "error_msg", errorMsg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }

    public void addSuggest(String suggest) {
        mDispatcher.dispatch("request_start");

        addSubscription(ApiWrapper.getInstance().addSuggest(suggest), new MyCallBack<Object>() {

            @Override
            public void onSuccess(Object response) {
                // Success dispatches a fixed confirmation text rather than anything from the
                // server response.
                mDispatcher.dispatch("action_addsuggest", "success_data", "您的建议已提交！");
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                mDispatcher.dispatch("common_fail", "error_msg", errorMsg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }

    public void logout() {
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().logout(), new MyCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                // The stored login_name and password are cleared, and islogin is set to false,
                // only on success. This happens before action_logout is dispatched, so listeners
                // reacting to it already see the cleared values. After a failed logout the stored
                // values remain.
                SharedPreferencesUtils.getInstance(MyApplication.getInstance()).putString("login_name", "");
                SharedPreferencesUtils.getInstance(MyApplication.getInstance()).putString("password", "");
                SharedPreferencesUtils.getInstance(MyApplication.getInstance()).putBoolean("islogin", false);
                mDispatcher.dispatch("action_logout", "success_data", o);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                mDispatcher.dispatch("common_fail", "error_msg", errorMsg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }

    /*
    我的预约列表
    */
    public void mySubscriptionsList() {
        mDispatcher.dispatch("request_start");

        addSubscription(ApiWrapper.getInstance().mySubscriptionsList(), new MyCallBack<CommonListResponse<MedicalSuccessBean>>() {

            @Override
            public void onSuccess(CommonListResponse<MedicalSuccessBean> medicalSuccessBeanBeanBean) {
                // A null response, a null list or an empty list is reported as common_fail with an
                // empty error_msg. An empty appointment list therefore reaches listeners as a
                // failure, not as an empty success_data.
                if (medicalSuccessBeanBeanBean != null && medicalSuccessBeanBeanBean.list != null && medicalSuccessBeanBeanBean.list.size() > 0) {
                    mDispatcher.dispatch("action_mysubscriptions", "success_data", medicalSuccessBeanBeanBean.list);
                } else {
                    mDispatcher.dispatch("common_fail", "error_msg", "");
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                mDispatcher.dispatch("common_fail", "error_msg", errorMsg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });

    }


}
