/*
 * Dagger members injector that fills an AuthProviderService's preferenceUtils field with
 * AppPreferences. injectMembers reads the provider on every call and passes that value to the
 * static injectService, which does the assignment.
 */
package com.velvabex.base;

import com.velvabex.base.di.storage.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthProviderServiceMembersInjector implements MembersInjector<AuthProviderService> {
  private final Provider<AppPreferences> mAppPreferences;

  public AuthProviderServiceMembersInjector(Provider<AppPreferences> mAppPreferences) {
    this.mAppPreferences = mAppPreferences;
  }

  @Override
  public void injectMembers(AuthProviderService instance) {
    injectService(instance, mAppPreferences.get());
  }

  public static void injectService(AuthProviderService instance, AppPreferences mAppPreferences) {
    instance.preferenceUtils = mAppPreferences;
  }
}
