/*
 * Implements ProfileVerificationComponent.ProfileVerificationDependencies by forwarding six
 * getters to five stored sources. A Builder collects the navigator, profile, core, analytics and
 * window-bounds sources, and build() requires all five. Each getter then delegates to one source
 * and rejects a null answer, caching nothing. The six getter names are exactly those
 * DaggerProfileVerificationComponent calls on its AnalyticsDependencies.
 */
package com.velvabex.profile.presentation.di.component;

import com.velvabex.profile.presentation.di.ProfileVerificationComponent;
import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.Preconditions;

public final class DaggerProfileVerificationDependencies implements ProfileVerificationComponent.ProfileVerificationDependencies {
  private final NavigatorProvider navigatorProvider;

  private final ProfileDependencies profileDependencies;

  /**
   * Backs two getters: getActivityComponent through getApiClient and getFragmentComponent through
   * getApiConfig.
   */
  private final CoreDependencies coreDependencies;

  private final AnalyticsProvider analyticsProvider;

  private final WindowBoundsProvider windowBoundsProvider;

  /**
   * Private, so instances come only from build(); arguments are stored by name and the order
   * matches the field declarations.
   */
  private DaggerProfileVerificationDependencies(NavigatorProvider navigatorProviderParam, ProfileDependencies profileDependenciesParam, CoreDependencies coreDependenciesParam, AnalyticsProvider analyticsProviderParam, WindowBoundsProvider windowBoundsProviderParam) {

    this.navigatorProvider = navigatorProviderParam;
    this.profileDependencies = profileDependenciesParam;
    this.coreDependencies = coreDependenciesParam;
    this.analyticsProvider = analyticsProviderParam;
    this.windowBoundsProvider = windowBoundsProviderParam;
  }

  /**
   * Returns a new, empty Builder on each call.
   */
  public static Builder builder() { return new Builder(); }

  /**
   * Setters can be called in any order and repeated, with the last non-null value kept; each
   * throws NullPointerException on null.
   */
  public static final class Builder {
    private NavigatorProvider navigatorProvider;

    private ProfileDependencies profileDependencies;

    private CoreDependencies coreDependencies;

    private AnalyticsProvider analyticsProvider;

    private WindowBoundsProvider windowBoundsProvider;

    private Builder() {}

    public Builder navigatorProvider(NavigatorProvider navigatorProvider) {
      this.navigatorProvider = Preconditions.checkNotNull(navigatorProvider);
      return this;
    }

    public Builder profileDependencies(ProfileDependencies profileDependencies) {
      this.profileDependencies = Preconditions.checkNotNull(profileDependencies);
      return this;
    }

    public Builder coreDependencies(CoreDependencies coreDependencies) {
      this.coreDependencies = Preconditions.checkNotNull(coreDependencies);
      return this;
    }

    public Builder analyticsProvider(AnalyticsProvider analyticsProvider) {
      this.analyticsProvider = Preconditions.checkNotNull(analyticsProvider);
      return this;
    }

    public Builder windowBoundsProvider(WindowBoundsProvider windowBoundsProvider) {
      this.windowBoundsProvider = Preconditions.checkNotNull(windowBoundsProvider);
      return this;
    }

    /**
     * Checks the five sources in this order and throws IllegalStateException naming the first
     * missing type; for example, a Builder missing only the analytics source fails on
     * AnalyticsProvider.
     */
    public ProfileVerificationComponent.ProfileVerificationDependencies build() {
      Preconditions.checkBuilderRequirement(navigatorProvider, NavigatorProvider.class);
      Preconditions.checkBuilderRequirement(profileDependencies, ProfileDependencies.class);
      Preconditions.checkBuilderRequirement(coreDependencies, CoreDependencies.class);
      Preconditions.checkBuilderRequirement(analyticsProvider, AnalyticsProvider.class);
      Preconditions.checkBuilderRequirement(windowBoundsProvider, WindowBoundsProvider.class);
      return new DaggerProfileVerificationDependencies(navigatorProvider, profileDependencies, coreDependencies, analyticsProvider, windowBoundsProvider);
    }
  }

  /**
   * Asks the core source's getApiClient on every call and turns a null into a NullPointerException
   * with the message below.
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
   * The profile source's getRepository is exposed as getProfileApi.
   */
  @Override
  public ProfileRepository getProfileApi() {
    ProfileRepository profileRepository = profileDependencies.getRepository();
    Preconditions.checkNotNull(profileRepository, "Cannot return null from a non-@Nullable component method");
    return profileRepository;
  }

  /**
   * Asks windowBoundsObserver anew on each call.
   */
  @Override
  public WindowBoundsDispatcher getViewObserver() {
    WindowBoundsDispatcher windowBoundsDispatcher = windowBoundsProvider.windowBoundsObserver();
    Preconditions.checkNotNull(windowBoundsDispatcher, "Cannot return null from a non-@Nullable component method");
    return windowBoundsDispatcher;
  }

  /**
   * The analytics source's getAnalytics is exposed as getAnalyticsTracker; it is the only getter
   * backed by that source.
   */
  @Override
  public AnalyticsKit getAnalyticsTracker() {
    AnalyticsKit analyticsKit = analyticsProvider.getAnalytics();
    Preconditions.checkNotNull(analyticsKit, "Cannot return null from a non-@Nullable component method");
    return analyticsKit;
  }
}
