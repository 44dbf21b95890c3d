/*
 * Injects a PreRegisterActivity's preference helper and API client. The base activity injection
 * runs first, and then the activity's own two fields are set from the same providers.
 */
package com.velvabex.ui;

import com.velvabex.http.NimApi;
import com.velvabex.ui.base.BaseActivity_MembersInjector;
import com.velvabex.utils.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreRegisterActivity_MembersInjector
    implements MembersInjector<PreRegisterActivity> {
  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<NimApi> nimApiProvider;

  public PreRegisterActivity_MembersInjector(
      Provider<PreferenceUtils> preferenceUtilsProvider, Provider<NimApi> nimApiProvider) {
    // These asserts fire only when Java assertions are enabled. Without them, a null provider
    // shows up later as a NullPointerException when injectMembers calls get.
    assert preferenceUtilsProvider != null;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    assert nimApiProvider != null;
    this.nimApiProvider = nimApiProvider;
  }

  public static MembersInjector<PreRegisterActivity> create(
      Provider<PreferenceUtils> preferenceUtilsProvider, Provider<NimApi> nimApiProvider) {
    return new PreRegisterActivity_MembersInjector(preferenceUtilsProvider, nimApiProvider);
  }

  @Override
  public void injectMembers(PreRegisterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPreferenceUtils(instance, preferenceUtilsProvider);
    BaseActivity_MembersInjector.injectNimApi(instance, nimApiProvider);
    // Each field gets its own get call, separate from the base-class injection above, so the base
    // and subclass fields share an object only if the provider returns the same one.
    instance.nimApi = nimApiProvider.get();
    instance.preferenceUtils = preferenceUtilsProvider.get();
  }
}
