/*
 * Dagger component that hands out one shared player controller built from the dependencies in a
 * PlayerDependencies object. The Builder demands that object. The constructor wraps each of its
 * five getters in a small provider, and a double-checked provider on top combines them through
 * PlayerFactoryProvider. The first getPlayerController call yields the ExoPlayerController, and
 * later calls on the same component return that same object.
 */
package com.velvabex.videoplayer.component;

import android.content.Context;

import com.velvabex.base.presentation.view.observer.ActivityLifecycleObserver;
import com.velvabex.base.presentation.view.observer.ControllerChangeDispatcher;
import com.velvabex.navigator.ScreenNavigator;
import com.velvabex.videoplayer.controller.ExoPlayerController;
import com.velvabex.videoplayer.controller.PlayerController;
import com.velvabex.videoplayer.controller.PlayerFactoryProvider;
import com.velvabex.videoplayer.viewdependencies.PlayerDependencies;
import com.velvabex.videoplayer.event.EventBus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoPlayerComponentImpl implements SinglePlayerComponent {
  private Provider<Context> contextProvider;

  private Provider<ActivityLifecycleObserver> lifecycleObserverProvider;

  private Provider<ControllerChangeDispatcher> viewObserverProvider;

  private Provider<ScreenNavigator> navigatorProvider;

  private Provider<EventBus> presenterProvider;

  private Provider<ExoPlayerController> viewPresenterProvider;

  /**
   * Private, so components come only from the Builder, which has already rejected a missing
   * module.
   */
  private VideoPlayerComponentImpl(PlayerDependencies module) {

    initialize(module);

  }

  private void initialize(final PlayerDependencies module) {

    // The inner providers keep the module and ask it for a value at each get, so nothing is read
    // from it here. Each also throws NullPointerException if the module returns null.
    this.contextProvider = new ContextProvider(module);

    this.lifecycleObserverProvider = new LifecycleObserverProvider(module);

    this.viewObserverProvider = new ViewObserverProvider(module);

    this.navigatorProvider = new NavigatorProvider(module);

    this.presenterProvider = new PresenterProvider(module);

    // DoubleCheck memoizes the result with double-checked locking, so even concurrent first calls
    // end with a single controller for this component.
    this.viewPresenterProvider = DoubleCheck.provider(PlayerFactoryProvider.create(contextProvider, lifecycleObserverProvider, viewObserverProvider, navigatorProvider, presenterProvider));


  }

  @Override
  public PlayerController getPlayerController() {
    return viewPresenterProvider.get();
  }

  public static Builder builder() {
    return new Builder();
  }

  private static class ContextProvider implements Provider<Context> {
    private final PlayerDependencies module;

    ContextProvider(PlayerDependencies module) {
      this.module = module;
    }

    @Override
    public Context get() {
      // Every inner provider follows this pattern: it delegates to one module getter and turns a
      // null result into a NullPointerException with this message rather than passing null on.
      return Preconditions.checkNotNull(module.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LifecycleObserverProvider implements Provider<ActivityLifecycleObserver> {
    private final PlayerDependencies module;

    LifecycleObserverProvider(PlayerDependencies module) {
      this.module = module;
    }

    @Override
    public ActivityLifecycleObserver get() {
      return Preconditions.checkNotNull(module.getActivityLifecycleObserver(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ViewObserverProvider implements Provider<ControllerChangeDispatcher> {
    private final PlayerDependencies module;

    ViewObserverProvider(PlayerDependencies module) {
      this.module = module;
    }

    @Override
    public ControllerChangeDispatcher get() {
      return Preconditions.checkNotNull(module.getObserver(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class NavigatorProvider implements Provider<ScreenNavigator> {
    private final PlayerDependencies module;

    NavigatorProvider(PlayerDependencies module) {
      this.module = module;
    }

    @Override
    public ScreenNavigator get() {
      return Preconditions.checkNotNull(module.getNavigator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PresenterProvider implements Provider<EventBus> {
    private final PlayerDependencies module;

    PresenterProvider(PlayerDependencies module) {
      this.module = module;
    }

    @Override
    public EventBus get() {
      return Preconditions.checkNotNull(module.getEventBus(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private PlayerDependencies module;

    private Builder() {
    }

    public Builder setModule(PlayerDependencies module) {
      // Rejects null at the call, so a missing module is reported either here or by build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public SinglePlayerComponent build() {
      // Example: calling build without setModule throws IllegalStateException whose message is the
      // canonical name of PlayerDependencies followed by "must be set".
      if (module == null) {
        throw new IllegalStateException(PlayerDependencies.class.getCanonicalName() + " must be set");
      }
      return new VideoPlayerComponentImpl(module);
    }
  }
}
