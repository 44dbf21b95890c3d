/*
 * Builds BirthdayPresenter objects for Dagger from an ObserveProfile provider and an
 * UpdateProfileBirthday provider. get() reads each one once and forwards the values through
 * newInstance() to the constructor, in that order. Nothing is cached, so every get() yields a new
 * presenter.
 */
package com.velvabex.auth.presentation.factories;

import com.velvabex.profile.usecase.ObserveProfile;
import com.velvabex.profile.usecase.UpdateProfileBirthday;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactoryB implements Factory<BirthdayPresenter> {
    private final Provider<ObserveProfile> dataProvider;
    private final Provider<UpdateProfileBirthday> resourceProvider;

    public PresenterFactoryB(Provider<ObserveProfile> dataProvider, Provider<UpdateProfileBirthday> resourceProvider) {
        this.dataProvider = dataProvider;
        this.resourceProvider = resourceProvider;
    }

    public static PresenterFactoryB create(Provider<ObserveProfile> dataProvider, Provider<UpdateProfileBirthday> resourceProvider) {
        return new PresenterFactoryB(dataProvider, resourceProvider);
    }

    /**
     * Direct entry for callers that already hold both use cases; it skips the providers entirely.
     */
    public static BirthdayPresenter newInstance(ObserveProfile dataProvider, UpdateProfileBirthday resourceProvider) {
        return new BirthdayPresenter(dataProvider, resourceProvider);
    }

    @Override
    public BirthdayPresenter get() {
        return newInstance(dataProvider.get(), resourceProvider.get());
    }
}
