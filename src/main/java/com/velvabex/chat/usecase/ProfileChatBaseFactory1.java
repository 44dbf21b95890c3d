/*
 * Supplies ObserveChatWithSelfUseCase objects: four providers are stored with the profile
 * repository first and the chat repository second, and each get call resolves them in that order
 * and passes the results through newInstance to the use case constructor.
 */
package com.velvabex.chat.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.chat.repository3.ChatRepository;
import com.velvabex.profile.repository.ProfileRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileChatBaseFactory1 implements Factory<ObserveChatWithSelfUseCase> {
    private final Provider<ProfileRepository> profileProvider;
    private final Provider<ChatRepository> chatProvider;
    private final Provider<ThreadExecutor> baseFirstProvider;
    private final Provider<PostExecutionThread> baseSecondProvider;

    /**
     * The profile provider comes before the chat provider here, the reverse of the
     * SendMessageUseCase factory; callers must follow this order, although the generic types catch
     * a swap at compile time.
     */
    public ProfileChatBaseFactory1(Provider<ProfileRepository> profileProvider, Provider<ChatRepository> chatProvider2, Provider<ThreadExecutor> baseFirstProvider, Provider<PostExecutionThread> baseSecondProvider3) {

        this.profileProvider = profileProvider;
        this.chatProvider = chatProvider2;
        this.baseFirstProvider = baseFirstProvider;
        this.baseSecondProvider = baseSecondProvider3;
    }

    @Override
    public ObserveChatWithSelfUseCase get() {
        // Every call resolves all four providers and returns a new ObserveChatWithSelfUseCase; no
        // instance is cached.
        return ProfileChatBaseFactory1.newInstance(profileProvider.get(), chatProvider.get(), baseFirstProvider.get(), baseSecondProvider.get());
    }

    public static ProfileChatBaseFactory1 create(Provider<ProfileRepository> profileProvider, Provider<ChatRepository> chatProvider2, Provider<ThreadExecutor> baseFirstProvider, Provider<PostExecutionThread> baseSecondProvider3) {
        return new ProfileChatBaseFactory1(profileProvider, chatProvider2, baseFirstProvider, baseSecondProvider3);
    }

    /**
     * Direct construction when the four dependencies are already on hand.
     */
    public static ObserveChatWithSelfUseCase newInstance(ProfileRepository profile, ChatRepository chat2, ThreadExecutor base1, PostExecutionThread base2) {
        return new ObserveChatWithSelfUseCase(profile, chat2, base1, base2);
    }
}
