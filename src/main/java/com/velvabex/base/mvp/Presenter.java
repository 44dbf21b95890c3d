/*
 * Lifecycle contract for presenters: attach a view, then receive pause, resume, new-intent and
 * destroy callbacks.
 */
package com.velvabex.base.mvp;

import android.content.Intent;

import com.velvabex.base.presentation.view.ViewContract;

public interface Presenter<T extends ViewContract> {

    void attachView(T view);

    void onNewIntent(Intent intent);

    void onDestroy();

    void onPause();

    void onResume();

}
