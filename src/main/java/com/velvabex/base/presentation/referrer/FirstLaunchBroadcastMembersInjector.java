package com.velvabex.base.presentation.referrer;

public final class FirstLaunchBroadcastMembersInjector {
  /**
   * Assigns the field directly, so installReferrerUtils must stay accessible here.
   */
  public static void injectReferrerHandler(FirstLaunchBroadcast instance, InstallReferrerHandler installReferrerHandler) {
    instance.installReferrerUtils = installReferrerHandler;
  }
}
