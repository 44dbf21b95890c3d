package com.velvabex.ui;

import com.velvabex.http.NimApi;
import com.velvabex.ui.base.BaseActivity_MembersInjector;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Generated shape: fills BaseActivity's members, then AuthActivity's api, preferences and analytics. */
public final class AuthActivity_MembersInjector implements MembersInjector<AuthActivity> {
  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<NimApi> nimApiProvider;

  private final Provider<AnalyticUtils> analyticsProvider;

  public AuthActivity_MembersInjector(Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<NimApi> nimApiProvider, Provider<AnalyticUtils> analyticsProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.nimApiProvider = nimApiProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<AuthActivity> create(Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<NimApi> nimApiProvider, Provider<AnalyticUtils> analyticsProvider) {
    return new AuthActivity_MembersInjector(preferenceUtilsProvider, nimApiProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(AuthActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPreferenceUtils(instance, preferenceUtilsProvider);
    BaseActivity_MembersInjector.injectNimApi(instance, nimApiProvider);
    instance.api = nimApiProvider.get();
    instance.preferences = preferenceUtilsProvider.get();
    instance.analytics = analyticsProvider.get();
  }
}
