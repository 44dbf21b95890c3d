/*
 * Builds the tab screen's dependency graph from a single WalletTabsDependencies object and injects
 * its fields into WalletTabsView. Builder.build requires that object. initialize then creates
 * providers that read the badge manager and schedulers from it, combines them in the presenter
 * factory, and wraps the factory so the presenter is cached. inject hands the view that presenter
 * plus four more values read from the dependencies, and each read fails if it returns null.
 */
package com.velvabex.wallet.tabs.di;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.badge.BadgePresenter;
import com.velvabex.base.di.app.RxSchedulers;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.navigator.ScreenNavigator;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.wallet.tabs.contract.WalletTabsPresenter;
import com.velvabex.wallet.tabs.dependencies.WalletTabsDependencies;
import com.velvabex.wallet.tabs.presentation.presenter.WalletTabsPresenterImpl_Factory;
import com.velvabex.wallet.tabs.presentation.view.WalletTabsView;
import com.velvabex.wallet.tabs.presentation.view.WalletTabsView_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTabsComponent implements WalletTabComponent {
  private final WalletTabsDependencies dependencies;

  private Provider<BadgePresenter> badgeProvider;

  private Provider<RxSchedulers> baseProvider;

  private Provider<com.velvabex.wallet.tabs.presentation.presenter.WalletTabsPresenter> presenterFactoryProvider;

  private Provider<WalletTabsPresenter> presenterProvider;

  // The dependencies are stored before initialize runs because injectInto reads them directly
  // later.
  private DaggerTabsComponent(WalletTabsDependencies dependenciesParam) {
    this.dependencies = dependenciesParam;
    initialize(dependenciesParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final WalletTabsDependencies dependenciesParam) {
    // Both providers defer their lookup to the moment the presenter factory asks for a value.
    this.badgeProvider = new BadgeProvider(dependenciesParam);
    this.baseProvider = new BaseProvider(dependenciesParam);
    this.presenterFactoryProvider = WalletTabsPresenterImpl_Factory.create(badgeProvider, baseProvider);
    // DoubleCheck builds the presenter on the first get and returns that same instance on every
    // later get. Every view injected through this component therefore shares one presenter.
    this.presenterProvider = DoubleCheck.provider((Provider) presenterFactoryProvider);
  }

  @Override
  public void inject(WalletTabsView walletTabsView) {
    injectInto(walletTabsView);
  }

  // The presenter is set first, followed by the observer, navigator, analytics and navigation
  // observer. Each value other than the presenter is fetched fresh from the dependencies on every
  // call and must not be null.
  private WalletTabsView injectInto(WalletTabsView instance) {
    BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
    WindowBoundsDispatcher viewObserver = dependencies.getViewObserver();
    // Throws NullPointerException with this message when the dependency returns null, which stops
    // the injection partway through.
    Preconditions.checkNotNull(viewObserver, "Cannot return null from a non-@Nullable component method");
    ObserverInjector.injectObserver(instance, viewObserver);
    ScreenRouter navigator = dependencies.getNavigator();
    Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable component method");
    WalletTabsView_MembersInjector.injectNavigator(instance, navigator);
    AnalyticsKit analyticsKit = dependencies.getAnalyticsKit();
    Preconditions.checkNotNull(analyticsKit, "Cannot return null from a non-@Nullable component method");
    WalletTabsView_MembersInjector.injectAnalyticsKit(instance, analyticsKit);
    ScreenNavigator navigationObserver = dependencies.getNavigationObserver();
    Preconditions.checkNotNull(navigationObserver, "Cannot return null from a non-@Nullable component method");
    WalletTabsView_MembersInjector.injectNavigationObserver(instance, navigationObserver);
    return instance;
  }

  public static final class Builder {
    private WalletTabsDependencies dependencies;

    private Builder() {
    }

    public Builder dependencies(WalletTabsDependencies dependencies) {
      // A null argument fails here at once rather than later in build.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public WalletTabComponent build() {
      // Throws IllegalStateException if dependencies was never set, so no component can be built
      // without it.
      Preconditions.checkBuilderRequirement(dependencies, WalletTabsDependencies.class);
      return new DaggerTabsComponent(dependencies);
    }
  }

  // Reads the badge manager from the dependencies on every get and rejects a null result.
  // BaseProvider below does the same for the schedulers.
  private static class BadgeProvider implements Provider<BadgePresenter> {
    private final WalletTabsDependencies dependencies;

    BadgeProvider(WalletTabsDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public BadgePresenter get() {
      BadgePresenter badgeManager = dependencies.getBadgeManager();
      Preconditions.checkNotNull(badgeManager, "Cannot return null from a non-@Nullable component method");
      return badgeManager;
    }
  }

  private static class BaseProvider implements Provider<RxSchedulers> {
    private final WalletTabsDependencies dependencies;

    BaseProvider(WalletTabsDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public RxSchedulers get() {
      RxSchedulers executorUtils = dependencies.getExecutorUtils();
      Preconditions.checkNotNull(executorUtils, "Cannot return null from a non-@Nullable component method");
      return executorUtils;
    }
  }
}
