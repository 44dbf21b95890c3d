/*
 * Keeps an in-memory list of chat items for the chat screen and pushes it to the view as a
 * ChatRoomViewState. The list is replaced whenever the chat-room update stream emits a non-empty
 * result. Paging goes through getChatsUseCase, and loadingInProgress stops page requests from
 * overlapping. attachView has to run first, because it subscribes to updates and loads the first
 * page only when the list is empty. Local removals redraw the view at once, and showError then
 * sends the deletion request.
 */
package com.velvabex.chat.presentation.chat

import com.velvabex.base.domain.model.Result
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.util3.indexOfFirstOrNull
import com.velvabex.base.view.plusAssign
import com.velvabex.chat.presentation.contract.ChatRoomsView
import com.velvabex.chat.presentation.contract.ChatScreenView
import com.velvabex.chat.presentation.view.mapper.ChatAdapter
import com.velvabex.chat.presentation.view.model.ChatItemViewModel
import com.velvabex.chat.presentation.view.model.ChatRoomViewState
import com.velvabex.chat.usecase.DeleteChatUseCase
import com.velvabex.chat.usecase.GetChatListUseCase
import com.velvabex.chat.usecase.GetChatsUseCase

class ChatListPresenter(
    private val subscribeChatRoomsUpdatesUseCase: GetChatListUseCase,
    private val mapper: ChatAdapter,
    private val deleteChatUseCase: DeleteChatUseCase,
    private val getChatsUseCase: GetChatsUseCase
) : BasePresenter<ChatScreenView>(), ChatRoomsView {

    /**
     * Holds the latest non-empty emission from the update stream; local removals edit it until the
     * next emission overwrites it.
     */
    private val chats = mutableListOf<ChatItemViewModel>()
    /**
     * Set before a page request starts and cleared in onLoadingFinished or detachView; while true,
     * loadChats returns at once.
     */
    private var loadingInProgress = false

    override fun showEmptyState() {
        view?.hideLoading()
    }

    override fun openProfile(chatId: String) {
        val index = chats.indexOfFirstOrNull { it.chatId == chatId }
        index?.let {
            val chat = chats[it]
            // A chat with no other participants is dropped from the list instead of having its
            // title shown.
            if (chat.otherParticipants.isEmpty()) {
                chats.removeAt(it)
                refreshChatsView()
                view?.showNoMessages()
            } else {
                view?.showTitle(chat.chatId)
            }
        }
    }

    override fun showProgress() {
        // Asks for the next page only while the use case reports more; hideProgress forces a
        // refresh whatever hasMore says.
        if (getChatsUseCase.hasMore()) {
            loadChats(false)
        }
    }

    override fun hideProgress() {
        loadChats(true)
    }

    override fun detachView() {
        // Resets the flag so a view attached later is not blocked by a request that never reported
        // back.
        loadingInProgress = false
        super.detachView()
    }

    override fun showError(chatId: String) {
        val index = chats.indexOfFirstOrNull { it.chatId == chatId }
        if (index != null) {
            val chat = chats[index]
            // The item is removed and redrawn before the deletion request is made, so it vanishes
            // without waiting for the result.
            chats.removeAt(index)
            refreshChatsView()
            deleteChat(chat.chatId)
        }
    }

    override fun openChat(chatId: String) {
        view?.showChatError(chatId)
    }

    override fun attachView(view: ChatScreenView) {
        super.attachView(view)
        subscribeToChatUpdates()
        // Skips the first page load when chats already hold items from an earlier attach.
        if (chats.isEmpty()) {
            loadChats(false)
        }
    }

    private fun deleteChat(chatId: String) {
        subscriptions += deleteChatUseCase.execute(DeleteChatUseCase.ChatIdParams(chatId))
    }

    private fun onLoadingFinished() {
        loadingInProgress = false
        view?.refresh()
    }

    private fun loadChats(refresh: Boolean) {
        // Example: hasMore false with refresh false does nothing; refresh true requests even when
        // hasMore is false.
        if (loadingInProgress) return
        if (getChatsUseCase.hasMore() || refresh) {
            loadingInProgress = true
            // The content view is shown only for page loads, not for refreshes.
            if (!refresh) view?.showContent()
            val params = GetChatsUseCase.GetChatsParams(refresh = refresh)
            // Both callbacks end in onLoadingFinished, so the flag clears on error too; the loaded
            // data is not read here, and chats changes only through subscribeToChatUpdates.
            subscriptions += getChatsUseCase.execute(params,
                onSuccess = { onLoadingFinished() },
                onError = { onLoadingFinished() })
        }
    }

    private fun subscribeToChatUpdates() {
        subscriptions += subscribeChatRoomsUpdatesUseCase.execute { onResult ->
            if (onResult is Result.Success) {
                // An empty emission leaves chats as it is and only clears the input.
                if (onResult.value.isEmpty()) {
                    view?.clearInput()
                } else {
                    val viewModels = mapper.map(onResult.value)
                    chats.clear()
                    chats.addAll(viewModels)
                    refreshChatsView()
                }
            }
        }
    }

    private fun refreshChatsView() {
        // Sends the whole current list on every change rather than a single item.
        view?.addItem(ChatRoomViewState(chats))
    }
}
