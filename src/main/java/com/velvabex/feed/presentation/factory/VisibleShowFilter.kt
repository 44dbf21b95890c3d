/*
 * Predicate that matches system-flagged `ShowViewModel` items; the presenter uses it to find the
 * scroll-tutorial target index.
 */
package com.velvabex.feed.presentation.factory

import com.velvabex.show.presentation.model.ScreenViewModel
import com.velvabex.show.presentation.model.ShowViewModel

internal object VisibleShowFilter : Function1<ScreenViewModel, Boolean> {

    override fun invoke(item: ScreenViewModel): Boolean {
        return item is ShowViewModel && item.isSystem
    }
}
