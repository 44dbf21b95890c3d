/*
 * get() resolves a GetOwnProfileUseCase and AppPreferences from their providers, passes both to
 * AnalyticsModule.createAnalyticsProperty and returns the Single it builds, rejecting null.
 * Caching is left to whatever wraps this factory; DaggerAnalyticsComponent wraps it in
 * DoubleCheck.
 */
package com.velvabex.analytics.component;

import com.velvabex.analytics.AnalyticsParams;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.profile.usecase.GetOwnProfileUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

/**
 * Supplies the Single<AnalyticsParams> built by AnalyticsModule.createAnalyticsProperty from the
 * own-profile use case and AppPreferences. Each get() calls the module again.
 */
public final class AnalyticsParamsFactory implements Factory<Single<AnalyticsParams>> {
  private final Provider<GetOwnProfileUseCase> userSessionProvider;
  private final Provider<AppPreferences> networkClientProvider;

  public AnalyticsParamsFactory(Provider<GetOwnProfileUseCase> userSessionProvider, Provider<AppPreferences> networkClientProvider) {
    this.userSessionProvider = userSessionProvider;
    this.networkClientProvider = networkClientProvider;
  }

  public static AnalyticsParamsFactory create(Provider<GetOwnProfileUseCase> userSessionProvider, Provider<AppPreferences> networkClientProvider) {
    return new AnalyticsParamsFactory(userSessionProvider, networkClientProvider);
  }

  /**
   * The static form lets wiring code call the module with arguments it has already resolved; a
   * null Single from the module throws NullPointerException with the given message instead of
   * being returned.
   */
  public static Single<AnalyticsParams> provideAnalyticsStream(GetOwnProfileUseCase userSession, AppPreferences networkClient) {
    Single<AnalyticsParams> params = AnalyticsModule.createAnalyticsProperty(userSession, networkClient);
    Preconditions.checkNotNull(params, "Cannot return null from a non-@Nullable @Provides method");
    return params;
  }

  @Override
  public Single<AnalyticsParams> get() {
    // userSessionProvider is resolved before networkClientProvider, so a failure in the first
    // stops the second from being asked.
    return provideAnalyticsStream(userSessionProvider.get(), networkClientProvider.get());
  }
}
