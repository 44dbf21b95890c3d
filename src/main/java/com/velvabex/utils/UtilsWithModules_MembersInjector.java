package com.velvabex.utils;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Generated shape: fills UtilsWithModules' preferenceUtils. */
public final class UtilsWithModules_MembersInjector implements MembersInjector<UtilsWithModules> {
  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  public UtilsWithModules_MembersInjector(Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  public static MembersInjector<UtilsWithModules> create(Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new UtilsWithModules_MembersInjector(preferenceUtilsProvider);
  }

  @Override
  public void injectMembers(UtilsWithModules instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferenceUtils = preferenceUtilsProvider.get();
  }
}
