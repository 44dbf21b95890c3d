package com.velvabex.goods.presentation.injection

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.goods.presentation.model.OfferViewModel

/**
 * View contract for an offers list; hasMore in showOffers says whether more pages exist.
 */
interface CommentsView : ViewContract {

    fun showProgress()

    fun hideProgress()

    fun showOffers(offers: MutableList<OfferViewModel>, hasMore: Boolean)

    fun showEmpty()

    fun hideEmpty()

    fun showError()

    fun hideError()

    fun scrollToTop()

    fun clearOffers()

    fun setRefreshEnabled(enabled: Boolean)

    fun setGlobal(global: Boolean)
}
