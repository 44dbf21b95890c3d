/*
 * Builds a dependency graph from one ExtendedDependencies instance and uses it to fill the fields
 * of eight screen types. The Builder checks that the dependencies are set, and the constructor
 * stores them and runs initialize. initialize assigns every provider field in an order where each
 * factory receives providers that are already assigned. Each public inject call hands off to a
 * private method that sets a memoized presenter, then reads an observer, the navigator and, for
 * some screens, AnalyticsKit from the dependencies on every call, throwing NullPointerException if
 * one is null. Nested Provider classes adapt the dependency getters, and the shared thread
 * executor, post-execution thread and repository adapters feed the use case factories.
 */
package com.velvabex.currency.presentation.component;

import android.content.Context;

import com.velvabex.base.presentation.view.observer.ActivityLifecycleObserver;
import com.velvabex.currency.presentation.view.adapter.CurrencySelectionController;
import com.velvabex.currency.presentation.view.adapter.SearchTransferProfileByNameController;
import com.velvabex.currency.presentation.view.adapter.TransferRecipientController;
import com.velvabex.currency.presentation.view.adapter.TransferRecipientListController;
import com.velvabex.currency.presentation.view.screen.transfer.SearchTransferProfileByNameView;
import com.velvabex.profile.usecase.GetNominatorsData;
import com.velvabex.profile.usecase.ProfileEditModelAFactory;
import com.velvabex.profile.usecase.ObserveProfile;
import com.velvabex.profile.domain.usecase.ObserveProfileFactory;
import com.velvabex.profile.usecase.SyncSelfProfile;
import com.velvabex.profile.domain.usecase.SyncSelfProfileFactory;

import javax.inject.Provider;

/**
 * One instance serves one ExtendedDependencies object. Memoized providers live in its fields, so
 * presenters and trackers are shared only among views injected through the same instance, and each
 * new build() starts a fresh set.
 */
public final class DaggerCurrencyInjector implements CurrencyComponent2 {
  /**
   * Memoized tracker built from searchTitleProvider and analyticsProvider; injected only into
   * CurrencySelectionView.
   */
  private Provider<com.velvabex.analytics.EventLogger> analyticsTrackerProvider;

  /**
   * Unscoped GetOwnProfileUseCase provider; the same provider object is handed to both
   * CurrencyContainerFactory and CurrencyPresenterFactory, so initialize must assign it before
   * either of them.
   */
  private Provider<com.velvabex.profile.usecase.GetOwnProfileUseCase> profileDataProvider;

  /**
   * Unscoped DominimExchangePresenter provider; views never read it directly, only through
   * dialogPresenterProvider, which memoizes it.
   */
  private Provider<com.velvabex.currency.presentation.presenter.DominimExchangePresenter>
      transferUseCaseProvider;

  /**
   * Memoized: the first get() builds the presenter and later calls return that same object, so
   * every CompletePurchaseDominimFragment injected by this component shares one presenter.
   */
  private Provider<com.velvabex.currency.presentation.contract.CurrencyItemPresenterContract>
      dialogPresenterProvider;

  /**
   * Memoized string whose only reader is the tracker factory behind dialogAnalyticsProvider.
   */
  private Provider<String> currencyTitleProvider;

  private Provider<com.velvabex.analytics.EventLogger> dialogAnalyticsProvider;

  /**
   * Calls getLocationApi on each get(); feeds profileStoreProvider and profileLookupProvider.
   */
  private Provider<com.velvabex.locationprovider.repository2.LastLocationRepository> locationProvider;

  private Provider<com.velvabex.profile.usecase.GetProfileFeed> profileStoreProvider;

  /**
   * Unscoped RecipientListPresenter provider, read only through selectionPresenterProvider.
   */
  private Provider<com.velvabex.currency.presentation.presenter.RecipientListPresenter>
      exchangeUseCaseProvider;

  /**
   * Memoized presenter handed to TransferChooserScreen.
   */
  private Provider<com.velvabex.currency.presentation.contract.CurrencyWithdrawItemPresenterContract>
      selectionPresenterProvider;

  /**
   * TransferCoins use case, consumed only by TransferPresenterFactory.
   */
  private Provider<com.velvabex.profile.usecase.TransferCoins> profileRecordProvider;

  /**
   * Adapter over getTransactionApi, shared by the four transaction use case providers that follow
   * it.
   */
  private Provider<com.velvabex.transaction.repository2.TransactionRepository>
      transactionRepositoryProvider;

  /**
   * TransferDominim takes the same five providers, in the same order, as
   * transactionRecordProvider, but comes from a different factory.
   */
  private Provider<com.velvabex.transaction.usecase.TransferDominim> transactionQueryProvider;

  private Provider<com.velvabex.transaction.usecase.RequestTransfer> transactionSourceProvider;

  /**
   * Built from the executor, the post-execution thread and the transaction repository only, with
   * no profile or exchange input.
   */
  private Provider<com.velvabex.transaction.usecase.GetTransactionCount> exchangeCalculatorProvider;

  private Provider<com.velvabex.profile.usecase.GetProfile> profileSyncProvider;

  /**
   * Unscoped TransferCurrencyPresenter provider with eight inputs; read only through
   * sendViewPresenterProvider.
   */
  private Provider<com.velvabex.currency.presentation.presenter.TransferCurrencyPresenter>
      sendPresenterUseCaseProvider;

  /**
   * Memoized presenter handed to TransferCurrencyView.
   */
  private Provider<com.velvabex.currency.presentation.contract.CurrencyDepositPresenter>
      sendViewPresenterProvider;

