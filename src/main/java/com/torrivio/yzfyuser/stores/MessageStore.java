/*
 * Caches the message list, the default patient and the paid order list from their success actions
 * and emits a change named after each; query_sub_detail is not cached but hands its payload
 * straight to listeners. Request start, end and failure actions are relayed, failure with its
 * error message.
 */
package com.torrivio.yzfyuser.stores;

import com.torrivio.yzfyuser.actions.Action;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.MessageListBean;
import com.torrivio.yzfyuser.model.OrderInfoBean;
import com.torrivio.yzfyuser.model.PatientInfoBean;

import java.util.List;

public class MessageStore extends Store {

  /**
   * These three fields stay null until their action arrives and are replaced by every later one.
   */
  MessageListBean messageListBean;
  PatientInfoBean defaultPatient;
  List<OrderInfoBean> mOrderInfoList;

  public MessageStore(Dispatcher dispatcher) {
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
      case "action_get_msglist":
        messageListBean = (MessageListBean) action.getData().get("success_data");
        emitStoreChange("action_get_msglist");
        break;
      case "get_default_patient":
        defaultPatient = (PatientInfoBean) action.getData().get("success_data");
        emitStoreChange("get_default_patient");
        break;
      case "query_sub_detail":
        // Listeners get the detail only from this event's data; no getter returns it later.
        emitStoreChange("query_sub_detail", action.getData().get("success_data"));
        break;
      case "get_payed":
        mOrderInfoList = (List<OrderInfoBean>) action.getData().get("success_data");
        emitStoreChange("get_payed");
        break;
    }
  }

  public List<OrderInfoBean> getOrderInfoList(){
    return mOrderInfoList;
  }

  public MessageListBean getMessageListBean() {
    return messageListBean;
  }

  public PatientInfoBean getDefaultPatient() {
    return defaultPatient;
  }
}
