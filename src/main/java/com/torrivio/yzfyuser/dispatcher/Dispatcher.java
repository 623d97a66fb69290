package com.torrivio.yzfyuser.dispatcher;

import android.util.Log;

import com.torrivio.yzfyuser.actions.Action;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.stores.Store;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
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

    private final Map<Class<?>, Field> mStoreFields = new HashMap<>();

    public static synchronized Dispatcher get() {
        if (sInstance == null) {
            sInstance = new Dispatcher();
        }
        return sInstance;
    }

    public synchronized void register(Object o) {
        if (o != null && indexOf(o) < 0) {
            mSubscribers.add(o);
        }
    }

    public synchronized void unRegister(Object o) {
        int i = indexOf(o);
        if (i >= 0) {
            mSubscribers.remove(i);
        }
    }

    /**
     * @param keyValuePairs key, value, key, value...; a last key without a value maps to null
     */
    public void dispatch(String type, Object... keyValuePairs) {
        Map<String, Object> data = new HashMap<>();
        if (keyValuePairs != null) {
            for (int i = 0; i < keyValuePairs.length; i += 2) {
                data.put((String) keyValuePairs[i], i + 1 < keyValuePairs.length ? keyValuePairs[i + 1] : null);
            }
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
                    Log.e(TAG, o.getClass().getName() + "." + m.getName() + " failed on " + describe(event), e.getCause());
                } catch (IllegalAccessException e) {
                    Log.e(TAG, "cannot call " + m, e);
                }
            }
        }
    }

    private int indexOf(Object o) {
        for (int i = 0; i < mSubscribers.size(); i++) {
            if (mSubscribers.get(i) == o) {
                return i;
            }
        }
        return -1;
    }

    private static String describe(Object event) {
        return event instanceof Action ? "action " + ((Action) event).getType()
                : "event " + ((Store.StoreChangeEvent) event).getEventType();
    }

    /**
     * One-parameter @Subscribe methods of the class and its superclasses, any visibility; an
     * overridden method is kept once.
     */
    private synchronized List<Method> getHandlers(Class<?> cls) {
        List<Method> list = mHandlers.get(cls);
        if (list == null) {
            list = new ArrayList<>();
            List<String> seen = new ArrayList<>();
            for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Method m : c.getDeclaredMethods()) {
                    if (m.isBridge() || !m.isAnnotationPresent(Subscribe.class) || m.getParameterTypes().length != 1) {
                        continue;
                    }
                    String sig = m.getName() + Arrays.toString(m.getParameterTypes());
                    if (!seen.contains(sig)) {
                        seen.add(sig);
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
    private Object getOwnStore(Object o) {
        Field f;
        synchronized (this) {
            if (mStoreFields.containsKey(o.getClass())) {
                f = mStoreFields.get(o.getClass());
            } else {
                f = null;
                for (Class<?> c = o.getClass(); c != null && f == null; c = c.getSuperclass()) {
                    try {
                        f = c.getDeclaredField("mStore");
                        f.setAccessible(true);
                    } catch (NoSuchFieldException ignored) {
                    }
                }
                mStoreFields.put(o.getClass(), f);
            }
        }
        try {
            return f == null ? null : f.get(o);
        } catch (IllegalAccessException e) {
            return null;
        }
    }
}
