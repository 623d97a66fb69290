/*
 * Shows the queue screen. Each time the view is created it inflates the layout, binds views and at
 * once asks the actions creator for the queue reminder records. onStoreChange handles only the
 * loading start and end and the failure events, and ignores every other event type.
 */
package com.torrivio.yzfyuser.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.QueueUpActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.base.BaseFragment;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.stores.QueueStore;
import com.torrivio.yzfyuser.stores.Store;

/**
 * 排队
 */
public class MyQueueFragment extends BaseFragment<QueueUpActionsCreator, QueueStore> {

    public static MyQueueFragment newInstance() {
        return new MyQueueFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //将布局文件转为view
        View view = inflater.inflate(R.layout.fragment_queue, container, false);
        ButterKnife.bind(this, view);
        // Runs on every onCreateView, so recreating the view fetches again; mActions must already
        // be set at this point.
        mActions.getQueueRemindRecord();
        return view;
    }



/******************************  基类实现 ( start ) ******************************/

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {
        switch (event.getEventType()) {
            case "request_start":
                showLoading();
                break;
            case "request_end": {
                hideLoading();
                break;
            }
            // The failure payload is cast to String and shown as a toast.
            case "common_fail":
                String msg = (String) event.getEventData();
                showToast(msg);
                break;
        }
    }

    /**
     * Supplies the store tied to the dispatcher it is given; createAction below builds the
     * matching actions creator on the same dispatcher.
     */
    @Override
    protected QueueStore createStore(Dispatcher dispatcher) {
        return new QueueStore(dispatcher);
    }

    @Override
    protected QueueUpActionsCreator createAction(Dispatcher dispatcher) {
        return new QueueUpActionsCreator(dispatcher);
    }
/******************************  基类实现 ( end ) ******************************/

}
