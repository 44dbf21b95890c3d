/*
 * Creates SystemChatPresenter instances from one GetProfile provider: create wraps the provider,
 * get resolves it and passes the value to newInstance, which calls the constructor.
 */
package com.velvabex.chat.presentation.chat;

import com.velvabex.profile.usecase.GetProfile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatRepositoryFactory implements Factory<SystemChatPresenter> {
    private final Provider<GetProfile> profileProvider;

    public ChatRepositoryFactory(
            Provider<GetProfile> profileProvider) {

        this.profileProvider = profileProvider;
    }

    @Override
    public SystemChatPresenter get() {
        return newInstance(
                profileProvider.get());
    }

    public static ChatRepositoryFactory create(
            Provider<GetProfile> profileProvider) {
        return new ChatRepositoryFactory(
                profileProvider);
    }

    /**
     * Each call builds a new presenter around the given GetProfile, its only dependency.
     */
    public static SystemChatPresenter newInstance(
            GetProfile getProfileByIdUseCase) {
        return new SystemChatPresenter(getProfileByIdUseCase);
    }
}
