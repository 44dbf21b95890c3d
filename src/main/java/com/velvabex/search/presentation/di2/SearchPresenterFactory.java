/*
 * Builds SearchPresenter objects for Dagger from eleven providers of use cases and view-model
 * mappers. The constructor and the static create only store the providers, so no dependency is
 * resolved until get() runs. get() then calls each provider once, in field order, and passes the
 * results to newInstance, which hands them unchanged to the SearchPresenter constructor.
 * newInstance can also be called directly with dependencies that are already resolved, without any
 * providers.
 */
package com.velvabex.search.presentation.di2;

import com.velvabex.chat.usecase.CreateChatUseCase;
import com.velvabex.gdpr.domain.usecase.IsRuleAcceptedUseCase;
import com.velvabex.locationaccessflow.domain.usecase.RequestPermissionUseCase;
import com.velvabex.profile.usecase.GetOwnProfileUseCase;
import com.velvabex.search.presenter.NearbyLocationSearchUseCase;
import com.velvabex.search.presenter.SearchByQueryUseCase;
import com.velvabex.search.presenter.SearchDebounceUseCase;
import com.velvabex.search.presentation.factory.SearchProfileViewModelMapper;
import com.velvabex.search.presentation.factory.SearchResultsViewModelMapper;
import com.velvabex.transaction.usecase.SelfNominateUseCase;
import com.velvabex.transaction.usecase.SendTransfer;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each provider's type argument is what it supplies: searchDataSourceProvider yields a
 * SearchByQueryUseCase, searchFilterProvider a NearbyLocationSearchUseCase, searchStateProvider a
 * SearchProfileViewModelMapper, searchMapperProvider a SearchDebounceUseCase,
 * searchInteractorProvider a SearchResultsViewModelMapper, transactionProvider a SendTransfer,
 * walletProvider a SelfNominateUseCase and gdprProvider an IsRuleAcceptedUseCase.
 */
public final class SearchPresenterFactory implements Factory<SearchPresenter> {
  private final Provider<GetOwnProfileUseCase> profileProvider;

  private final Provider<SearchByQueryUseCase> searchDataSourceProvider;

  private final Provider<NearbyLocationSearchUseCase> searchFilterProvider;

  private final Provider<SearchProfileViewModelMapper> searchStateProvider;

  private final Provider<SearchDebounceUseCase> searchMapperProvider;

  private final Provider<SendTransfer> transactionProvider;

  private final Provider<RequestPermissionUseCase> locationAccessProvider;

  private final Provider<SearchResultsViewModelMapper> searchInteractorProvider;

  private final Provider<SelfNominateUseCase> walletProvider;

  private final Provider<IsRuleAcceptedUseCase> gdprProvider;

  private final Provider<CreateChatUseCase> chatProvider;

  /**
   * Stores the providers without calling them, so a null or failing provider is only noticed in
   * get(), not here.
   */
  public SearchPresenterFactory(Provider<GetOwnProfileUseCase> profileProvider,
      Provider<SearchByQueryUseCase> searchDataSourceProvider,
      Provider<NearbyLocationSearchUseCase> searchFilterProvider,
      Provider<SearchProfileViewModelMapper> searchStateProvider,
      Provider<SearchDebounceUseCase> searchMapperProvider,
      Provider<SendTransfer> transactionProvider,
      Provider<RequestPermissionUseCase> locationAccessProvider,
      Provider<SearchResultsViewModelMapper> searchInteractorProvider,
      Provider<SelfNominateUseCase> walletProvider, Provider<IsRuleAcceptedUseCase> gdprProvider,
      Provider<CreateChatUseCase> chatProvider) {
    this.profileProvider = profileProvider;
    this.searchDataSourceProvider = searchDataSourceProvider;
    this.searchFilterProvider = searchFilterProvider;
    this.searchStateProvider = searchStateProvider;
    this.searchMapperProvider = searchMapperProvider;
    this.transactionProvider = transactionProvider;
    this.locationAccessProvider = locationAccessProvider;
    this.searchInteractorProvider = searchInteractorProvider;
    this.walletProvider = walletProvider;
    this.gdprProvider = gdprProvider;
    this.chatProvider = chatProvider;
  }

  /**
   * Every call builds a new SearchPresenter and calls each provider anew, so whether two
   * presenters share a dependency depends on how that provider is scoped.
   */
  @Override
  public SearchPresenter get() {
    // Java evaluates arguments left to right, so providers are resolved in newInstance's parameter
    // order; if one throws, the later ones are never called and no presenter is built.
    return newInstance(profileProvider.get(), searchDataSourceProvider.get(), searchFilterProvider.get(), searchStateProvider.get(), searchMapperProvider.get(), transactionProvider.get(), locationAccessProvider.get(), searchInteractorProvider.get(), walletProvider.get(), gdprProvider.get(), chatProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking providers in the same order; nothing is cached,
   * so each call returns a separate factory.
   */
  public static SearchPresenterFactory create(
      Provider<GetOwnProfileUseCase> profileProvider,
      Provider<SearchByQueryUseCase> searchDataSourceProvider,
      Provider<NearbyLocationSearchUseCase> searchFilterProvider,
      Provider<SearchProfileViewModelMapper> searchStateProvider,
      Provider<SearchDebounceUseCase> searchMapperProvider,
      Provider<SendTransfer> transactionProvider,
      Provider<RequestPermissionUseCase> locationAccessProvider,
      Provider<SearchResultsViewModelMapper> searchInteractorProvider,
      Provider<SelfNominateUseCase> walletProvider, Provider<IsRuleAcceptedUseCase> gdprProvider,
      Provider<CreateChatUseCase> chatProvider) {
    return new SearchPresenterFactory(profileProvider, searchDataSourceProvider, searchFilterProvider, searchStateProvider, searchMapperProvider, transactionProvider, locationAccessProvider, searchInteractorProvider, walletProvider, gdprProvider, chatProvider);
  }

  /**
   * Passes the resolved dependencies through in parameter order with no checks, so a null argument
   * reaches the SearchPresenter constructor as is.
   */
  public static SearchPresenter newInstance(GetOwnProfileUseCase profileUseCase,
      SearchByQueryUseCase searchByQueryUseCase,
      NearbyLocationSearchUseCase nearbyLocationSearchUseCase,
      SearchProfileViewModelMapper searchProfileViewModelMapper,
      SearchDebounceUseCase searchDebounceUseCase, SendTransfer sendTransfers,
      RequestPermissionUseCase requestPermissionUseCase,
      SearchResultsViewModelMapper searchResultsViewModelMapper,
      SelfNominateUseCase selfNominateUseCase, IsRuleAcceptedUseCase isRuleAcceptedUseCase,
      CreateChatUseCase createChatUseCase) {
    return new SearchPresenter(profileUseCase, searchByQueryUseCase, nearbyLocationSearchUseCase, searchProfileViewModelMapper, searchDebounceUseCase, sendTransfers, requestPermissionUseCase, searchResultsViewModelMapper, selfNominateUseCase, isRuleAcceptedUseCase, createChatUseCase);
  }
}
