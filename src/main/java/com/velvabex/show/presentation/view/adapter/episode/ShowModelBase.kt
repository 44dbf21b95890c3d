/*
 * Generic base for Epoxy models with any holder type. It adds only an empty companion object,
 * which can be the target of extension functions.
 */
package com.velvabex.show.presentation.view.adapter.episode

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder

abstract class ShowModelBase<H : EpoxyHolder> : EpoxyModelWithHolder<H>() {

    companion object

}
