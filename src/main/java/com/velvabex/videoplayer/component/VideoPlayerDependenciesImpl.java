/*
 * Implements the SinglePlayerDependencies interface by forwarding each of its five getters to a
 * separate provider object: context, activity lifecycle observer, controller change dispatcher,
 * router and event bus. The Builder collects all five, and build refuses to proceed while any is
 * missing. The resulting object only delegates. Nothing is cached here, so each getter call
 * reaches its provider again and returns whatever that provider gives at that moment.
 */
package com.velvabex.videoplayer.component;

import android.content.Context;

import com.velvabex.base.di.provider.ConductorChangeProvider;
import com.velvabex.base.di.provider.ContextProvider;
import com.velvabex.base.di.provider.LifecycleObserverProvider;
import com.velvabex.base.presentation.view.observer.ActivityLifecycleObserver;
import com.velvabex.base.presentation.view.observer.ControllerChangeDispatcher;
import com.velvabex.navigator.ScreenNavigator;
import com.velvabex.navigator.provider.RouterProvider;
import com.velvabex.videoplayer.dependencies.EventBusProvider;
import com.velvabex.videoplayer.event.EventBus;

import dagger.internal.Preconditions;

public final class VideoPlayerDependenciesImpl implements SinglePlayerComponent.SinglePlayerDependencies {
  private final ContextProvider contextModule;

  private final LifecycleObserverProvider lifecycleModule;

  private final ConductorChangeProvider observerModule;

  private final RouterProvider navigatorModule;

  private final EventBusProvider videoModule;

  /**
   * The parameter order puts lifecycleModule before contextModule, unlike the fields. build passes
   * its arguments in this same order.
   */
  private VideoPlayerDependenciesImpl(LifecycleObserverProvider lifecycleModule, ContextProvider contextModule, ConductorChangeProvider observerModule, RouterProvider navigatorModule, EventBusProvider videoModule) {

    this.contextModule = contextModule;

    this.lifecycleModule = lifecycleModule;

    this.observerModule = observerModule;

    this.navigatorModule = navigatorModule;

    this.videoModule = videoModule;

  }

  @Override
  public EventBus getEventBus() {
    // Each getter checks the delegate's result and throws NullPointerException with this message
    // when it is null, so callers of this interface never receive null from it.
    return Preconditions.checkNotNull(videoModule.getEventBus(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Context getContext() {
    return Preconditions.checkNotNull(contextModule.getContext(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ControllerChangeDispatcher getObserver() {
    // The getter names on the interface differ from those of the providers. Here getObserver maps
    // to conductorChangeObserver.
    return Preconditions.checkNotNull(observerModule.conductorChangeObserver(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ScreenNavigator getNavigator() {
    // getNavigator returns the router provider's getRouter result, typed as ScreenNavigator.
    return Preconditions.checkNotNull(navigatorModule.getRouter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ActivityLifecycleObserver getActivityLifecycleObserver() {
    return Preconditions.checkNotNull(lifecycleModule.lifecycleObserver(), "Cannot return null from a non-@Nullable component method");
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private LifecycleObserverProvider lifecycleModule;

    private ContextProvider contextModule;

    private ConductorChangeProvider observerModule;

    private RouterProvider navigatorModule;

    private EventBusProvider videoModule;

    private Builder() {
    }

    public Builder setLifecycleModule(LifecycleObserverProvider lifecycleModule) {
      // Each setter rejects null immediately and returns the builder for chaining. Calling a
      // setter twice keeps the last value.
      this.lifecycleModule = Preconditions.checkNotNull(lifecycleModule);
      return this;
    }

    public Builder setContextModule(ContextProvider contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder setObserverModule(ConductorChangeProvider observerModule) {
      this.observerModule = Preconditions.checkNotNull(observerModule);
      return this;
    }

    public Builder setNavigatorModule(RouterProvider navigatorModule) {
      this.navigatorModule = Preconditions.checkNotNull(navigatorModule);
      return this;
    }

    public Builder setVideoModule(EventBusProvider videoModule) {
      this.videoModule = Preconditions.checkNotNull(videoModule);
      return this;
    }

    /**
     * The checks run in a fixed order and stop at the first gap. Example: with only the context
     * and router set, the exception names LifecycleObserverProvider and not the other missing
     * ones.
     */
    public SinglePlayerComponent.SinglePlayerDependencies build() {
      if (lifecycleModule == null) {
        throw new IllegalStateException(LifecycleObserverProvider.class.getCanonicalName() + " must be set");
      }
      if (contextModule == null) {
        throw new IllegalStateException(ContextProvider.class.getCanonicalName() + " must be set");
      }
      if (observerModule == null) {
        throw new IllegalStateException(ConductorChangeProvider.class.getCanonicalName() + " must be set");
      }
      if (navigatorModule == null) {
        throw new IllegalStateException(RouterProvider.class.getCanonicalName() + " must be set");
      }
      if (videoModule == null) {
        throw new IllegalStateException(EventBusProvider.class.getCanonicalName() + " must be set");
      }
      // All five fields are non-null at this point, because each passed a setter's null check and
      // the checks above.
      return new VideoPlayerDependenciesImpl(lifecycleModule, contextModule, observerModule, navigatorModule, videoModule);
    }
  }
}
