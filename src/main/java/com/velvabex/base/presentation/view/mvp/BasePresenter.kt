/*
 * Holds the attached view, the bundle and a composite of subscriptions for a presenter.
 * createSubscriptions must run before anything is added to subscriptions; both clearing methods
 * check initialization first, so they do nothing if it never ran.
 */
package com.velvabex.base.presentation.view.mvp

import android.os.Bundle
import io.reactivex.disposables.CompositeDisposable
import com.velvabex.base.presentation.view.ViewContract

open class BasePresenter<V : ViewContract> : MvpPresenter<V> {

    protected var view: V? = null
        private set
    protected lateinit var subscriptions: CompositeDisposable

    protected var bundle: Bundle? = null
        private set

    override fun createSubscriptions() {
        // Each call makes a new composite, since a composite disposed by clearSubscriptions would
        // dispose anything added to it later.
        subscriptions = CompositeDisposable()
    }

    override fun clearSubscriptions() {
        if (this::subscriptions.isInitialized) {
            subscriptions.dispose()
        }
    }

    override fun setBundle(bundle: Bundle) {
        this.bundle = bundle
    }

    override fun attachView(view: V) {
        this.view = view
    }

    override fun detachView() {
        if (this::subscriptions.isInitialized) {
            // Unlike clearSubscriptions, this calls clear() rather than dispose(). The view reference
            // is dropped whether or not subscriptions were ever created.
            subscriptions.clear()
        }
        this.view = null
    }
}
