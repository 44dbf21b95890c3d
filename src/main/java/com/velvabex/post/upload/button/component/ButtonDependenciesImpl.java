/*
 * Combines eight upstream provider objects into one
 * PostUploadButtonComponent.ComponentDependencies, so the button component can ask a single object
 * for each dependency. Each interface method forwards to exactly one upstream getter and wraps the
 * result in Preconditions.checkNotNull. A null from upstream therefore throws NullPointerException
 * when that method is called, not when the object is built. Instances come only from the Builder:
 * every setter rejects null, and build refuses to run until all eight sources are set. Nothing is
 * cached here; each call asks the upstream object again.
 */
package com.velvabex.post.upload.button.component;

import android.content.Context;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.base.di.provider.ContextProvider;
import com.velvabex.base.di.provider.LifecycleObserverProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.ActivityLifecycleObserver;
import com.velvabex.container.cache2.ContainerCache;
import com.velvabex.container.di.ContainerDependencies;
import com.velvabex.navigator.ScreenNavigator;
import com.velvabex.navigator.provider.RouterProvider;
import com.velvabex.post.upload.component.PostUploadProvisions;
import com.velvabex.post.upload.domain.PostUploadRepository;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.Preconditions;

/**
 * Dagger v2 component
 */
public final class ButtonDependenciesImpl implements PostUploadButtonComponent.ComponentDependencies {
  /**
   * The eight upstream sources, final and set once by the constructor. The method bodies below fix
   * which source backs which accessor; for example, both schedulers and resourceProvider read from
   * dataComponent.
   */
  private final ContextProvider baseComponent;

  private final RouterProvider navigatorComponent;

  private final LifecycleObserverProvider lifecycleComponent;

  private final AnalyticsProvider analyticsComponent;

  private final CoreDependencies dataComponent;

  private final ProfileDependencies profileComponent;

  private final PostUploadProvisions uploadComponent;

  private final ContainerDependencies containerComponent;

  /**
   * Private, so the only way in is Builder.build, which has already checked that all eight
   * arguments are non-null. The assignment order has no effect because the fields are independent.
   */
  private ButtonDependenciesImpl(ContextProvider baseComponent, RouterProvider navigatorComponent,
      LifecycleObserverProvider lifecycleComponent, AnalyticsProvider analyticsComponent,
      CoreDependencies dataComponent, ProfileDependencies profileComponent,
      PostUploadProvisions uploadComponent, ContainerDependencies containerComponent) {
    this.baseComponent = baseComponent;
    this.dataComponent = dataComponent;
    this.analyticsComponent = analyticsComponent;
    this.navigatorComponent = navigatorComponent;
    this.profileComponent = profileComponent;
    this.uploadComponent = uploadComponent;
    this.containerComponent = containerComponent;
    this.lifecycleComponent = lifecycleComponent;
  }

