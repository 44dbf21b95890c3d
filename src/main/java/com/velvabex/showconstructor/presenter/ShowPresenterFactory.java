/*
 * Produces ShowPermissionsPresenter objects from a RequestPermissionUseCase Provider and a
 * PermissionStateUseCase Provider. The constructor and create just keep both Providers. get asks
 * each of them for a value and passes the pair to newInstance, which calls the presenter
 * constructor. Every get call results in a new presenter.
 */
package com.velvabex.showconstructor.presenter;

import com.velvabex.locationaccessflow.domain.usecase.PermissionStateUseCase;
import com.velvabex.locationaccessflow.domain.usecase.RequestPermissionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowPresenterFactory implements Factory<ShowPermissionsPresenter> {
    private final Provider<RequestPermissionUseCase> locationProvider;
    private final Provider<PermissionStateUseCase> accessProvider;

    public ShowPresenterFactory(Provider<RequestPermissionUseCase> locationProvider,
                                Provider<PermissionStateUseCase> accessProvider) {
        this.locationProvider = locationProvider;
        this.accessProvider = accessProvider;
    }

    public static ShowPresenterFactory create(Provider<RequestPermissionUseCase> locationProvider,
                                              Provider<PermissionStateUseCase> accessProvider) {
        return new ShowPresenterFactory(locationProvider, accessProvider);
    }

    public static ShowPermissionsPresenter newInstance(RequestPermissionUseCase locationUseCase, PermissionStateUseCase accessUseCase) {
        return new ShowPermissionsPresenter(locationUseCase, accessUseCase);
    }

    @Override
    public ShowPermissionsPresenter get() {
        // The RequestPermissionUseCase Provider is read before the PermissionStateUseCase
        // Provider. Whether two presenters share a use case depends on what each Provider returns
        // on repeated get calls.
        return newInstance(locationProvider.get(), accessProvider.get());
    }
}
