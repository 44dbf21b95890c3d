/*
 * Wires presenters and use cases for six settings screens from one SettingsUiDependencies object,
 * then injects them into those screens. The constructor runs initialize() once. That method builds
 * a chain of Provider objects: small adapters that read a dependency from SettingsUiDependencies
 * on each get(), factories that combine a repository with two executor providers into use cases,
 * and presenter factories on top of those. Each of the six providers that screens draw presenters
 * from is wrapped in DoubleCheck, so each screen type gets one shared presenter per component
 * instance. Each inject overload fills one screen's presenter and observer. Depending on the
 * screen, it also fills its navigator, analytics and a lazily built DialogHelper.
 */
package com.velvabex.settings.presentation.di;

import android.content.Context;

import com.velvabex.base.datetime.ClipboardHelper;
import com.velvabex.base.datetime.ContextFactory;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.base.datetime.ResourceFactory;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.util3.Listener;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.gdpr.domain.GdprRepository;
import com.velvabex.gdpr.domain.usecase.RequestDataByEmailUseCaseFactory;
import com.velvabex.gdpr.domain.usecase.RequestDataByEmailUseCase;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.GetOwnProfileUseCase;
import com.velvabex.profile.domain.usecase.GetOwnProfileUseCaseFactory;
import com.velvabex.profile.usecase.GetProfileStats;
import com.velvabex.profile.domain.usecase.GetProfileStatsFactory;
import com.velvabex.profile.usecase.GetUnreadCountUseCase;
import com.velvabex.profile.domain.usecase.GetUnreadCountUseCaseFactory;
import com.velvabex.profile.usecase.IsSessionActive;
import com.velvabex.profile.usecase.ObserveProfile;
import com.velvabex.profile.usecase.ObserveSelfId;
import com.velvabex.profile.usecase.ProfileBadgeModelAFactory;
import com.velvabex.profile.usecase.ProfileBadgeModelBFactory;
import com.velvabex.profile.usecase.ProfileEditModelBFactory;
import com.velvabex.profile.usecase.ProfileFeedModelBFactory;
import com.velvabex.profile.usecase.RelinkSocialSession;
import com.velvabex.profile.usecase.ResetProfile;
import com.velvabex.profile.domain.usecase.ResetProfileFactory;
import com.velvabex.profile.usecase.SetProfileActive;
import com.velvabex.profile.domain.usecase.SetProfileActiveFactory;
import com.velvabex.profile.usecase.SyncSelfProfile;
import com.velvabex.profile.domain.usecase.SyncSelfProfileFactory;
import com.velvabex.settings.data.repository.SettingsRepository;
import com.velvabex.settings.di.AccountFactory;
import com.velvabex.settings.di.CacheFactory;
import com.velvabex.settings.di.GetSessionCountUseCase;
import com.velvabex.settings.di.GetSettingsUseCase;
import com.velvabex.settings.di.PreferencesFactory;
import com.velvabex.settings.di.ProfileFactory;
import com.velvabex.settings.di.SaveNotificationSettingsUseCase;
import com.velvabex.settings.di.SyncSettingsUseCase;
import com.velvabex.settings.presentation.contract.PasswordSettingsView;
import com.velvabex.settings.presentation.contract.ThemeSettingsView;
import com.velvabex.settings.presentation.di2.SettingsUiDependencies;
import com.velvabex.settings.presentation.account.AccountSettingsFactory;
import com.velvabex.settings.presentation.account.AccountSettingsPresenter;
import com.velvabex.settings.presentation.account.GdprPresenter;
import com.velvabex.settings.presentation.account.InvitePresenter;
import com.velvabex.settings.presentation.account.NotificationSettingsPresenter;
import com.velvabex.settings.presentation.account.PrivacySettingsFactory;
import com.velvabex.settings.presentation.account.ProfileSettingsFactory;
import com.velvabex.settings.presentation.account.ProfileSettingsFactory2;
import com.velvabex.settings.presentation.account.SettingsPairFactory;
import com.velvabex.settings.presentation.account.SettingsPresenterFactory;
import com.velvabex.settings.presentation.account.SupportPresenter;
import com.velvabex.settings.presentation.account.VisibilityPresenter;
import com.velvabex.settings.presentation.view.screens.ContactSupportController;
import com.velvabex.settings.presentation.view.screens.DownloadDataFragment;
import com.velvabex.settings.presentation.view.screens.NotificationSettingsFragment;
import com.velvabex.settings.presentation.view.screens.PrivacyScreenMembersInjector;
import com.velvabex.settings.presentation.view.screens.PrivacySettingsMembersInjector;
import com.velvabex.settings.presentation.view.screens.ReferralBaseActivity;
import com.velvabex.settings.presentation.view.screens.SettingsFragment;
import com.velvabex.settings.presentation.view.screens.SettingsScreenBaseMembersInjector;
import com.velvabex.settings.presentation.view.screens.SettingsScreenMembersInjector;
import com.velvabex.settings.presentation.view.screens.StealthModeSettingsFragment;
import com.velvabex.settings.presentation.view.screens.ThemeSettingsMembersInjector;
import com.velvabex.settings.presentation.view.screens.WalletSettingsMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * SettingsComponent2 is the interface the inject overloads below implement; Builder.build()
 * returns instances typed as it.
 */
