package com.velvabex.base.presentation.locale;

import com.velvabex.profile.usecase.UpdateProfileLocale;

public final class LocaleBroadcastMembersInjector {
  /**
   * Assigns the field directly, so updateLocaleUseCase must stay accessible from this package.
   */
  public static void injectLocaleSettings(ChangeLocaleBroadcast instance, UpdateProfileLocale localeSettings) {
    instance.updateLocaleUseCase = localeSettings;
  }
}
