/*
 * Adapts eight upstream provider objects into the dependencies interface nested in
 * OfferCommentsComponent. A DependenciesBuilder collects the eight, with each setter rejecting
 * null, and build refuses to proceed until all are present. Each getter then forwards to exactly
 * one upstream method and throws NullPointerException if that returns null. Nothing is cached, so
 * every call queries the upstream object again.
 */
package com.velvabex.offer.comments.presentation.di;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.core.network.component.ClientProvider;
import com.velvabex.goods.di.GoodsProvider;
import com.velvabex.goods.data.source.GoodsDataSource;
import com.velvabex.navigator.ScreenNavigator;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.navigator.provider.RouterProvider;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.Preconditions;

/**
 * Every field is final and set once from the builder.
 */
public final class OfferCommentsDependenciesComponent implements OfferCommentsComponent.ComponentDependencies {
  private final NavigatorProvider navigatorComponent;

  private final AnalyticsProvider analyticsComponent;

  private final CoreDependencies baseComponent;

  private final RouterProvider navigatorDependencies;

  private final ClientProvider networkComponent;

  private final ProfileDependencies profileComponent;

  private final GoodsProvider goodsComponent;

  private final WindowBoundsProvider baseHelperComponent;

  /**
   * Parameter order differs from field order: the router provider is second here, and build passes
   * its arguments in this same order.
   */
  private OfferCommentsDependenciesComponent(NavigatorProvider navigatorComponentParam,
      RouterProvider navigatorDependenciesParam, AnalyticsProvider analyticsComponentParam,
      CoreDependencies baseComponentParam, ClientProvider networkComponentParam,
      ProfileDependencies profileComponentParam, GoodsProvider goodsComponentParam,
      WindowBoundsProvider baseHelperComponentParam) {
    this.navigatorComponent = navigatorComponentParam;
    this.analyticsComponent = analyticsComponentParam;
    this.baseComponent = baseComponentParam;
    this.navigatorDependencies = navigatorDependenciesParam;
    this.networkComponent = networkComponentParam;
    this.profileComponent = profileComponentParam;
    this.goodsComponent = goodsComponentParam;
    this.baseHelperComponent = baseHelperComponentParam;
  }

  public static DependenciesBuilder builder() {
    return new DependenciesBuilder();
  }

  /**
   * Analytics comes straight from the analytics provider, null-checked on each call.
   */
  @Override
  public AnalyticsKit getAnalytics() {
    return Preconditions.checkNotNull(analyticsComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Both thread values come from the same CoreDependencies object: the ThreadExecutor from
   * getApiClient and, below, the PostExecutionThread from getApiConfig.
   */
  @Override
  public ThreadExecutor getCoreComponent() {
    return Preconditions.checkNotNull(baseComponent.getApiClient(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PostExecutionThread getDataComponent() {
    return Preconditions.checkNotNull(baseComponent.getApiConfig(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * getRouter forwards to the RouterProvider and returns a ScreenNavigator, while getNavigator
   * below forwards to the NavigatorProvider and returns a ScreenRouter; consumers get each type
   * through these pairings, not by matching names.
   */
  @Override
  public ScreenNavigator getRouter() {
    return Preconditions.checkNotNull(navigatorDependencies.getRouter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ScreenRouter getNavigator() {
    return Preconditions.checkNotNull(navigatorComponent.getNavigator(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The event observer is the window bounds observer from the helper provider.
   */
  @Override
  public WindowBoundsDispatcher getEventObserver() {
    return Preconditions.checkNotNull(baseHelperComponent.windowBoundsObserver(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The network, profile and goods getters each unwrap a single upstream accessor; for example
   * getProfileComponent returns the repository, not the profile dependencies object itself.
   */
  @Override
  public NetworkStateProvider getNetworkService() {
    return Preconditions.checkNotNull(networkComponent.getNetworkHelper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProfileRepository getProfileComponent() {
    return Preconditions.checkNotNull(profileComponent.getRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GoodsDataSource getGoodsComponent() {
    return Preconditions.checkNotNull(goodsComponent.getGoodsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Collects the eight upstream objects; fields stay null until their setter is called.
   */
  public static final class DependenciesBuilder {
    private NavigatorProvider navigatorComponent;

    private RouterProvider navigatorDependencies;

    private AnalyticsProvider analyticsComponent;

    private CoreDependencies baseComponent;

    private ClientProvider networkComponent;

    private ProfileDependencies profileComponent;

    private GoodsProvider goodsComponent;

    private WindowBoundsProvider baseHelperComponent;

    private DependenciesBuilder() {
    }

    /**
     * Each setter throws NullPointerException on null immediately, so a bad value is reported at
     * the call site rather than at build; calling a setter again overwrites the earlier value.
     */
    public DependenciesBuilder navigatorComponent(NavigatorProvider navigatorComponent) {
      this.navigatorComponent = Preconditions.checkNotNull(navigatorComponent);
      return this;
    }

    public DependenciesBuilder navigatorDependencies(RouterProvider navigatorDependencies) {
      this.navigatorDependencies = Preconditions.checkNotNull(navigatorDependencies);
      return this;
    }

    public DependenciesBuilder analyticsComponent(AnalyticsProvider analyticsComponent) {
      this.analyticsComponent = Preconditions.checkNotNull(analyticsComponent);
      return this;
    }

    public DependenciesBuilder baseComponent(CoreDependencies baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    public DependenciesBuilder networkComponent(ClientProvider networkComponent) {
      this.networkComponent = Preconditions.checkNotNull(networkComponent);
      return this;
    }

    public DependenciesBuilder profileComponent(ProfileDependencies profileComponent) {
      this.profileComponent = Preconditions.checkNotNull(profileComponent);
      return this;
    }

    public DependenciesBuilder goodsComponent(GoodsProvider goodsComponent) {
      this.goodsComponent = Preconditions.checkNotNull(goodsComponent);
      return this;
    }

    public DependenciesBuilder baseHelperComponent(WindowBoundsProvider baseHelperComponent) {
      this.baseHelperComponent = Preconditions.checkNotNull(baseHelperComponent);
      return this;
    }

    /**
     * Checks run in a fixed order and the first unset field throws IllegalStateException naming
     * its class; for example, with only the navigator provider missing, the message names
     * NavigatorProvider and nothing is built.
     */
    public OfferCommentsComponent.ComponentDependencies build() {
      Preconditions.checkBuilderRequirement(navigatorComponent, NavigatorProvider.class);
      Preconditions.checkBuilderRequirement(navigatorDependencies, RouterProvider.class);
      Preconditions.checkBuilderRequirement(analyticsComponent, AnalyticsProvider.class);
      Preconditions.checkBuilderRequirement(baseComponent, CoreDependencies.class);
      Preconditions.checkBuilderRequirement(networkComponent, ClientProvider.class);
      Preconditions.checkBuilderRequirement(profileComponent, ProfileDependencies.class);
      Preconditions.checkBuilderRequirement(goodsComponent, GoodsProvider.class);
      Preconditions.checkBuilderRequirement(baseHelperComponent, WindowBoundsProvider.class);
      // Every build call creates a new adapter, but all adapters from one builder share the same
      // eight upstream objects.
      return new OfferCommentsDependenciesComponent(navigatorComponent, navigatorDependencies, analyticsComponent, baseComponent, networkComponent, profileComponent, goodsComponent, baseHelperComponent);
    }
  }
}
