/*
 * Produces GetMessagesUseCase objects on demand: the three stored providers are resolved inside
 * get and their results are handed to newInstance, which calls the use case constructor with
 * repository first and the two executor types after.
 */
package com.velvabex.chat.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.chat.repository3.ChatRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatBaseFactory11 implements Factory<GetMessagesUseCase> {
    private final Provider<ChatRepository> chatProvider;
    private final Provider<ThreadExecutor> baseFirstProvider;
    private final Provider<PostExecutionThread> baseSecondProvider;

    public ChatBaseFactory11(Provider<ChatRepository> chatProvider, Provider<ThreadExecutor> baseFirstProvider, Provider<PostExecutionThread> baseSecondProvider2) {

        this.chatProvider = chatProvider;
        this.baseFirstProvider = baseFirstProvider;
        this.baseSecondProvider = baseSecondProvider2;
    }

    @Override
    public GetMessagesUseCase get() {
        // The providers are resolved in field order (repository, then ThreadExecutor, then
        // PostExecutionThread) on every call, and a new use case results each time.
        return ChatBaseFactory11.newInstance(chatProvider.get(), baseFirstProvider.get(), baseSecondProvider.get());
    }

    /**
     * Static counterpart of the constructor; every call returns a new factory that shares the
     * given providers.
     */
    public static ChatBaseFactory11 create(Provider<ChatRepository> chatProvider, Provider<ThreadExecutor> baseFirstProvider, Provider<PostExecutionThread> baseSecondProvider2) {
        return new ChatBaseFactory11(chatProvider, baseFirstProvider, baseSecondProvider2);
    }

    /**
     * Usable without providers when the dependencies are already at hand.
     */
    public static GetMessagesUseCase newInstance(ChatRepository chat, ThreadExecutor baseFirst, PostExecutionThread baseSecond) {
        return new GetMessagesUseCase(chat, baseFirst, baseSecond);
    }
}
