/*
 * Supplies ChatExistsUseCase instances for Dagger: the repository and executor providers stored at
 * construction are resolved on each get call and passed, through newInstance, to the use case
 * constructor.
 */
package com.velvabex.chat.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.chat.repository3.ChatRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatBaseFactory7 implements Factory<ChatExistsUseCase> {
    private final Provider<ChatRepository> chatProvider;
    private final Provider<ThreadExecutor> baseFirstProvider;
    private final Provider<PostExecutionThread> baseSecondProvider;

    public ChatBaseFactory7(Provider<ChatRepository> chatProvider, Provider<ThreadExecutor> baseFirstProvider, Provider<PostExecutionThread> baseSecondProvider2) {

        this.chatProvider = chatProvider;
        this.baseFirstProvider = baseFirstProvider;
        this.baseSecondProvider = baseSecondProvider2;
    }

    @Override
    public ChatExistsUseCase get() {
        // No instance is cached, so every call returns a new ChatExistsUseCase and queries all
        // three providers again.
        return ChatBaseFactory7.newInstance(chatProvider.get(), baseFirstProvider.get(), baseSecondProvider.get());
    }

    /**
     * Equivalent to calling the constructor; it keeps the providers without resolving them.
     */
    public static ChatBaseFactory7 create(Provider<ChatRepository> chatProvider, Provider<ThreadExecutor> baseFirstProvider, Provider<PostExecutionThread> baseSecondProvider2) {
        return new ChatBaseFactory7(chatProvider, baseFirstProvider, baseSecondProvider2);
    }

    /**
     * Builds the use case directly from concrete dependencies, in the same order as its
     * constructor.
     */
    public static ChatExistsUseCase newInstance(ChatRepository chat, ThreadExecutor baseFirst, PostExecutionThread baseSecond) {
        return new ChatExistsUseCase(chat, baseFirst, baseSecond);
    }
}
