package com.velvabex.base.mvp;

import android.content.Intent;

import com.velvabex.base.presentation.view.ViewContract;

public abstract class BasePresenter<T extends ViewContract> implements Presenter<T> {

    protected T view;
    protected h.a.b0.b disposables = new h.a.b0.b();

    /**
     * Swaps in a new container only once the current one reports disposed, so a live container and
     * its entries are kept.
     */
    private void renewDisposables() {
        if (disposables.isDisposed()) {
            disposables = new h.a.b0.b();
        }
    }

    @Override
    public void attachView(T view) {
        this.view = view;
        renewDisposables();
    }

    @Override
    public void onDestroy() {
        // Drops the view reference so the presenter no longer points at a destroyed view.
        view = null;
        if (disposables != null) {
            disposables.a();
        }
    }

    @Override
    public void onPause() {
        disposables.a();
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
