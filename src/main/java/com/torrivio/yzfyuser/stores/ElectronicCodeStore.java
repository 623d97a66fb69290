/*
 * Keeps the latest PatientEcodeBean from an action_ecode action and relays request start, end and
 * failure actions as store changes; listeners read the bean through getPatientEcodeBean after the
 * action_ecode change.
 */
package com.torrivio.yzfyuser.stores;

import com.torrivio.yzfyuser.actions.Action;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.PatientEcodeBean;

public class ElectronicCodeStore extends Store {

  /**
   * Null until the first action_ecode action; each later one replaces it.
   */
  PatientEcodeBean bean;

  public ElectronicCodeStore(Dispatcher dispatcher) {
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
      case "action_ecode":
        bean = (PatientEcodeBean) action.getData().get("success_data");
        emitStoreChange("action_ecode");

        break;
    }
  }

  public PatientEcodeBean getPatientEcodeBean() {
    return bean;
  }
}
