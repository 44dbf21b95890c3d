/*
 * Implements Top100TemplesComponent2.Builder by forwarding each getter to one of eight dependency
 * sources collected by ComponentBuilder. Each ComponentBuilder setter rejects null, and build()
 * refuses to finish unless all eight sources are set. Every getter asks its source again on each
 * call and throws if the source returns null, so nothing is cached here and the values can be
 * passed as the module to Top100TemplesComponent.
 */
package com.velvabex.g.a.top100temples.di;

import android.content.Context;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.component.dependency.PreferenceDependencies;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.base.di.provider.ContextProvider;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.container.cache2.ContainerCache;
import com.velvabex.container.di.ContainerDependencies;
import com.velvabex.container.repository2.ContainerRepository;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.Preconditions;

public final class Top100TemplesDependencies implements Top100TemplesComponent2.Builder {
  /**
   * The eight sources are final and set once by the private constructor, which only
   * ComponentBuilder calls.
   */
  private final ContextProvider contextProvider;

  private final NavigatorProvider navigatorProvider;

  private final AnalyticsProvider analyticsProvider;

  /**
   * Backs both executor getters: getResourceProvider and getBaseConfig.
   */
  private final CoreDependencies coreDependencies;

  private final ProfileDependencies profileDependencies;

  /**
   * Serves both the container cache and the container repository.
   */
  private final ContainerDependencies containerDependencies;

  private final PreferenceDependencies preferenceDependencies;

  private final WindowBoundsProvider windowBoundsProvider;

  /**
   * Private, so instances come only from ComponentBuilder.build(), which has already checked that
   * every argument is non-null.
   */
  private Top100TemplesDependencies(ContextProvider contextProviderParam,
      NavigatorProvider navigatorProviderParam, AnalyticsProvider analyticsProviderParam,
      CoreDependencies coreDependenciesParam, ProfileDependencies profileDependenciesParam,
      ContainerDependencies containerDependenciesParam,
      PreferenceDependencies preferenceDependenciesParam,
      WindowBoundsProvider windowBoundsProviderParam) {
    this.contextProvider = contextProviderParam;
    this.navigatorProvider = navigatorProviderParam;
    this.analyticsProvider = analyticsProviderParam;
    this.coreDependencies = coreDependenciesParam;
    this.profileDependencies = profileDependenciesParam;
    this.containerDependencies = containerDependenciesParam;
    this.preferenceDependencies = preferenceDependenciesParam;
    this.windowBoundsProvider = windowBoundsProviderParam;
  }

  public static ComponentBuilder builder() {
    return new ComponentBuilder();
  }

  /**
   * Returns the ThreadExecutor from the core source's getApiClient; the component passes it to
   * every use case.
   */
  @Override
  public ThreadExecutor getResourceProvider() {
    ThreadExecutor threadExecutor = coreDependencies.getApiClient();
     Preconditions.checkNotNull(threadExecutor, "Cannot return null from a non-@Nullable component method");
    return threadExecutor;
  }

  /**
   * The PostExecutionThread comes from the core source's getApiConfig.
   */
  @Override
  public PostExecutionThread getBaseConfig() {
    PostExecutionThread postExecutionThread = coreDependencies.getApiConfig();
     Preconditions.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
    return postExecutionThread;
  }

  /**
   * Reads the navigator afresh on each call, so a source that returns a different router later is
   * reflected here.
   */
  @Override
  public ScreenRouter getNavigator() {
    ScreenRouter screenRouter = navigatorProvider.getNavigator();
     Preconditions.checkNotNull(screenRouter, "Cannot return null from a non-@Nullable component method");
    return screenRouter;
  }

  @Override
  public Context getContext() {
    Context context = contextProvider.getContext();
     Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    return context;
  }

  /**
   * Despite its name, returns the profile repository from the profile source.
   */
  @Override
  public ProfileRepository getProfileDependencies() {
    ProfileRepository profileRepository = profileDependencies.getRepository();
     Preconditions.checkNotNull(profileRepository, "Cannot return null from a non-@Nullable component method");
    return profileRepository;
  }

  /**
   * Reads windowBoundsObserver on each call; the component injects the value straight into the
   * fragment.
   */
  @Override
  public WindowBoundsDispatcher getViewObserver() {
    WindowBoundsDispatcher windowBoundsDispatcher = windowBoundsProvider.windowBoundsObserver();
     Preconditions.checkNotNull(windowBoundsDispatcher, "Cannot return null from a non-@Nullable component method");
    return windowBoundsDispatcher;
  }

