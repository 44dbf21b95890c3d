/*
 * Creates SendMessageUseCase objects from four dependencies: the chat repository, the profile
 * repository, a ThreadExecutor and a PostExecutionThread are resolved from stored providers inside
 * get and passed through newInstance to the use case constructor in exactly that order.
 */
package com.velvabex.chat.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.chat.repository3.ChatRepository;
import com.velvabex.profile.repository.ProfileRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatProfileBaseFactory1 implements Factory<SendMessageUseCase> {
    private final Provider<ChatRepository> chatProvider;
    private final Provider<ProfileRepository> profileProvider;
    private final Provider<ThreadExecutor> baseFirstProvider;
    private final Provider<PostExecutionThread> baseSecondProvider;

    /**
     * Only stores the four providers; none is called until get, so building the factory does not
     * require either repository yet.
     */
    public ChatProfileBaseFactory1(Provider<ChatRepository> chatProvider, Provider<ProfileRepository> profileProvider2, Provider<ThreadExecutor> baseFirstProvider, Provider<PostExecutionThread> baseSecondProvider3) {

        this.chatProvider = chatProvider;
        this.profileProvider = profileProvider2;
        this.baseFirstProvider = baseFirstProvider;
        this.baseSecondProvider = baseSecondProvider3;
    }

    @Override
    public SendMessageUseCase get() {
        // Resolves the chat provider before the profile provider, then the two executors, and
        // returns a new SendMessageUseCase on every call.
        return ChatProfileBaseFactory1.newInstance(chatProvider.get(), profileProvider.get(), baseFirstProvider.get(), baseSecondProvider.get());
    }

    public static ChatProfileBaseFactory1 create(Provider<ChatRepository> chatProvider, Provider<ProfileRepository> profileProvider2, Provider<ThreadExecutor> baseFirstProvider, Provider<PostExecutionThread> baseSecondProvider3) {
        return new ChatProfileBaseFactory1(chatProvider, profileProvider2, baseFirstProvider, baseSecondProvider3);
    }

    /**
     * Argument order must stay chat, profile, executor, post-execution thread; the differing
     * parameter types make the compiler reject a swap of the two repositories.
     */
    public static SendMessageUseCase newInstance(ChatRepository chat, ProfileRepository profile2, ThreadExecutor base1, PostExecutionThread base2) {
        return new SendMessageUseCase(chat, profile2,  base1, base2);
    }
}
