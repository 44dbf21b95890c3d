/*
 * Builds CreateChatUseCase objects for Dagger: the constructor or create stores three providers,
 * and each get call pulls a ChatRepository, a ThreadExecutor and a PostExecutionThread from them
 * and passes them to newInstance.
 */
package com.velvabex.chat.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.chat.repository3.ChatRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatBaseFactory1 implements Factory<CreateChatUseCase> {
    private final Provider<ChatRepository> chatProvider;
    private final Provider<ThreadExecutor> baseFirstProvider;
    private final Provider<PostExecutionThread> baseSecondProvider;

    public ChatBaseFactory1(Provider<ChatRepository> chatProvider, Provider<ThreadExecutor> baseFirstProvider, Provider<PostExecutionThread> baseSecondProvider2) {

        this.chatProvider = chatProvider;
        this.baseFirstProvider = baseFirstProvider;
        this.baseSecondProvider = baseSecondProvider2;
    }

    @Override
    public CreateChatUseCase get() {
        // The providers are asked again on every call, and newInstance always uses new, so each
        // get returns a distinct use case; whether the three dependencies are shared depends on
        // how their providers were bound.
        return ChatBaseFactory1.newInstance(chatProvider.get(), baseFirstProvider.get(), baseSecondProvider.get());
    }

    public static ChatBaseFactory1 create(Provider<ChatRepository> chatProvider, Provider<ThreadExecutor> baseFirstProvider, Provider<PostExecutionThread> baseSecondProvider2) {
        return new ChatBaseFactory1(chatProvider, baseFirstProvider, baseSecondProvider2);
    }

    /**
     * Lets a caller that already holds the three dependencies build the use case directly; the
     * arguments go to the CreateChatUseCase constructor in the same order.
     */
    public static CreateChatUseCase newInstance(ChatRepository chat, ThreadExecutor baseFirst, PostExecutionThread baseSecond) {
        return new CreateChatUseCase(chat, baseFirst, baseSecond);
    }
}
