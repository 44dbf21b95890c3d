/*
 * Wraps an activity in an RxJava Action1 that passes each value it receives, cast to Throwable, to
 * the activity's handleError. Instances come only from lambdaFactory$.
 */
package com.velvabex.ui;

import rx.functions.Action1;

final /* synthetic */ class NatureOfVelvabexActivity$$Lambda$2 implements Action1 {
    private final NatureOfVelvabexActivity arg$1;

    private NatureOfVelvabexActivity$$Lambda$2(NatureOfVelvabexActivity natureOfVelvabexActivity) {
        this.arg$1 = natureOfVelvabexActivity;
    }

    public static Action1 lambdaFactory$(NatureOfVelvabexActivity natureOfVelvabexActivity) {
        return new NatureOfVelvabexActivity$$Lambda$2(natureOfVelvabexActivity);
    }

    @Override
    public void call(Object obj) {
        this.arg$1.handleError((Throwable) obj);
    }
}
