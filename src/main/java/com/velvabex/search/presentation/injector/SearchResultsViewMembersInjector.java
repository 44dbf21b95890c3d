/*
 * Fills four fields of a SearchResultsFragment: a lazy DialogHelper, a ScreenRouter, an
 * AnalyticsKit and a SearchResultsEpoxyController. injectMembers takes one value from each
 * provider and routes it through a static inject method per field, and those methods can also be
 * called on their own. The fragment fields are written directly, so they must be reachable from
 * this package and not final.
 */
package com.velvabex.search.presentation.injector;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.search.presentation.view.adapter.SearchResultsEpoxyController;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultsViewMembersInjector implements MembersInjector<SearchResultsFragment> {
  @Override
  public void injectMembers(SearchResultsFragment instance) {
    // Providers are called in this order: lazy dialog helper, router, analytics kit, controller.
    // Each injection asks every provider again, so two fragments receive separate objects only if
    // the providers return new ones.
    injectPresenter(instance, presenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAnalyticsKit(instance, analyticsKitProvider.get());
    injectEpoxyController(instance, epoxyControllerProvider.get());
  }

  private final Provider<ScreenRouter> navigatorProvider;

  /**
   * Supplies a Lazy wrapper rather than the DialogHelper itself, so the helper is created only
   * when the fragment first calls get() on dialogUtils.
   */
  private final Provider<Lazy<DialogHelper>> presenterProvider;

  private final Provider<AnalyticsKit> analyticsKitProvider;

  private final Provider<SearchResultsEpoxyController> epoxyControllerProvider;

  public SearchResultsViewMembersInjector(Provider<ScreenRouter> navigatorProvider,
      Provider<Lazy<DialogHelper>> presenterProvider,
      Provider<AnalyticsKit> analyticsKitProvider,
      Provider<SearchResultsEpoxyController> epoxyControllerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsKitProvider = analyticsKitProvider;
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public static void injectPresenter(SearchResultsFragment instance,
      Lazy<DialogHelper> presenter) {
    // The Lazy is stored in dialogUtils, even though the method is named for a presenter.
    instance.dialogUtils = presenter;
  }

  public static void injectNavigator(SearchResultsFragment instance, ScreenRouter navigator) {
    instance.navigator = navigator;
  }

  public static void injectAnalyticsKit(SearchResultsFragment instance,
      AnalyticsKit analyticsKit) {
    instance.analyticsKit = analyticsKit;
  }

  public static void injectEpoxyController(SearchResultsFragment instance,
      SearchResultsEpoxyController epoxyController) {
    // The controller is stored in the fragment's searchResultsController field.
    instance.searchResultsController = epoxyController;
  }
}
