/*
 * View contract that shows or hides offer details and shows an expiry given as a Long.
 */
package com.velvabex.currency.presentation.contract

import com.velvabex.base.presentation.view.ViewContract

interface CurrencyOfferView : ViewContract{
    fun showOfferDetails()

    fun showOfferExpiry(expiration: Long)

    fun hideOfferDetails()
}
