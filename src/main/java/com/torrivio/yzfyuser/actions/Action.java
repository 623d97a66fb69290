package com.torrivio.yzfyuser.actions;

import java.util.Map;

/**
 * 动作：类型加上键值数据，由 Dispatcher 创建并分发给所有已注册的 Store。
 */
public class Action {

    private final String type;

    private final Map<String, Object> data;

    public Action(String type, Map<String, Object> data) {
        this.type = type;
        this.data = data;
    }

    public String getType() {
        return type;
    }

    /**
     * Never null; empty when the action was dispatched without key/value pairs.
     */
    public Map<String, Object> getData() {
        return data;
    }
}
