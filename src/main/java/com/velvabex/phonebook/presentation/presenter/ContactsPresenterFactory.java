/*
 * Builds FindFriendsPresenter objects from eight dependencies. The factory keeps one Provider per
 * presenter constructor argument. get() asks each provider for a value and passes the eight values
 * to newInstance, which calls the constructor directly. create() only forwards to the constructor.
 * newInstance can also be called on its own when the eight values are already at hand. Nothing is
 * cached, so each get() makes a new presenter; whether its dependencies are new depends on each
 * provider.
 */
package com.velvabex.phonebook.presentation.presenter;

import com.velvabex.base.service.ShareLinkHelper;
import com.velvabex.gdpr.domain.usecase.IsRuleAcceptedUseCase;
import com.velvabex.locationaccessflow.domain.usecase.RequestPermissionUseCase;
import com.velvabex.phonebook.usecases.GetContactsPageUseCase;
import com.velvabex.phonebook.presentation.factory.FindFriendViewModelMapper;
import com.velvabex.profile.usecase.GetProfileWithRefCode;
import com.velvabex.transaction.usecase.NominateUser;
import com.velvabex.transaction.usecase.SelfNominateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Factory it is also a javax.inject Provider, so it can be passed anywhere a Provider of
 * FindFriendsPresenter is expected.
 */
public final class ContactsPresenterFactory implements Factory<FindFriendsPresenter> {
  /**
   * Providers are stored rather than their values, so the dependencies are resolved only when
   * get() runs, once for each presenter built.
   */
  private final Provider<GetProfileWithRefCode> getProfileWithRefCodeProvider;
  private final Provider<ShareLinkHelper> shareLinkHelperProvider;
  private final Provider<SelfNominateUseCase> selfNominateUseCaseProvider;
  private final Provider<NominateUser> nominateUserProvider;
  private final Provider<IsRuleAcceptedUseCase> isRuleAcceptedUseCaseProvider;
  private final Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider;
  private final Provider<GetContactsPageUseCase> getContactsPageUseCaseProvider;
  private final Provider<FindFriendViewModelMapper> findFriendViewModelMapperProvider;

  /**
   * Stores the providers as given, with no null checks; a null provider shows up only as a
   * NullPointerException at the first get().
   */
  public ContactsPresenterFactory(Provider<GetProfileWithRefCode> getProfileWithRefCodeProvider,
                                  Provider<ShareLinkHelper> shareLinkHelperProvider,
                                  Provider<SelfNominateUseCase> selfNominateUseCaseProvider, Provider<NominateUser> nominateUserProvider,
                                  Provider<IsRuleAcceptedUseCase> isRuleAcceptedUseCaseProvider, Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider, Provider<GetContactsPageUseCase> getContactsPageUseCaseProvider, Provider<FindFriendViewModelMapper> findFriendViewModelMapperProvider) {
    this.getProfileWithRefCodeProvider = getProfileWithRefCodeProvider;
    this.shareLinkHelperProvider = shareLinkHelperProvider;
    this.selfNominateUseCaseProvider = selfNominateUseCaseProvider;
    this.nominateUserProvider = nominateUserProvider;
    this.isRuleAcceptedUseCaseProvider = isRuleAcceptedUseCaseProvider;
    this.requestPermissionUseCaseProvider = requestPermissionUseCaseProvider;
    this.getContactsPageUseCaseProvider = getContactsPageUseCaseProvider;
    this.findFriendViewModelMapperProvider = findFriendViewModelMapperProvider;
  }

  /**
   * Forwards all eight providers, in the same order, to the constructor.
   */
  public static ContactsPresenterFactory create(Provider<GetProfileWithRefCode> getProfileWithRefCodeProvider,
                                                Provider<ShareLinkHelper> shareLinkHelperProvider,
                                                Provider<SelfNominateUseCase> selfNominateUseCaseProvider, Provider<NominateUser> nominateUserProvider,
                                                Provider<IsRuleAcceptedUseCase> isRuleAcceptedUseCaseProvider, Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider, Provider<GetContactsPageUseCase> getContactsPageUseCaseProvider, Provider<FindFriendViewModelMapper> findFriendViewModelMapperProvider) {
    return new ContactsPresenterFactory(getProfileWithRefCodeProvider, shareLinkHelperProvider,
        selfNominateUseCaseProvider, nominateUserProvider, isRuleAcceptedUseCaseProvider, requestPermissionUseCaseProvider, getContactsPageUseCaseProvider, findFriendViewModelMapperProvider);
  }

  /**
   * Needs no factory instance; the values go into the FindFriendsPresenter constructor in exactly
   * this order.
   */
  public static FindFriendsPresenter newInstance(GetProfileWithRefCode getProfileWithRefCode,
                                                 ShareLinkHelper shareLinkHelper, SelfNominateUseCase selfNominateUseCase,
                                                 NominateUser nominateUser,
                                                 IsRuleAcceptedUseCase isRuleAcceptedUseCase, RequestPermissionUseCase requestPermissionUseCase, GetContactsPageUseCase getContactsPageUseCase, FindFriendViewModelMapper findFriendViewModelMapper) {
    return new FindFriendsPresenter(getProfileWithRefCode, shareLinkHelper,
        selfNominateUseCase, nominateUser, isRuleAcceptedUseCase, requestPermissionUseCase, getContactsPageUseCase, findFriendViewModelMapper);
  }

  @Override
  public FindFriendsPresenter get() {
    // Each provider is queried once per call, left to right as Java evaluates arguments; if one
    // throws, no presenter is made and the providers after it are not queried.
    return newInstance(getProfileWithRefCodeProvider.get(), shareLinkHelperProvider.get(),
        selfNominateUseCaseProvider.get(), nominateUserProvider.get(), isRuleAcceptedUseCaseProvider.get(), requestPermissionUseCaseProvider.get(), getContactsPageUseCaseProvider.get(), findFriendViewModelMapperProvider.get());
  }
}
