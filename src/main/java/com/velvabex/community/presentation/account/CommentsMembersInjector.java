/*
 * Sets the fields of an existing TopUpController. injectMembers fetches a ScreenRouter from its
 * Provider at call time, but stores the Lazy dialog helper without resolving it, so a DialogHelper
 * is only built when the controller first calls get on it.
 */
package com.velvabex.community.presentation.account;

import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.navigator.ScreenRouter;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentsMembersInjector implements MembersInjector<TopUpController> {
  private final Provider<ScreenRouter> navigator;

  private final Lazy<DialogHelper> dialogUtils;

  public CommentsMembersInjector(Provider<ScreenRouter> navigator, Lazy<DialogHelper> dialogUtils) {
    this.navigator = navigator;
    this.dialogUtils = dialogUtils;
  }

  @Override
  public void injectMembers(TopUpController instance) {
    injectNavigator(instance, navigator.get());
    injectDialogUtils(instance, dialogUtils);
  }

  /**
   * Static, so a router can be assigned to a controller without building this injector.
   */
  public static void injectNavigator(TopUpController instance, ScreenRouter navigator) {
    instance.navigator = navigator;
  }

  public static void injectDialogUtils(TopUpController instance, Lazy<DialogHelper> dialogUtils) {
    instance.dialogUtils = dialogUtils;
  }
}
