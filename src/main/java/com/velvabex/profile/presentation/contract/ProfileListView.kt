/*
 * View contract rendering a ShowViewModel list, or a single named item whose image URL may be
 * null.
 */
package com.velvabex.profile.presentation.contract

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.show.presentation.model.ShowViewModel

interface ProfileListView : ViewContract {

    fun showShowList(shows: List<ShowViewModel>)

    fun showShowItem(name: String, imageUrl: String?)
}
