/*
 * Base for action classes. It keeps every subscription it starts in one lazily created
 * CompositeDisposable so they can be cancelled together, and it forwards typed actions to the
 * Dispatcher.
 */
package com.torrivio.yzfyuser.base;

import com.torrivio.yzfyuser.dispatcher.Dispatcher;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;

/**
 * 动作基类：统一管理订阅，并通过 Dispatcher 分发动作。
 */
public abstract class BaseRxAction {

    protected Dispatcher mDispatcher;

    protected CompositeDisposable mComposite;

    public BaseRxAction(Dispatcher dispatcher) {
        mDispatcher = dispatcher;
    }

    public <T> void addSubscription(Observable<T> observable, DisposableObserver<T> subscriber) {
        if (mComposite == null) {
            mComposite = new CompositeDisposable();
        }
        Disposable disposable = observable.subscribeWith(subscriber);
        mComposite.add(disposable);
    }

    public <T, R> void addSubscriptionChain(Observable<T> observable, Function<T, Observable<R>> function,
                                            DisposableObserver<R> subscriber) {
        if (mComposite == null) {
            mComposite = new CompositeDisposable();
        }
        // Each item from the first observable is mapped to a new observable by function, and the
        // subscriber receives the items those inner observables emit.
        Disposable disposable = observable.flatMap(function).subscribeWith(subscriber);
        mComposite.add(disposable);
    }

    public void unSubscribe() {
        if (mComposite != null && !mComposite.isDisposed()) {
            System.out.println("BaseRxAction unSubscribe");
            // clear disposes the current subscriptions but leaves the composite usable, which
            // matters because BaseFragment calls this on each hide and subscribes again when
            // shown.
            mComposite.clear();
        }
    }

    public void createAction(String type, Object... args) {
        mDispatcher.dispatch(type, args);
    }
}
