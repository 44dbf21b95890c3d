/*
 * Fills a TrotuarConstructorActivity's injected fields from two stored providers. The providers
 * are passed to the constructor or to create, and injectMembers later reads values from them into
 * the activity.
 */
package com.velvabex.ui.trotuar.constructor;

import com.velvabex.http.NimApi;
import com.velvabex.ui.base.BaseActivity_MembersInjector;
import com.velvabex.utils.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrotuarConstructorActivity_MembersInjector implements MembersInjector<TrotuarConstructorActivity> {
  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<NimApi> nimApiProvider;

  /**
   * These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
   * here and fails later, at its first get().
   */
  public TrotuarConstructorActivity_MembersInjector(Provider<PreferenceUtils> preferenceUtilsProvider, Provider<NimApi> nimApiProvider) {  
    assert preferenceUtilsProvider != null;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    assert nimApiProvider != null;
    this.nimApiProvider = nimApiProvider;
  }

  public static MembersInjector<TrotuarConstructorActivity> create(Provider<PreferenceUtils> preferenceUtilsProvider, Provider<NimApi> nimApiProvider) {  
      return new TrotuarConstructorActivity_MembersInjector(preferenceUtilsProvider, nimApiProvider);
  }

  @Override
  public void injectMembers(TrotuarConstructorActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The BaseActivity fields are filled before the activity's own nimApi. That field comes from a
    // separate get() call, so it is the same object as the base field only if the provider returns
    // a shared instance.
    BaseActivity_MembersInjector.injectPreferenceUtils(instance, preferenceUtilsProvider);
    BaseActivity_MembersInjector.injectNimApi(instance, nimApiProvider);
    instance.nimApi = nimApiProvider.get();
  }
}
