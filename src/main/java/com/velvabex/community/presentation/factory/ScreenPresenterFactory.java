/*
 * Builds a CommunityAccountEditPresenter from four parts: a use case for the user's own profile, a
 * permission-request use case, an account-creation use case and a ProfileToCommunityMapper. The
 * factory keeps only Providers. Each get call resolves all four and passes them to newInstance, so
 * every get makes a new presenter from whatever instances the bindings supply.
 */
package com.velvabex.community.presentation.factory;

import com.velvabex.community.presentation.presenters.ProfileToCommunityMapper;
import com.velvabex.locationaccessflow.domain.usecase.RequestPermissionUseCase;
import com.velvabex.profile.usecase.CreateCommunityAccount;
import com.velvabex.profile.usecase.GetOwnProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenPresenterFactory implements Factory<CommunityAccountEditPresenter> {
  private final Provider<GetOwnProfileUseCase> userProvider;

  private final Provider<RequestPermissionUseCase> locationProvider;

  private final Provider<CreateCommunityAccount> eventProvider;

  /**
   * This Provider can be backed by CommunityPresenterFactory, whose get builds a dependency-free
   * ProfileToCommunityMapper.
   */
  private final Provider<ProfileToCommunityMapper> presenterProvider;

  public ScreenPresenterFactory(Provider<GetOwnProfileUseCase> userProvider,
                                Provider<RequestPermissionUseCase> locationProvider,
                                Provider<CreateCommunityAccount> eventProvider,
                                Provider<ProfileToCommunityMapper> presenterProvider) {
    this.userProvider = userProvider;
    this.locationProvider = locationProvider;
    this.eventProvider = eventProvider;
    this.presenterProvider = presenterProvider;
  }

  public static ScreenPresenterFactory create(Provider<GetOwnProfileUseCase> userProvider,
                                              Provider<RequestPermissionUseCase> locationProvider,
                                              Provider<CreateCommunityAccount> eventProvider,
                                              Provider<ProfileToCommunityMapper> presenterProvider) {
    return new ScreenPresenterFactory(userProvider, locationProvider, eventProvider, presenterProvider);
  }

  @Override
  public CommunityAccountEditPresenter get() {
    // The Providers are resolved in the order user, location, event, presenter. If one throws, the
    // later ones are not called and no presenter is built.
    return newInstance(userProvider.get(), locationProvider.get(), eventProvider.get(), presenterProvider.get());
  }

  /**
   * Lets a caller that already holds all four parts build the presenter directly. The parameter
   * order must match the constructor's.
   */
  public static CommunityAccountEditPresenter newInstance(GetOwnProfileUseCase user, RequestPermissionUseCase location, CreateCommunityAccount event, ProfileToCommunityMapper presenter) {
    return new CommunityAccountEditPresenter(user, location, event, presenter);
  }
}
