/*
 * Wires an AdViewFragment. It builds an AdsBannerPresenter from an AdsManager, an
 * AdsRequestUseCase and a remote-config source, then injects it along with a window-bounds
 * dispatcher, analytics kit, rotate-animation helper and screen router. All outside objects come
 * from one AdsDependencies set on the Builder, and the adapter classes at the end read them lazily
 * and reject null. The presenter and the animation helper are memoized per component, so repeated
 * inject calls on one component share them.
 */
package com.velvabex.ads.component;

import com.velvabex.ads.factory.wrapped.AdsManager;
import com.velvabex.ads.bidding.AdsRequestUseCase;
import com.velvabex.ads.bidding.AdsRouterFactory;
import com.velvabex.ads.ui.bidder.BidderView;
import com.velvabex.ads.di.dependencies.AdsDependencies;
import com.velvabex.ads.presentation.impl.AdsBannerPresenter;
import com.velvabex.ads.presentation.presenter.AdsBannerPresenterFactory;
import com.velvabex.ads.bidding.view.AdViewFragment;
import com.velvabex.ads.bidding.animation.RotateAnimationHelper;
import com.velvabex.ads.presentation.view.helper.RotateAnimationHelperFactory;
import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.firebase_remote_config.RemoteConfigFactory;
import com.velvabex.navigator.ScreenRouter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AdsComponentImpl implements AdComponent {
  /**
   * Reads dependencies.getAdsManager() on each get(). Both the use-case factory and the presenter
   * factory receive this same adapter.
   */
  private Provider<AdsManager> adsRepoProvider;

  /**
   * Adapter over dependencies.getResourceProvider(). It supplies the use case's ThreadExecutor
   * argument.
   */
  private Provider<ThreadExecutor> baseConfigProvider;

  /**
   * Adapter over dependencies.getErrorHandler(). It supplies the use case's PostExecutionThread
   * argument.
   */
  private Provider<PostExecutionThread> baseRepoProvider;

  /**
   * Unscoped: each get() builds a new AdsRequestUseCase.
   */
  private Provider<AdsRequestUseCase> adsPresenterProvider;

  /**
   * Unscoped presenter factory. In this class it is read only by the DoubleCheck wrapper below.
   */
  private Provider<AdsBannerPresenter> actionProvider;

  private Provider<BidderView> adsActionProvider;

  private Provider<RotateAnimationHelper> adsNavProvider;

  private final AdsDependencies dependencies;

  private AdsComponentImpl(AdsDependencies dependencies) {
    this.dependencies = dependencies;
    initialize(dependencies);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each create call captures the provider objects passed to it. The three
   * adapters must exist before AdsRouterFactory.create, and the use-case provider before
   * AdsBannerPresenterFactory.create. No dependency is resolved yet at this point.
   */
  private void initialize(final AdsDependencies dependencies) {
    this.adsRepoProvider = new ProviderOfAdsManager(dependencies);
    this.baseConfigProvider = new ProviderOfThreadExecutor(dependencies);
    this.baseRepoProvider = new ProviderOfPostExecutionThread(dependencies);
    this.adsPresenterProvider = AdsRouterFactory.create(baseConfigProvider, baseRepoProvider, adsRepoProvider);
    this.actionProvider = AdsBannerPresenterFactory.create(adsRepoProvider, adsPresenterProvider, RemoteConfigFactory.create());
    // the presenter is exposed through its view contract
    this.adsActionProvider = DoubleCheck.provider((Provider) actionProvider);
    this.adsNavProvider = DoubleCheck.provider(RotateAnimationHelperFactory.create());
  }

  @Override
  public void inject(AdViewFragment fragment) {
    injectPresenter(fragment);
  }

  private AdViewFragment injectPresenter(AdViewFragment instance) {
    // On the first injection this get() runs the whole chain. It reads the AdsManager, executor
    // and post-execution thread from the dependencies, builds a use case, and then builds the
    // presenter.
    BaseFragmentInjector.inject(instance, adsActionProvider.get());
    WindowBoundsDispatcher windowBoundsDispatcher = dependencies.getViewObserver();
    // The window-bounds dispatcher goes in through the shared ObserverInjector. The other three
    // values use AdViewFragmentInjector overloads chosen by argument type.
    com.velvabex.base.presentation.view.mvp.ObserverInjector.inject(instance, Preconditions.checkNotNull(windowBoundsDispatcher, "Cannot return null from a non-@Nullable component method"));
    AnalyticsKit analyticsKit = dependencies.getAnalyticsKit();
    com.velvabex.ads.presentation.view.fragment.AdViewFragmentInjector.inject(instance, Preconditions.checkNotNull(analyticsKit, "Cannot return null from a non-@Nullable component method"));
    // The helper is memoized, so every fragment injected by this component receives the same
    // RotateAnimationHelper.
    com.velvabex.ads.presentation.view.fragment.AdViewFragmentInjector.inject(instance, adsNavProvider.get());
    ScreenRouter screenRouter = dependencies.getRouter();
    com.velvabex.ads.presentation.view.fragment.AdViewFragmentInjector.inject(instance, Preconditions.checkNotNull(screenRouter, "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AdsDependencies dependencies;

    private Builder() {
    }

    public Builder setDependencies(AdsDependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public AdComponent build() {
      checkBuilderRequirements();
      return new AdsComponentImpl(dependencies);
    }

    private void checkBuilderRequirements() {
      // Makes build() throw IllegalStateException when setDependencies was skipped.
      Preconditions.checkBuilderRequirement(dependencies, AdsDependencies.class);
    }
  }

  /**
   * Resolves the AdsManager lazily on each get(), so the dependencies object is consulted only
   * when a use case or presenter is built. A null result raises NullPointerException with the
   * message shown.
   */
  private static class ProviderOfAdsManager implements Provider<AdsManager> {
    private final AdsDependencies dependencies;

    ProviderOfAdsManager(AdsDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AdsManager get() {
      AdsManager provided = dependencies.getAdsManager();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProviderOfThreadExecutor implements Provider<ThreadExecutor> {
    private final AdsDependencies dependencies;

    ProviderOfThreadExecutor(AdsDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public ThreadExecutor get() {
      ThreadExecutor provided = dependencies.getResourceProvider();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProviderOfPostExecutionThread implements Provider<PostExecutionThread> {
    private final AdsDependencies dependencies;

    ProviderOfPostExecutionThread(AdsDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public PostExecutionThread get() {
      PostExecutionThread provided = dependencies.getErrorHandler();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }
}
