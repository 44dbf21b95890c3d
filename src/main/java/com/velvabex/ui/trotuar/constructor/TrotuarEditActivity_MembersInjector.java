/*
 * Fills a TrotuarEditActivity's injected fields from two providers. It keeps the providers handed
 * to the constructor or to create, and reads from them each time injectMembers runs.
 */
package com.velvabex.ui.trotuar.constructor;

import com.velvabex.http.NimApi;
import com.velvabex.ui.base.BaseActivity_MembersInjector;
import com.velvabex.utils.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrotuarEditActivity_MembersInjector implements MembersInjector<TrotuarEditActivity> {
  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<NimApi> nimApiProvider;

  /**
   * A null provider is rejected here only when assertions are enabled. Otherwise it surfaces
   * later, at its first get().
   */
  public TrotuarEditActivity_MembersInjector(Provider<PreferenceUtils> preferenceUtilsProvider, Provider<NimApi> nimApiProvider) {  
    assert preferenceUtilsProvider != null;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    assert nimApiProvider != null;
    this.nimApiProvider = nimApiProvider;
  }

  public static MembersInjector<TrotuarEditActivity> create(Provider<PreferenceUtils> preferenceUtilsProvider, Provider<NimApi> nimApiProvider) {  
      return new TrotuarEditActivity_MembersInjector(preferenceUtilsProvider, nimApiProvider);
  }

  @Override
  public void injectMembers(TrotuarEditActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are injected first. nimApi is then set from its own get() call, so it
    // shares an object with the base field only if the provider returns one instance.
    BaseActivity_MembersInjector.injectPreferenceUtils(instance, preferenceUtilsProvider);
    BaseActivity_MembersInjector.injectNimApi(instance, nimApiProvider);
    instance.nimApi = nimApiProvider.get();
  }
}
