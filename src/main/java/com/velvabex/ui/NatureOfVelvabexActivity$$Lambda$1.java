/*
 * Wraps an activity in an RxJava Action1 that forwards each value it receives to the activity's
 * handleStats, cast to ApiAnswer. The constructor is private, so instances come only from
 * lambdaFactory$.
 */
package com.velvabex.ui;

import com.velvabex.models.newapi.response.ApiAnswer;

import rx.functions.Action1;

final /* synthetic */ class NatureOfVelvabexActivity$$Lambda$1 implements Action1 {
    private final NatureOfVelvabexActivity arg$1;

    private NatureOfVelvabexActivity$$Lambda$1(NatureOfVelvabexActivity natureOfVelvabexActivity) {
        this.arg$1 = natureOfVelvabexActivity;
    }

    public static Action1 lambdaFactory$(NatureOfVelvabexActivity natureOfVelvabexActivity) {
        return new NatureOfVelvabexActivity$$Lambda$1(natureOfVelvabexActivity);
    }

    @Override
    public void call(Object obj) {
        // A value that is not an ApiAnswer throws ClassCastException here.
        this.arg$1.handleStats((ApiAnswer) obj);
    }
}
