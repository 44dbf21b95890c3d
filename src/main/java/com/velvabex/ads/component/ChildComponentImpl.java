/*
 * Wires an AppodealBannerFragment with a RewardedVideoPresenter and a screen router. The presenter
 * is built from an AdsManager, a fresh AdsRequestUseCase and an AnalyticsKit, each read through an
 * adapter over the AdsConfigDependencies set on the Builder. It is memoized, so one component
 * instance hands the same presenter to every fragment it injects, while the router is fetched
 * again on each injection.
 */
package com.velvabex.ads.component;

import com.velvabex.ads.factory.wrapped.AdsManager;
import com.velvabex.ads.bidding.AdsRequestUseCase;
import com.velvabex.ads.bidding.AdsRouterFactory;
import com.velvabex.ads.ui.bidder.AdsProgressView;
import com.velvabex.ads.di.dependencies.AdsConfigDependencies;
import com.velvabex.ads.presentation.impl.RewardedVideoPresenter;
import com.velvabex.ads.presentation.presenter.RewardedVideoPresenterFactory;
import com.velvabex.ads.bidding.view.AppodealBannerFragment;
import com.velvabex.ads.presentation.view.fragment.AppodealBannerFragmentInjector;
import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.navigator.ScreenRouter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ChildComponentImpl implements AppodealComponent {
  /**
   * Adapter over dependencies.getAdsManager(). It is shared by the use-case factory and the
   * presenter factory.
   */
  private Provider<AdsManager> adsRepoProvider;

  /**
   * Adapter over dependencies.getResourceProvider(), used as the use case's ThreadExecutor.
   */
  private Provider<ThreadExecutor> baseConfigProvider;

  /**
   * Adapter over dependencies.getErrorHandler(), used as the use case's PostExecutionThread.
   */
  private Provider<PostExecutionThread> baseRepoProvider;

  private Provider<AdsRequestUseCase> adsPresenterProvider;

  /**
   * Here analytics reaches the presenter through this provider and is not injected into the
   * fragment.
   */
  private Provider<AnalyticsKit> analyticsProvider;

  /**
   * Unscoped presenter factory. It is read only through the DoubleCheck wrapper in
   * childPresenterProvider.
   */
  private Provider<RewardedVideoPresenter> childPresenterFactory;

  private Provider<AdsProgressView> childPresenterProvider;

  private final AdsConfigDependencies dependencies;

  private ChildComponentImpl(AdsConfigDependencies dependencies) {
    this.dependencies = dependencies;
    initialize(dependencies);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every provider must be assigned before it is passed to a create call, because those calls
   * capture the provider objects. The adapters therefore come first, then the use-case factory,
   * then the presenter factory. Nothing is resolved until the first injection.
   */
  private void initialize(final AdsConfigDependencies dependencies) {
    this.adsRepoProvider = new ProviderOfAdsManager(dependencies);
    this.baseConfigProvider = new ProviderOfThreadExecutor(dependencies);
    this.baseRepoProvider = new ProviderOfPostExecutionThread(dependencies);
    this.adsPresenterProvider = AdsRouterFactory.create(baseConfigProvider, baseRepoProvider, adsRepoProvider);
    this.analyticsProvider = new ProviderOfAnalytics(dependencies);
    this.childPresenterFactory = RewardedVideoPresenterFactory.create(adsRepoProvider, adsPresenterProvider, analyticsProvider);
    // the presenter is exposed through its view contract
    this.childPresenterProvider = DoubleCheck.provider((Provider) childPresenterFactory);
  }

  @Override
  public void inject(AppodealBannerFragment fragment) {
    injectView(fragment);
  }

  private AppodealBannerFragment injectView(AppodealBannerFragment instance) {
    // The first call builds the use case and presenter by reading the AdsManager, both executors
    // and analytics from the dependencies. Later calls return the cached presenter.
    BaseFragmentInjector.inject(instance, childPresenterProvider.get());
    ScreenRouter screenRouter = dependencies.getRouter();
    // The router is read on every injection and is not cached. A null from getRouter() throws
    // NullPointerException.
    AppodealBannerFragmentInjector.inject(instance, Preconditions.checkNotNull(screenRouter, "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AdsConfigDependencies dependencies;

    private Builder() {
    }

    public Builder setDependencies(AdsConfigDependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public AppodealComponent build() {
      checkBuilderRequirements();
      return new ChildComponentImpl(dependencies);
    }

    private void checkBuilderRequirements() {
      // Makes build() throw IllegalStateException if setDependencies was never called.
      Preconditions.checkBuilderRequirement(dependencies, AdsConfigDependencies.class);
    }
  }

  private static class ProviderOfAdsManager implements Provider<AdsManager> {
    private final AdsConfigDependencies dependencies;

    ProviderOfAdsManager(AdsConfigDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AdsManager get() {
      AdsManager provided = dependencies.getAdsManager();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProviderOfThreadExecutor implements Provider<ThreadExecutor> {
    private final AdsConfigDependencies dependencies;

    ProviderOfThreadExecutor(AdsConfigDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public ThreadExecutor get() {
      ThreadExecutor provided = dependencies.getResourceProvider();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProviderOfPostExecutionThread implements Provider<PostExecutionThread> {
    private final AdsConfigDependencies dependencies;

    ProviderOfPostExecutionThread(AdsConfigDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public PostExecutionThread get() {
      PostExecutionThread provided = dependencies.getErrorHandler();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads getAnalyticsKit() on each get(). This happens only when a presenter is built, so once
   * per component while the presenter stays cached.
   */
  private static class ProviderOfAnalytics implements Provider<AnalyticsKit> {
    private final AdsConfigDependencies dependencies;

    ProviderOfAnalytics(AdsConfigDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AnalyticsKit get() {
      AnalyticsKit provided = dependencies.getAnalyticsKit();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }
}
