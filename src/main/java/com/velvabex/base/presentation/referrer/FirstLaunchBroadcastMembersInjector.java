package com.velvabex.base.presentation.referrer;

import dagger.MembersInjector;

public final class FirstLaunchBroadcastMembersInjector implements MembersInjector<FirstLaunchBroadcast> {
  /**
   * Assigns the field directly, so installReferrerHandler must stay accessible here.
   */
  public static void injectReferrerHandler(FirstLaunchBroadcast instance, InstallReferrerHandler installReferrerHandler) {
    instance.installReferrerHandler = installReferrerHandler;
  }
}
