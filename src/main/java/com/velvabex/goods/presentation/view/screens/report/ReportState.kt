/*
 * Report screen states: nothing loaded, or loaded offers plus whether more remain.
 */
package com.velvabex.goods.presentation.view.screens.report

import com.velvabex.goods.presentation.model.OfferViewModel

sealed class ReportState {
    object Empty : ReportState()
    class Loaded(val data: List<OfferViewModel>, val hasMore: Boolean) : ReportState()
}
