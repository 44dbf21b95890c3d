/*
 * Sets three fields of an existing EditAccountController. injectMembers fetches the photo delegate
 * and then the router from their Providers, in that order. It stores the Lazy dialog helper as it
 * is, so no DialogHelper is built until the controller asks for one.
 */
package com.velvabex.community.presentation.account;

import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.photodelegate.intent.PhotoDelegate;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatePostMembersInjector implements MembersInjector<EditAccountController> {
  private final Provider<PhotoDelegate> photoDelegate;

  private final Provider<ScreenRouter> navigator;

  private final Lazy<DialogHelper> dialogUtils;

  public CreatePostMembersInjector(Provider<PhotoDelegate> photoDelegate, Provider<ScreenRouter> navigator,
                                   Lazy<DialogHelper> dialogUtils) {
    this.photoDelegate = photoDelegate;
    this.navigator = navigator;
    this.dialogUtils = dialogUtils;
  }

  @Override
  public void injectMembers(EditAccountController instance) {
    // Each call asks the Providers again, so injecting a second controller may give it new or
    // shared objects, depending on how the bindings are scoped.
    injectPhotoDelegate(instance, photoDelegate.get());
    injectNavigator(instance, navigator.get());
    injectDialogUtils(instance, dialogUtils);
  }

  /**
   * The static setters let a caller fill one field directly with any value, bypassing the stored
   * Providers.
   */
  public static void injectPhotoDelegate(EditAccountController instance, PhotoDelegate photoDelegate) {
    instance.photoDelegate = photoDelegate;
  }

  public static void injectNavigator(EditAccountController instance, ScreenRouter navigator) {
    instance.navigator = navigator;
  }

  public static void injectDialogUtils(EditAccountController instance, Lazy<DialogHelper> dialogUtils) {
    instance.dialogUtils = dialogUtils;
  }
}
