/*
 * Builds UnregisteredContactsPresenter objects from four dependencies: a permission-request use
 * case, an own-profile use case, a users-page use case and a phone-contact mapper. The factory
 * holds one Provider for each. get() pulls one value from every provider and passes them to
 * newInstance, which calls the presenter's constructor. create() forwards to the constructor, and
 * newInstance also works alone with ready values. No presenter is cached, so every get() builds a
 * new one.
 */
package com.velvabex.phonebook.presentation.presenter;

import com.velvabex.locationaccessflow.domain.usecase.RequestPermissionUseCase;
import com.velvabex.phonebook.usecases.GetUsersPageUseCase;
import com.velvabex.phonebook.presentation.factory.PhoneContactViewModelMapper;
import com.velvabex.profile.usecase.GetOwnProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Being a Factory, it also serves as a javax.inject Provider of UnregisteredContactsPresenter.
 */
public final class ViewPresenterFactory implements Factory<UnregisteredContactsPresenter> {
  /**
   * Providers, not values, are kept, so nothing is resolved until get() runs.
   */
  private final Provider<RequestPermissionUseCase> requestPermissionsUseCaseProvider;
  private final Provider<GetOwnProfileUseCase> getSelfUseCaseProvider;
  private final Provider<GetUsersPageUseCase> getUnregisteredContactsUseCaseProvider;
  private final Provider<PhoneContactViewModelMapper> unregisteredContactViewModelMapperProvider;

  /**
   * Assigns the four providers without null checks; a null provider fails only when get() calls
   * it.
   */
  public ViewPresenterFactory(Provider<RequestPermissionUseCase> requestPermissionsUseCaseProvider,
                              Provider<GetOwnProfileUseCase> getSelfUseCaseProvider,
                              Provider<GetUsersPageUseCase> getUnregisteredContactsUseCaseProvider,
                              Provider<PhoneContactViewModelMapper> unregisteredContactViewModelMapperProvider) {
    this.requestPermissionsUseCaseProvider = requestPermissionsUseCaseProvider;
    this.getSelfUseCaseProvider = getSelfUseCaseProvider;
    this.getUnregisteredContactsUseCaseProvider = getUnregisteredContactsUseCaseProvider;
    this.unregisteredContactViewModelMapperProvider = unregisteredContactViewModelMapperProvider;
  }

  /**
   * Passes its arguments unchanged, in the same order, to the constructor.
   */
  public static ViewPresenterFactory create(Provider<RequestPermissionUseCase> requestPermissionsUseCaseProvider,
                                            Provider<GetOwnProfileUseCase> getSelfUseCaseProvider,
                                            Provider<GetUsersPageUseCase> getUnregisteredContactsUseCaseProvider,
                                            Provider<PhoneContactViewModelMapper> unregisteredContactViewModelMapperProvider) {
    return new ViewPresenterFactory(requestPermissionsUseCaseProvider, getSelfUseCaseProvider,
        getUnregisteredContactsUseCaseProvider, unregisteredContactViewModelMapperProvider);
  }

  /**
   * The parameter order (permission, own profile, users page, mapper) matches the presenter's
   * constructor, and get() relies on it.
   */
  public static UnregisteredContactsPresenter newInstance(RequestPermissionUseCase requestPermissionsUseCase,
                                                          GetOwnProfileUseCase getSelfUseCase,
                                                          GetUsersPageUseCase getUnregisteredContactsUseCase,
                                                          PhoneContactViewModelMapper unregisteredContactViewModelMapper) {
    return new UnregisteredContactsPresenter(requestPermissionsUseCase, getSelfUseCase,
        getUnregisteredContactsUseCase, unregisteredContactViewModelMapper);
  }

  @Override
  public UnregisteredContactsPresenter get() {
    // Providers are queried left to right, once each per call; an exception from one stops the
    // rest and no presenter is returned.
    return newInstance(requestPermissionsUseCaseProvider.get(), getSelfUseCaseProvider.get(),
        getUnregisteredContactsUseCaseProvider.get(), unregisteredContactViewModelMapperProvider.get());
  }
}
