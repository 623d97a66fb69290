/*
 * Caches check-reminder, news category and news content results from their actions and emits a
 * change with each action's name; add, update and delete reminder actions only notify. set_patient
 * is the exception: it stores the chosen patient from its own key and emits nothing. Every action
 * type is printed to standard output before the switch.
 */
package com.torrivio.yzfyuser.stores;

import com.torrivio.yzfyuser.actions.Action;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.MotherBean;
import com.torrivio.yzfyuser.model.MotherDetailBean;
import com.torrivio.yzfyuser.model.NewsCategoriesBean;
import com.torrivio.yzfyuser.model.NewsContentBean;
import com.torrivio.yzfyuser.model.PatientInfoBean;
import com.torrivio.yzfyuser.model.UnderLineCategoriesBean;

import java.util.List;

public class MotherStore extends Store {

  /**
   * Filled only by set_patient and read back through getSelectedPatient.
   */
  PatientInfoBean mSelectedPatient;
  List<MotherBean> motherBeenList;
  MotherDetailBean motherDetailBean;
  private NewsContentBean newsContent;
  /**
   * Two lists of the same type from different actions: newsCategoriesBean comes from
   * action_query_categories and newsCategories from action_query_category_name, so each getter
   * returns only its own action's latest result.
   */
  private List<NewsCategoriesBean> newsCategoriesBean;
  private List<NewsCategoriesBean> newsCategories;
  private List<UnderLineCategoriesBean> underCategories;

  public List<UnderLineCategoriesBean> getUnderCategories() {
    return underCategories;
  }

  public NewsContentBean getNewsContent() {
    return newsContent;
  }

  public List<NewsCategoriesBean> getNewsCategories() {
    return newsCategories;
  }

  public List<NewsCategoriesBean> getNewsCategoriesBean() {
    return newsCategoriesBean;
  }

  public MotherStore(Dispatcher dispatcher) {
    super(dispatcher);
  }

  @Override
  @Subscribe
  public void onAction(Action action) {
    System.out.println("onAction：" + action.getType());
    switch (action.getType()) {
      case "request_start":
        // The null second argument is explicit here, unlike the one-argument form used for other
        // events.
        emitStoreChange("request_start", null);
        break;
      case "request_end":
        emitStoreChange("request_end", null);
        break;
      case "common_fail":
        emitStoreChange("common_fail", action.getData().get("error_msg"));
        break;
      case "action_add_checkremind":
        // The three reminder write actions carry no data into the store; fields set by the query
        // actions keep their old values until those queries run again.
        emitStoreChange("action_add_checkremind");
        break;
      case "action_update_checkremind":
        emitStoreChange("action_update_checkremind");
        break;
      case "action_delete_checkremind":
        emitStoreChange("action_delete_checkremind");
        break;
      case "action_query_checkremind":
        motherDetailBean = (MotherDetailBean) action.getData().get("success_data");
        emitStoreChange("action_query_checkremind");
        break;
      case "action_query_categories":
        newsCategoriesBean = (List<NewsCategoriesBean>) action.getData().get("success_data");
        emitStoreChange("action_query_categories");
        break;
      case "action_query_category_name":
        newsCategories = (List<NewsCategoriesBean>) action.getData().get("success_data");
        emitStoreChange("action_query_category_name");
        break;
      case "action_query_category_under":
        underCategories = (List<UnderLineCategoriesBean>) action.getData().get("success_data");
        emitStoreChange("action_query_category_under");
        break;
      case "action_query_category_content":
        newsContent = (NewsContentBean) action.getData().get("success_data");
        emitStoreChange("action_query_category_content");
        break;
      case "set_patient":
        // Reads the patientDetailsInfo key, not success_data, and emits no change, so listeners
        // are not told the selection changed.
        mSelectedPatient = (PatientInfoBean) action.getData().get("patientDetailsInfo");
        break;
      case "action_query_checkall":
        // motherBeenList holds the full reminder list while motherDetailBean holds the single
        // result of action_query_checkremind; each replaces only its own field.
        motherBeenList = (List<MotherBean>) action.getData().get("success_data");
        emitStoreChange("action_query_checkall");
        break;
    }
  }

  public PatientInfoBean getSelectedPatient() {
    return mSelectedPatient;
  }


  public MotherDetailBean getMotherDetailBean() {
    return motherDetailBean;
  }

  public List<MotherBean> getMotherBeenList() {
    return motherBeenList;
  }
}
