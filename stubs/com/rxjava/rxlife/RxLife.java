package com.rxjava.rxlife;

import android.app.Activity;

import io.reactivex.rxjava3.core.ObservableConverter;

/**
 * Stand-in for RxLife's binding: results are delivered on the main thread, and only while the
 * activity lives.
 */
public final class RxLife {

    public static <T> ObservableConverter<T, ObservableLife<T>> toMain(Activity owner) {
        return upstream -> new ObservableLife<>(upstream, owner);
    }
}
