/*
 * Holds the current user's info, the default patient and two photo URIs set from actions, and
 * emits a change for each result except init_photo. Suggestion and subscription results pass their
 * payload through unstored, and a patient list result is reduced to whether it has entries.
 */
package com.torrivio.yzfyuser.stores;

import android.net.Uri;

import com.torrivio.yzfyuser.actions.Action;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.PatientInfoBean;
import com.torrivio.yzfyuser.model.UserInfoBean;

import java.util.List;

public class MineStore extends Store {

  UserInfoBean mUserInfo;

  /**
   * Set only by init_photo; both stay null until that action is handled.
   */
  Uri mCameraPhotoSaveUri;
  Uri mCropSaveUri;
  private PatientInfoBean mPatientInfo;

  public PatientInfoBean getmPatientInfo() {
    return mPatientInfo;
  }

  public MineStore(Dispatcher dispatcher) {
    super(dispatcher);
  }

  @Override
  @Subscribe
  public void onAction(Action action) {
    switch (action.getType()) {
      case "request_start":
        emitStoreChange("request_start");
        break;
      case "request_end":
        emitStoreChange("request_end");
        break;
      case "common_fail":
        emitStoreChange("common_fail", action.getData().get("error_msg"));
        break;
      case "action_addsuggest":
        emitStoreChange("action_addsuggest", action.getData().get("success_data"));
        break;
      case "get_user_info":
        mUserInfo = (UserInfoBean) action.getData().get("success_data");
        emitStoreChange("get_user_info");
        break;
      case "get_default_patient":
        mPatientInfo = (PatientInfoBean) action.getData().get("success_data");
        emitStoreChange("get_default_patient");
        break;
      // Same field as get_user_info, so whichever of the two arrives last wins.
      case "update_user_info":
        mUserInfo = (UserInfoBean) action.getData().get("success_data");
        emitStoreChange("update_user_info");
        break;
      // Stores the camera and crop targets without emitting, so no listener is notified; they are
      // read back through the getters.
      case "init_photo":
        mCameraPhotoSaveUri = (Uri) action.getData().get("camera_uri");
        mCropSaveUri = (Uri) action.getData().get("crop_uri");
        break;
      case "action_mysubscriptions":
        emitStoreChange("action_mysubscriptions", action.getData().get("success_data"));
        break;
      case "action_logout":
        emitStoreChange("action_logout");
        break;
      case "get_patient_list":
        List patientInfoList = (List) action.getData().get("success_data");
        // For example, a null or empty list yields false and a one-patient list yields true; the
        // list itself is dropped.
        emitStoreChange("get_patient_list", patientInfoList != null && patientInfoList.size() > 0);
        break;
    }
  }

  public UserInfoBean getUserInfo() {
    return mUserInfo;
  }

  public Uri getCameraPhotoSaveUri() {
    return mCameraPhotoSaveUri;
  }

  public Uri getCropSaveUri() {
    return mCropSaveUri;
  }

  /**
   * Requires init_photo to have run: with mCropSaveUri still null this throws
   * NullPointerException.
   */
  public String getCropPhotoSavePath() {
    return mCropSaveUri.getPath();
  }
}
