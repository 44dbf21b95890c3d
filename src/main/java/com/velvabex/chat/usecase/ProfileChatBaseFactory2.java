/*
 * Builds GetChatWithSelfUseCase objects: get resolves the profile repository, chat repository,
 * ThreadExecutor and PostExecutionThread providers held in final fields and passes the results, in
 * that order, through newInstance into the use case constructor.
 */
package com.velvabex.chat.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.chat.repository3.ChatRepository;
import com.velvabex.profile.repository.ProfileRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileChatBaseFactory2 implements Factory<GetChatWithSelfUseCase> {
    private final Provider<ProfileRepository> profileProvider;
    private final Provider<ChatRepository> chatProvider;
    private final Provider<ThreadExecutor> baseFirstProvider;
    private final Provider<PostExecutionThread> baseSecondProvider;

    /**
     * Stores the providers without calling them; the profile-before-chat order must match create
     * and newInstance.
     */
    public ProfileChatBaseFactory2(Provider<ProfileRepository> profileProvider, Provider<ChatRepository> chatProvider2, Provider<ThreadExecutor> baseFirstProvider, Provider<PostExecutionThread> baseSecondProvider3) {

        this.profileProvider = profileProvider;
        this.chatProvider = chatProvider2;
        this.baseFirstProvider = baseFirstProvider;
        this.baseSecondProvider = baseSecondProvider3;
    }

    @Override
    public GetChatWithSelfUseCase get() {
        // The providers are resolved on every call, so each call returns a new
        // GetChatWithSelfUseCase, which may or may not share dependencies depending on their
        // bindings.
        return ProfileChatBaseFactory2.newInstance(profileProvider.get(), chatProvider.get(), baseFirstProvider.get(), baseSecondProvider.get());
    }

    public static ProfileChatBaseFactory2 create(Provider<ProfileRepository> profileProvider, Provider<ChatRepository> chatProvider2, Provider<ThreadExecutor> baseFirstProvider, Provider<PostExecutionThread> baseSecondProvider3) {
        return new ProfileChatBaseFactory2(profileProvider, chatProvider2, baseFirstProvider, baseSecondProvider3);
    }

    /**
     * Skips the providers; the repository arguments go in profile, chat order.
     */
    public static GetChatWithSelfUseCase newInstance(ProfileRepository profile, ChatRepository chat2, ThreadExecutor base1, PostExecutionThread base2) {
        return new GetChatWithSelfUseCase(profile, chat2,  base1, base2);
    }
}
