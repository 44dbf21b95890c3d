/*
 * Exposes a ControllerProvider's player controller through the VideoPlayerViewDependencies
 * interface, with a Builder that requires the provider.
 */
package com.velvabex.videoplayer.component;

import com.velvabex.videoplayer.controller.PlayerController;
import com.velvabex.videoplayer.dependencies.ControllerProvider;

import dagger.internal.Preconditions;

public final class VideoPresenterComponentImpl implements VideoPlayerViewComponent.VideoPlayerViewDependencies {
  private final ControllerProvider module;

  private VideoPresenterComponentImpl(ControllerProvider module) {

    this.module = module;

  }

  @Override
  public PlayerController getPlayerController() {
    // Delegates on each call without caching, and throws NullPointerException with this message if
    // the provider returns null.
    return Preconditions.checkNotNull(module.getPlayerController(), "Cannot return null from a non-@Nullable component method");
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ControllerProvider module;

    private Builder() {
    }

    public Builder setModule(ControllerProvider module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Example: build without setModule throws IllegalStateException naming ControllerProvider,
     * while setModule(null) throws NullPointerException instead.
     */
    public VideoPlayerViewComponent.VideoPlayerViewDependencies build() {
      if (module == null) {
        throw new IllegalStateException(ControllerProvider.class.getCanonicalName() + " must be set");
      }
      return new VideoPresenterComponentImpl(module);
    }
  }
}
