/*
 * Exposes values from fourteen dependency objects through seventeen getters, each forwarding one
 * call and throwing NullPointerException if the result is null. No getter caches, so each call
 * goes back to its dependency. Several dependencies back more than one getter: CoreDependencies
 * backs three and ContainerDependencies two, while the rest map one to one. A Builder gathers all
 * fourteen, and build refuses to create the component until every one has been set.
 */
package com.velvabex.cosmos.presentation.injection;

import android.content.Context;

import com.velvabex.ads.di.AdsComponentProvider;
import com.velvabex.ads.factory.wrapped.AdsManager;
import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.base.di.provider.ContextProvider;
import com.velvabex.base.di.provider.LifecycleObserverProvider;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.di.app.RxSchedulers;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.ActivityLifecycleObserver;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.container.cache2.ContainerCache;
import com.velvabex.container.di.ContainerDependencies;
import com.velvabex.container.repository2.ContainerRepository;
import com.velvabex.container.di2.ContainerComponentProvider;
import com.velvabex.container.di.providers.ContainerStateRelay;
import com.velvabex.feed.component.FeedDependencies;
import com.velvabex.feed.domain.repository.FeedRepository;
import com.velvabex.gdpr.di.GdprDependencies;
import com.velvabex.gdpr.domain.GdprRepository;
import com.velvabex.locationprovider.component.RepositoryProvider;
import com.velvabex.locationprovider.repository2.LastLocationRepository;
import com.velvabex.navigator.ScreenNavigator;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.navigator.provider.RouterProvider;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerCosmosComponent2 implements CosmosComponent.CosmosChildComponent {
  // Backs three getters: getSchedulers through getApiClient, getComposer through getApiConfig, and
  // getAppConfig through getAnalytics.
  private final CoreDependencies baseDeps;

  // Holds the RouterProvider, read only by getNavigationRouter; the NavigatorProvider behind
  // getRouter is the separate routerDeps field.
  private final RouterProvider navigatorDeps;

  // Read by the getAnalytics getter of this class; the getAnalytics method of baseDeps feeds
  // getAppConfig instead.
  private final AnalyticsProvider analyticsDeps;

  private final ProfileDependencies profileDeps;

  private final RepositoryProvider locationProviderDeps;

  private final AdsComponentProvider adsDeps;

  private final FeedDependencies feedDeps;

  private final ContextProvider contextDeps;

  private final GdprDependencies gdprDeps;

  private final NavigatorProvider routerDeps;

  private final WindowBoundsProvider viewDeps;

  // Backs getContainerStore through getContainerStorage and getContainerCache through
  // getContainerRepository.
  private final ContainerDependencies containerDeps;

  // Backs only getContainerRepository, through getComponent, and is separate from containerDeps.
  private final ContainerComponentProvider containerDataDeps;

  private final LifecycleObserverProvider observerDeps;

  // Each call returns a new Builder with all fields unset; builders share no state.
  public static DaggerCosmosComponent2.Builder builder() {
    return new DaggerCosmosComponent2.Builder();
  }

  @Override
  public ThreadExecutor getSchedulers() {
    // The null check runs on every call, so a missing ThreadExecutor fails here with the
    // component-method message rather than later at the caller.
    return Preconditions.checkNotNull(baseDeps.getApiClient(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PostExecutionThread getComposer() {
    return Preconditions.checkNotNull(baseDeps.getApiConfig(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ScreenRouter getRouter() {
    // Reads routerDeps, the NavigatorProvider; getNavigationRouter reads navigatorDeps, the
    // RouterProvider.
    return Preconditions.checkNotNull(routerDeps.getNavigator(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Context getContext() {
    // Fetches the Context from ContextProvider on every call; this class holds no reference of its
    // own.
    return Preconditions.checkNotNull(contextDeps.getContext(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProfileRepository getProfileProvider() {
    return Preconditions.checkNotNull(profileDeps.getRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public WindowBoundsDispatcher getActivityObserver() {
    return Preconditions.checkNotNull(viewDeps.windowBoundsObserver(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AnalyticsKit getAnalytics() {
    return Preconditions.checkNotNull(analyticsDeps.getAnalytics(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ContainerStateRelay getContainerRepository() {
    // The ContainerStateRelay comes from containerDataDeps.getComponent, not from containerDeps,
    // even though the getter is named for a repository.
    return Preconditions.checkNotNull(containerDataDeps.getComponent(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ScreenNavigator getNavigationRouter() {
    // Reads navigatorDeps, the RouterProvider, and returns its ScreenNavigator.
    return Preconditions.checkNotNull(navigatorDeps.getRouter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GdprRepository getGdprRepository() {
    return Preconditions.checkNotNull(gdprDeps.getGdprRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ContainerCache getContainerStore() {
    // Returns the ContainerCache that containerDeps gives from getContainerStorage.
    return Preconditions.checkNotNull(containerDeps.getContainerStorage(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FeedRepository getFeedRepository() {
    return Preconditions.checkNotNull(feedDeps.feedRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LastLocationRepository getLocationProvider() {
    return Preconditions.checkNotNull(locationProviderDeps.getLocationRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RxSchedulers getAppConfig() {
    // Returns RxSchedulers from the getAnalytics method of CoreDependencies; the separate
    // getAnalytics getter of this class reads AnalyticsProvider.
    return Preconditions.checkNotNull(baseDeps.getAnalytics(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ContainerRepository getContainerCache() {
    // Second getter backed by containerDeps; it returns the ContainerRepository type under the
    // name getContainerCache.
    return Preconditions.checkNotNull(containerDeps.getContainerRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AdsManager getAdsRepository() {
    // The AdsManager is whatever AdsComponentProvider returns from getComponent.
    return Preconditions.checkNotNull(adsDeps.getComponent(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ActivityLifecycleObserver getActivityLifecycleObserver() {
    // The lifecycle observer comes from LifecycleObserverProvider, separate from the
    // WindowBoundsDispatcher that getActivityObserver reads from viewDeps.
    return Preconditions.checkNotNull(observerDeps.lifecycleObserver(), "Cannot return null from a non-@Nullable component method");
  }

  // Parameter order matches the order in which build passes its arguments. All fourteen types
  // differ, so any reordering is caught at compile time.
  private DaggerCosmosComponent2(AnalyticsProvider analyticsDeps, CoreDependencies baseDeps,
      ContextProvider contextDeps, RouterProvider navigatorDeps, AdsComponentProvider adsDeps,
      RepositoryProvider locationProviderDeps, ProfileDependencies profileDeps,
      FeedDependencies feedDeps, GdprDependencies gdprDeps, NavigatorProvider routerDeps,
      ContainerDependencies containerDeps, ContainerComponentProvider containerDataDeps,
      WindowBoundsProvider viewDeps, LifecycleObserverProvider observerDeps) {
    this.analyticsDeps = analyticsDeps;
    this.baseDeps = baseDeps;
    this.contextDeps = contextDeps;
    this.navigatorDeps = navigatorDeps;
    this.adsDeps = adsDeps;
    this.locationProviderDeps = locationProviderDeps;
    this.profileDeps = profileDeps;
    this.feedDeps = feedDeps;
    this.gdprDeps = gdprDeps;
    this.routerDeps = routerDeps;
    this.viewDeps = viewDeps;
    this.containerDeps = containerDeps;
    this.containerDataDeps = containerDataDeps;
    this.observerDeps = observerDeps;
  }

  // Builder fields are declared between the setters, and their declaration order has no effect.
  // Each setter rejects null with NullPointerException straight away and replaces any earlier
  // value, and a field left unset stays null until build checks it.
  public static final class Builder {
    public Builder setAnalyticsDeps(AnalyticsProvider analyticsProvider) {
      this.analyticsDeps = Preconditions.checkNotNull(analyticsProvider);
      return this;
    }

    private AnalyticsProvider analyticsDeps;

    private CoreDependencies baseDeps;

    /**
     * Private so builder is the only way to obtain a Builder.
     */
    private Builder() {
    }

    public Builder setBaseDeps(CoreDependencies coreDependencies) {
      this.baseDeps = Preconditions.checkNotNull(coreDependencies);
      return this;
    }

    public Builder setContextDeps(ContextProvider contextProvider) {
      this.contextDeps = Preconditions.checkNotNull(contextProvider);
      return this;
    }

    public Builder setNavigatorDeps(RouterProvider routerProvider) {
      this.navigatorDeps = Preconditions.checkNotNull(routerProvider);
      return this;
    }

    private ContextProvider contextDeps;

    private RouterProvider navigatorDeps;

    private AdsComponentProvider adsDeps;

    private RepositoryProvider locationProviderDeps;

    public Builder setAdsDeps(AdsComponentProvider adsComponentProvider) {
      this.adsDeps = Preconditions.checkNotNull(adsComponentProvider);
      return this;
    }

    public Builder setLocationProviderDeps(RepositoryProvider repositoryProvider) {
      this.locationProviderDeps = Preconditions.checkNotNull(repositoryProvider);
      return this;
    }

    private ProfileDependencies profileDeps;

    private FeedDependencies feedDeps;

    private GdprDependencies gdprDeps;

    public Builder setProfileDeps(ProfileDependencies profileDependencies) {
      this.profileDeps = Preconditions.checkNotNull(profileDependencies);
      return this;
    }

    public Builder setFeedDeps(FeedDependencies feedDependencies) {
      this.feedDeps = Preconditions.checkNotNull(feedDependencies);
      return this;
    }

    public Builder setGdprDeps(GdprDependencies gdprDependencies) {
      this.gdprDeps = Preconditions.checkNotNull(gdprDependencies);
      return this;
    }

    private NavigatorProvider routerDeps;

    private ContainerDependencies containerDeps;

    public Builder setRouterDeps(NavigatorProvider navigatorProvider) {
      this.routerDeps = Preconditions.checkNotNull(navigatorProvider);
      return this;
    }

    public Builder setContainerDeps(ContainerDependencies containerDependencies) {
      this.containerDeps = Preconditions.checkNotNull(containerDependencies);
      return this;
    }

    private ContainerComponentProvider containerDataDeps;

    private WindowBoundsProvider viewDeps;

    private LifecycleObserverProvider observerDeps;

    public Builder setContainerDataDeps(ContainerComponentProvider containerComponentProvider) {
      this.containerDataDeps = Preconditions.checkNotNull(containerComponentProvider);
      return this;
    }

    public Builder setViewDeps(WindowBoundsProvider windowBoundsProvider) {
      this.viewDeps = Preconditions.checkNotNull(windowBoundsProvider);
      return this;
    }

    public Builder setObserverDeps(LifecycleObserverProvider lifecycleObserverProvider) {
      this.observerDeps = Preconditions.checkNotNull(lifecycleObserverProvider);
      return this;
    }

    /**
     * Runs fourteen checks in a fixed order, and the first unset dependency throws
     * IllegalStateException with its canonical type name, so only one gap is reported per attempt.
     * For example, if only GdprDependencies and LifecycleObserverProvider are missing, the first
     * build names GdprDependencies; after that is set, a second build names
     * LifecycleObserverProvider.
     */
    public CosmosComponent.CosmosChildComponent build() {
      if (analyticsDeps == null) {
        throw new IllegalStateException(AnalyticsProvider.class.getCanonicalName() + " must be set");
      }
      if (baseDeps == null) {
        throw new IllegalStateException(CoreDependencies.class.getCanonicalName() + " must be set");
      }
      if (contextDeps == null) {
        throw new IllegalStateException(ContextProvider.class.getCanonicalName() + " must be set");
      }
      if (navigatorDeps == null) {
        throw new IllegalStateException(RouterProvider.class.getCanonicalName() + " must be set");
      }
      if (adsDeps == null) {
        throw new IllegalStateException(AdsComponentProvider.class.getCanonicalName() + " must be set");
      }
      if (locationProviderDeps == null) {
        throw new IllegalStateException(RepositoryProvider.class.getCanonicalName() + " must be set");
      }
      if (profileDeps == null) {
        throw new IllegalStateException(ProfileDependencies.class.getCanonicalName() + " must be set");
      }
      if (feedDeps == null) {
        throw new IllegalStateException(FeedDependencies.class.getCanonicalName() + " must be set");
      }
      if (gdprDeps == null) {
        throw new IllegalStateException(GdprDependencies.class.getCanonicalName() + " must be set");
      }
      if (routerDeps == null) {
        throw new IllegalStateException(NavigatorProvider.class.getCanonicalName() + " must be set");
      }
      if (containerDeps == null) {
        throw new IllegalStateException(ContainerDependencies.class.getCanonicalName() + " must be set");
      }
      if (containerDataDeps == null) {
        throw new IllegalStateException(ContainerComponentProvider.class.getCanonicalName() + " must be set");
      }
      if (viewDeps == null) {
        throw new IllegalStateException(WindowBoundsProvider.class.getCanonicalName() + " must be set");
      }
      if (observerDeps == null) {
        throw new IllegalStateException(LifecycleObserverProvider.class.getCanonicalName() + " must be set");
      }
      // Reached only with every field non-null, which the getters rely on because they call into
      // the fields without checking them.
      return new DaggerCosmosComponent2(analyticsDeps, baseDeps, contextDeps, navigatorDeps, adsDeps, locationProviderDeps, profileDeps, feedDeps, gdprDeps, routerDeps, containerDeps, containerDataDeps, viewDeps, observerDeps);
    }
  }
}