  /**
   * Each call returns a fresh, empty Builder; builders share nothing.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns dataComponent.getApiClient() as the ThreadExecutor. If that getter yields null,
   * checkNotNull throws NullPointerException with the message shown, so callers never receive
   * null.
   */
  @Override
  public ThreadExecutor schedulers() {
    return Preconditions.checkNotNull(dataComponent.getApiClient(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Reads getApiConfig from the same dataComponent as schedulers, so both accessors depend on the
   * one value passed to setDataComponent.
   */
  @Override
  public PostExecutionThread resourceProvider() {
    return Preconditions.checkNotNull(dataComponent.getApiConfig(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Passes on whatever repository uploadComponent returns. Whether that is a shared instance or a
   * new one per call is decided by uploadComponent, not here.
   */
  @Override
  public PostUploadRepository postUploadRepository() {
    return Preconditions.checkNotNull(uploadComponent.getPostUploadRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Context context() {
    return Preconditions.checkNotNull(baseComponent.getContext(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProfileRepository profileRepository() {
    return Preconditions.checkNotNull(profileComponent.getRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AnalyticsKit analytics() {
    return Preconditions.checkNotNull(analyticsComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ScreenNavigator navigator() {
    return Preconditions.checkNotNull(navigatorComponent.getRouter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ActivityLifecycleObserver lifecycleObserver() {
    return Preconditions.checkNotNull(lifecycleComponent.lifecycleObserver(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Maps containerComponent.getContainerStorage() onto the ContainerCache accessor, under the same
   * non-null rule as the other accessors.
   */
  @Override
  public ContainerCache containerProvider() {
    return Preconditions.checkNotNull(containerComponent.getContainerStorage(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Builder for ButtonDependenciesImpl
   */
  public static final class Builder {
    private ContextProvider baseComponent;

    private RouterProvider navigatorComponent;

    private LifecycleObserverProvider lifecycleComponent;

    private AnalyticsProvider analyticsComponent;

    private CoreDependencies dataComponent;

    private ProfileDependencies profileComponent;

    private PostUploadProvisions uploadComponent;

    private ContainerDependencies containerComponent;

    private Builder() {
    }

    /**
     * Checks the eight fields in declaration order, and the first one still null makes
     * checkBuilderRequirement throw IllegalStateException naming that class. For example, a
     * builder with everything set except setContainerComponent fails on ContainerDependencies. The
     * Builder is not reset afterwards, so calling build twice yields two instances over the same
     * upstream objects.
     */
    public PostUploadButtonComponent.ComponentDependencies build() {
      Preconditions.checkBuilderRequirement(baseComponent, ContextProvider.class);
      Preconditions.checkBuilderRequirement(navigatorComponent, RouterProvider.class);
      Preconditions.checkBuilderRequirement(lifecycleComponent, LifecycleObserverProvider.class);
      Preconditions.checkBuilderRequirement(analyticsComponent, AnalyticsProvider.class);
      Preconditions.checkBuilderRequirement(dataComponent, CoreDependencies.class);
      Preconditions.checkBuilderRequirement(profileComponent, ProfileDependencies.class);
      Preconditions.checkBuilderRequirement(uploadComponent, PostUploadProvisions.class);
      Preconditions.checkBuilderRequirement(containerComponent, ContainerDependencies.class);
      return new ButtonDependenciesImpl(baseComponent, navigatorComponent, lifecycleComponent,
          analyticsComponent, dataComponent, profileComponent, uploadComponent, containerComponent);
    }

    /**
     * Each setter rejects null at once with NullPointerException and returns this for chaining.
     * Calling a setter again replaces the earlier value.
     */
    public Builder setBaseComponent(ContextProvider baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    public Builder setNavigatorComponent(RouterProvider navigatorComponent) {
      this.navigatorComponent = Preconditions.checkNotNull(navigatorComponent);
      return this;
    }

    public Builder setLifecycleComponent(LifecycleObserverProvider lifecycleComponent) {
      this.lifecycleComponent = Preconditions.checkNotNull(lifecycleComponent);
      return this;
    }

    public Builder setAnalyticsComponent(AnalyticsProvider analyticsComponent) {
      this.analyticsComponent = Preconditions.checkNotNull(analyticsComponent);
      return this;
    }

    public Builder setDataComponent(CoreDependencies dataComponent) {
      this.dataComponent = Preconditions.checkNotNull(dataComponent);
      return this;
    }

    public Builder setProfileComponent(ProfileDependencies profileComponent) {
      this.profileComponent = Preconditions.checkNotNull(profileComponent);
      return this;
    }

    public Builder setUploadComponent(PostUploadProvisions uploadComponent) {
      this.uploadComponent = Preconditions.checkNotNull(uploadComponent);
      return this;
    }

    /**
     * Last of the eight setters. All of them must be called before build, in any order.
     */
    public Builder setContainerComponent(ContainerDependencies containerComponent) {
      this.containerComponent = Preconditions.checkNotNull(containerComponent);
      return this;
    }
  }
}