public final class SettingsScreenComponent implements SettingsComponent2 {
  /**
   * Kept for the populate methods, which read observer, navigator and analytics directly from it
   * on each injection rather than through a Provider.
   */
  private final SettingsUiDependencies settingsComponent;

  /**
   * This and the other Provider fields are not final and are assigned only in initialize().
   * Because the constructor calls it, they are all set before any inject call can happen.
   */
  private Provider<Listener> storageProvider;

  private Provider<ProfileRepository> profileCoreProvider;

  private Provider<ThreadExecutor> eventBusProvider;

  private Provider<PostExecutionThread> eventRouterProvider;

  /**
   * Shared by three presenter factories: the account, visibility and GDPR ones.
   */
  private Provider<GetOwnProfileUseCase> profileRepositoryProvider;

  private Provider<IsSessionActive> profileMapperProvider;

  private Provider<ResetProfile> profileUseCaseProvider;

  private Provider<SettingsRepository> settingsApiProvider;

  private Provider<GetSessionCountUseCase> settingsUseCaseProvider;

  private Provider<SyncSettingsUseCase> settingsStoreProvider;

  private Provider<RelinkSocialSession> profileRemoteProvider;

  private Provider<AccountSettingsPresenter> settingsPresenterProvider;

  /**
   * Holds the cached AccountSettingsPresenter, typed as ThemeSettingsView; the raw Provider cast
   * where it is assigned is what lets it be stored here.
   */
  private Provider<ThemeSettingsView> injectedPresenterProvider;

  private Provider<Context> contextProvider;

  private Provider<DialogHelper> observerProvider;

  private Provider<SyncSelfProfile> profileGatewayProvider;

  private Provider<SetProfileActive> profileSaveProvider;

  private Provider<VisibilityPresenter> securityPresenterProvider;

  private Provider<GetSettingsUseCase> settingsServiceProvider;

  private Provider<SaveNotificationSettingsUseCase> settingsRepositoryProvider;

  private Provider<NotificationSettingsPresenter> settingsDetailPresenterProvider;

  private Provider<ObserveSelfId> profileDetailProvider;

  private Provider<ClipboardHelper> resourceProvider;

  private Provider<ObserveProfile> profileAvatarProvider;

  private Provider<GetUnreadCountUseCase> profileStoreProvider;

  private Provider<InvitePresenter> accountPresenterProvider;

  private Provider<GdprRepository> gdprProvider;

  private Provider<RequestDataByEmailUseCase> gdprRepositoryProvider;

  private Provider<GdprPresenter> notificationPresenter;

  /**
   * Holds the cached GdprPresenter, typed as PasswordSettingsView, through the same raw cast used
   * for the account presenter.
   */
  private Provider<PasswordSettingsView> privacyPresenterProvider;

  private Provider<GetProfileStats> profileCacheProvider;

  private Provider<SupportPresenter> aboutPresenterProvider;

