package com.velvabex.goods.presentation.injection

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.goods.presentation.model.OfferViewModel

/**
 * View contract for an offers list; hasMoreElements in showOffers says whether more pages exist.
 */
interface CommentsView : ViewContract {

    fun showLoading()

    fun hideRefresh()

    fun showOffers(offers: List<OfferViewModel>, hasMoreElements: Boolean)

    fun showEmptyState()

    fun hidePlaceholderText()

    fun showPlaceholderText()

    fun markInitialized()

    fun showReportInfo()

    fun showInfoDialog()

    fun setReportEnabled(active: Boolean)

    fun setInteractive(visible: Boolean)
}
