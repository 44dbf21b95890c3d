/*
 * Chooses the transition for each loaded Drawable. Loads served from the memory cache get the
 * shared no-op transition. Every other source gets one cross-fade transition, which the factory
 * makes on first need and reuses. Builder fixes the duration, 300 ms unless one is given.
 */
package com.bumptech.glide.request.transition;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;

/**
 * A factory that produces a cross-fading {@link DrawableCrossFadeTransition}, or no transition
 * for resources loaded from the memory cache.
 *
 */
public class DrawableCrossFadeFactory implements TransitionFactory<Drawable> {
  private static final int DEFAULT_DURATION_MS = 300;
  private final int duration;
  private final boolean crossFadeEnabled;
  private DrawableCrossFadeTransition transition;

  protected DrawableCrossFadeFactory(int duration, boolean crossFadeEnabled) {
    this.duration = duration;
    this.crossFadeEnabled = crossFadeEnabled;
  }

  @Override
  public Transition<Drawable> build(DataSource dataSource, boolean isFirstResource) {
    // isFirstResource plays no part here; only the data source decides, so a memory-cache hit is
    // shown at once without animation.
    return dataSource == DataSource.MEMORY_CACHE
            ? com.bumptech.glide.request.transition.NoTransition.<Drawable>getNoTransition() : getTransition();
  }

  private Transition<Drawable> getTransition() {
    // The transition is made on first need and then kept, so every non-memory-cache load from this
    // factory shares one instance with the same duration and flag.
    if (transition == null) {
      transition = new DrawableCrossFadeTransition(duration, crossFadeEnabled);
    }
    return transition;
  }

  /**
   * Builds {@link DrawableCrossFadeFactory} instances with a given duration.
   */
  public static class Builder {
    private final int duration;
    private boolean crossFadeEnabled;

    public Builder() {
      this(DEFAULT_DURATION_MS);
    }

    public Builder(int duration) {
      this.duration = duration;
    }

    public DrawableCrossFadeFactory build() {
      return new DrawableCrossFadeFactory(duration, crossFadeEnabled);
    }
  }
}
