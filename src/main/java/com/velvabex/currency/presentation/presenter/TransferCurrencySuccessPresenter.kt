/*
 * Shows the result of a finished transfer from values stored in a Bundle. setBundle must run
 * before attachView, because attachView only renders the stored fields, which hold null or 0 until
 * then. The avatar and name are shown only when present, the fee is flagged as shown when it is
 * non-zero, and the amount is passed with a flag that is true for nims.
 */
package com.velvabex.currency.presentation.presenter

import android.os.Bundle
import com.velvabex.base.common.currency.CurrencyType
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.currency.presentation.contract.CurrencyFeeView
import com.velvabex.currency.presentation.contract.CurrencySwapItemPresenterContract

class TransferCurrencySuccessPresenter : BasePresenter<CurrencyFeeView>(), CurrencySwapItemPresenterContract {

    private var recipientAvatarUrl: String? = null
    private var recipientName: String? = null
    private var amount: Int = 0
    private var currencyType: Int = 0
    private var tax: Long = 0

    override fun setBundle(bundle: Bundle) {
        super.setBundle(bundle)
        recipientAvatarUrl = bundle.getString("TransferCurrencySuccessView.TRANSFER_RECIPIENT_AVATAR_URL_KEY")
        recipientName = bundle.getString("TransferCurrencySuccessView.TRANSFER_RECIPIENT_NAME_KEY")
        // getInt and getLong return 0 for missing keys, so a missing amount or tax reads as zero.
        amount = bundle.getInt("TransferCurrencySuccessView.TRANSFER_AMOUNT_KEY")
        currencyType = bundle.getInt("TransferCurrencySuccessView.TRANSFER_CURRENCY_KEY")
        tax = bundle.getLong("TransferCurrencySuccessView.TRANSFER_TAX_KEY")
    }

    override fun attachView(view: CurrencyFeeView) {
        super.attachView(view)
        recipientAvatarUrl?.also { view.showFeeNote(it) }
        recipientName?.also { view.showFeeLabel(it) }
        view.showFeeAmount(tax != 0L, tax)
        // currencyType holds the integer value of the currency, so it is compared with NIM's value
        // rather than with the enum.
        view.showFeeEnabled(currencyType == CurrencyType.NIM.value, amount)
    }
}
