/*
 * Provides GetChatMembersUseCase objects: unlike the chat-only factories, it depends on a
 * ProfileRepository with no ChatRepository, and each get resolves the profile, ThreadExecutor and
 * PostExecutionThread providers and forwards them through newInstance to the use case constructor.
 */
package com.velvabex.chat.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.profile.repository.ProfileRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileBaseFactory1 implements Factory<GetChatMembersUseCase> {
    private final Provider<ProfileRepository> profileProvider;
    private final Provider<ThreadExecutor> baseFirstProvider;
    private final Provider<PostExecutionThread> baseSecondProvider;

    public ProfileBaseFactory1(Provider<ProfileRepository> profileProvider, Provider<ThreadExecutor> baseFirstProvider, Provider<PostExecutionThread> baseSecondProvider2) {

        this.profileProvider = profileProvider;
        this.baseFirstProvider = baseFirstProvider;
        this.baseSecondProvider = baseSecondProvider2;
    }

    @Override
    public GetChatMembersUseCase get() {
        // Each call queries all three providers again and returns a new use case; nothing is kept
        // between calls.
        return ProfileBaseFactory1.newInstance(profileProvider.get(), baseFirstProvider.get(), baseSecondProvider.get());
    }

    /**
     * Static builder returning a new factory around the given providers, none of which is called
     * here.
     */
    public static ProfileBaseFactory1 create(Provider<ProfileRepository> profileProvider, Provider<ThreadExecutor> baseFirstProvider, Provider<PostExecutionThread> baseSecondProvider2) {
        return new ProfileBaseFactory1(profileProvider, baseFirstProvider, baseSecondProvider2);
    }

    /**
     * Builds the use case from concrete dependencies in constructor order: profile repository,
     * ThreadExecutor, PostExecutionThread.
     */
    public static GetChatMembersUseCase newInstance(ProfileRepository profile, ThreadExecutor baseFirst, PostExecutionThread baseSecond) {
        return new GetChatMembersUseCase(profile, baseFirst, baseSecond);
    }
}
