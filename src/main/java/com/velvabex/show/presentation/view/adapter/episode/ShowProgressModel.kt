/*
 * Epoxy model that only inflates the show progress layout and binds no data, so every instance
 * renders the same.
 */
package com.velvabex.show.presentation.view.adapter.episode

import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.show.R

abstract class ShowProgressModel : EpoxyModelWithHolder<ShowProgressModel.ShowProgressHolder>() {

    override fun getDefaultLayout(): Int = R.layout.viewmodel_show_progress

    class ShowProgressHolder : BaseEpoxyHolder()

}