  /**
   * The adapter classes call settingsComponent only inside their get(), so building them in
   * initialize() makes no calls on it.
   */
  private SettingsScreenComponent(SettingsUiDependencies settingsComponent) {
    this.settingsComponent = settingsComponent;
    initialize(settingsComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory is handed Provider fields assigned above it. Moving a line
   * above a provider it consumes would pass null into that factory. For example,
   * GetOwnProfileUseCaseFactory needs the three providers created just before it.
   */
  private void initialize(final SettingsUiDependencies settingsComponent) {
    // Adapters over settingsComponent: each get() re-reads the dependency and throws
    // NullPointerException with the shared message if it returns null.
    this.storageProvider = new StorageProvider(settingsComponent);
    this.profileCoreProvider = new ProfileProvider(settingsComponent);
    this.eventBusProvider = new EventBusProvider(settingsComponent);
    this.eventRouterProvider = new EventRouterProvider(settingsComponent);
    // Each use case here takes a repository provider plus eventBusProvider and
    // eventRouterProvider, which every use case in this method shares.
    this.profileRepositoryProvider = GetOwnProfileUseCaseFactory.create(profileCoreProvider, eventBusProvider, eventRouterProvider);
    this.profileMapperProvider = ProfileBadgeModelAFactory.create(profileCoreProvider, eventBusProvider, eventRouterProvider);
    this.profileUseCaseProvider = ResetProfileFactory.create(profileCoreProvider, eventBusProvider, eventRouterProvider);
    this.settingsApiProvider = new SettingsApiProvider(settingsComponent);
    this.settingsUseCaseProvider = AccountFactory.create(settingsApiProvider, eventBusProvider, eventRouterProvider);
    this.settingsStoreProvider = PreferencesFactory.create(settingsApiProvider, eventBusProvider, eventRouterProvider);
    this.profileRemoteProvider = ProfileBadgeModelBFactory.create(profileCoreProvider, eventBusProvider, eventRouterProvider);
    // The account presenter factory takes seven providers: the Listener adapter, four profile use
    // cases and two settings use cases.
    this.settingsPresenterProvider = SettingsPresenterFactory.create(storageProvider, profileRepositoryProvider, profileMapperProvider, profileUseCaseProvider, settingsUseCaseProvider, settingsStoreProvider, profileRemoteProvider);
    // the cached presenter is exposed through its view contract
    this.injectedPresenterProvider = DoubleCheck.provider((Provider) settingsPresenterProvider);
    this.contextProvider = new ContextProvider(settingsComponent);
    // DialogHelper built from the Context adapter; screens receive it only through
    // DoubleCheck.lazy, never directly.
    this.observerProvider = ContextFactory.create(contextProvider);
    this.profileGatewayProvider = SyncSelfProfileFactory.create(profileCoreProvider, eventBusProvider, eventRouterProvider);
    this.profileSaveProvider = SetProfileActiveFactory.create(profileCoreProvider, eventBusProvider, eventRouterProvider);
    // Visibility presenter, cached at most once per component, for StealthModeSettingsFragment.
    this.securityPresenterProvider = DoubleCheck.provider(ProfileSettingsFactory2.create(profileGatewayProvider, profileRepositoryProvider, profileSaveProvider));
    this.settingsServiceProvider = ProfileFactory.create(settingsApiProvider, eventBusProvider, eventRouterProvider);
    this.settingsRepositoryProvider = CacheFactory.create(settingsApiProvider, eventBusProvider, eventRouterProvider);
    // Notification presenter built from two settings use cases, both over the same
    // SettingsRepository adapter.
    this.settingsDetailPresenterProvider = DoubleCheck.provider(SettingsPairFactory.create(settingsServiceProvider, settingsRepositoryProvider));
    this.profileDetailProvider = ProfileEditModelBFactory.create(profileCoreProvider, eventBusProvider, eventRouterProvider);
    // ClipboardHelper from the same Context adapter as the DialogHelper, passed into the invite
    // presenter.
    this.resourceProvider = ResourceFactory.create(contextProvider);
    this.profileAvatarProvider = ProfileFeedModelBFactory.create(profileCoreProvider, eventBusProvider, eventRouterProvider);
    this.profileStoreProvider = GetUnreadCountUseCaseFactory.create(profileCoreProvider, eventBusProvider, eventRouterProvider);
    // Invite presenter, cached once, built from three profile use cases and the ClipboardHelper.
    this.accountPresenterProvider = DoubleCheck.provider(PrivacySettingsFactory.create(profileDetailProvider, resourceProvider, profileAvatarProvider, profileStoreProvider));
    this.gdprProvider = new GdprProvider(settingsComponent);
    // The only use case here built on the GDPR repository rather than the profile or settings
    // repository.
    this.gdprRepositoryProvider = RequestDataByEmailUseCaseFactory.create(gdprProvider, eventBusProvider, eventRouterProvider);
    // This factory provider is not cached itself; screens reach the GdprPresenter only through the
    // wrapped provider below.
    this.notificationPresenter = AccountSettingsFactory.create(profileRepositoryProvider, gdprRepositoryProvider);
    // the cached presenter is exposed through its view contract
    this.privacyPresenterProvider = DoubleCheck.provider((Provider) notificationPresenter);
    this.profileCacheProvider = GetProfileStatsFactory.create(profileCoreProvider, eventBusProvider, eventRouterProvider);
    // Support presenter depends on the profile-stats use case alone.
    this.aboutPresenterProvider = DoubleCheck.provider(ProfileSettingsFactory.create(profileCacheProvider));
  }

  /**
   * Each overload ignores the populate method's return value; injection works by changing the
   * target in place.
   */
  @Override
  public void inject(SettingsFragment target) {
    populateScreenW(target);
  }

  @Override
  public void inject(StealthModeSettingsFragment target) {
    populateScreenU(target);
  }

  @Override
  public void inject(NotificationSettingsFragment target) {
    populateScreenS(target);
  }

  @Override
  public void inject(ReferralBaseActivity target) {
    populateScreenA(target);
  }

  @Override
  public void inject(DownloadDataFragment target) {
    populateScreenF(target);
  }

  @Override
  public void inject(ContactSupportController target) {
    populateScreenD(target);
  }

  private SettingsFragment populateScreenW(SettingsFragment screen) {
    // The presenter comes from a cached provider, so two SettingsFragment instances injected by
    // this component get the same presenter. Observer, analytics and navigator are fetched again
    // from settingsComponent each time, and each fetch throws if the value is null.
    BaseFragmentInjector.inject(screen, injectedPresenterProvider.get());
    ObserverInjector.inject(screen, Preconditions.checkNotNull(settingsComponent.getObserver(), "Cannot return null from a non-@Nullable component method"));
    WalletSettingsMembersInjector.injectAnalytics(screen, Preconditions.checkNotNull(settingsComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    // Passing a Lazy means no DialogHelper is created during injection; the first get() on it
    // creates one and later calls reuse that one.
    WalletSettingsMembersInjector.injectSessionProvider(screen, DoubleCheck.lazy(observerProvider));
    WalletSettingsMembersInjector.injectNavigator(screen, Preconditions.checkNotNull(settingsComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    return screen;
  }

  private StealthModeSettingsFragment populateScreenU(StealthModeSettingsFragment screen) {
    // StealthModeSettingsFragment gets the visibility presenter and no analytics.
    BaseFragmentInjector.inject(screen, securityPresenterProvider.get());
    ObserverInjector.inject(screen, Preconditions.checkNotNull(settingsComponent.getObserver(), "Cannot return null from a non-@Nullable component method"));
    PrivacyScreenMembersInjector.injectNavigator(screen, Preconditions.checkNotNull(settingsComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    return screen;
  }

  private NotificationSettingsFragment populateScreenS(NotificationSettingsFragment screen) {
    // NotificationSettingsFragment receives the notification presenter, observer and navigator
    // only.
    BaseFragmentInjector.inject(screen, settingsDetailPresenterProvider.get());
    ObserverInjector.inject(screen, Preconditions.checkNotNull(settingsComponent.getObserver(), "Cannot return null from a non-@Nullable component method"));
    SettingsScreenBaseMembersInjector.injectNavigator(screen, Preconditions.checkNotNull(settingsComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    return screen;
  }

  private ReferralBaseActivity populateScreenA(ReferralBaseActivity screen) {
    // ReferralBaseActivity receives the invite presenter along with a lazy DialogHelper, analytics
    // and navigator, like the main settings screen.
    BaseFragmentInjector.inject(screen, accountPresenterProvider.get());
    ObserverInjector.inject(screen, Preconditions.checkNotNull(settingsComponent.getObserver(), "Cannot return null from a non-@Nullable component method"));
    SettingsScreenMembersInjector.injectSessionProvider(screen, DoubleCheck.lazy(observerProvider));
    SettingsScreenMembersInjector.injectAnalytics(screen, Preconditions.checkNotNull(settingsComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    SettingsScreenMembersInjector.injectNavigator(screen, Preconditions.checkNotNull(settingsComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    return screen;
  }

  private DownloadDataFragment populateScreenF(DownloadDataFragment screen) {
    // DownloadDataFragment gets the GdprPresenter through its PasswordSettingsView-typed provider,
    // so the same raw-cast note applies here.
    BaseFragmentInjector.inject(screen, privacyPresenterProvider.get());
    ObserverInjector.inject(screen, Preconditions.checkNotNull(settingsComponent.getObserver(), "Cannot return null from a non-@Nullable component method"));
    PrivacySettingsMembersInjector.injectNavigator(screen, Preconditions.checkNotNull(settingsComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    return screen;
  }

  private ContactSupportController populateScreenD(ContactSupportController screen) {
    // ContactSupportController receives the support presenter; for this screen, navigator is
    // injected before analytics.
    BaseFragmentInjector.inject(screen, aboutPresenterProvider.get());
    ObserverInjector.inject(screen, Preconditions.checkNotNull(settingsComponent.getObserver(), "Cannot return null from a non-@Nullable component method"));
    ThemeSettingsMembersInjector.injectNavigator(screen, Preconditions.checkNotNull(settingsComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    ThemeSettingsMembersInjector.injectAnalytics(screen, Preconditions.checkNotNull(settingsComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    return screen;
  }

  /**
   * Adapts getAppUtils() into a Provider<Listener> so factories can take it like any other
   * provider.
   */
  private static class StorageProvider implements Provider<Listener> {
    private final SettingsUiDependencies component;

    StorageProvider(SettingsUiDependencies component) {
      this.component = component;
    }

    @Override
    public Listener get() {
      return Preconditions.checkNotNull(component.getAppUtils(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Profile repository adapter; nearly every profile use case in initialize() reads through it.
   */
  private static class ProfileProvider implements Provider<ProfileRepository> {
    private final SettingsUiDependencies component;

    ProfileProvider(SettingsUiDependencies component) {
      this.component = component;
    }

    @Override
    public ProfileRepository get() {
      return Preconditions.checkNotNull(component.getProfileComponent(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the ThreadExecutor from getCoreComponent() to every use case factory.
   */
  private static class EventBusProvider implements Provider<ThreadExecutor> {
    private final SettingsUiDependencies component;

    EventBusProvider(SettingsUiDependencies component) {
      this.component = component;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(component.getCoreComponent(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the PostExecutionThread from getBaseComponent() to every use case factory.
   */
  private static class EventRouterProvider implements Provider<PostExecutionThread> {
    private final SettingsUiDependencies component;

    EventRouterProvider(SettingsUiDependencies component) {
      this.component = component;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(component.getBaseComponent(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Settings repository adapter behind the four settings use cases.
   */
  private static class SettingsApiProvider implements Provider<SettingsRepository> {
    private final SettingsUiDependencies component;

    SettingsApiProvider(SettingsUiDependencies component) {
      this.component = component;
    }

    @Override
    public SettingsRepository get() {
      return Preconditions.checkNotNull(component.getSettingsComponent(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Inside this class the name ContextProvider refers to this nested adapter, shadowing any
   * imported type with the same simple name.
   */
  private static class ContextProvider implements Provider<Context> {
    private final SettingsUiDependencies component;

    ContextProvider(SettingsUiDependencies component) {
      this.component = component;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(component.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * GDPR repository adapter, used only by the request-data-by-email use case.
   */
  private static class GdprProvider implements Provider<GdprRepository> {
    private final SettingsUiDependencies component;

    GdprProvider(SettingsUiDependencies component) {
      this.component = component;
    }

    @Override
    public GdprRepository get() {
      return Preconditions.checkNotNull(component.getGdprComponent(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Needs only the single SettingsUiDependencies object; everything else is derived from it in
   * initialize().
   */
  public static final class Builder {
    private SettingsUiDependencies settingsComponent;

    private Builder() {
    }

    public Builder setSettingsComponent(SettingsUiDependencies settingsComponent) {
      // A null argument throws NullPointerException here, before build() is reached.
      this.settingsComponent = Preconditions.checkNotNull(settingsComponent);
      return this;
    }

    public SettingsComponent2 build() {
      // Throws IllegalStateException if setSettingsComponent was never called; otherwise
      // construction and all wiring happen in this call.
      Preconditions.checkBuilderRequirement(settingsComponent, SettingsUiDependencies.class);
      return new SettingsScreenComponent(settingsComponent);
    }
  }
}
