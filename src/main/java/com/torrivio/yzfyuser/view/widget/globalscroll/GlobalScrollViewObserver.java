package com.torrivio.yzfyuser.view.widget.globalscroll;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps a group of MyHScrollViews (a header and its list rows) at the same horizontal position:
 * when one scrolls, the others follow. Views are held weakly, so recycled rows may re-register.
 */
public class GlobalScrollViewObserver {

    /**
     * Weak keys let views that are no longer referenced drop out of the set without an unregister
     * call.
     */
    private final Set<MyHScrollView> mViews = Collections.newSetFromMap(new WeakHashMap<MyHScrollView, Boolean>());
    private int mScrollX;
    /**
     * scrollTo on a member calls back into onScrollChanged; this flag stops that echo from
     * recursing or overwriting mScrollX.
     */
    private boolean mSyncing;

    void register(MyHScrollView view) {
        mViews.add(view);
        // A newly registered view jumps straight to the group's current position.
        sync(view);
    }

    /**
     * Moves view to the group's position without passing it on.
     */
    void sync(MyHScrollView view) {
        mSyncing = true;
        view.scrollTo(mScrollX, 0);
        mSyncing = false;
    }

    void onScrollChanged(MyHScrollView source, int scrollX) {
        if (mSyncing) {
            return;
        }
        // Remembered so views registered or laid out later start at the same position.
        mScrollX = scrollX;
        mSyncing = true;
        for (MyHScrollView view : mViews) {
            if (view != source) {
                view.scrollTo(scrollX, 0);
            }
        }
        mSyncing = false;
    }
}
