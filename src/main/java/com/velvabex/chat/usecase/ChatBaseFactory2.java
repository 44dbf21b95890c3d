/*
 * Creates GetUnreadCountUseCase objects: the three providers kept in final fields are queried
 * inside get, and their values are passed through newInstance into the use case constructor in the
 * order repository, ThreadExecutor, PostExecutionThread.
 */
package com.velvabex.chat.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.chat.repository3.ChatRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, so the object graph can use this class wherever a Provider
 * of GetUnreadCountUseCase is needed.
 */
public final class ChatBaseFactory2 implements Factory<GetUnreadCountUseCase> {
    private final Provider<ChatRepository> chatProvider;
    private final Provider<ThreadExecutor> baseFirstProvider;
    private final Provider<PostExecutionThread> baseSecondProvider;

    public ChatBaseFactory2(Provider<ChatRepository> chatProvider, Provider<ThreadExecutor> baseFirstProvider, Provider<PostExecutionThread> baseSecondProvider2) {

        this.chatProvider = chatProvider;
        this.baseFirstProvider = baseFirstProvider;
        this.baseSecondProvider = baseSecondProvider2;
    }

    @Override
    public GetUnreadCountUseCase get() {
        // No caching here: each call yields a new GetUnreadCountUseCase built from whatever the
        // providers return at that moment.
        return ChatBaseFactory2.newInstance(chatProvider.get(), baseFirstProvider.get(), baseSecondProvider.get());
    }

    public static ChatBaseFactory2 create(Provider<ChatRepository> chatProvider, Provider<ThreadExecutor> baseFirstProvider, Provider<PostExecutionThread> baseSecondProvider2) {
        return new ChatBaseFactory2(chatProvider, baseFirstProvider, baseSecondProvider2);
    }

    /**
     * Static builder that skips the providers entirely.
     */
    public static GetUnreadCountUseCase newInstance(ChatRepository chat, ThreadExecutor baseFirst, PostExecutionThread baseSecond) {
        return new GetUnreadCountUseCase(chat, baseFirst, baseSecond);
    }
}
