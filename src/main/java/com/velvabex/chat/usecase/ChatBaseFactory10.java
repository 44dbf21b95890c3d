/*
 * Supplies ClearChatsUseCase instances: three providers are captured once at construction, then
 * each get call resolves a ChatRepository, a ThreadExecutor and a PostExecutionThread and forwards
 * them, in that order, to newInstance.
 */
package com.velvabex.chat.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.chat.repository3.ChatRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatBaseFactory10 implements Factory<ClearChatsUseCase> {
    private final Provider<ChatRepository> chatProvider;
    private final Provider<ThreadExecutor> baseFirstProvider;
    private final Provider<PostExecutionThread> baseSecondProvider;

    /**
     * Only stores the providers; none of them is called until get, so the repository and executors
     * need not be ready when the factory is built.
     */
    public ChatBaseFactory10(Provider<ChatRepository> chatProvider, Provider<ThreadExecutor> baseFirstProvider, Provider<PostExecutionThread> baseSecondProvider2) {

        this.chatProvider = chatProvider;
        this.baseFirstProvider = baseFirstProvider;
        this.baseSecondProvider = baseSecondProvider2;
    }

    @Override
    public ClearChatsUseCase get() {
        // Each call constructs a new ClearChatsUseCase, because newInstance always uses new and
        // nothing is cached here.
        return ChatBaseFactory10.newInstance(chatProvider.get(), baseFirstProvider.get(), baseSecondProvider.get());
    }

    public static ChatBaseFactory10 create(Provider<ChatRepository> chatProvider, Provider<ThreadExecutor> baseFirstProvider, Provider<PostExecutionThread> baseSecondProvider2) {
        return new ChatBaseFactory10(chatProvider, baseFirstProvider, baseSecondProvider2);
    }

    /**
     * Static path for callers that hold concrete dependencies rather than providers.
     */
    public static ClearChatsUseCase newInstance(ChatRepository chat, ThreadExecutor baseFirst, PostExecutionThread baseSecond) {
        return new ClearChatsUseCase(chat, baseFirst, baseSecond);
    }
}
