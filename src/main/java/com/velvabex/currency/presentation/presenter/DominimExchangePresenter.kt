/*
 * Shows how many dominims were bought next to the user's avatar. setBundle stores the bought
 * count, which is 0 when the key is missing. attachView then requests the own profile and passes
 * the count and avatar URL to the view, so setBundle must run before attachView for the count to
 * appear.
 */
package com.velvabex.currency.presentation.presenter

import android.os.Bundle
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.currency.presentation.contract.CurrencyBalanceView
import com.velvabex.currency.presentation.contract.CurrencyItemPresenterContract
import com.velvabex.profile.usecase.GetOwnProfileUseCase

class DominimExchangePresenter(private val getSelfUseCase: GetOwnProfileUseCase) :
    BasePresenter<CurrencyBalanceView>(), CurrencyItemPresenterContract {

    private var boughtDominimCount: Int = 0

    override fun attachView(view: CurrencyBalanceView) {
        super.attachView(view)
        subscriptions += getSelfUseCase.execute({
            view.showBalanceChange(boughtDominimCount, it.avatarUrl)
        })
    }

    override fun setBundle(bundle: Bundle) {
        super.setBundle(bundle)
        boughtDominimCount = bundle.getInt("DominimExchangeView.BOUGHT_DOMINIM_COUNT_KEY")
    }

}
