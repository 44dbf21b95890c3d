/*
 * Creates GetChatListUseCase objects: the profile and chat repository providers, followed by the
 * two executor providers, are resolved inside each get call and passed through newInstance to the
 * use case constructor.
 */
package com.velvabex.chat.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.chat.repository3.ChatRepository;
import com.velvabex.profile.repository.ProfileRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileChatBaseFactory3 implements Factory<GetChatListUseCase> {
    private final Provider<ProfileRepository> profileProvider;
    private final Provider<ChatRepository> chatProvider;
    private final Provider<ThreadExecutor> baseFirstProvider;
    private final Provider<PostExecutionThread> baseSecondProvider;

    /**
     * Only stores the four providers; none of them is called until get, so construction has no
     * side effects on the repositories or executors.
     */
    public ProfileChatBaseFactory3(Provider<ProfileRepository> profileProvider, Provider<ChatRepository> chatProvider2, Provider<ThreadExecutor> baseFirstProvider, Provider<PostExecutionThread> baseSecondProvider3) {

        this.profileProvider = profileProvider;
        this.chatProvider = chatProvider2;
        this.baseFirstProvider = baseFirstProvider;
        this.baseSecondProvider = baseSecondProvider3;
    }

    @Override
    public GetChatListUseCase get() {
        // Resolves profile, chat, ThreadExecutor and PostExecutionThread in that order on every
        // call and returns a new GetChatListUseCase each time.
        return ProfileChatBaseFactory3.newInstance(profileProvider.get(), chatProvider.get(), baseFirstProvider.get(), baseSecondProvider.get());
    }

    public static ProfileChatBaseFactory3 create(Provider<ProfileRepository> profileProvider, Provider<ChatRepository> chatProvider2, Provider<ThreadExecutor> baseFirstProvider, Provider<PostExecutionThread> baseSecondProvider3) {
        return new ProfileChatBaseFactory3(profileProvider, chatProvider2, baseFirstProvider, baseSecondProvider3);
    }

    /**
     * Builds the use case without providers; the parameter order follows its constructor, profile
     * repository before chat repository.
     */
    public static GetChatListUseCase newInstance(ProfileRepository profile, ChatRepository chat2, ThreadExecutor base1, PostExecutionThread base2) {
        return new GetChatListUseCase(profile, chat2,  base1, base2);
    }
}
