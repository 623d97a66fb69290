package com.torrivio.yzfyuser.dispatcher;

import android.util.Log;

import com.torrivio.yzfyuser.actions.Action;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.stores.Store;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分发器：进程内唯一。动作同步送给所有已注册对象的 @Subscribe 方法；
 * Store 的变化事件只送给 mStore 字段正是该 Store 的界面。
 */
public class Dispatcher {

    private static final String TAG = "Dispatcher";

    private static Dispatcher sInstance;

    private final List<Object> mSubscribers = new ArrayList<>();

    private final Map<Class<?>, List<Method>> mHandlers = new HashMap<>();

    public static synchronized Dispatcher get() {
        if (sInstance == null) {
            sInstance = new Dispatcher();
        }
        return sInstance;
    }

    public synchronized void register(Object o) {
        if (!mSubscribers.contains(o)) {
            mSubscribers.add(o);
        }
    }

    public synchronized void unRegister(Object o) {
        mSubscribers.remove(o);
    }

    /**
     * @param keyValuePairs key, value, key, value...; a last key without a value maps to null
     */
    public void dispatch(String type, Object... keyValuePairs) {
        Map<String, Object> data = new HashMap<>();
        for (int i = 0; i < keyValuePairs.length; i += 2) {
            data.put((String) keyValuePairs[i], i + 1 < keyValuePairs.length ? keyValuePairs[i + 1] : null);
        }
        post(new Action(type, data), null);
    }

    /**
     * Called by Store.emitStoreChange: only the views whose mStore is this store receive the event.
     */
    public void emitChange(Store store, Store.StoreChangeEvent event) {
        post(event, store);
    }

    private void post(Object event, Store owner) {
        Object[] snapshot;
        synchronized (this) {
            snapshot = mSubscribers.toArray();
        }
        for (Object o : snapshot) {
            if (owner != null && getOwnStore(o) != owner) {
                continue;
            }
            for (Method m : getHandlers(o.getClass())) {
                if (!m.getParameterTypes()[0].isInstance(event)) {
                    continue;
                }
                try {
                    m.invoke(o, event);
                } catch (InvocationTargetException e) {
                    Log.e(TAG, m + " failed", e.getCause());
                } catch (IllegalAccessException e) {
                    Log.e(TAG, "cannot call " + m, e);
                }
            }
        }
    }

    /**
     * @Subscribe methods of the class and its superclasses, any visibility
     */
    private synchronized List<Method> getHandlers(Class<?> cls) {
        List<Method> list = mHandlers.get(cls);
        if (list == null) {
            list = new ArrayList<>();
            for (Class<?> c = cls; c != Object.class; c = c.getSuperclass()) {
                for (Method m : c.getDeclaredMethods()) {
                    if (m.isAnnotationPresent(Subscribe.class)) {
                        m.setAccessible(true);
                        list.add(m);
                    }
                }
            }
            mHandlers.put(cls, list);
        }
        return list;
    }

    /**
     * The value of the mStore field (BaseActivity / BaseFragment), or null when there is none.
     */
    private static Object getOwnStore(Object o) {
        for (Class<?> c = o.getClass(); c != Object.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField("mStore");
                f.setAccessible(true);
                return f.get(o);
            } catch (ReflectiveOperationException ignored) {
            }
        }
        return null;
    }
}
