/*
 * Relays login and account actions to listeners by emitting a store change under the same name,
 * mostly without data; only query_patients_name keeps its payload, in isExists. Failures forward
 * the error message, and each incoming action type is printed to standard output first.
 */
package com.torrivio.yzfyuser.stores;

import com.torrivio.yzfyuser.actions.Action;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.IsExistsBean;

public class LoginStore extends Store {

    /**
     * Null until a query_patients_name action; each later one replaces it, so getIsExists reflects
     * the most recent check.
     */
    IsExistsBean isExists;

    public LoginStore(Dispatcher dispatcher) {
        super(dispatcher);
    }

    @Override
    @Subscribe
    public void onAction(Action action) {
        System.out.println("onAction：" + action.getType());
        switch (action.getType()) {
            case "request_start":
                // Here the null second argument is passed explicitly, unlike the single-argument
                // calls used for other events.
                emitStoreChange("request_start", null);
                break;
            case "request_end":
                emitStoreChange("request_end", null);
                break;
            case "common_fail":
                emitStoreChange("common_fail", action.getData().get("error_msg"));
                break;
            case "login_success":
                emitStoreChange("login_success");
                break;
            case "login_sendvalidcode":
                emitStoreChange("login_sendvalidcode");
                break;
            case "login_dynamiclogin":
                emitStoreChange("login_dynamiclogin");
                break;
            case "send_code_succeed":
                emitStoreChange("send_code_succeed");
                break;
            case "set_password":
                emitStoreChange("set_password");
                break;
            case "modify_phone":
                emitStoreChange("modify_phone");
                break;
            case "modify_password":
                emitStoreChange("modify_password");
                break;
            case "validate_code_succeed":
                emitStoreChange("validate_code_succeed");
                break;
            case "query_patients_name":
                // A payload that is not an IsExistsBean throws ClassCastException before the
                // change is emitted.
                isExists = (IsExistsBean) action.getData().get("success_data");
                emitStoreChange("query_patients_name");
                break;
            case "forget_password":
                emitStoreChange("forget_password");
                break;
        }
    }

    public IsExistsBean getIsExists() {
        return isExists;
    }
}
