/*
 * Presenter typed to CurrencyRateView that shows a reached limit or hides it.
 */
package com.velvabex.currency.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface CurrencyLimitView : MvpPresenter<CurrencyRateView> {

    fun showLimitReached()

    fun hideLimit()

}
