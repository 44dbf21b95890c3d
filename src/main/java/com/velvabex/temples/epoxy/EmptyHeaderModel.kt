/*
 * Epoxy model that inflates the empty header layout and binds nothing, through a holder with no
 * fields.
 */
package com.velvabex.temples.epoxy

import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.R
import com.velvabex.base.epoxy.BaseEpoxyHolder

abstract class EmptyHeaderModel : EpoxyModelWithHolder<EmptyHeaderModel.EmptyHeaderHolder>() {

    override fun getDefaultLayout(): Int = R.layout.epoxy_empty_header

    class EmptyHeaderHolder : BaseEpoxyHolder()

}
