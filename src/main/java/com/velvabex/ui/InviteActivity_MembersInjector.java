/*
 * Dagger injector for InviteActivity: it fills the fields the BaseActivity injector manages, then
 * the activity's own nimApi, preferences and analytics fields from three providers. injectMembers
 * delegates to injectFields, which does the work.
 */
package com.velvabex.ui;

import com.velvabex.http.NimApi;
import com.velvabex.ui.base.BaseActivity_MembersInjector;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteActivity_MembersInjector implements MembersInjector<InviteActivity> {
  private final Provider<PreferenceUtils> preferencesProvider;
  private final Provider<NimApi> nimApiProvider;
  private final Provider<AnalyticUtils> analyticsProvider;

  public InviteActivity_MembersInjector(
      Provider<PreferenceUtils> preferencesProvider,
      Provider<NimApi> nimApiProvider,
      Provider<AnalyticUtils> analyticsProvider) {
    // These checks run only with JVM assertions enabled.
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert nimApiProvider != null;
    this.nimApiProvider = nimApiProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<InviteActivity> create(
      Provider<PreferenceUtils> preferencesProvider,
      Provider<NimApi> nimApiProvider,
      Provider<AnalyticUtils> analyticsProvider) {
    return new InviteActivity_MembersInjector(preferencesProvider, nimApiProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(InviteActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectFields(instance);
  }

  public void injectFields(InviteActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The preferences and API providers are each used twice, once for the base-class fields and
    // once below, so base and subclass fields get separate get results, which match only if the
    // provider returns a shared instance.
    BaseActivity_MembersInjector.injectPreferenceUtils(instance, preferencesProvider);
    BaseActivity_MembersInjector.injectNimApi(instance, nimApiProvider);
    instance.nimApi = nimApiProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.analytics = analyticsProvider.get();
  }
}
