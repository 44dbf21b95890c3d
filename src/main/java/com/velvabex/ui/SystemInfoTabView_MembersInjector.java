package com.velvabex.ui;

import com.velvabex.utils.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemInfoTabView_MembersInjector implements MembersInjector<SystemInfoTabView> {
  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  public SystemInfoTabView_MembersInjector(Provider<PreferenceUtils> preferenceUtilsProvider) {
    assert preferenceUtilsProvider != null;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  public static MembersInjector<SystemInfoTabView> create(Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new SystemInfoTabView_MembersInjector(preferenceUtilsProvider);
  }

  @Override
  public void injectMembers(SystemInfoTabView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferenceUtils = preferenceUtilsProvider.get();
  }
}
