/*
 * Supplies a reusable transformer that, when applied with compose, subscribes an Observable on the
 * IO scheduler and delivers its items on the Android main thread.
 */
package com.velvabex.utils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HttpUtils {

    public static <T> Observable.Transformer<T, T> ioToMainTransformer() {
        return tObservable -> subscribeIoObserveMain(tObservable);
    }

    static <T> Observable<T> subscribeIoObserveMain(Observable<T> tObservable) {
        return tObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
