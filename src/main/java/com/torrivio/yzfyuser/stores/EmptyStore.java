/*
 * Holds the hospital info delivered by a get_hospital_info action and forwards request start, end
 * and failure actions as store changes under the same event names; action types it does not list
 * are ignored.
 */
package com.torrivio.yzfyuser.stores;

import com.torrivio.yzfyuser.actions.Action;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.WebsiteHospitalInfoBean;

public class EmptyStore extends Store {

  /**
   * Null until get_hospital_info arrives and replaced whole by each later one, so readers should
   * fetch it after that change.
   */
  WebsiteHospitalInfoBean mHospitalInfo;

  public EmptyStore(Dispatcher dispatcher) {
    super(dispatcher);
  }

  @Override @Subscribe public void onAction(Action action) {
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
      case "get_hospital_info":
        mHospitalInfo = (WebsiteHospitalInfoBean) action.getData().get("success_data");
        emitStoreChange("get_hospital_info");
        break;
    }
  }

  public WebsiteHospitalInfoBean getHospitalInfo() {
    return mHospitalInfo;
  }
}
