/*
 * View contract the mention presenter calls to draw a MentionViewState; MentionEditTextController
 * implements it.
 */
package com.velvabex.mention.presentation.contract

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.mention.presentation.state.MentionViewState

interface MentionSuggestionsView : ViewContract {

    fun render(viewState: MentionViewState)
}
