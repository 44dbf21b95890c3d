/*
 * Base presenter that holds the attached view and a CompositeDisposable for its Rx subscriptions.
 * It clears the subscriptions on pause and destroy.
 */
package com.velvabex.base.mvp;

import android.content.Intent;

import io.reactivex.disposables.CompositeDisposable;

import com.velvabex.base.presentation.view.ViewContract;

public abstract class BasePresenter<T extends ViewContract> implements Presenter<T> {

    protected T view;
    protected CompositeDisposable disposables = new CompositeDisposable();

    /**
     * A disposed CompositeDisposable disposes anything added to it later, so it is replaced.
     * clear() keeps it usable, so after onPause nothing needs swapping.
     */
    private void renewDisposables() {
        if (disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void attachView(T view) {
        this.view = view;
        renewDisposables();
    }

    @Override
    public void onDestroy() {
        // Dropping the view reference lets the destroyed view be collected.
        view = null;
        if (disposables != null) {
            disposables.clear();
        }
    }

    @Override
    public void onPause() {
        disposables.clear();
    }

    @Override
    public void onResume() {
        renewDisposables();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // no impl
    }
}
