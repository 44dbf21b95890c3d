/*
 * Builds the MainScreenPresenter for dependency injection from 25 providers, one per constructor
 * argument. The constructor and create() only store the providers; nothing is resolved until get()
 * is called, which takes one value from each provider in constructor order and hands them to
 * newMainScreenPresenter, which calls the presenter's constructor. Each get() therefore builds a
 * new presenter, and whether its use cases are shared with other objects depends only on the
 * providers passed in.
 */
package com.velvabex.navigation.presentation.view.screens.main;

import com.velvabex.base.usecase.NetworkStateUseCase;
import com.velvabex.base.usecase.OpenScreenUseCase;
import com.velvabex.blockchain.usecase.RemovePublicKeyUseCase;
import com.velvabex.chat.usecase.ClearChatsUseCase;
import com.velvabex.container.cache2.ContainerCache;
import com.velvabex.gdpr.domain.usecase.IsRuleAcceptedUseCase;
import com.velvabex.gdpr.domain.usecase.SyncRulesUseCase;
import com.velvabex.locationaccessflow.domain.usecase.GpsSettingsUseCase;
import com.velvabex.locationaccessflow.domain.usecase.LocationPermissionFlowUseCase;
import com.velvabex.locationaccessflow.domain.usecase.OpenLocationSettingsUseCase;
import com.velvabex.locationprovider.usecase.ClearCacheUseCase;
import com.velvabex.locationprovider.usecase.DeleteLastLocationUseCase;
import com.velvabex.phonebook.usecases.CheckPhoneBookUseCase;
import com.velvabex.profile.usecase.CheckVerified;
import com.velvabex.profile.usecase.GetProfileByNickName;
import com.velvabex.profile.usecase.GetSelfUserId;
import com.velvabex.profile.usecase.IsSelfVerified;
import com.velvabex.profile.usecase.ObserveProfile;
import com.velvabex.profile.usecase.SetProfileFlag;
import com.velvabex.profile.usecase.SetProfileVisibility;
import com.velvabex.profile.usecase.SyncSelfProfile;
import com.velvabex.profile.usecase.UpdateProfileLocale;
import com.velvabex.push.di2.NotificationController;
import com.velvabex.timeline.factory.CanLoadMoreUseCase;
import com.velvabex.transaction.usecase.TransactionCancel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing dagger.internal.Factory lets the graph use this object wherever a
 * Provider<MainScreenPresenter> is expected and call get() on demand.
 */
public final class MainPresenterFactory implements Factory<MainScreenPresenter> {
  /**
   * Field names do not follow the type they hold, for example baseStateProvider supplies an
   * OpenScreenUseCase, so read each field's generic type to know what it returns.
   */
  private final Provider<OpenScreenUseCase> baseStateProvider;

  /**
   * profileProvider, profileSettingsProvider and profileInfoProvider hold SyncSelfProfile,
   * UpdateProfileLocale and ObserveProfile, the second to fourth constructor arguments.
   */
  private final Provider<SyncSelfProfile> profileProvider;

  private final Provider<UpdateProfileLocale> profileSettingsProvider;

  private final Provider<ObserveProfile> profileInfoProvider;

  /**
   * pushProvider supplies the NotificationController, the fifth constructor argument.
   */
  private final Provider<NotificationController> pushProvider;

  private final Provider<CanLoadMoreUseCase> timelineProvider;

  /**
   * containerProvider supplies a ContainerCache; MainActivity also receives a ContainerCache
   * through its own injector, so whether both see the same cache depends on how the provider given
   * here is scoped.
   */
  private final Provider<ContainerCache> containerProvider;

  /**
   * locationAccessProvider, locationAccessFlowProvider and locationAccessResultProvider carry the
   * three use cases from the locationaccessflow domain package; locationProvider and
   * locationProviderFlow below carry the two from the locationprovider package.
   */
  private final Provider<GpsSettingsUseCase> locationAccessProvider;

  private final Provider<OpenLocationSettingsUseCase> locationAccessFlowProvider;

  private final Provider<LocationPermissionFlowUseCase> locationAccessResultProvider;

  private final Provider<DeleteLastLocationUseCase> locationProvider;

  private final Provider<ClearCacheUseCase> locationProviderFlow;

  /**
   * transactionProvider supplies TransactionCancel, the thirteenth constructor argument.
   */
  private final Provider<TransactionCancel> transactionProvider;

  /**
   * gdprProvider and gdprConsentProvider supply SyncRulesUseCase and IsRuleAcceptedUseCase from
   * the gdpr domain package.
   */
  private final Provider<SyncRulesUseCase> gdprProvider;

  private final Provider<IsRuleAcceptedUseCase> gdprConsentProvider;

  /**
   * userProvider, userRelationProvider, profileCardProvider, tagProvider, profileTabProvider and
   * profileSearchProvider, together with the three profile providers above, all supply use cases
   * from the profile usecase package.
   */
  private final Provider<CheckVerified> userProvider;

  private final Provider<SetProfileFlag> userRelationProvider;

