/*
 * Relays request lifecycle and failure actions and turns a patient list result into a yes-or-no
 * store change, keeping no state of its own.
 */
package com.torrivio.yzfyuser.stores;

import com.torrivio.yzfyuser.actions.Action;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;

import java.util.List;

public class HomeStore extends Store {

  public HomeStore(Dispatcher dispatcher) {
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
      case "get_patient_list":
        // The list is not stored; only whether it has entries is emitted, e.g. null or empty gives
        // false and two patients give true.
        List patientInfoList = (List) action.getData().get("success_data");
        emitStoreChange("get_patient_list", patientInfoList != null && patientInfoList.size() > 0);
        break;
    }
  }
}