  /**
   * Title string whose only reader is the tracker factory behind transferAnalyticsProvider.
   */
  private Provider<String> transferTitleProvider;

  private Provider<com.velvabex.analytics.EventLogger> transferAnalyticsProvider;

  /**
   * Memoized presenter from RuntimeFactory.create(), which takes no inputs; used by
   * TransferCurrencySuccessView.
   */
  private Provider<com.velvabex.currency.presentation.contract.CurrencySwapItemPresenterContract>
      transferSendPresenterProvider;

  /**
   * Title string whose only reader is the tracker factory behind transferFeeAnalyticsProvider.
   */
  private Provider<String> recipientTitleProvider;

  /**
   * Memoized tracker injected only into TransferCurrencySuccessView.
   */
  private Provider<com.velvabex.analytics.EventLogger> transferFeeAnalyticsProvider;

  /**
   * Needs both the profile repository and locationProvider, like profileStoreProvider.
   */
  private Provider<com.velvabex.profile.usecase.GetNearbyProfilesUseCase> profileLookupProvider;

  private Provider<GetNominatorsData> profileUseCaseProvider;

  private Provider<com.velvabex.profile.usecase.GetSelfUserId> profileRemoteProvider;

  /**
   * Unscoped; read only through recipientListPresenterProvider.
   */
  private Provider<com.velvabex.currency.presentation.presenter.TransferRecipientPresenter>
      recipientPresenterUseCaseProvider;

  /**
   * Memoized presenter handed to TransferRecipientListView.
   */
  private Provider<com.velvabex.currency.presentation.contract.CurrencyLimitItemPresenterContract>
      recipientListPresenterProvider;

  /**
   * Adapter over getSearchApi; its only consumer is searchUseCaseProvider.
   */
  private Provider<com.velvabex.search.api2.SearchApi> searchResultsProvider;

  private Provider<com.velvabex.search.presenter.SearchQueryUseCase> searchUseCaseProvider;

  /**
   * Unscoped; read only through searchViewPresenterProvider.
   */
  private Provider<com.velvabex.currency.presentation.presenter.RecipientSearchPresenter>
      profileSearchUseCaseProvider;

  /**
   * Memoized presenter for SearchTransferProfileByNameView, the one target filled through
   * ActivityInjector.
   */
  private Provider<com.velvabex.currency.presentation.contract.CurrencyRecipientListView>
      searchViewPresenterProvider;

  /**
   * Same five inputs as transactionQueryProvider, from BaseTransactionExchangeProfileFactory;
   * consumed only by CurrencyPresenterFactory.
   */
  private Provider<com.velvabex.transaction.usecase.BuyDominimCostUseCase> transactionRecordProvider;

  /**
   * Memoized ApiErrorHandler with no inputs; its only consumer is CurrencyPresenterFactory.
   */
  private Provider<com.velvabex.currency.presentation.error.ApiErrorHandler> localeProvider;

  /**
   * Unscoped BuyDominimPresenter provider; read only through confirmViewPresenterProvider.
   */
  private Provider<com.velvabex.currency.presentation.presenter.BuyDominimPresenter>
      transferPresenterUseCaseProvider;

  /**
   * Memoized presenter handed to BuyDominimOnNimsFragment.
   */
  private Provider<com.velvabex.currency.presentation.contract.CurrencyMainView>
      confirmViewPresenterProvider;

  /**
   * Title string whose only reader is the tracker factory behind searchAnalyticsProvider.
   */
  private Provider<String> homeTitleProvider;

  /**
   * ThreadExecutor adapter, passed together with executorProvider to each factory in initialize
   * that also takes a repository or SearchApi provider.
   */
  private Provider<com.velvabex.base.executor.ThreadExecutor> schedulerProvider;

  private Provider<com.velvabex.analytics.EventLogger> searchAnalyticsProvider;

  private Provider<com.velvabex.base.executor.PostExecutionThread> executorProvider;

  /**
   * Adapter over getExchangeApi; consumed by dominimCostProvider and by both transaction factories
   * that take five inputs.
   */
  private Provider<com.velvabex.exchange.repository.ExchangeRepository> exchangeRepositoryProvider;

  /**
   * Cost use case provider shared by CurrencyPurchaseFactory and TransferPresenterFactory.
   */
  private Provider<com.velvabex.exchange.factory.GetDominimCostUseCase>
      dominimCostProvider;

  /**
   * Adapter over getProfileApi and the most shared input: it goes to every profile use case
   * factory and to three of the transaction use case factories.
   */
  private Provider<com.velvabex.profile.repository.ProfileRepository> profileRepositoryProvider;

  /**
   * ObserveProfile provider shared by CurrencyPurchaseFactory and TransferPresenterFactory.
   */
  private Provider<ObserveProfile> profileNetworkSourceProvider;

  /**
   * SyncSelfProfile provider read only by CurrencyPurchaseFactory.
   */
  private Provider<SyncSelfProfile> profileLocalSourceProvider;

  private Provider<com.velvabex.purchase.domain.PurchaseRepository> purchaseProvider;

  /**
   * Purchase status use case read only by CurrencyPurchaseFactory.
   */
  private Provider<com.velvabex.purchase.domain.usecase.GetPurchaseStatusUseCase>
      purchaseSourceProvider;

  /**
   * Unscoped CurrencySelectionPresenter provider; read only through exchangePresenterProvider.
   */
  private Provider<com.velvabex.currency.presentation.presenter.CurrencySelectionPresenter>
      amountPresenterUseCaseProvider;

