/*
 * Builds DeleteMessageUseCase objects: three providers are held in final fields, and each get call
 * resolves them and hands the repository and the two executors to newInstance, which constructs
 * the use case.
 */
package com.velvabex.chat.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.chat.repository3.ChatRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatBaseFactory8 implements Factory<DeleteMessageUseCase> {
    private final Provider<ChatRepository> chatProvider;
    private final Provider<ThreadExecutor> baseFirstProvider;
    private final Provider<PostExecutionThread> baseSecondProvider;

    public ChatBaseFactory8(Provider<ChatRepository> chatProvider, Provider<ThreadExecutor> baseFirstProvider, Provider<PostExecutionThread> baseSecondProvider2) {

        this.chatProvider = chatProvider;
        this.baseFirstProvider = baseFirstProvider;
        this.baseSecondProvider = baseSecondProvider2;
    }

    @Override
    public DeleteMessageUseCase get() {
        // Repeated calls give separate DeleteMessageUseCase objects; whether they share a
        // repository or executor depends on how those providers were bound.
        return ChatBaseFactory8.newInstance(chatProvider.get(), baseFirstProvider.get(), baseSecondProvider.get());
    }

    /**
     * Static entry point that wraps the providers in a new factory without calling them.
     */
    public static ChatBaseFactory8 create(Provider<ChatRepository> chatProvider, Provider<ThreadExecutor> baseFirstProvider, Provider<PostExecutionThread> baseSecondProvider2) {
        return new ChatBaseFactory8(chatProvider, baseFirstProvider, baseSecondProvider2);
    }

    /**
     * Lets callers build the use case without going through providers.
     */
    public static DeleteMessageUseCase newInstance(ChatRepository chat, ThreadExecutor baseFirst, PostExecutionThread baseSecond) {
        return new DeleteMessageUseCase(chat, baseFirst, baseSecond);
    }
}
