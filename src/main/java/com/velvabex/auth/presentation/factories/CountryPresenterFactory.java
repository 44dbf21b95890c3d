/*
 * Builds SignInPresenter objects for Dagger from a PhoneSignIn provider and a GetCountriesUseCase
 * provider. get() reads both and hands them to newInstance(), which calls the constructor in that
 * order. Nothing is cached, so every get() returns a new presenter.
 */
package com.velvabex.auth.presentation.factories;

import com.velvabex.auth.usecase.PhoneSignIn;
import com.velvabex.country.di.presenter.GetCountriesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryPresenterFactory implements Factory<SignInPresenter> {
    private final Provider<PhoneSignIn> countryListProvider;
    private final Provider<GetCountriesUseCase> countryProvider;

    public CountryPresenterFactory(Provider<PhoneSignIn> countryListProvider, Provider<GetCountriesUseCase> countryProvider) {
        this.countryListProvider = countryListProvider;
        this.countryProvider = countryProvider;
    }

    public static CountryPresenterFactory create(Provider<PhoneSignIn> countryListProvider, Provider<GetCountriesUseCase> countryProvider) {
        return new CountryPresenterFactory(countryListProvider, countryProvider);
    }

    public static SignInPresenter newInstance(PhoneSignIn countryListProvider, GetCountriesUseCase countryProvider) {
        return new SignInPresenter(countryListProvider, countryProvider);
    }

    @Override
    public SignInPresenter get() {
        // Reads countryListProvider before countryProvider, matching the constructor's parameter
        // order; the two types differ, so swapping the arguments would not compile.
        return newInstance(countryListProvider.get(), countryProvider.get());
    }
}
