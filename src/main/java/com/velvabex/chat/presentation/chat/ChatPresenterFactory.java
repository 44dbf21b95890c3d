/*
 * Creates ChatListPresenter instances from four providers: a chat-list use case, a chat adapter, a
 * delete-chat use case and a get-chats use case. create only wraps the providers, get asks each
 * provider for a value and hands the four values to newInstance, and newInstance calls the
 * presenter constructor directly, so a caller holding concrete objects can skip the providers.
 */
package com.velvabex.chat.presentation.chat;

import com.velvabex.chat.usecase.DeleteChatUseCase;
import com.velvabex.chat.usecase.GetChatListUseCase;
import com.velvabex.chat.usecase.GetChatsUseCase;
import com.velvabex.chat.presentation.view.mapper.ChatAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatPresenterFactory implements Factory<ChatListPresenter> {
    /**
     * Field names do not follow the types they carry: this one supplies the GetChatListUseCase and
     * messageProvider supplies the GetChatsUseCase, so wiring goes by type and position.
     */
    private final Provider<GetChatListUseCase> repositoryProvider;
    private final Provider<ChatAdapter> viewProvider;
    private final Provider<DeleteChatUseCase> chatUseCaseProvider;
    private final Provider<GetChatsUseCase> messageProvider;

    public ChatPresenterFactory(
            Provider<GetChatListUseCase> repositoryProvider,
            Provider<ChatAdapter> viewProvider,
            Provider<DeleteChatUseCase> chatUseCaseProvider,
            Provider<GetChatsUseCase> messageProvider) {

        this.repositoryProvider = repositoryProvider;
        this.viewProvider = viewProvider;
        this.chatUseCaseProvider = chatUseCaseProvider;
        this.messageProvider = messageProvider;
    }

    @Override
    public ChatListPresenter get() {
        // Each call resolves all four providers again and builds a new presenter, passing the
        // values in newInstance's parameter order.
        return newInstance(
                repositoryProvider.get(),
                viewProvider.get(),
                chatUseCaseProvider.get(),
                messageProvider.get());
    }

    public static ChatPresenterFactory create(
            Provider<GetChatListUseCase> repositoryProvider,
            Provider<ChatAdapter> viewProvider,
            Provider<DeleteChatUseCase> chatUseCaseProvider,
            Provider<GetChatsUseCase> messageProvider) {
        return new ChatPresenterFactory(
                repositoryProvider, viewProvider, chatUseCaseProvider, messageProvider);
    }

    public static ChatListPresenter newInstance(
            GetChatListUseCase chatListUseCase,
            ChatAdapter chatAdapter,
            DeleteChatUseCase deleteChatUseCase,
            GetChatsUseCase getChatsUseCase) {
        return new ChatListPresenter(chatListUseCase, chatAdapter, deleteChatUseCase, getChatsUseCase);
    }
}
