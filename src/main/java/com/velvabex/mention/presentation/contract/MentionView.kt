/*
 * Presenter contract for mentions: it starts a search for a query or clears the results.
 */
package com.velvabex.mention.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface MentionView : MvpPresenter<MentionSuggestionsView> {

    fun searchMentions(query: String)

    fun clearMentions()
}
