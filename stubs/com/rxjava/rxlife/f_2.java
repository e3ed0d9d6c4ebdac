package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import l.f.i.p;

/**
 * Stand-in for the request's observable: a(observer) sends it on a worker thread, parses the answer
 * with Gson and hands the result or the failure to the observer on the main thread.
 */
public final class f_2<T> {

    private final p request;
    private final Class<T> type;
    private h_2 life;

    public f_2(p request, Class<T> type) {
        this.request = request;
        this.type = type;
    }

    public f_2<T> g(h_2 life) {
        this.life = life;
        return this;
    }

    public void a(h.a.a.g.a<T> observer) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                T result = new Gson().fromJson(request.execute(), type);
                main.post(() -> {
                    if (alive()) {
                        observer.d(result);
                        observer.onComplete();
                    }
                });
            } catch (Exception e) {
                main.post(() -> {
                    if (alive()) {
                        observer.onError(e);
                    }
                });
            }
        }).start();
    }

    private boolean alive() {
        return life == null || !life.owner.isDestroyed();
    }
}
