/*
 * Base for the stores in an action, store and dispatcher flow: a subclass handles actions in
 * onAction and reports results through emitStoreChange. The Dispatcher then delivers a
 * StoreChangeEvent, with this store as its source. Screens switch on the event's type string.
 */
package com.torrivio.yzfyuser.stores;

import com.torrivio.yzfyuser.actions.Action;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;

/**
 * Store 基类：接收动作，并通过 Dispatcher 把变化事件发给持有本 Store 的界面。
 */
public abstract class Store {

    private final Dispatcher mDispatcher;

    protected Store(Dispatcher dispatcher) {
        mDispatcher = dispatcher;
    }

    public abstract void onAction(Action action);

    /**
     * For events with no payload; getEventData then returns null.
     */
    protected void emitStoreChange(String type) {
        emitStoreChange(type, null);
    }

    protected void emitStoreChange(String type, Object data) {
        mDispatcher.emitChange(this, new StoreChangeEvent(type, data));
    }

    /**
     * Immutable type and payload pair. The payload's runtime type depends on the event type, so
     * receivers cast it; for example, common_fail carries a String.
     */
    public static class StoreChangeEvent {

        private final String eventType;

        private final Object eventData;

        public StoreChangeEvent(String eventType, Object eventData) {
            this.eventType = eventType;
            this.eventData = eventData;
        }

        public String getEventType() {
            return eventType;
        }

        public Object getEventData() {
            return eventData;
        }
    }
}
