/*
 * Creates LoadMessages objects: get resolves a ChatRepository, a ThreadExecutor and a
 * PostExecutionThread from the providers set at construction and passes them through newInstance
 * to the LoadMessages constructor.
 */
package com.velvabex.chat.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.chat.repository3.ChatRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatBaseFactory6 implements Factory<LoadMessages> {
    private final Provider<ChatRepository> chatProvider;
    private final Provider<ThreadExecutor> baseFirstProvider;
    private final Provider<PostExecutionThread> baseSecondProvider;

    public ChatBaseFactory6(Provider<ChatRepository> chatProvider, Provider<ThreadExecutor> baseFirstProvider, Provider<PostExecutionThread> baseSecondProvider2) {

        this.chatProvider = chatProvider;
        this.baseFirstProvider = baseFirstProvider;
        this.baseSecondProvider = baseSecondProvider2;
    }

    @Override
    public LoadMessages get() {
        // The providers are called in field order each time, and each call returns a new
        // LoadMessages built from their current results.
        return ChatBaseFactory6.newInstance(chatProvider.get(), baseFirstProvider.get(), baseSecondProvider.get());
    }

    /**
     * Returns a new factory around the given providers; none of them is called here.
     */
    public static ChatBaseFactory6 create(Provider<ChatRepository> chatProvider, Provider<ThreadExecutor> baseFirstProvider, Provider<PostExecutionThread> baseSecondProvider2) {
        return new ChatBaseFactory6(chatProvider, baseFirstProvider, baseSecondProvider2);
    }

    /**
     * Bypasses the providers when the three dependencies are already available.
     */
    public static LoadMessages newInstance(ChatRepository chat, ThreadExecutor baseFirst, PostExecutionThread baseSecond) {
        return new LoadMessages(chat, baseFirst, baseSecond);
    }
}
