/*
 * Injects an AdsEventFragment with its presenter, screen router and analytics kit, drawing on one
 * AdsNavigationAnalyticsDependencies object given to the Builder. The constructor sets up a single
 * memoized presenter provider, so every fragment injected by one component instance gets the same
 * BidderScreenView. Router and analytics are fetched again on each injection and rejected if null.
 */
package com.velvabex.ads.component;

import com.velvabex.ads.ui.bidder.BidderScreenView;
import com.velvabex.ads.di.dependencies.AdsNavigationAnalyticsDependencies;
import com.velvabex.ads.presentation.presenter.BidderScreenFactory;
import com.velvabex.ads.bidding.view.AdsEventFragment;
import com.velvabex.ads.presentation.view.fragment.AdsEventFragmentInjector;
import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.navigator.ScreenRouter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ActionComponentImpl implements AdsEventComponent {
  private Provider<BidderScreenView> actionPresenterProvider;

  private final AdsNavigationAnalyticsDependencies dependencies;

  private ActionComponentImpl(AdsNavigationAnalyticsDependencies dependencies) {
    this.dependencies = dependencies;
    initialize(dependencies);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AdsNavigationAnalyticsDependencies dependencies) {
    // The raw cast lets the BidderScreenFactory provider be stored as a
    // Provider<BidderScreenView>. DoubleCheck keeps the first instance it creates for the life of
    // this component.
    this.actionPresenterProvider = DoubleCheck.provider((Provider) BidderScreenFactory.create());
  }

  @Override
  public void inject(AdsEventFragment fragment) {
    injectView(fragment);
  }

  private AdsEventFragment injectView(AdsEventFragment instance) {
    // The presenter goes in through the shared base injector. Router and analytics follow through
    // two AdsEventFragmentInjector overloads, which are chosen by argument type.
    BaseFragmentInjector.inject(instance, actionPresenterProvider.get());
    ScreenRouter screenRouter = dependencies.getRouter();
    AdsEventFragmentInjector.inject(instance, Preconditions.checkNotNull(screenRouter, "Cannot return null from a non-@Nullable component method"));
    AnalyticsKit analyticsKit = dependencies.getAnalyticsKit();
    AdsEventFragmentInjector.inject(instance, Preconditions.checkNotNull(analyticsKit, "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AdsNavigationAnalyticsDependencies dependencies;

    private Builder() {
    }

    public Builder setDependencies(AdsNavigationAnalyticsDependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public AdsEventComponent build() {
      checkBuilderRequirements();
      return new ActionComponentImpl(dependencies);
    }

    private void checkBuilderRequirements() {
      // build() throws IllegalStateException if setDependencies was never called. setDependencies
      // itself rejects null at once with a NullPointerException.
      Preconditions.checkBuilderRequirement(dependencies, AdsNavigationAnalyticsDependencies.class);
    }
  }
}
