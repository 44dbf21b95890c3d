/*
 * Supplies RecipientListPresenter instances for Dagger from four providers: the GetProfileFeed use
 * case and three mappers, RecipientProfileMapper, ProfileMapper and ProfileModelMapper. The
 * constructor keeps the providers unresolved. Each get call resolves all four and passes them, in
 * the presenter constructor's order, to a new presenter. newInstance gives the same construction
 * to callers that already hold the dependencies.
 */
package com.velvabex.currency.presentation.presenter;

import com.velvabex.currency.presentation.mapper.ProfileModelMapper;
import com.velvabex.currency.presentation.mapper.RecipientProfileMapper;
import com.velvabex.profile.presentation.mapper.ProfileMapper;
import com.velvabex.profile.usecase.GetProfileFeed;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates {@link RecipientListPresenter }
 */
public final class ProfileCurrencyFactory implements Factory<RecipientListPresenter> {
    private final Provider<GetProfileFeed> profileProvider;

    /**
     * Yields the RecipientProfileMapper, which the presenter receives as its second argument.
     */
    private final Provider<RecipientProfileMapper> currencyProvider;

    /**
     * Yields the ProfileMapper that the presenter receives as its third argument, under the
     * parameter name profileToItemProfileMapper.
     */
    private final Provider<ProfileMapper> profilePresenterProvider;

    /**
     * Yields the ProfileModelMapper, passed fourth, under the parameter name
     * profileToTransferProfileMapper.
     */
    private final Provider<ProfileModelMapper> currencyRouterProvider;

    public ProfileCurrencyFactory(Provider<GetProfileFeed> profileProvider,
                                  Provider<RecipientProfileMapper> currencyProvider,
                                  Provider<ProfileMapper> profilePresenterProvider,
                                  Provider<ProfileModelMapper> currencyRouterProvider) {

        this.profileProvider = profileProvider;
        this.currencyProvider = currencyProvider;
        this.profilePresenterProvider = profilePresenterProvider;
        this.currencyRouterProvider = currencyRouterProvider;
    }

    public static ProfileCurrencyFactory create(Provider<GetProfileFeed> profileProvider,
                                                Provider<RecipientProfileMapper> currencyProvider,
                                                Provider<ProfileMapper> profilePresenterProvider,
                                                Provider<ProfileModelMapper> currencyRouterProvider) {


        return new ProfileCurrencyFactory(profileProvider,
                currencyProvider, profilePresenterProvider, currencyRouterProvider);
    }

    public static RecipientListPresenter newInstance(GetProfileFeed profileUseCase, RecipientProfileMapper profileMapper, ProfileMapper profileToItemProfileMapper, ProfileModelMapper profileToTransferProfileMapper) {
        return new RecipientListPresenter(profileUseCase, profileMapper, profileToItemProfileMapper, profileToTransferProfileMapper);
    }

    @Override
    public RecipientListPresenter get() {
        // Arguments must follow the presenter constructor's order: feed use case,
        // RecipientProfileMapper, ProfileMapper, ProfileModelMapper. The three mappers have
        // distinct types, so passing them in the wrong order fails to compile.
        return new RecipientListPresenter(profileProvider.get(),
                currencyProvider.get(),
                profilePresenterProvider.get(),
                currencyRouterProvider.get());
    }
}
