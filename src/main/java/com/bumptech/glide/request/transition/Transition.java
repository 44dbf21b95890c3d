package com.bumptech.glide.request.transition;

import android.graphics.drawable.Drawable;

/**
 * An interface for adding an animation between displaying an old and a new Drawable.
 *
 */
public interface Transition<R> {
  /**
   * Returns true if an animation was run.
   */
  boolean transition(R current, ViewAdapter adapter);

  /**
   * Gives access to the {@link Drawable} currently shown in a view and lets a new one be set.
   */
  interface ViewAdapter {

    /**
     * Returns the {@link Drawable} currently visible on the underlying view.
     */
    Drawable getView();

    /**
     * Sets the current {@link Drawable} onto the view.
     *
     * @param drawable To show on the view.
     */
    void setDrawable(Drawable drawable);
  }
}
