/*
 * Builds a new ProfileRolePresenter from a GetOwnProfileUseCase on each get; ProfileComponentImpl
 * wraps this factory in DoubleCheck so that each component keeps a single presenter.
 */
package com.velvabex.profile.presentation.presenter;

import com.velvabex.profile.usecase.GetOwnProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileFactory implements Factory<ProfileRolePresenter> {
    private final Provider<GetOwnProfileUseCase> getOwnProfileUseCaseProvider;

    public ProfileFactory(Provider<GetOwnProfileUseCase> getOwnProfileUseCaseProvider) {
        this.getOwnProfileUseCaseProvider = getOwnProfileUseCaseProvider;
    }

    public static ProfileFactory create(Provider<GetOwnProfileUseCase> getOwnProfileUseCaseProvider) {
        return new ProfileFactory(getOwnProfileUseCaseProvider);
    }

    /**
     * Used by get, and callable directly with a use case that is already resolved.
     */
    public static ProfileRolePresenter createInstance(GetOwnProfileUseCase getOwnProfileUseCase) {
        return new ProfileRolePresenter(getOwnProfileUseCase);
    }

    /**
     * Pulls a fresh use case from the provider on every call, so the presenter's use case is only
     * shared if that provider shares it.
     */
    @Override
    public ProfileRolePresenter get() {
        return createInstance(getOwnProfileUseCaseProvider.get());
    }
}
