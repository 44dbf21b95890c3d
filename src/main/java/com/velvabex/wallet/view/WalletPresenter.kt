/*
 * Lifecycle and navigation hooks that the wallet view forwards to its presenter.
 */
package com.velvabex.wallet.view

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface WalletPresenter : MvpPresenter<WalletView> {
    fun onResume()
    fun onNext()
    fun onRetry()
    fun onStart()
}
