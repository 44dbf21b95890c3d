/*
 * A stateless Epoxy model that only inflates view_transfer_search_empty. It has no attributes and
 * no bind, so every instance draws the same.
 */
package com.velvabex.currency.presentation.view.adapter.models

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.currency.presentation.R

@EpoxyModelClass
abstract class TransferSearchEmptyModel : EpoxyModelWithHolder<TransferSearchEmptyModel.TransferSearchEmptyHolder> () {

    override fun getDefaultLayout(): Int = R.layout.view_transfer_search_empty

    class TransferSearchEmptyHolder : BaseEpoxyHolder()
}
