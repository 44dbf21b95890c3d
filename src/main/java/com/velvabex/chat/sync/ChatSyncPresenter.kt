/*
 * Starts the delete-unsent-messages use case for a chat id and keeps the resulting subscriptions
 * in one CompositeDisposable, which dispose cancels. Once it is disposed, any later subscriptions
 * added to it are disposed immediately.
 */
package com.velvabex.chat.sync

import com.velvabex.base.view.plusAssign
import com.velvabex.chat.usecase.DeleteUnsentMessagesUseCase
import io.reactivex.disposables.CompositeDisposable

class ChatSyncPresenter constructor(
    private val syncChatsUseCase: DeleteUnsentMessagesUseCase
) {

    private val disposables = CompositeDisposable()

    private fun syncChatInBackground(chatId: String) {
        disposables += syncChatsUseCase.execute(
            DeleteUnsentMessagesUseCase.DeleteUnsentMessagesParams(chatId)
        )
    }

    fun syncChat(chatId: String) {
        syncChatInBackground(chatId)
    }

    fun dispose() {
        disposables.dispose()
    }
}
