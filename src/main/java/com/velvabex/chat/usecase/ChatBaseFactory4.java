/*
 * Makes DeleteUnsentMessagesUseCase objects: get resolves the ChatRepository, ThreadExecutor and
 * PostExecutionThread providers held in final fields and hands the results to newInstance, which
 * passes them to the use case constructor unchanged.
 */
package com.velvabex.chat.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.chat.repository3.ChatRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatBaseFactory4 implements Factory<DeleteUnsentMessagesUseCase> {
    private final Provider<ChatRepository> chatProvider;
    private final Provider<ThreadExecutor> baseFirstProvider;
    private final Provider<PostExecutionThread> baseSecondProvider;

    public ChatBaseFactory4(Provider<ChatRepository> chatProvider, Provider<ThreadExecutor> baseFirstProvider, Provider<PostExecutionThread> baseSecondProvider2) {

        this.chatProvider = chatProvider;
        this.baseFirstProvider = baseFirstProvider;
        this.baseSecondProvider = baseSecondProvider2;
    }

    @Override
    public DeleteUnsentMessagesUseCase get() {
        // Every call runs all three providers again and returns a new use case, so two calls never
        // give the same DeleteUnsentMessagesUseCase object.
        return ChatBaseFactory4.newInstance(chatProvider.get(), baseFirstProvider.get(), baseSecondProvider.get());
    }

    public static ChatBaseFactory4 create(Provider<ChatRepository> chatProvider, Provider<ThreadExecutor> baseFirstProvider, Provider<PostExecutionThread> baseSecondProvider2) {
        return new ChatBaseFactory4(chatProvider, baseFirstProvider, baseSecondProvider2);
    }

    /**
     * Builds the use case from concrete values; base1 and base2 fill the ThreadExecutor and
     * PostExecutionThread slots of the constructor in that order.
     */
    public static DeleteUnsentMessagesUseCase newInstance(ChatRepository chat, ThreadExecutor base1, PostExecutionThread base2) {
        return new DeleteUnsentMessagesUseCase(chat, base1, base2);
    }
}
