/*
 * Chat presenter: a BasePresenter over ChatViewState that also implements the ChatView contract.
 */
package com.velvabex.temple_chat_presentation.comments

import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.temple_chat_presentation.contract.ChatView
import com.velvabex.temple_chat_presentation.contract.ChatViewState

class ChatPresenter : BasePresenter<ChatViewState>(), ChatView
