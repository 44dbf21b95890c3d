package com.velvabex.base.presentation.view;

import com.velvabex.base.mvp.Presenter;
import com.velvabex.base.presentation.view.observer.ActivityLifecycleObserver;

/**
 * Sets the injected members that every BaseLifecycleView has: its presenter and its lifecycle
 * observer.
 */
public final class ActivityInjector {
  private ActivityInjector() {
  }

  public static <T extends Presenter<?>> void injectPresenter(BaseLifecycleView<?, T> instance,
      T presenter) {
    instance.setPresenter(presenter);
  }

  public static void injectLifecycleObserver(BaseLifecycleView<?, ?> instance,
      ActivityLifecycleObserver lifecycleObserver) {
    instance.setLifecycleObserver(lifecycleObserver);
  }
}
