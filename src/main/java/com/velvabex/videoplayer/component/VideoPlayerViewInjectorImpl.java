/*
 * Injects a SingleVideoPlayerView by asking a PlaybackControllerProvider for a PlayerController
 * and writing it into the view through SingleVideoPlayerViewMembersInjector. The Builder requires
 * that provider before build succeeds.
 */
package com.velvabex.videoplayer.component;

import com.velvabex.videoplayer.SingleVideoPlayerView;
import com.velvabex.videoplayer.SingleVideoPlayerViewMembersInjector;
import com.velvabex.videoplayer.viewdependencies.PlaybackControllerProvider;

import dagger.internal.Preconditions;

public final class VideoPlayerViewInjectorImpl implements VideoPlayerViewComponent {
  private final PlaybackControllerProvider module;

  private VideoPlayerViewInjectorImpl(PlaybackControllerProvider module) {

    this.module = module;

  }

  @Override
  public void inject(SingleVideoPlayerView view) {
    injectView(view);
  }

  /**
   * The controller is requested from the module on every inject call and is not stored here, so
   * whether two views share one controller depends on the module. A null result throws
   * NullPointerException before the view is touched.
   */
  private SingleVideoPlayerView injectView(SingleVideoPlayerView instance) {
    SingleVideoPlayerViewMembersInjector.injectPresenter(instance, Preconditions.checkNotNull(module.getPlayerController(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private PlaybackControllerProvider module;

    private Builder() {
    }

    public Builder setModule(PlaybackControllerProvider module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public VideoPlayerViewComponent build() {
      if (module == null) {
        throw new IllegalStateException(PlaybackControllerProvider.class.getCanonicalName() + " must be set");
      }
      return new VideoPlayerViewInjectorImpl(module);
    }
  }
}
