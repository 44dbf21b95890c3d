/*
 * Supplies a do-nothing transition and a factory that always hands it back. Both are single shared
 * instances, cast to whatever resource type the caller asks for; this holds because neither ever
 * touches a value of that type.
 */
package com.bumptech.glide.request.transition;

import com.bumptech.glide.load.DataSource;

/**
 * A non-animating transition that simply places the new resource.
 *
 */
public class NoTransition<R> implements Transition<R> {
  @SuppressWarnings("rawtypes")
  static final NoTransition<?> NO_TRANSITION = new NoTransition();

  public static class NoTransitionFactory<R> implements TransitionFactory<R> {
    @SuppressWarnings("unchecked")
    @Override
    public Transition<R> build(DataSource dataSource, boolean isFirstResource) {
      return (Transition<R>) NO_TRANSITION;
    }
  }
  @SuppressWarnings("rawtypes")
  private static final TransitionFactory<?> NO_TRANSITION_FACTORY =
      new NoTransitionFactory();

  /**
   * Returns false so callers see that no animation ran, and the adapter is never touched.
   */
  @Override
  public boolean transition(R current, ViewAdapter adapter) {
    // Don't animate, just place the new image.
    return false;
  }


  @SuppressWarnings("unchecked")
  public static <R> Transition<R> getNoTransition() {
    return (Transition<R>) NO_TRANSITION;
  }

  @SuppressWarnings("unchecked")
  public static <R> TransitionFactory<R> getNoTransitionFactory() {
    return (TransitionFactory<R>) NO_TRANSITION_FACTORY;
  }
}
