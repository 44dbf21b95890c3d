/*
 * Injects a SearchSuggestionsFragment's dependencies. injectMembers takes one value from each of
 * four providers and assigns it through one static method per field. Because the static methods
 * need no injector instance, any single field can be set without building this class.
 */
package com.velvabex.search.presentation.injector;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.search.presentation.view.SearchSuggestionsFragment;
import com.velvabex.search.presentation.view.adapter.SearchSuggestionListEpoxyController;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills four fields of SearchSuggestionsFragment by direct assignment, so those fields must be
 * non-private and non-final.
 */
public final class SearchSuggestionsViewMembersInjector implements MembersInjector<SearchSuggestionsFragment> {
  @Override
  public void injectMembers(SearchSuggestionsFragment instance) {
    // Order of provider calls: lazy dialog helper, router, analytics kit, controller. Every
    // injection calls each provider again, so whether fragments share these objects depends only
    // on the providers.
    injectPresenter(instance, presenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAnalyticsKit(instance, analyticsKitProvider.get());
    injectEpoxyController(instance, epoxyControllerProvider.get());
  }

  private final Provider<ScreenRouter> navigatorProvider;

  /**
   * Holds a Lazy<DialogHelper>, so the helper is not built during injection but on the fragment's
   * first get() call.
   */
  private final Provider<Lazy<DialogHelper>> presenterProvider;

  private final Provider<AnalyticsKit> analyticsKitProvider;

  private final Provider<SearchSuggestionListEpoxyController> epoxyControllerProvider;

  public SearchSuggestionsViewMembersInjector(Provider<ScreenRouter> navigatorProvider,
      Provider<Lazy<DialogHelper>> presenterProvider,
      Provider<AnalyticsKit> analyticsKitProvider,
      Provider<SearchSuggestionListEpoxyController> epoxyControllerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsKitProvider = analyticsKitProvider;
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public static void injectPresenter(SearchSuggestionsFragment instance,
      Lazy<DialogHelper> presenter) {
    // The Lazy goes into dialogUtils, even though the method is named injectPresenter.
    instance.dialogUtils = presenter;
  }

  public static void injectNavigator(SearchSuggestionsFragment instance,
      ScreenRouter navigator) {
    // Overwrites any router already in the fragment, so running injection twice replaces the
    // earlier values.
    instance.navigator = navigator;
  }

  public static void injectAnalyticsKit(SearchSuggestionsFragment instance,
      AnalyticsKit analyticsKit) {
    instance.analyticsKit = analyticsKit;
  }

  public static void injectEpoxyController(SearchSuggestionsFragment instance,
      SearchSuggestionListEpoxyController epoxyController) {
    // The controller is stored in searchController, not under the name used by the results
    // fragment.
    instance.searchController = epoxyController;
  }
}
