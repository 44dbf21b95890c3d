/*
 * Static helpers that each write one dependency straight into a field of an UploadPostService, so
 * those fields must be visible from this package. Each method assigns its argument with no checks.
 * A null use case is stored as null, and a null instance throws NullPointerException. Calling a
 * method again replaces the earlier value. The methods are independent and can run in any order.
 */
package com.velvabex.post.upload;

import com.velvabex.post.upload.di2.AddUploadUseCase;
import com.velvabex.post.upload.di2.DeleteUploadUseCase;
import com.velvabex.post.upload.di2.ObserveUnreadFeedUseCase;
import com.velvabex.post.upload.di2.PhotoUploadUseCase;
import com.velvabex.post.upload.di2.PublishEpisodeUseCase;
import com.velvabex.post.upload.di2.PublishProfilePostUseCase;
import com.velvabex.post.upload.di2.VideoUploadUseCase;

/**
 * Final and made only of static members, so it holds no state of its own between calls.
 */
public final class UploadPostServiceInjector {
  public static void injectUploadRepository(UploadPostService instance, ObserveUnreadFeedUseCase postsToUploadUseCase) {
    instance.getPostsToUploadUseCase = postsToUploadUseCase;
  }

  public static void injectUploadUseCase(UploadPostService instance, PublishProfilePostUseCase uploadShowUseCase) {
    instance.uploadShowUseCase = uploadShowUseCase;
  }

  public static void injectDraftStore(UploadPostService instance, PublishEpisodeUseCase uploadShowEpisodeUseCase) {
    instance.uploadShowEpisodeUseCase = uploadShowEpisodeUseCase;
  }

  public static void injectPostMapper(UploadPostService instance,
      DeleteUploadUseCase deleteUploadPostByIdUseCase) {
    instance.deleteUploadPostByIdUseCase = deleteUploadPostByIdUseCase;
  }

  public static void injectUploadNotifier(UploadPostService instance,
      AddUploadUseCase updateUploadPostUseCase) {
    instance.updateUploadPostUseCase = updateUploadPostUseCase;
  }

  public static void injectUploadAnalytics(UploadPostService instance,
      PhotoUploadUseCase uploadPhotoContentUseCase) {
    instance.uploadPhotoContentUseCase = uploadPhotoContentUseCase;
  }

  public static void injectUploadCoordinator(UploadPostService instance,
      VideoUploadUseCase uploadVideoContentUseCase) {
    instance.uploadVideoContentUseCase = uploadVideoContentUseCase;
  }

}
