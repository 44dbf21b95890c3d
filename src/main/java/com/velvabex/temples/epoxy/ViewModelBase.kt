/*
 * Epoxy model over a plain View that only supplies the all_temples_filter_empty layout.
 */
package com.velvabex.temples.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyModel

import com.velvabex.R
abstract class ViewModelBase : EpoxyModel<View>() {

    override fun getDefaultLayout(): Int = R.layout.all_temples_filter_empty
}
