/*
 * Dagger factory building a LocationAccessPresenter from a RequestPermissionUseCase and a
 * ResetLocationUseCase. get() resolves both providers at call time, the permission use case first,
 * and returns a new presenter each time; the component wraps this factory in DoubleCheck to keep a
 * single instance. newInstance builds the presenter directly from use cases the caller already
 * has.
 */
package com.velvabex.locationaccess.presentation;

import com.velvabex.locationaccessflow.domain.usecase.RequestPermissionUseCase;
import com.velvabex.locationprovider.usecase.ResetLocationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationAccessPresenterFactory implements Factory<LocationAccessPresenter> {
  private final Provider<RequestPermissionUseCase> presenterDependencyProvider;

  private final Provider<ResetLocationUseCase> locationProviderProvider;

  public LocationAccessPresenterFactory(
      Provider<RequestPermissionUseCase> presenterDependencyProvider,
      Provider<ResetLocationUseCase> locationProviderProvider) {
    this.presenterDependencyProvider = presenterDependencyProvider;
    this.locationProviderProvider = locationProviderProvider;
  }

  @Override
  public LocationAccessPresenter get() {
    // The argument order matches the presenter constructor: the permission use case, then the
    // reset use case.
    return newInstance(presenterDependencyProvider.get(), locationProviderProvider.get());
  }

  public static LocationAccessPresenterFactory create(
      Provider<RequestPermissionUseCase> presenterDependencyProvider,
      Provider<ResetLocationUseCase> locationProviderProvider) {
    return new LocationAccessPresenterFactory(presenterDependencyProvider, locationProviderProvider);
  }

  public static LocationAccessPresenter newInstance(RequestPermissionUseCase presenterDependency, ResetLocationUseCase locationProvider) {
    return new LocationAccessPresenter(presenterDependency, locationProvider);
  }
}
