/*
 * Produces DeleteChatUseCase2 objects: get resolves the ChatRepository, ThreadExecutor and
 * PostExecutionThread providers saved by the constructor and passes the results to newInstance,
 * which calls the use case constructor in that order.
 */
package com.velvabex.chat.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.chat.repository3.ChatRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatBaseFactory9 implements Factory<DeleteChatUseCase2> {
    private final Provider<ChatRepository> chatProvider;
    private final Provider<ThreadExecutor> baseFirstProvider;
    private final Provider<PostExecutionThread> baseSecondProvider;

    public ChatBaseFactory9(Provider<ChatRepository> chatProvider, Provider<ThreadExecutor> baseFirstProvider, Provider<PostExecutionThread> baseSecondProvider2) {

        this.chatProvider = chatProvider;
        this.baseFirstProvider = baseFirstProvider;
        this.baseSecondProvider = baseSecondProvider2;
    }

    @Override
    public DeleteChatUseCase2 get() {
        // The providers are resolved on every call, and newInstance always uses new, so each call
        // returns a new DeleteChatUseCase2.
        return ChatBaseFactory9.newInstance(chatProvider.get(), baseFirstProvider.get(), baseSecondProvider.get());
    }

    /**
     * Returns a new factory holding the given providers; nothing is resolved yet.
     */
    public static ChatBaseFactory9 create(Provider<ChatRepository> chatProvider, Provider<ThreadExecutor> baseFirstProvider, Provider<PostExecutionThread> baseSecondProvider2) {
        return new ChatBaseFactory9(chatProvider, baseFirstProvider, baseSecondProvider2);
    }

    /**
     * Direct construction path when the three dependencies are already on hand.
     */
    public static DeleteChatUseCase2 newInstance(ChatRepository chat, ThreadExecutor baseFirst, PostExecutionThread baseSecond) {
        return new DeleteChatUseCase2(chat, baseFirst, baseSecond);
    }
}
