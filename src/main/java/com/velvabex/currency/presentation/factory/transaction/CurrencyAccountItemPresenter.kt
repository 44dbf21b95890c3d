/*
 * Declares a presenter for CurrencyAccountItemView with an empty body, so everything it does comes
 * from BasePresenter.
 */
package com.velvabex.currency.presentation.factory.transaction

import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.currency.presentation.contract.CurrencyAccountItemPresenterContract
import com.velvabex.currency.presentation.contract.CurrencyAccountItemView

class CurrencyAccountItemPresenter : BasePresenter<CurrencyAccountItemView>(), CurrencyAccountItemPresenterContract
