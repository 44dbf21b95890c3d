package com.velvabex.base.presentation.locale;

import com.velvabex.profile.usecase.UpdateProfileLocale;

import dagger.MembersInjector;

public final class LocaleBroadcastMembersInjector implements MembersInjector<ChangeLocaleBroadcast> {
  /**
   * Assigns the field directly, so localeSettings must stay accessible from this package.
   */
  public static void injectLocaleSettings(ChangeLocaleBroadcast instance, UpdateProfileLocale localeSettings) {
    instance.localeSettings = localeSettings;
  }
}
