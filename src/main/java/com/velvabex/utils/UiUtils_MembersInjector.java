/*
 * Sets UiUtils's api and preferences fields from two Providers. Each injectMembers call takes a
 * new get() from both, and a null target throws NullPointerException.
 */
package com.velvabex.utils;

import com.velvabex.http.NimApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UiUtils_MembersInjector implements MembersInjector<UiUtils> {
  private final Provider<NimApi> nimApiProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  public UiUtils_MembersInjector(
      Provider<NimApi> nimApiProvider, Provider<PreferenceUtils> preferenceUtilsProvider) {
    // These checks run only when Java assertions are enabled, so otherwise a null provider fails
    // later, at get().
    assert nimApiProvider != null;
    this.nimApiProvider = nimApiProvider;
    assert preferenceUtilsProvider != null;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public void injectMembers(UiUtils instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = nimApiProvider.get();
    instance.preferences = preferenceUtilsProvider.get();
  }

  public static MembersInjector<UiUtils> create(
      Provider<NimApi> nimApiProvider, Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new UiUtils_MembersInjector(nimApiProvider, preferenceUtilsProvider);
  }
}
