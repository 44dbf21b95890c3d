/*
 * View contract for a Dominim list: a count, a cost, a selection model, per-position details with
 * a failure flag and color, empty, hidden and refresh states.
 */
package com.velvabex.currency.presentation.contract

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.currency.presentation.view.model.CurrencySelectionViewState
import com.velvabex.exchange.domain.model.DominimCost

interface CurrencyDominimView : ViewContract {
    fun showDominimCount(count: Int)

    /**
     * cost is nullable while count is not, so implementations must render a count without a cost.
     */
    fun showDominimCost(cost: DominimCost?, count: Int)

    /**
     * model is nullable, so implementations handle a call with no selection.
     */
    fun showDominimModel(model: CurrencySelectionViewState?)

    fun showDominimDetails(pos: Int, status: String, isFailed: Boolean, color: Int)

    fun showDominimEmpty()

    fun hideDominim()

    fun refreshDominim()
}
