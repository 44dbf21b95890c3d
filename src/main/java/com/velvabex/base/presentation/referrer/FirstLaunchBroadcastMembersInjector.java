package com.velvabex.base.presentation.referrer;

public final class FirstLaunchBroadcastMembersInjector {
  /**
   * Assigns the field directly, so installReferrerHandler must stay accessible here.
   */
  public static void injectReferrerHandler(FirstLaunchBroadcast instance, InstallReferrerHandler installReferrerHandler) {
    instance.installReferrerHandler = installReferrerHandler;
  }
}
