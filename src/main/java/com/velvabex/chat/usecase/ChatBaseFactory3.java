/*
 * Yields DeleteChatUseCase objects: the stored providers for the chat repository and the two
 * executor types are resolved on each get call and forwarded through newInstance to the use case
 * constructor.
 */
package com.velvabex.chat.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.chat.repository3.ChatRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatBaseFactory3 implements Factory<DeleteChatUseCase> {
    private final Provider<ChatRepository> chatProvider;
    private final Provider<ThreadExecutor> baseFirstProvider;
    private final Provider<PostExecutionThread> baseSecondProvider;

    public ChatBaseFactory3(Provider<ChatRepository> chatProvider, Provider<ThreadExecutor> baseFirstProvider, Provider<PostExecutionThread> baseSecondProvider2) {

        this.chatProvider = chatProvider;
        this.baseFirstProvider = baseFirstProvider;
        this.baseSecondProvider = baseSecondProvider2;
    }

    @Override
    public DeleteChatUseCase get() {
        // Because the providers are queried on every call, each result is a new DeleteChatUseCase;
        // the factory does not keep the dependencies it obtained.
        return ChatBaseFactory3.newInstance(chatProvider.get(), baseFirstProvider.get(), baseSecondProvider.get());
    }

    /**
     * Returns a new factory each time; the providers are stored as given and not called yet.
     */
    public static ChatBaseFactory3 create(Provider<ChatRepository> chatProvider, Provider<ThreadExecutor> baseFirstProvider, Provider<PostExecutionThread> baseSecondProvider2) {
        return new ChatBaseFactory3(chatProvider, baseFirstProvider, baseSecondProvider2);
    }

    /**
     * Direct construction for callers that already hold the three dependencies.
     */
    public static DeleteChatUseCase newInstance(ChatRepository chat, ThreadExecutor baseFirst, PostExecutionThread baseSecond) {
        return new DeleteChatUseCase(chat, baseFirst, baseSecond);
    }
}