  /**
   * Memoized presenter handed to CurrencySelectionView.
   */
  private Provider<com.velvabex.currency.presentation.contract.CurrencyDominimPresenterContract>
      exchangePresenterProvider;

  /**
   * Passed only to ContextFactory.create, so getContext is called only when that factory's
   * provider asks for a Context.
   */
  private Provider<Context> contextProvider;

  /**
   * Unscoped DialogHelper provider; views never receive it directly, only wrapped in a new Lazy
   * per injection.
   */
  private Provider<com.velvabex.base.datetime.DialogHelper> resourceProvider;

  /**
   * Title string whose only reader is the tracker factory behind analyticsTrackerProvider.
   */
  private Provider<String> searchTitleProvider;

  /**
   * Used only as a tracker factory input; the inject methods that hand AnalyticsKit to a view call
   * component.getAnalyticsKit themselves.
   */
  private Provider<com.velvabex.analytics.AnalyticsKit> analyticsProvider;

  /**
   * Kept after initialize because the inject methods read the observer, navigator and AnalyticsKit
   * from it on every injection rather than through provider fields.
   */
  private final com.velvabex.currency.presentation.dependencies.ExtendedDependencies component;

  /**
   * Entry point: call component(...) with a non-null ExtendedDependencies, then build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fills a CurrencySelectionView in a fixed order: memoized presenter, window observer,
   * navigator, lazy DialogHelper, a fresh controller, AnalyticsKit and the memoized tracker. A
   * null from a dependency getter throws partway through, and every field set before it stays
   * assigned. For example, a null navigator leaves the presenter and observer set, but the view
   * gets no controller or tracker.
   */
  private com.velvabex.currency.presentation.buydominim.CurrencySelectionView injectCurrencySelectionView(com.velvabex.currency.presentation.buydominim.CurrencySelectionView instance) {
    // The first injection builds the presenter through CurrencyPurchaseFactory, and every later
    // CurrencySelectionView gets the same object.
    com.velvabex.base.presentation.view.mvp.BaseFragmentInjector.injectPresenter(instance, exchangePresenterProvider.get());
    com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher activityObserver=component.getActivityObserver();
    // The getter is declared non-nullable, so a null is rejected here at injection time instead of
    // reaching the view as an empty field.
    if (activityObserver == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    com.velvabex.base.presentation.view.mvp.ObserverInjector.injectObserver(instance, activityObserver);
    com.velvabex.navigator.ScreenRouter navigator=component.getNavigator();
    if (navigator == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    com.velvabex.currency.presentation.buydominim.CurrencySelectionMembersInjector.injectNavigator(instance, navigator);
    // Each injection wraps resourceProvider in a new Lazy, which calls it at most once, on first
    // read; a view that never reads it never triggers the DialogHelper provider.
    com.velvabex.currency.presentation.buydominim.CurrencySelectionMembersInjector.injectProvider(instance, dagger.internal.DoubleCheck.lazy(resourceProvider));
    // A new controller per injection, so views of this type share the presenter but never a
    // controller.
    com.velvabex.currency.presentation.buydominim.CurrencySelectionMembersInjector.injectController(instance, new CurrencySelectionController());
    com.velvabex.analytics.AnalyticsKit analyticsKit=component.getAnalyticsKit();
    if (analyticsKit == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    com.velvabex.currency.presentation.buydominim.CurrencySelectionMembersInjector.injectAnalytics(instance, analyticsKit);
    // The tracker is memoized, so every CurrencySelectionView injected here gets the same tracker.
    com.velvabex.currency.presentation.buydominim.CurrencySelectionMembersInjector.injectTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * The field is assigned before initialize runs; initialize builds its providers from the
   * parameter, and the field serves the later inject calls.
   */
  private DaggerCurrencyInjector(com.velvabex.currency.presentation.dependencies.ExtendedDependencies component) {

    this.component = component;
    initialize(component);
  }

  /**
   * Assigns each provider field from ones assigned above it. Because a factory receives the
   * field's current value, moving a line above the providers it reads would pass null; for
   * example, StateFactory.create needs schedulerProvider, executorProvider and
   * exchangeRepositoryProvider already set. Presenter, title and tracker providers are wrapped in
   * DoubleCheck.provider so each is built once per component, while use case providers are left
   * unwrapped.
   */
  private void initialize(final com.velvabex.currency.presentation.dependencies.ExtendedDependencies component) {
    // These two adapters come first because every repository-backed factory below takes them.
    this.schedulerProvider = new SchedulerProvider(component);
    this.executorProvider = new ExecutorProvider(component);
    this.exchangeRepositoryProvider = new ExchangeRepositoryProvider(component);
    this.dominimCostProvider = com.velvabex.exchange.factory.StateFactory.create(schedulerProvider, executorProvider, exchangeRepositoryProvider);
    this.profileRepositoryProvider = new ProfileRepositoryProvider(component);
    this.profileNetworkSourceProvider = ObserveProfileFactory.create(profileRepositoryProvider, schedulerProvider, executorProvider);
    this.profileLocalSourceProvider = SyncSelfProfileFactory.create(profileRepositoryProvider, schedulerProvider, executorProvider);
    this.purchaseProvider = new PurchaseServiceProvider(component);
    this.purchaseSourceProvider = com.velvabex.purchase.domain.usecase.PurchaseDetailsFactory.create(purchaseProvider, schedulerProvider, executorProvider);
    // The presenter receives four use case providers: cost, ObserveProfile, SyncSelfProfile and
    // purchase status.
    this.amountPresenterUseCaseProvider = com.velvabex.currency.presentation.presenter.CurrencyPurchaseFactory.create(dominimCostProvider, profileNetworkSourceProvider, profileLocalSourceProvider, purchaseSourceProvider);
    // The raw cast retypes the concrete presenter provider to the contract type the field
    // declares; DoubleCheck.provider then makes sure the presenter is built only once.
    this.exchangePresenterProvider = dagger.internal.DoubleCheck.provider((Provider) amountPresenterUseCaseProvider);
    this.contextProvider = new ContextProvider(component);
    // Unscoped; reached only through the Lazy wrappers created in the inject methods.
    this.resourceProvider = com.velvabex.base.datetime.ContextFactory.create(contextProvider);
    // Each title string is memoized and then passed, together with analyticsProvider, to the
    // matching tracker factory, which is memoized in turn.
    this.searchTitleProvider = dagger.internal.DoubleCheck.provider(com.velvabex.currency.presentation.analytics.ProvideSecondStringFactory.create());
    this.analyticsProvider = new AnalyticsProvider(component);
    this.analyticsTrackerProvider = dagger.internal.DoubleCheck.provider(com.velvabex.currency.presentation.analytics.ProvideSecondTrackerFactory.create(searchTitleProvider, analyticsProvider));
    this.profileDataProvider = com.velvabex.profile.domain.usecase.GetOwnProfileUseCaseFactory.create(profileRepositoryProvider, schedulerProvider, executorProvider);
    // The same profileDataProvider is passed again to CurrencyPresenterFactory further down.
    this.transferUseCaseProvider = com.velvabex.currency.presentation.presenter.CurrencyContainerFactory.create(profileDataProvider);
    this.dialogPresenterProvider = dagger.internal.DoubleCheck.provider((Provider) transferUseCaseProvider);
    this.currencyTitleProvider = dagger.internal.DoubleCheck.provider(com.velvabex.currency.presentation.analytics.ProvideThirdStringFactory.create());
    this.dialogAnalyticsProvider = dagger.internal.DoubleCheck.provider(com.velvabex.currency.presentation.analytics.ProvideThirdTrackerFactory.create(currencyTitleProvider, analyticsProvider));
    this.locationProvider = new LocationServiceProvider(component);
    // Requires locationProvider, which is assigned just above.
    this.profileStoreProvider = com.velvabex.profile.usecase.ProfileMediaModelAFactory.create(profileRepositoryProvider, locationProvider, schedulerProvider, executorProvider);
    // The mappers are created inline rather than kept in fields. ProfileModelMapperFactory.create() is
    // called again on line 213 for the other presenter.
    this.exchangeUseCaseProvider = com.velvabex.currency.presentation.presenter.ProfileCurrencyFactory.create(profileStoreProvider, com.velvabex.currency.presentation.mapper.RecipientProfileMapperFactory.create(), com.velvabex.profile.presentation.mapper.ProfileStateFactory.create(), com.velvabex.currency.presentation.mapper.ProfileModelMapperFactory.create());
    // Same raw cast and memoization as the other presenter fields; TransferChooserScreen reads
    // this one.
    this.selectionPresenterProvider = dagger.internal.DoubleCheck.provider((Provider) exchangeUseCaseProvider);
    this.profileRecordProvider = com.velvabex.profile.usecase.ProfileStatsModelBFactory.create(profileRepositoryProvider, schedulerProvider, executorProvider);
    this.transactionRepositoryProvider = new TransactionRepositoryProvider(component);
    // Takes the scheduler, the executor and the transaction, exchange and profile repositories;
    // transactionRecordProvider below gets the same five.
    this.transactionQueryProvider = com.velvabex.transaction.usecase.BaseTransactionExchangeProfileAltFactory.create(schedulerProvider, executorProvider, transactionRepositoryProvider, exchangeRepositoryProvider, profileRepositoryProvider);
    this.transactionSourceProvider = com.velvabex.transaction.usecase.ProfileDetailPresenterFactory.create(schedulerProvider, executorProvider, transactionRepositoryProvider, profileRepositoryProvider);
    this.exchangeCalculatorProvider = com.velvabex.transaction.usecase.PresenterFactory.create(schedulerProvider, executorProvider, transactionRepositoryProvider);
    this.profileSyncProvider = com.velvabex.profile.domain.usecase.GetProfileFactory.create(profileRepositoryProvider, schedulerProvider, executorProvider);
    // Eight inputs in the order TransferPresenterFactory expects. ObserveProfile and the cost use
    // case are the same provider objects that CurrencyPurchaseFactory received.
    this.sendPresenterUseCaseProvider = com.velvabex.currency.presentation.presenter.TransferPresenterFactory.create(profileNetworkSourceProvider, dominimCostProvider, profileRecordProvider, transactionQueryProvider, transactionSourceProvider, com.velvabex.currency.presentation.mapper.ProfileModelMapperFactory.create(), exchangeCalculatorProvider, profileSyncProvider);
    this.sendViewPresenterProvider = dagger.internal.DoubleCheck.provider((Provider) sendPresenterUseCaseProvider);
    this.transferTitleProvider = dagger.internal.DoubleCheck.provider(com.velvabex.currency.presentation.analytics.ProvideFourthStringFactory.create());
    this.transferAnalyticsProvider = dagger.internal.DoubleCheck.provider(com.velvabex.currency.presentation.analytics.ProvideFourthTrackerFactory.create(transferTitleProvider, analyticsProvider));
    // RuntimeFactory.create() takes no inputs, so this presenter depends on nothing else in the
    // graph.
    this.transferSendPresenterProvider = dagger.internal.DoubleCheck.provider((Provider) com.velvabex.currency.presentation.presenter.RuntimeFactory.create());
    this.recipientTitleProvider = dagger.internal.DoubleCheck.provider(com.velvabex.currency.presentation.analytics.ProvideFifthStringFactory.create());
    this.transferFeeAnalyticsProvider = dagger.internal.DoubleCheck.provider(com.velvabex.currency.presentation.analytics.ProvideFifthTrackerFactory.create(recipientTitleProvider, analyticsProvider));
    // Reuses locationProvider and profileRepositoryProvider, like profileStoreProvider.
    this.profileLookupProvider = com.velvabex.profile.domain.usecase.GetNearbyProfilesUseCaseFactory.create(profileRepositoryProvider, locationProvider, schedulerProvider, executorProvider);
    this.profileUseCaseProvider = ProfileEditModelAFactory.create(schedulerProvider, executorProvider, profileRepositoryProvider);
    this.profileRemoteProvider = com.velvabex.profile.domain.usecase.GetSelfUserIdFactory.create(profileRepositoryProvider, schedulerProvider, executorProvider);
    // Two mappers are created inline next to three use case providers; profileRemoteProvider is
    // also passed to CurrencySearchFactory below.
    this.recipientPresenterUseCaseProvider = com.velvabex.currency.presentation.presenter.ProfileTransactionFactory.create(profileLookupProvider, profileUseCaseProvider, com.velvabex.currency.presentation.mapper.ContactSummaryMapperFactory.create(), com.velvabex.currency.presentation.mapper.ProfileSummaryMapperFactory.create(), profileRemoteProvider);
    this.recipientListPresenterProvider = dagger.internal.DoubleCheck.provider((Provider) recipientPresenterUseCaseProvider);
    this.searchResultsProvider = new SearchResultsProvider(component);
    // Builds on searchResultsProvider, so getSearchApi is reached only through this use case.
    this.searchUseCaseProvider = com.velvabex.search.presenter.HistoryPresenterFactory.create(searchResultsProvider, schedulerProvider, executorProvider);
    this.profileSearchUseCaseProvider = com.velvabex.currency.presentation.presenter.CurrencySearchFactory.create(com.velvabex.currency.presentation.mapper.SearchResultRecipientMapperFactory.create(), searchUseCaseProvider, profileRemoteProvider);
    this.searchViewPresenterProvider = dagger.internal.DoubleCheck.provider((Provider) profileSearchUseCaseProvider);
    this.transactionRecordProvider = com.velvabex.transaction.usecase.BaseTransactionExchangeProfileFactory.create(schedulerProvider, executorProvider, transactionRepositoryProvider, exchangeRepositoryProvider, profileRepositoryProvider);
    // No inputs; memoized so every BuyDominimPresenter built here shares one ApiErrorHandler.
    this.localeProvider = dagger.internal.DoubleCheck.provider(com.velvabex.currency.presentation.analytics.ProvideCurrencyComponentFactory.create());
    // Shares profileDataProvider with CurrencyContainerFactory.
    this.transferPresenterUseCaseProvider = com.velvabex.currency.presentation.presenter.CurrencyPresenterFactory.create(profileDataProvider, transactionRecordProvider, localeProvider);
    this.confirmViewPresenterProvider = dagger.internal.DoubleCheck.provider((Provider) transferPresenterUseCaseProvider);
    this.homeTitleProvider = dagger.internal.DoubleCheck.provider(com.velvabex.currency.presentation.analytics.ProvideFirstStringFactory.create());
    // Last assignment; nothing else in initialize reads searchAnalyticsProvider, which only
    // BuyDominimOnNimsFragment uses.
    this.searchAnalyticsProvider = dagger.internal.DoubleCheck.provider(com.velvabex.currency.presentation.analytics.ProvideFirstTrackerFactory.create(homeTitleProvider, analyticsProvider));
  }

  /**
   * Fills CompletePurchaseDominimFragment with presenter, window observer, navigator and its
   * memoized tracker; unlike CurrencySelectionView it gets no AnalyticsKit, controller or lazy
   * DialogHelper.
   */
  private com.velvabex.currency.presentation.buydominim.CompletePurchaseDominimFragment injectCurrencyDialogView(com.velvabex.currency.presentation.buydominim.CompletePurchaseDominimFragment instance) {
    com.velvabex.base.presentation.view.mvp.BaseFragmentInjector.injectPresenter(instance, dialogPresenterProvider.get());
    com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher activityObserver=component.getActivityObserver();
    if (activityObserver == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    com.velvabex.base.presentation.view.mvp.ObserverInjector.injectObserver(instance, activityObserver);
    com.velvabex.navigator.ScreenRouter navigator=component.getNavigator();
    if (navigator == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    com.velvabex.currency.presentation.buydominim.CurrencyNavigatorMembersInjector.injectNavigator(instance, navigator);
    // Memoized, so every fragment of this type gets the same tracker.
    com.velvabex.currency.presentation.buydominim.CurrencyNavigatorMembersInjector.injectTracker(instance, dialogAnalyticsProvider.get());
    return instance;
  }

  /**
   * TransferChooserScreen gets a fresh TransferRecipientController before the navigator, then
   * AnalyticsKit, and no tracker from a provider field.
   */
  private com.velvabex.currency.presentation.view.screen.transfer.TransferChooserScreen injectTransferRecipientView(com.velvabex.currency.presentation.view.screen.transfer.TransferChooserScreen instance) {
    com.velvabex.base.presentation.view.mvp.BaseFragmentInjector.injectPresenter(instance, selectionPresenterProvider.get());
    com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher activityObserver=component.getActivityObserver();
    if (activityObserver == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    com.velvabex.base.presentation.view.mvp.ObserverInjector.injectObserver(instance, activityObserver);
    // Set before the navigator lookup, so a null navigator still leaves the controller assigned.
    com.velvabex.currency.presentation.view.screen.transfer.TransferRecipientViewInjector.injectRecipientController(instance, new TransferRecipientController());
    com.velvabex.navigator.ScreenRouter navigator=component.getNavigator();
    if (navigator == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    com.velvabex.currency.presentation.view.screen.transfer.TransferRecipientViewInjector.injectNavigator(instance, navigator);
    com.velvabex.analytics.AnalyticsKit analyticsKit=component.getAnalyticsKit();
    if (analyticsKit == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    com.velvabex.currency.presentation.view.screen.transfer.TransferRecipientViewInjector.injectAnalytics(instance, analyticsKit);
    return instance;
  }

  /**
   * TransferCurrencyView gets presenter, observer, navigator, a lazy DialogHelper and the memoized
   * transfer tracker; it reads no AnalyticsKit.
   */
  private com.velvabex.currency.presentation.view.screen.transfer.TransferCurrencyView injectTransferAmountView(com.velvabex.currency.presentation.view.screen.transfer.TransferCurrencyView instance) {
    com.velvabex.base.presentation.view.mvp.BaseFragmentInjector.injectPresenter(instance, sendViewPresenterProvider.get());
    com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher activityObserver=component.getActivityObserver();
    if (activityObserver == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    com.velvabex.base.presentation.view.mvp.ObserverInjector.injectObserver(instance, activityObserver);
    com.velvabex.navigator.ScreenRouter navigator=component.getNavigator();
    if (navigator == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    com.velvabex.currency.presentation.view.screen.transfer.TransferPresenterViewInjector.injectNavigator(instance, navigator);
    // A new Lazy per view, calling resourceProvider at most once and only when read.
    com.velvabex.currency.presentation.view.screen.transfer.TransferPresenterViewInjector.injectViewProvider(instance, dagger.internal.DoubleCheck.lazy(resourceProvider));
    com.velvabex.currency.presentation.view.screen.transfer.TransferPresenterViewInjector.injectAnalytics(instance, transferAnalyticsProvider.get());
    return instance;
  }

  /**
   * TransferCurrencySuccessView gets only the presenter, observer, navigator and its memoized
   * tracker.
   */
  private com.velvabex.currency.presentation.view.screen.transfer.TransferCurrencySuccessView injectTransferCurrencySuccessView(com.velvabex.currency.presentation.view.screen.transfer.TransferCurrencySuccessView instance) {
    com.velvabex.base.presentation.view.mvp.BaseFragmentInjector.injectPresenter(instance, transferSendPresenterProvider.get());
    com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher activityObserver=component.getActivityObserver();
    if (activityObserver == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    com.velvabex.base.presentation.view.mvp.ObserverInjector.injectObserver(instance, activityObserver);
    com.velvabex.navigator.ScreenRouter navigator=component.getNavigator();
    if (navigator == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    com.velvabex.currency.presentation.view.screen.transfer.ConfirmTransferViewInjector.injectNavigator(instance, navigator);
    com.velvabex.currency.presentation.view.screen.transfer.ConfirmTransferViewInjector.injectAnalytics(instance, transferFeeAnalyticsProvider.get());
    return instance;
  }

  /**
   * Same order as TransferChooserScreen, with a fresh TransferRecipientListController and its own
   * memoized presenter.
   */
  private com.velvabex.currency.presentation.view.screen.transfer.TransferRecipientListView injectTransferRecipientListView(com.velvabex.currency.presentation.view.screen.transfer.TransferRecipientListView instance) {
    com.velvabex.base.presentation.view.mvp.BaseFragmentInjector.injectPresenter(instance, recipientListPresenterProvider.get());
    com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher activityObserver=component.getActivityObserver();
    if (activityObserver == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    com.velvabex.base.presentation.view.mvp.ObserverInjector.injectObserver(instance, activityObserver);
    com.velvabex.currency.presentation.view.screen.transfer.TransferRecipientListViewInjector.injectTransferController(instance, new TransferRecipientListController());
    com.velvabex.navigator.ScreenRouter navigator=component.getNavigator();
    if (navigator == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    com.velvabex.currency.presentation.view.screen.transfer.TransferRecipientListViewInjector.injectNavigator(instance, navigator);
    com.velvabex.analytics.AnalyticsKit analyticsKit=component.getAnalyticsKit();
    if (analyticsKit == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    com.velvabex.currency.presentation.view.screen.transfer.TransferRecipientListViewInjector.injectAnalytics(instance, analyticsKit);
    return instance;
  }

  /**
   * This target goes through ActivityInjector and receives an ActivityLifecycleObserver from
   * getLifecycleObserver instead of the WindowBoundsDispatcher that every other target gets.
   */
  private SearchTransferProfileByNameView injectSearchTransferProfileByNameView(SearchTransferProfileByNameView instance) {
    com.velvabex.base.presentation.view.ActivityInjector.injectPresenter(instance, searchViewPresenterProvider.get());
    ActivityLifecycleObserver lifecycleObserver=component.getLifecycleObserver();
    if (lifecycleObserver == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    com.velvabex.base.presentation.view.ActivityInjector.injectLifecycleObserver(instance, lifecycleObserver);
    // Fresh controller per injection, set before the navigator is looked up.
    com.velvabex.currency.presentation.view.screen.transfer.SearchTransferProfileByNameViewInjector.injectController(instance, new SearchTransferProfileByNameController());
    com.velvabex.navigator.ScreenRouter navigator=component.getNavigator();
    if (navigator == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    com.velvabex.currency.presentation.view.screen.transfer.SearchTransferProfileByNameViewInjector.injectNavigator(instance, navigator);
    com.velvabex.analytics.AnalyticsKit analyticsKit=component.getAnalyticsKit();
    if (analyticsKit == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    com.velvabex.currency.presentation.view.screen.transfer.SearchTransferProfileByNameViewInjector.injectAnalytics(instance, analyticsKit);
    return instance;
  }

  /**
   * BuyDominimOnNimsFragment is filled like CurrencySelectionView but gets no controller, and its
   * tracker comes from searchAnalyticsProvider.
   */
  private com.velvabex.currency.presentation.buydominim.BuyDominimOnNimsFragment injectCurrencyConvertView(com.velvabex.currency.presentation.buydominim.BuyDominimOnNimsFragment instance) {
    com.velvabex.base.presentation.view.mvp.BaseFragmentInjector.injectPresenter(instance, confirmViewPresenterProvider.get());
    com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher activityObserver=component.getActivityObserver();
    if (activityObserver == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    com.velvabex.base.presentation.view.mvp.ObserverInjector.injectObserver(instance, activityObserver);
    com.velvabex.navigator.ScreenRouter navigator=component.getNavigator();
    if (navigator == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    com.velvabex.currency.presentation.buydominim.CurrencyMembersInjector.injectNavigator(instance, navigator);
    // A new Lazy per injection, so each fragment builds its own DialogHelper on first read.
    com.velvabex.currency.presentation.buydominim.CurrencyMembersInjector.injectProvider(instance, dagger.internal.DoubleCheck.lazy(resourceProvider));
    com.velvabex.analytics.AnalyticsKit analyticsKit=component.getAnalyticsKit();
    if (analyticsKit == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    com.velvabex.currency.presentation.buydominim.CurrencyMembersInjector.injectAnalytics(instance, analyticsKit);
    com.velvabex.currency.presentation.buydominim.CurrencyMembersInjector.injectTracker(instance, searchAnalyticsProvider.get());
    return instance;
  }

  /**
   * Each public inject hands off to its private counterpart and drops the returned instance; Java
   * picks the overload from the target's static type.
   */
  @Override
  public void inject(com.velvabex.currency.presentation.buydominim.CurrencySelectionView target) {
    injectCurrencySelectionView(target);
  }

  @Override
  public void inject(com.velvabex.currency.presentation.buydominim.CompletePurchaseDominimFragment target) {
    injectCurrencyDialogView(target);
  }

  @Override
  public void inject(com.velvabex.currency.presentation.view.screen.transfer.TransferChooserScreen target) {
    injectTransferRecipientView(target);
  }

  @Override
  public void inject(com.velvabex.currency.presentation.view.screen.transfer.TransferCurrencyView target) {
    injectTransferAmountView(target);
  }

  @Override
  public void inject(com.velvabex.currency.presentation.view.screen.transfer.TransferCurrencySuccessView target) {
    injectTransferCurrencySuccessView(target);
  }

  @Override
  public void inject(com.velvabex.currency.presentation.view.screen.transfer.TransferRecipientListView target) {
    injectTransferRecipientListView(target);
  }

  @Override
  public void inject(SearchTransferProfileByNameView target) {
    injectSearchTransferProfileByNameView(target);
  }

  @Override
  public void inject(com.velvabex.currency.presentation.buydominim.BuyDominimOnNimsFragment target) {
    injectCurrencyConvertView(target);
  }

  /**
   * Adapts getContext; get() calls the getter each time, caches nothing, and throws
   * NullPointerException on null.
   */
  private static class ContextProvider implements Provider<Context> {
    private final com.velvabex.currency.presentation.dependencies.ExtendedDependencies component;

    ContextProvider(com.velvabex.currency.presentation.dependencies.ExtendedDependencies component) {
      this.component = component;
    }

    @Override
    public Context get() {
      // A null Context is reported only when something downstream calls get(), not when the
      // component is built.
      Context return_=component.getContext();
      if (return_ == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return return_;
    }
  }

  /**
   * Adapts getAnalyticsKit for the tracker factories; the null check runs on each get(), not when
   * the adapter is created.
   */
  private static class AnalyticsProvider implements Provider<com.velvabex.analytics.AnalyticsKit> {
    private final com.velvabex.currency.presentation.dependencies.ExtendedDependencies component;

    AnalyticsProvider(
        com.velvabex.currency.presentation.dependencies.ExtendedDependencies component) {
      this.component = component;
    }

    @Override
    public com.velvabex.analytics.AnalyticsKit get() {
      com.velvabex.analytics.AnalyticsKit return_=component.getAnalyticsKit();
      if (return_ == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return return_;
    }
  }

  /**
   * Adapts getSearchApi with the same per-call null check; the only caller is the search use case
   * factory.
   */
  private static class SearchResultsProvider implements Provider<com.velvabex.search.api2.SearchApi> {
    private final com.velvabex.currency.presentation.dependencies.ExtendedDependencies component;

    SearchResultsProvider(
        com.velvabex.currency.presentation.dependencies.ExtendedDependencies component) {
      this.component = component;
    }

    @Override
    public com.velvabex.search.api2.SearchApi get() {
      com.velvabex.search.api2.SearchApi return_=component.getSearchApi();
      if (return_ == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return return_;
    }
  }

  /**
   * Adapts getTransactionApi; the getter is read anew on each get(), so the repository is never
   * cached here.
   */
  private static class TransactionRepositoryProvider implements Provider<com.velvabex.transaction.repository2.TransactionRepository> {
    private final com.velvabex.currency.presentation.dependencies.ExtendedDependencies component;

    TransactionRepositoryProvider(
        com.velvabex.currency.presentation.dependencies.ExtendedDependencies component) {
      this.component = component;
    }

    @Override
    public com.velvabex.transaction.repository2.TransactionRepository get() {
      com.velvabex.transaction.repository2.TransactionRepository return_=component.getTransactionApi();
      if (return_ == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return return_;
    }
  }

  /**
   * Adapts getLocationApi for the two location-aware profile use cases.
   */
  private static class LocationServiceProvider implements Provider<com.velvabex.locationprovider.repository2.LastLocationRepository> {
    private final com.velvabex.currency.presentation.dependencies.ExtendedDependencies component;

    LocationServiceProvider(
        com.velvabex.currency.presentation.dependencies.ExtendedDependencies component) {
      this.component = component;
    }

    @Override
    public com.velvabex.locationprovider.repository2.LastLocationRepository get() {
      com.velvabex.locationprovider.repository2.LastLocationRepository return_=component.getLocationApi();
      if (return_ == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return return_;
    }
  }

  /**
   * Adapts getProfileApi; shared by every profile use case factory and three transaction use case
   * factories.
   */
  private static class ProfileRepositoryProvider implements Provider<com.velvabex.profile.repository.ProfileRepository> {
    private final com.velvabex.currency.presentation.dependencies.ExtendedDependencies component;

    ProfileRepositoryProvider(
        com.velvabex.currency.presentation.dependencies.ExtendedDependencies component) {
      this.component = component;
    }

    @Override
    public com.velvabex.profile.repository.ProfileRepository get() {
      com.velvabex.profile.repository.ProfileRepository return_=component.getProfileApi();
      if (return_ == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return return_;
    }
  }

  /**
   * Adapts getPurchaseApi for the purchase status use case.
   */
  private static class PurchaseServiceProvider implements Provider<com.velvabex.purchase.domain.PurchaseRepository> {
    private final com.velvabex.currency.presentation.dependencies.ExtendedDependencies component;

    PurchaseServiceProvider(
        com.velvabex.currency.presentation.dependencies.ExtendedDependencies component) {
      this.component = component;
    }

    @Override
    public com.velvabex.purchase.domain.PurchaseRepository get() {
      com.velvabex.purchase.domain.PurchaseRepository return_=component.getPurchaseApi();
      if (return_ == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return return_;
    }
  }

  /**
   * Adapts getExchangeApi for the cost use case and the two transaction factories that take five
   * inputs.
   */
  private static class ExchangeRepositoryProvider implements Provider<com.velvabex.exchange.repository.ExchangeRepository> {
    private final com.velvabex.currency.presentation.dependencies.ExtendedDependencies component;

    ExchangeRepositoryProvider(
        com.velvabex.currency.presentation.dependencies.ExtendedDependencies component) {
      this.component = component;
    }

    @Override
    public com.velvabex.exchange.repository.ExchangeRepository get() {
      com.velvabex.exchange.repository.ExchangeRepository return_=component.getExchangeApi();
      if (return_ == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return return_;
    }
  }

  /**
   * Adapts getPostExecutionThread; paired with SchedulerProvider in each use case factory.
   */
  private static class ExecutorProvider implements Provider<com.velvabex.base.executor.PostExecutionThread> {
    private final com.velvabex.currency.presentation.dependencies.ExtendedDependencies component;

    ExecutorProvider(
        com.velvabex.currency.presentation.dependencies.ExtendedDependencies component) {
      this.component = component;
    }

    @Override
    public com.velvabex.base.executor.PostExecutionThread get() {
      com.velvabex.base.executor.PostExecutionThread return_=component.getPostExecutionThread();
      if (return_ == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return return_;
    }
  }

  /**
   * Adapts getThreadExecutor; assigned first in initialize because most factories take it.
   */
  private static class SchedulerProvider implements Provider<com.velvabex.base.executor.ThreadExecutor> {
    private final com.velvabex.currency.presentation.dependencies.ExtendedDependencies component;

    SchedulerProvider(
        com.velvabex.currency.presentation.dependencies.ExtendedDependencies component) {
      this.component = component;
    }

    @Override
    public com.velvabex.base.executor.ThreadExecutor get() {
      com.velvabex.base.executor.ThreadExecutor return_=component.getThreadExecutor();
      if (return_ == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return return_;
    }
  }

  /**
   * Holds the one required input; nothing has a default.
   */
  public static final class Builder {
    private com.velvabex.currency.presentation.dependencies.ExtendedDependencies component;

    private Builder() {
    }

    public Builder component(
        com.velvabex.currency.presentation.dependencies.ExtendedDependencies component) {
      // checkNotNull throws NullPointerException for a null argument, so null never reaches
      // build(); calling this again replaces the earlier value.
      this.component = dagger.internal.Preconditions.checkNotNull(component);
      return this;
    }

    public CurrencyComponent2 build() {
      // If component(...) was never called, build() throws IllegalStateException with the message
      // "com.velvabex.currency.presentation.dependencies.ExtendedDependencies must be set".
      if (component == null) {
        throw new IllegalStateException(com.velvabex.currency.presentation.dependencies.ExtendedDependencies.class.getCanonicalName() + " must be set");
      }
      // Each build() returns a new component with its own memoized presenters and trackers, even
      // when it comes from the same Builder and dependencies.
      return new DaggerCurrencyInjector(component);
    }
  }
}
