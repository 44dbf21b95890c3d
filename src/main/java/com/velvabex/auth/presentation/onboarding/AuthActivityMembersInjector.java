package com.velvabex.auth.presentation.onboarding;

import com.velvabex.base.util3.Listener;
import com.velvabex.navigator.ScreenRouter;

/**
 * Sets the @Inject members of PendingDeletionController, one overload per member type.
 */
public final class AuthActivityMembersInjector {
  private AuthActivityMembersInjector() {
  }

  public static void inject(PendingDeletionController instance, Listener value) {
    instance.logoutUtils = value;
  }

  public static void inject(PendingDeletionController instance, ScreenRouter value) {
    instance.navigator = value;
  }
}
