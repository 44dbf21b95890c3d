/*
 * Implements ProfileShowsComponent.Subcomponent by forwarding each getter to one of four stored
 * sources. Its Builder takes five sources, and build() checks that each is present before calling
 * the private constructor, which keeps four of them. Every getter asks its source again and turns
 * a null answer into a NullPointerException, so nothing is cached. The five getter names are the
 * same ones DaggerProfileShowsComponent calls on its MinimalFeedDependencies.
 */
package com.velvabex.profile.presentation.di.component;

import com.velvabex.profile.presentation.di.ProfileShowsComponent;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.feed.component.FeedDependencies;
import com.velvabex.feed.domain.repository.FeedRepository;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.profile.di.ProfileDependencies;

import dagger.internal.Preconditions;

public final class DaggerProfileShowsSubcomponent implements ProfileShowsComponent.Subcomponent {
  /**
   * Backs getNavigator only.
   */
  private final NavigatorProvider navigatorProvider;

  /**
   * Backs both getActivityComponent (through getApiClient) and getFragmentComponent (through
   * getApiConfig).
   */
  private final CoreDependencies coreDependencies;

  private final FeedDependencies feedDependencies;

  private final WindowBoundsProvider windowBoundsProvider;

  // The profile dependencies are required by the builder but not used by this component.
  private DaggerProfileShowsSubcomponent(NavigatorProvider navigatorProviderParam, CoreDependencies coreDependenciesParam, FeedDependencies feedDependenciesParam, ProfileDependencies profileDependenciesParam, WindowBoundsProvider windowBoundsProviderParam) {

    this.navigatorProvider = navigatorProviderParam;
    this.coreDependencies = coreDependenciesParam;
    this.feedDependencies = feedDependenciesParam;
    this.windowBoundsProvider = windowBoundsProviderParam;
  }

  /**
   * Returns a new, empty Builder on each call.
   */
  public static Builder builder() { return new Builder(); }

  /**
   * Setters can be called in any order; each rejects null at once and returns the same Builder for
   * chaining.
   */
  public static final class Builder {
    private NavigatorProvider navigatorProvider;

    private CoreDependencies coreDependencies;

    private FeedDependencies feedDependencies;

    private ProfileDependencies profileDependencies;

    private WindowBoundsProvider windowBoundsProvider;

    private Builder() {}

    public Builder navigatorProvider(NavigatorProvider navigatorProvider) {
      this.navigatorProvider = Preconditions.checkNotNull(navigatorProvider);
      return this;
    }

    public Builder coreDependencies(CoreDependencies coreDependencies) {
      this.coreDependencies = Preconditions.checkNotNull(coreDependencies);
      return this;
    }

    public Builder feedDependencies(FeedDependencies feedDependencies) {
      this.feedDependencies = Preconditions.checkNotNull(feedDependencies);
      return this;
    }

    public Builder profileDependencies(ProfileDependencies profileDependencies) {
      this.profileDependencies = Preconditions.checkNotNull(profileDependencies);
      return this;
    }

    public Builder windowBoundsProvider(WindowBoundsProvider windowBoundsProvider) {
      this.windowBoundsProvider = Preconditions.checkNotNull(windowBoundsProvider);
      return this;
    }

    public ProfileShowsComponent.Subcomponent build() {
      Preconditions.checkBuilderRequirement(navigatorProvider, NavigatorProvider.class);
      Preconditions.checkBuilderRequirement(coreDependencies, CoreDependencies.class);
      Preconditions.checkBuilderRequirement(feedDependencies, FeedDependencies.class);
      // If the profile source is left unset, build fails here with IllegalStateException naming
      // ProfileDependencies, after the first three checks have passed.
      Preconditions.checkBuilderRequirement(profileDependencies, ProfileDependencies.class);
      Preconditions.checkBuilderRequirement(windowBoundsProvider, WindowBoundsProvider.class);
      // Arguments match the constructor's order, with the profile source fourth.
      return new DaggerProfileShowsSubcomponent(navigatorProvider, coreDependencies, feedDependencies, profileDependencies, windowBoundsProvider);
    }
  }

  /**
   * Asks the core source's getApiClient on every call; a null becomes a NullPointerException with
   * the message below.
   */
  @Override
  public ThreadExecutor getActivityComponent() {
    ThreadExecutor threadExecutor = coreDependencies.getApiClient();
    Preconditions.checkNotNull(threadExecutor, "Cannot return null from a non-@Nullable component method");
    return threadExecutor;
  }

  /**
   * Reads getApiConfig from the same core source as the previous getter.
   */
  @Override
  public PostExecutionThread getFragmentComponent() {
    PostExecutionThread postExecutionThread = coreDependencies.getApiConfig();
    Preconditions.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
    return postExecutionThread;
  }

  @Override
  public ScreenRouter getNavigator() {
    ScreenRouter screenRouter = navigatorProvider.getNavigator();
    Preconditions.checkNotNull(screenRouter, "Cannot return null from a non-@Nullable component method");
    return screenRouter;
  }

  /**
   * The window-bounds source's windowBoundsObserver is asked anew on each call.
   */
  @Override
  public WindowBoundsDispatcher getViewObserver() {
    WindowBoundsDispatcher windowBoundsDispatcher = windowBoundsProvider.windowBoundsObserver();
    Preconditions.checkNotNull(windowBoundsDispatcher, "Cannot return null from a non-@Nullable component method");
    return windowBoundsDispatcher;
  }

  /**
   * The feed source supplies only this repository.
   */
  @Override
  public FeedRepository getFeedRepository() {
    FeedRepository feedRepository = feedDependencies.feedRepository();
    Preconditions.checkNotNull(feedRepository, "Cannot return null from a non-@Nullable component method");
    return feedRepository;
  }
}