  /**
   * The analytics source's value goes directly to the fragment through
   * TemplesScreenMembersInjector.
   */
  @Override
  public AnalyticsKit getAnalyticsTracker() {
    AnalyticsKit analyticsKit = analyticsProvider.getAnalytics();
     Preconditions.checkNotNull(analyticsKit, "Cannot return null from a non-@Nullable component method");
    return analyticsKit;
  }

  @Override
  public AppPreferences getPreferenceUtils() {
    AppPreferences appPreferences = preferenceDependencies.getPreferenceUtils();
     Preconditions.checkNotNull(appPreferences, "Cannot return null from a non-@Nullable component method");
    return appPreferences;
  }

  /**
   * Returns the container storage as a ContainerCache; getContainerDependencies returns the
   * repository from the same source.
   */
  @Override
  public ContainerCache getContainerProvider() {
    ContainerCache containerCache = containerDependencies.getContainerStorage();
     Preconditions.checkNotNull(containerCache, "Cannot return null from a non-@Nullable component method");
    return containerCache;
  }

  @Override
  public ContainerRepository getContainerDependencies() {
    ContainerRepository containerRepository = containerDependencies.getContainerRepository();
     Preconditions.checkNotNull(containerRepository, "Cannot return null from a non-@Nullable component method");
    return containerRepository;
  }

  /**
   * Mutable collector whose setters may be called in any order and repeated, with the last value
   * kept.
   */
  public static final class ComponentBuilder {
    private ContextProvider contextProvider;

    private NavigatorProvider navigatorProvider;

    private AnalyticsProvider analyticsProvider;

    private CoreDependencies coreDependencies;

    private ProfileDependencies profileDependencies;

    private ContainerDependencies containerDependencies;

    private PreferenceDependencies preferenceDependencies;

    private WindowBoundsProvider windowBoundsProvider;

    private ComponentBuilder() {
    }

    public ComponentBuilder contextProvider(ContextProvider contextProvider) {
      // checkNotNull throws NullPointerException at once, so a null source never reaches build().
      this.contextProvider = Preconditions.checkNotNull(contextProvider);
      return this;
    }

    public ComponentBuilder navigatorProvider(NavigatorProvider navigatorProvider) {
      this.navigatorProvider = Preconditions.checkNotNull(navigatorProvider);
      return this;
    }

    public ComponentBuilder analyticsProvider(AnalyticsProvider analyticsProvider) {
      this.analyticsProvider = Preconditions.checkNotNull(analyticsProvider);
      return this;
    }

    public ComponentBuilder coreDependencies(CoreDependencies coreDependencies) {
      this.coreDependencies = Preconditions.checkNotNull(coreDependencies);
      return this;
    }

    public ComponentBuilder profileDependencies(ProfileDependencies profileDependencies) {
      this.profileDependencies = Preconditions.checkNotNull(profileDependencies);
      return this;
    }

    public ComponentBuilder containerDependencies(ContainerDependencies containerDependencies) {
      this.containerDependencies = Preconditions.checkNotNull(containerDependencies);
      return this;
    }

    public ComponentBuilder preferenceDependencies(PreferenceDependencies preferenceDependencies) {
      this.preferenceDependencies = Preconditions.checkNotNull(preferenceDependencies);
      return this;
    }

    public ComponentBuilder windowBoundsProvider(WindowBoundsProvider windowBoundsProvider) {
      this.windowBoundsProvider = Preconditions.checkNotNull(windowBoundsProvider);
      return this;
    }

    /**
     * Checks all eight sources in declaration order and throws IllegalStateException naming the
     * first missing type. Each call creates a new, independent instance from the current values.
     */
    public Top100TemplesComponent2.Builder build() {
      Preconditions.checkBuilderRequirement(contextProvider, ContextProvider.class);
      Preconditions.checkBuilderRequirement(navigatorProvider, NavigatorProvider.class);
      Preconditions.checkBuilderRequirement(analyticsProvider, AnalyticsProvider.class);
      Preconditions.checkBuilderRequirement(coreDependencies, CoreDependencies.class);
      Preconditions.checkBuilderRequirement(profileDependencies, ProfileDependencies.class);
      Preconditions.checkBuilderRequirement(containerDependencies, ContainerDependencies.class);
      Preconditions.checkBuilderRequirement(preferenceDependencies, PreferenceDependencies.class);
      Preconditions.checkBuilderRequirement(windowBoundsProvider, WindowBoundsProvider.class);
      return new Top100TemplesDependencies(contextProvider, navigatorProvider, analyticsProvider, coreDependencies, profileDependencies, containerDependencies, preferenceDependencies, windowBoundsProvider);
    }
  }
}
