/*
 * Sets the photo delegate and dialog helper on an existing NewCommunityAvatarController. The
 * delegate comes from its Provider during injectMembers, while the Lazy is stored unresolved and
 * creates its DialogHelper only on the controller's first get.
 */
package com.velvabex.community.presentation.account;

import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.photodelegate.intent.PhotoDelegate;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoMembersInjector implements MembersInjector<NewCommunityAvatarController> {
  private final Provider<PhotoDelegate> photoDelegate;

  private final Lazy<DialogHelper> dialogUtils;

  public PhotoMembersInjector(Provider<PhotoDelegate> photoDelegate, Lazy<DialogHelper> dialogUtils) {
    this.photoDelegate = photoDelegate;
    this.dialogUtils = dialogUtils;
  }

  @Override
  public void injectMembers(NewCommunityAvatarController instance) {
    injectPhotoDelegate(instance, photoDelegate.get());
    injectDialogUtils(instance, dialogUtils);
  }

  /**
   * Static setters let a caller fill one field directly with a PhotoDelegate it already holds,
   * without going through the stored Providers.
   */
  public static void injectPhotoDelegate(NewCommunityAvatarController instance, PhotoDelegate photoDelegate) {
    instance.photoDelegate = photoDelegate;
  }

  public static void injectDialogUtils(NewCommunityAvatarController instance, Lazy<DialogHelper> dialogUtils) {
    instance.dialogUtils = dialogUtils;
  }
}