  private final Provider<CheckPhoneBookUseCase> phonebookProvider;

  /**
   * baseAuthProvider supplies the NetworkStateUseCase.
   */
  private final Provider<NetworkStateUseCase> baseAuthProvider;

  private final Provider<GetProfileByNickName> profileCardProvider;

  private final Provider<GetSelfUserId> tagProvider;

  private final Provider<IsSelfVerified> profileTabProvider;

  private final Provider<SetProfileVisibility> profileSearchProvider;

  /**
   * chatProvider and blockchainProvider supply the last two arguments, ClearChatsUseCase and
   * RemovePublicKeyUseCase.
   */
  private final Provider<ClearChatsUseCase> chatProvider;

  private final Provider<RemovePublicKeyUseCase> blockchainProvider;

  /**
   * Only stores the 25 providers without calling get() on any of them, so creating the factory
   * does no other work and a provider that cannot yet produce a value does not fail here.
   */
  public MainPresenterFactory(Provider<OpenScreenUseCase> baseStateProvider,
      Provider<SyncSelfProfile> profileProvider, Provider<UpdateProfileLocale> profileSettingsProvider,
      Provider<ObserveProfile> profileInfoProvider, Provider<NotificationController> pushProvider,
      Provider<CanLoadMoreUseCase> timelineProvider, Provider<ContainerCache> containerProvider,
      Provider<GpsSettingsUseCase> locationAccessProvider,
      Provider<OpenLocationSettingsUseCase> locationAccessFlowProvider,
      Provider<LocationPermissionFlowUseCase> locationAccessResultProvider,
      Provider<DeleteLastLocationUseCase> locationProvider,
      Provider<ClearCacheUseCase> locationProviderFlow, Provider<TransactionCancel> transactionProvider,
      Provider<SyncRulesUseCase> gdprProvider, Provider<IsRuleAcceptedUseCase> gdprConsentProvider,
      Provider<CheckVerified> userProvider, Provider<SetProfileFlag> userRelationProvider,
      Provider<CheckPhoneBookUseCase> phonebookProvider, Provider<NetworkStateUseCase> baseAuthProvider,
      Provider<GetProfileByNickName> profileCardProvider, Provider<GetSelfUserId> tagProvider,
      Provider<IsSelfVerified> profileTabProvider,
      Provider<SetProfileVisibility> profileSearchProvider, Provider<ClearChatsUseCase> chatProvider,
      Provider<RemovePublicKeyUseCase> blockchainProvider) {
    // Each assignment pairs a parameter with the field of the same name; the fields are final, so
    // this is the only place they are set.
    this.baseStateProvider = baseStateProvider;
    this.profileProvider = profileProvider;
    this.profileSettingsProvider = profileSettingsProvider;
    this.profileInfoProvider = profileInfoProvider;
    this.pushProvider = pushProvider;
    this.timelineProvider = timelineProvider;
    this.containerProvider = containerProvider;
    this.locationAccessProvider = locationAccessProvider;
    this.locationAccessFlowProvider = locationAccessFlowProvider;
    this.locationAccessResultProvider = locationAccessResultProvider;
    this.locationProvider = locationProvider;
    this.locationProviderFlow = locationProviderFlow;
    this.transactionProvider = transactionProvider;
    this.gdprProvider = gdprProvider;
    this.gdprConsentProvider = gdprConsentProvider;
    this.userProvider = userProvider;
    this.userRelationProvider = userRelationProvider;
    this.phonebookProvider = phonebookProvider;
    this.baseAuthProvider = baseAuthProvider;
    this.profileCardProvider = profileCardProvider;
    this.tagProvider = tagProvider;
    this.profileTabProvider = profileTabProvider;
    this.profileSearchProvider = profileSearchProvider;
    this.chatProvider = chatProvider;
    this.blockchainProvider = blockchainProvider;
  }

  /**
   * Calls get() on every provider once per invocation, left to right in constructor order, and
   * passes the results by position; since all 25 types differ, a misplaced argument fails to
   * compile rather than wiring the wrong use case. An exception from any provider stops
   * construction and propagates, and the providers after it are not asked.
   */
  @Override
  public MainScreenPresenter get() {    return newMainScreenPresenter(baseStateProvider.get(), profileProvider.get(), profileSettingsProvider.get(), profileInfoProvider.get(), pushProvider.get(), timelineProvider.get(), containerProvider.get(), locationAccessProvider.get(), locationAccessFlowProvider.get(), locationAccessResultProvider.get(), locationProvider.get(), locationProviderFlow.get(), transactionProvider.get(), gdprProvider.get(), gdprConsentProvider.get(), userProvider.get(), userRelationProvider.get(), phonebookProvider.get(), baseAuthProvider.get(), profileCardProvider.get(), tagProvider.get(), profileTabProvider.get(), profileSearchProvider.get(), chatProvider.get(), blockchainProvider.get());  }

