package com.rxjava.rxlife;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Stand-in for RxLife's observable: subscribe hands the result or the failure to the observer on
 * the main thread, unless the activity is gone by then.
 */
public final class ObservableLife<T> {

    private final Observable<T> upstream;
    private final Activity owner;

    ObservableLife(Observable<T> upstream, Activity owner) {
        this.upstream = upstream;
        this.owner = owner;
    }

    public void subscribe(Observer<? super T> observer) {
        // Never disposes the upstream, which RxLife does on destroy; items and errors that arrive
        // later are dropped.
        upstream.observeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post))
                .filter(result -> !owner.isDestroyed())
                .onErrorComplete(e -> owner.isDestroyed())
                .subscribe(observer);
    }
}
