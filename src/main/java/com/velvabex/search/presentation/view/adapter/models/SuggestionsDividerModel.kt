/*
 * Epoxy model with no attributes and no bind logic that only inflates the suggestions divider
 * layout. Its holder adds nothing to BaseEpoxyHolder, so the row stays static.
 */
package com.velvabex.search.presentation.view.adapter.models

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.search.presentation.R

@EpoxyModelClass(layout = R.layout.list_item_search_suggestions_divider)
abstract class SuggestionsDividerModel : EpoxyModelWithHolder<SuggestionsDividerModel.SuggestionsDividerHolder>() {

    override fun getDefaultLayout(): Int {
        return R.layout.list_item_search_suggestions_divider
    }

    class SuggestionsDividerHolder : BaseEpoxyHolder()
}
