/*
 * Fills MainActivity's injected fields from three providers. injectMembers rejects a null
 * instance, runs BaseActivity's helpers for preferences and the API, then assigns the activity's
 * own nimApi, preferenceUtils and analyticUtils.
 */
package com.velvabex.ui;

import com.velvabex.http.NimApi;
import com.velvabex.ui.base.BaseActivity_MembersInjector;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<NimApi> nimApiProvider;

  private final Provider<AnalyticUtils> analyticUtilsProvider;

  public MainActivity_MembersInjector(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<NimApi> nimApiProvider,
      Provider<AnalyticUtils> analyticUtilsProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider first fails at
    // its get() call.
    assert preferenceUtilsProvider != null;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    assert nimApiProvider != null;
    this.nimApiProvider = nimApiProvider;
    assert analyticUtilsProvider != null;
    this.analyticUtilsProvider = analyticUtilsProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<NimApi> nimApiProvider,
      Provider<AnalyticUtils> analyticUtilsProvider) {  
      return new MainActivity_MembersInjector(preferenceUtilsProvider, nimApiProvider, analyticUtilsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base helpers get the same providers used directly below, so the preferences and API
    // providers are each queried twice per injection.
    BaseActivity_MembersInjector.injectPreferenceUtils(instance, preferenceUtilsProvider);
    BaseActivity_MembersInjector.injectNimApi(instance, nimApiProvider);
    // Each get() may return a new or shared instance, depending on how the provider is scoped.
    instance.nimApi = nimApiProvider.get();
    instance.preferenceUtils = preferenceUtilsProvider.get();
    instance.analyticUtils = analyticUtilsProvider.get();
  }
}
