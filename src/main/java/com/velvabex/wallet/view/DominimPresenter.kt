package com.velvabex.wallet.view

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface DominimPresenter : MvpPresenter<DominimView> {
    fun onStart()
    fun onResume()
    fun onNext()
    fun onRetry()
    fun initViews()
    fun showTotal(totalDominim: String)
    fun showAmount(amount: String)
    fun showBalance(balanceDominim: String)
    fun onBuyDominimClicked(force: Boolean = false)
    fun showInface()
    fun showLoading()
    fun showEmpty()
    fun showRetry()
}
