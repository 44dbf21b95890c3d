package com.velvabex.ui;

import com.velvabex.http.NimApi;
import com.velvabex.utils.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FamilyActivityTabView_MembersInjector implements MembersInjector<FamilyActivityTabView> {
  private final Provider<NimApi> apiProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  public FamilyActivityTabView_MembersInjector(Provider<NimApi> apiProvider, Provider<PreferenceUtils> preferenceUtilsProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert preferenceUtilsProvider != null;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  public static MembersInjector<FamilyActivityTabView> create(Provider<NimApi> apiProvider, Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new FamilyActivityTabView_MembersInjector(apiProvider, preferenceUtilsProvider);
  }

  @Override
  public void injectMembers(FamilyActivityTabView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
    instance.preferenceUtils = preferenceUtilsProvider.get();
  }
}