  /**
   * Returns a new factory on each call with the given 25 providers; unlike the
   * InstanceHolder-backed create() of the factories that take no dependencies, nothing is cached
   * here.
   */
  public static MainPresenterFactory create(Provider<OpenScreenUseCase> baseStateProvider,
      Provider<SyncSelfProfile> profileProvider, Provider<UpdateProfileLocale> profileSettingsProvider,
      Provider<ObserveProfile> profileInfoProvider, Provider<NotificationController> pushProvider,
      Provider<CanLoadMoreUseCase> timelineProvider, Provider<ContainerCache> containerProvider,
      Provider<GpsSettingsUseCase> locationAccessProvider,
      Provider<OpenLocationSettingsUseCase> locationAccessFlowProvider,
      Provider<LocationPermissionFlowUseCase> locationAccessResultProvider,
      Provider<DeleteLastLocationUseCase> locationProvider,
      Provider<ClearCacheUseCase> locationProviderFlow, Provider<TransactionCancel> transactionProvider,
      Provider<SyncRulesUseCase> gdprProvider, Provider<IsRuleAcceptedUseCase> gdprConsentProvider,
      Provider<CheckVerified> userProvider, Provider<SetProfileFlag> userRelationProvider,
      Provider<CheckPhoneBookUseCase> phonebookProvider, Provider<NetworkStateUseCase> baseAuthProvider,
      Provider<GetProfileByNickName> profileCardProvider, Provider<GetSelfUserId> tagProvider,
      Provider<IsSelfVerified> profileTabProvider,
      Provider<SetProfileVisibility> profileSearchProvider, Provider<ClearChatsUseCase> chatProvider,
      Provider<RemovePublicKeyUseCase> blockchainProvider) {
    // Passes the providers through in parameter order; each has its own generic type, so swapping
    // two is a compile error.
    return new MainPresenterFactory(baseStateProvider, profileProvider, profileSettingsProvider, profileInfoProvider, pushProvider, timelineProvider, containerProvider, locationAccessProvider, locationAccessFlowProvider, locationAccessResultProvider, locationProvider, locationProviderFlow, transactionProvider, gdprProvider, gdprConsentProvider, userProvider, userRelationProvider, phonebookProvider, baseAuthProvider, profileCardProvider, tagProvider, profileTabProvider, profileSearchProvider, chatProvider, blockchainProvider);
  }

  /** Proxies {@link MainScreenPresenter#MainScreenPresenter(OpenScreenUseCase, SyncSelfProfile, UpdateProfileLocale, ObserveProfile, NotificationController, CanLoadMoreUseCase, ContainerCache, GpsSettingsUseCase, OpenLocationSettingsUseCase, LocationPermissionFlowUseCase, DeleteLastLocationUseCase, ClearCacheUseCase, TransactionCancel, SyncRulesUseCase, IsRuleAcceptedUseCase, CheckVerified, SetProfileFlag, CheckPhoneBookUseCase, NetworkStateUseCase, GetProfileByNickName, GetSelfUserId, IsSelfVerified, SetProfileVisibility, ClearChatsUseCase, RemovePublicKeyUseCase)}. */
  public static MainScreenPresenter newMainScreenPresenter(
      OpenScreenUseCase openScreenUseCase, SyncSelfProfile syncSelfProfile,
      UpdateProfileLocale updateProfileLocale, ObserveProfile observeProfile,
      NotificationController notificationController, CanLoadMoreUseCase canLoadMoreUseCase,
      ContainerCache containerCache, GpsSettingsUseCase gpsSettingsUseCase,
      OpenLocationSettingsUseCase openLocationSettingsUseCase,
      LocationPermissionFlowUseCase locationPermissionFlowUseCase,
      DeleteLastLocationUseCase deleteLastLocationUseCase, ClearCacheUseCase clearCacheUseCase,
      TransactionCancel transactionCancel, SyncRulesUseCase syncRulesUseCase,
      IsRuleAcceptedUseCase isRuleAcceptedUseCase, CheckVerified checkVerified,
      SetProfileFlag setProfileFlag, CheckPhoneBookUseCase checkPhoneBookUseCase,
      NetworkStateUseCase networkStateUseCase, GetProfileByNickName getProfileByNickName,
      GetSelfUserId getSelfUserId, IsSelfVerified isSelfVerified,
      SetProfileVisibility setProfileVisibility, ClearChatsUseCase clearChatsUseCase,
      RemovePublicKeyUseCase removePublicKeyUseCase) {    return new MainScreenPresenter(openScreenUseCase, syncSelfProfile, updateProfileLocale, observeProfile, notificationController, canLoadMoreUseCase, containerCache, gpsSettingsUseCase, openLocationSettingsUseCase, locationPermissionFlowUseCase, deleteLastLocationUseCase, clearCacheUseCase, transactionCancel, syncRulesUseCase, isRuleAcceptedUseCase, checkVerified, setProfileFlag, checkPhoneBookUseCase, networkStateUseCase, getProfileByNickName, getSelfUserId, isSelfVerified, setProfileVisibility, clearChatsUseCase, removePublicKeyUseCase);  }
}
