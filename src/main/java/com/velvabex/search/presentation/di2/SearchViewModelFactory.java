/*
 * Builds SearchSuggestionsPresenter objects for Dagger from eleven providers of use cases and
 * view-model mappers. The constructor and the static create only store the providers. get()
 * resolves each provider once, in field order, and newInstance passes the values unchanged to the
 * SearchSuggestionsPresenter constructor. The parameter order differs from the search presenter's
 * factory: the IsRuleAcceptedUseCase comes seventh here, and two different mapper types are taken.
 */
package com.velvabex.search.presentation.di2;

import com.velvabex.chat.usecase.CreateChatUseCase;
import com.velvabex.gdpr.domain.usecase.IsRuleAcceptedUseCase;
import com.velvabex.locationaccessflow.domain.usecase.RequestPermissionUseCase;
import com.velvabex.profile.usecase.GetOwnProfileUseCase;
import com.velvabex.search.presenter.NearbyProfilesUseCase;
import com.velvabex.search.presenter.SearchMediaUseCase;
import com.velvabex.search.presenter.SearchUsersUseCase;
import com.velvabex.search.presentation.factory.ProfileViewModelMapper;
import com.velvabex.search.presentation.factory.SearchProfileViewModelMapper;
import com.velvabex.transaction.usecase.SelfNominateUseCase;
import com.velvabex.transaction.usecase.SendTransfer;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each provider's type argument is what it supplies: searchRepositoryProvider yields a
 * SearchUsersUseCase, searchRouterProvider a NearbyProfilesUseCase, searchStoreProvider a
 * SearchMediaUseCase, searchStateProvider a SearchProfileViewModelMapper, searchPresenterProvider
 * a ProfileViewModelMapper, walletProvider a SelfNominateUseCase and gdprProvider an
 * IsRuleAcceptedUseCase.
 */
public final class SearchViewModelFactory implements Factory<SearchSuggestionsPresenter> {
  private final Provider<GetOwnProfileUseCase> profileProvider;

  private final Provider<SearchUsersUseCase> searchRepositoryProvider;

  private final Provider<NearbyProfilesUseCase> searchRouterProvider;

  private final Provider<SearchMediaUseCase> searchStoreProvider;

  private final Provider<SendTransfer> transactionProvider;

  private final Provider<RequestPermissionUseCase> locationAccessProvider;

  private final Provider<IsRuleAcceptedUseCase> gdprProvider;

  private final Provider<SearchProfileViewModelMapper> searchStateProvider;

  private final Provider<SelfNominateUseCase> walletProvider;

  private final Provider<ProfileViewModelMapper> searchPresenterProvider;

  private final Provider<CreateChatUseCase> chatProvider;

  /**
   * Only stores the providers; none is called until get(), so an unavailable dependency shows up
   * on the first get() rather than at construction.
   */
  public SearchViewModelFactory(Provider<GetOwnProfileUseCase> profileProvider,
      Provider<SearchUsersUseCase> searchRepositoryProvider,
      Provider<NearbyProfilesUseCase> searchRouterProvider,
      Provider<SearchMediaUseCase> searchStoreProvider,
      Provider<SendTransfer> transactionProvider,
      Provider<RequestPermissionUseCase> locationAccessProvider,
      Provider<IsRuleAcceptedUseCase> gdprProvider,
      Provider<SearchProfileViewModelMapper> searchStateProvider,
      Provider<SelfNominateUseCase> walletProvider,
      Provider<ProfileViewModelMapper> searchPresenterProvider,
      Provider<CreateChatUseCase> chatProvider) {
    this.profileProvider = profileProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.searchRouterProvider = searchRouterProvider;
    this.searchStoreProvider = searchStoreProvider;
    this.transactionProvider = transactionProvider;
    this.locationAccessProvider = locationAccessProvider;
    this.gdprProvider = gdprProvider;
    this.searchStateProvider = searchStateProvider;
    this.walletProvider = walletProvider;
    this.searchPresenterProvider = searchPresenterProvider;
    this.chatProvider = chatProvider;
  }

  /**
   * Every call creates a new presenter and asks each provider again, so any sharing of
   * dependencies between presenters comes from the providers' own scoping.
   */
  @Override
  public SearchSuggestionsPresenter get() {
    // Providers are resolved left to right in newInstance's parameter order; an exception from one
    // stops the remaining calls and no presenter is built.
    return newInstance(profileProvider.get(), searchRepositoryProvider.get(), searchRouterProvider.get(), searchStoreProvider.get(), transactionProvider.get(), locationAccessProvider.get(), gdprProvider.get(), searchStateProvider.get(), walletProvider.get(), searchPresenterProvider.get(), chatProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same parameter order; each call returns a new
   * factory.
   */
  public static SearchViewModelFactory create(
      Provider<GetOwnProfileUseCase> profileProvider,
      Provider<SearchUsersUseCase> searchRepositoryProvider,
      Provider<NearbyProfilesUseCase> searchRouterProvider,
      Provider<SearchMediaUseCase> searchStoreProvider,
      Provider<SendTransfer> transactionProvider,
      Provider<RequestPermissionUseCase> locationAccessProvider,
      Provider<IsRuleAcceptedUseCase> gdprProvider,
      Provider<SearchProfileViewModelMapper> searchStateProvider,
      Provider<SelfNominateUseCase> walletProvider,
      Provider<ProfileViewModelMapper> searchPresenterProvider,
      Provider<CreateChatUseCase> chatProvider) {
    return new SearchViewModelFactory(profileProvider, searchRepositoryProvider, searchRouterProvider, searchStoreProvider, transactionProvider, locationAccessProvider, gdprProvider, searchStateProvider, walletProvider, searchPresenterProvider, chatProvider);
  }

  /**
   * Forwards the resolved dependencies in order without checking them, so nulls reach the
   * SearchSuggestionsPresenter constructor unchanged.
   */
  public static SearchSuggestionsPresenter newInstance(GetOwnProfileUseCase profileUseCase,
      SearchUsersUseCase searchUsersUseCase, NearbyProfilesUseCase nearbyProfilesUseCase,
      SearchMediaUseCase searchMediaUseCase, SendTransfer sendTransfers,
      RequestPermissionUseCase requestPermissionUseCase, IsRuleAcceptedUseCase isRuleAcceptedUseCase,
      SearchProfileViewModelMapper searchProfileViewModelMapper,
      SelfNominateUseCase selfNominateUseCase, ProfileViewModelMapper profileViewModelMapper,
      CreateChatUseCase createChatUseCase) {
    return new SearchSuggestionsPresenter(profileUseCase, searchUsersUseCase, nearbyProfilesUseCase, searchMediaUseCase, sendTransfers, requestPermissionUseCase, isRuleAcceptedUseCase, searchProfileViewModelMapper, selfNominateUseCase, profileViewModelMapper, createChatUseCase);
  }
}
