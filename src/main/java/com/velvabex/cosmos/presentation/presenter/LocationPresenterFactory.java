/*
 * Builds LocationPermissionPresenter objects from three use cases: requesting permission, reading
 * the permission state and resetting location. The constructor stores their providers. get()
 * resolves all three each time and returns a new presenter.
 */
package com.velvabex.cosmos.presentation.presenter;

import com.velvabex.locationaccessflow.domain.usecase.PermissionStateUseCase;
import com.velvabex.locationaccessflow.domain.usecase.RequestPermissionUseCase;
import com.velvabex.locationprovider.usecase.ResetLocationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationPresenterFactory implements Factory<LocationPermissionPresenter> {

    private final Provider<RequestPermissionUseCase> locationUseCaseProvider;
    private final Provider<PermissionStateUseCase> accessProvider;
    private final Provider<ResetLocationUseCase> locationProviderProvider;

    /**
     * The field names differ from the types they hold: locationUseCaseProvider supplies
     * RequestPermissionUseCase, accessProvider supplies PermissionStateUseCase and
     * locationProviderProvider supplies ResetLocationUseCase.
     */
    public LocationPresenterFactory(Provider<RequestPermissionUseCase> locationUseCaseProvider, Provider<PermissionStateUseCase> accessProvider, Provider<ResetLocationUseCase> locationProviderProvider) {
        this.locationUseCaseProvider = locationUseCaseProvider;
        this.accessProvider = accessProvider;
        this.locationProviderProvider = locationProviderProvider;
    }

    public static LocationPresenterFactory create(Provider<RequestPermissionUseCase> locationUseCaseProvider, Provider<PermissionStateUseCase> accessProvider, Provider<ResetLocationUseCase> locationProviderProvider) {
        return new LocationPresenterFactory(locationUseCaseProvider, accessProvider, locationProviderProvider);
    }

    /**
     * The presenter constructor takes its arguments in this order: request, state, reset.
     */
    public static LocationPermissionPresenter newInstance(RequestPermissionUseCase locationUseCase, PermissionStateUseCase access, ResetLocationUseCase locationProvider) {
        return new LocationPermissionPresenter(locationUseCase, access, locationProvider);
    }

    @Override
    public LocationPermissionPresenter get() {
        // Each call fetches all three use cases again, so whether two presenters share them
        // depends on the providers' bindings.
        return newInstance(locationUseCaseProvider.get(), accessProvider.get(), locationProviderProvider.get());
    }
}
