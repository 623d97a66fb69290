/*
 * Holds the per-department doctor table list delivered by a "get_doctor_table" action, and relays
 * request start, end and failure as events of the same names. The list is replaced whole on each
 * such action and read back through getTablesByDeptList after the event fires.
 */
package com.torrivio.yzfyuser.stores;

import com.torrivio.yzfyuser.actions.Action;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.TablesByDeptBean;

import java.util.List;
import java.util.Map;

public class DoctorStore extends Store {
    List<TablesByDeptBean> tablesByDeptList;

    public DoctorStore(Dispatcher dispatcher) {
        super(dispatcher);
    }

    @Override
    @Subscribe
    public void onAction(Action action) {
        Map data = action.getData();
        switch (action.getType()) {
            case "request_start":
                emitStoreChange("request_start");
                break;
            case "request_end":
                emitStoreChange("request_end");
                break;
            case "common_fail":
                emitStoreChange("common_fail",
                        data.get("error_msg"));
                break;
            case "get_doctor_table":
                // Whatever the payload holds, including null, replaces the previous list.
                tablesByDeptList = (List) data.get("success_data");
                emitStoreChange("get_doctor_table");
                break;
        }
    }

    public List<TablesByDeptBean> getTablesByDeptList() {
        return tablesByDeptList;
    }
}
