package com.velvabex.auth.presentation.onboarding;

import com.velvabex.analytics.EventLogger;
import com.velvabex.auth.presentation.navigation.NavigationPresenter;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.photodelegate.intent.PhotoDelegate;

import dagger.Lazy;

/**
 * Sets the @Inject members of EnterAvatarController.
 */
public final class PhotoFragmentMembersInjector {
  private PhotoFragmentMembersInjector() {
  }

  public static void injectNavigator(EnterAvatarController instance, ScreenRouter value) {
    instance.navigator = value;
  }

  public static void injectPhotoDelegate(EnterAvatarController instance, PhotoDelegate value) {
    instance.photoDelegate = value;
  }

  public static void injectScreenTracker(EnterAvatarController instance, EventLogger value) {
    instance.analyticsControllerHelper = value;
  }

  public static void injectNavigationPresenter(EnterAvatarController instance, NavigationPresenter value) {
    instance.newProfileProvider = value;
  }

  public static void injectDialogHelper(EnterAvatarController instance, Lazy<DialogHelper> value) {
    instance.dialogUtils = value;
  }
}
