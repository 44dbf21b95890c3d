package com.velvabex.ui.tutorial;

import com.velvabex.utils.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FakeTrotuarView_MembersInjector implements MembersInjector<FakeTrotuarView> {
  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  public FakeTrotuarView_MembersInjector(Provider<PreferenceUtils> preferenceUtilsProvider) {
    assert preferenceUtilsProvider != null;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  public static MembersInjector<FakeTrotuarView> create(Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new FakeTrotuarView_MembersInjector(preferenceUtilsProvider);
  }

  @Override
  public void injectMembers(FakeTrotuarView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferenceUtils = preferenceUtilsProvider.get();
  }
}
