/*
 * Builds a CreateCommunityAccountPresenter from a permission-request use case, an avatar-update
 * use case and a session-connect use case. create stores the three Providers; get resolves them in
 * that order on every call and passes the results to newInstance. newInstance calls the presenter
 * constructor, so each get returns a separate presenter.
 */
package com.velvabex.community.presentation.factory;

import com.velvabex.locationaccessflow.domain.usecase.RequestPermissionUseCase;
import com.velvabex.profile.usecase.ConnectCommunitySession;
import com.velvabex.profile.usecase.UpdateProfileAvatar;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionPresenterFactory implements Factory<CreateCommunityAccountPresenter> {
  private final Provider<RequestPermissionUseCase> locationProvider;

  private final Provider<UpdateProfileAvatar> profileProvider;

  private final Provider<ConnectCommunitySession> sessionProvider;

  public PermissionPresenterFactory(Provider<RequestPermissionUseCase> locationProvider,
                                    Provider<UpdateProfileAvatar> profileProvider,
                                    Provider<ConnectCommunitySession> sessionProvider) {
    this.locationProvider = locationProvider;
    this.profileProvider = profileProvider;
    this.sessionProvider = sessionProvider;
  }

  public static PermissionPresenterFactory create(Provider<RequestPermissionUseCase> locationProvider,
                                                  Provider<UpdateProfileAvatar> profileProvider,
                                                  Provider<ConnectCommunitySession> sessionProvider) {
    return new PermissionPresenterFactory(locationProvider, profileProvider, sessionProvider);
  }

  @Override
  public CreateCommunityAccountPresenter get() {
    // The Providers are only asked here, not in the constructor, so nothing they supply is built
    // before the first get. Java evaluates the arguments left to right, so a throwing Provider
    // stops the later ones from being called.
    return newInstance(locationProvider.get(), profileProvider.get(), sessionProvider.get());
  }

  /**
   * newInstance bypasses the Providers for callers that already hold the three use cases.
   */
  public static CreateCommunityAccountPresenter newInstance(RequestPermissionUseCase requestPermission, UpdateProfileAvatar profile, ConnectCommunitySession session) {
    return new CreateCommunityAccountPresenter(requestPermission, profile, session);
  }
}
