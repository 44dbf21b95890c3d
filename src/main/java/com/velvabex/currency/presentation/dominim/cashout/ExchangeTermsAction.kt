/*
 * Acts as the terms link click: invoking it reads the terms URL from resources and opens it
 * through the context.
 */
package com.velvabex.currency.presentation.dominim.cashout

import android.content.Context
import com.velvabex.base.view.browse
import com.velvabex.currency.presentation.R

class ExchangeTermsAction(
    private val context: Context,
    terms: String,
    color: Int,
    controller: DominimExchangeController
) : () -> Unit {

    override fun invoke() {
        val urlTerms = context.getString(R.string.dominim_exchange_terms_url)
        context.browse(urlTerms)
    }
}
