/*
 * Epoxy model for a suggestions section header. bind sets the title text, shows or hides the
 * trailing action icon, and routes clicks on the whole row to clickAction. The holder resolves its
 * two views lazily through viewById.
 */
package com.velvabex.search.presentation.view.adapter.models

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.view.onClick
import com.velvabex.search.presentation.R

@EpoxyModelClass(layout = R.layout.item_search_suggestios_title)
abstract class SuggestionsTitleModel : EpoxyModelWithHolder<SuggestionsTitleModel.SuggestionsTitleHolder>() {

    /**
     * Although named position, this is passed to setText(Int) as a string resource id. The default
     * -1 is not a valid resource, so it must be set before binding.
     */
    @EpoxyAttribute
    var position: Int = -1

    @EpoxyAttribute
    var actionVisible: Boolean = false

    @EpoxyAttribute
    var clickAction: (() -> Unit)? = null

    override fun bind(holder: SuggestionsTitleHolder) = with(holder) {
        titleView.setText(position)
        actionView.visibility = if (actionVisible) View.VISIBLE else View.GONE
        // The click target is the whole row, so clickAction still runs when the action icon is
        // hidden.
        containerView.onClick { clickAction?.invoke() }
    }

    class SuggestionsTitleHolder : BaseEpoxyHolder() {
        val titleView by viewById<TextView>(R.id.tvSearchSuggestionsTitle)

        val actionView by viewById<ImageView>(R.id.imSearchSuggestionsAction)
    }

    override fun getDefaultLayout() = R.layout.item_search_suggestios_title
}
