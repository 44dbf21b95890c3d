/*
 * Provides GetChatsUseCase instances: three providers fixed at construction are resolved inside
 * get, and newInstance passes the repository and the two executors to the use case constructor in
 * that order.
 */
package com.velvabex.chat.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.chat.repository3.ChatRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatBaseFactory5 implements Factory<GetChatsUseCase> {
    private final Provider<ChatRepository> chatProvider;
    private final Provider<ThreadExecutor> baseFirstProvider;
    private final Provider<PostExecutionThread> baseSecondProvider;

    public ChatBaseFactory5(Provider<ChatRepository> chatProvider, Provider<ThreadExecutor> baseFirstProvider, Provider<PostExecutionThread> baseSecondProvider2) {

        this.chatProvider = chatProvider;
        this.baseFirstProvider = baseFirstProvider;
        this.baseSecondProvider = baseSecondProvider2;
    }

    @Override
    public GetChatsUseCase get() {
        // A new GetChatsUseCase comes back from every call; the providers decide whether the
        // repository and executors behind it are new or shared.
        return ChatBaseFactory5.newInstance(chatProvider.get(), baseFirstProvider.get(), baseSecondProvider.get());
    }

    /**
     * Static factory method; it only wraps the providers and resolves none of them.
     */
    public static ChatBaseFactory5 create(Provider<ChatRepository> chatProvider, Provider<ThreadExecutor> baseFirstProvider, Provider<PostExecutionThread> baseSecondProvider2) {
        return new ChatBaseFactory5(chatProvider, baseFirstProvider, baseSecondProvider2);
    }

    /**
     * Builds the use case from values already in hand.
     */
    public static GetChatsUseCase newInstance(ChatRepository chat, ThreadExecutor baseFirst, PostExecutionThread baseSecond) {
        return new GetChatsUseCase(chat, baseFirst, baseSecond);
    }
}
