/*
 * Epoxy model over a plain View that only supplies the placeholder layout.
 */
package com.velvabex.temples.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.velvabex.R

abstract class PlaceholderModel : EpoxyModel<View>() {

    override fun getDefaultLayout(): Int = R.layout.epoxy_placeholder
}
