/*
 * Declares a presenter contract whose attached view is a ChatViewState.
 */
package com.velvabex.temple_chat_presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface ChatView : MvpPresenter<ChatViewState> {
}
