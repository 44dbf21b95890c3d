/*
 * Declares the calls a controller makes on its presenter: bundle, view attach and detach,
 * subscriptions.
 */
package com.velvabex.base.presentation.view.mvp

import android.os.Bundle
import com.velvabex.base.presentation.view.ViewContract

interface MvpPresenter<V : ViewContract> {

    fun createSubscriptions()

    fun clearSubscriptions()

    fun setBundle(bundle: Bundle)

    fun attachView(view: V)

    fun detachView()

}
