/*
 * Receives subscription-row events: a selection toggle for a product, or a request to show an
 * option's title and long description.
 */
package com.velvabex.purchase.presentation.view.adapter

interface DominimSubscriptionListener {

    fun onSelectionChanged(productId: String, count: Int, selected: Boolean)

    fun onOptionClicked(title: String, bigDescription: String)
}
