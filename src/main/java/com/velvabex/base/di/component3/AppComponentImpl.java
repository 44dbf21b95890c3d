/*
 * Exposes a set of app-wide objects through the BaseActivityComponent.ComponentParent getters by
 * forwarding each getter to one of the provider objects handed in at construction. Builder
 * collects those providers one setter at a time and rejects null at each setter, and build()
 * refuses to construct until every slot is filled. The built instance keeps only final references
 * and caches nothing, so every getter call asks its provider again, and whatever reuse or lifetime
 * that provider gives passes straight through. The only call order required is all setters before
 * build(); the setters themselves may be called in any order.
 */
package com.velvabex.base.di.component3;

import android.content.Context;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.auth.version.api.VersionApi;
import com.velvabex.auth.promo.deps.PromoDependencies;
import com.velvabex.badge.BadgeComponentProvider;
import com.velvabex.badge.BadgePresenter;
import com.velvabex.base.di.provider.ContextProvider;
import com.velvabex.base.di.provider.LifecycleObserverProvider;
import com.velvabex.base.di.provider.RxPermissionsProvider;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.component.dependency.NetworkDependencies;
import com.velvabex.base.di.component.dependency.PreferenceDependencies;
import com.velvabex.base.di.component.dependency.ServiceDependencies;
import com.velvabex.base.di.component.dependency.SessionDependency;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.source.IdSource;
import com.velvabex.base.source.ItemSource;
import com.velvabex.base.presentation.referrer.InstallReferrerHandler;
import com.velvabex.base.presentation.referrer.di.ReferrerComponentProvider;
import com.velvabex.base.presentation.view.observer.ActivityLifecycleObserver;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.base.screen.ScreenRouter;
import com.velvabex.base.service.di.ShareLinkHolder;
import com.velvabex.base.util3.Listener;
import com.velvabex.blockchain.di.BlockchainDependencies;
import com.velvabex.blockchain.transaction.TransactionKeyService;
import com.velvabex.chat.di.component.ChatProvider;
import com.velvabex.chat.repository3.ChatRepository;
import com.velvabex.container.cache2.ContainerCache;
import com.velvabex.container.di.ContainerDependencies;
import com.velvabex.core.network.component.ClientProvider;
import com.velvabex.feed.component.FeedDependencies;
import com.velvabex.gdpr.di.GdprDependencies;
import com.velvabex.gdpr.domain.GdprRepository;
import com.velvabex.locationaccessflow.di.PermissionComponent;
import com.velvabex.locationaccessflow.domain.LocationAccessFlow;
import com.velvabex.locationprovider.repository2.LastLocationRepository;
import com.velvabex.navigator.ScreenNavigator;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.navigator.provider.RouterProvider;
import com.velvabex.phonebook.component.api.PhoneBookProvider;
import com.velvabex.phonebook.repository2.PhonebookRepository;
import com.velvabex.post.upload.component.PostUploadProvisions;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.push.dependencies.PushDependencies;
import com.velvabex.push.dependencies.PushStoreDependencies;
import com.velvabex.push.domain.PushRepository;
import com.velvabex.push.notifier.PushTokenManager;
import com.velvabex.splash.SplashPresenter;
import com.velvabex.splash.di.SplashComponent2;
import com.velvabex.timeline.di.TimelineDependencies;
import com.velvabex.timeline.contract.TimelineRepository;
import com.velvabex.transaction.repository2.TransactionRepository;

import dagger.internal.Preconditions;

/**
 * Every provider reference is final and assigned once in the constructor, so an instance never
 * changes after build(), and concurrent getter calls share no mutable state held here.
 */
public final class AppComponentImpl implements BaseActivityComponent.ComponentParent {
  /**
   * ContextProvider behind getContext().
   */
  private final ContextProvider appModule;

  /**
   * NavigatorProvider behind getNavigator(); kept apart from navigatorModule, which feeds
   * getNavigatorService().
   */
  private final NavigatorProvider navigatorApi;

  /**
   * RouterProvider whose getRouter() supplies the ScreenNavigator returned by
   * getNavigatorService().
   */
  private final RouterProvider navigatorModule;

  /**
   * Supplies the ActivityLifecycleObserver for getLifecycleObserver().
   */
  private final LifecycleObserverProvider lifecycleModule;

  /**
   * Supplies the BadgePresenter for getBadgeManager() through getBadgeComponentInjector().
   */
  private final BadgeComponentProvider badgeComponent;

  /**
   * Source of the LocationAccessFlow returned by getLocationAccessFlow(), read through
   * getPermissionRepository().
   */
  private final PermissionComponent locationAccessComponent;

  /**
   * One CoreDependencies instance backs both getAnalyticsConfig() (ThreadExecutor) and
   * getAnalyticsManager() (PostExecutionThread), so both executors come from the same provider.
   */
  private final CoreDependencies commonComponent;

  /**
   * PreferenceDependencies behind getPreferenceUtils().
   */
  private final PreferenceDependencies dataComponent;

  /**
   * PromoDependencies whose getPromoApi() is returned as the VersionApi from getAuthComponent().
   */
  private final PromoDependencies authComponent;

  /**
   * AnalyticsProvider behind getAnalyticsKit().
   */
  private final AnalyticsProvider analyticsComponent;

  /**
   * SessionDependency whose getSessionProvider() is returned as the Listener from getSettings().
   */
  private final SessionDependency storageComponent;

  /**
   * Backs getProfileComponent(), which hands out a ProfileRepository.
   */
  private final ProfileDependencies profileComponent;

  /**
   * Backs getChatComponent() with a ChatRepository.
   */
  private final ChatProvider chatComponent;

  /**
   * Fully qualified because a second type named RepositoryProvider, from the location provider
   * package, is also held; this one backs getTransactionComponent().
   */
  private final com.velvabex.transaction.di.RepositoryProvider transactionComponent;

  /**
   * This field holds NetworkDependencies; its getStorage() backs getEventBusConfig() with an
   * IdSource.
   */
  private final NetworkDependencies preferencesComponent;

  /**
   * Backs getPushKit() with a PushRepository.
   */
  private final PushDependencies pushComponent;

  /**
   * ServiceDependencies shared by getAppConfig() and getEventBus(); both getters read from this
   * one provider.
   */
  private final ServiceDependencies coreComponent;

  /**
   * PushStoreDependencies behind getPushConfig(); a separate object from pushComponent, which
   * backs getPushKit().
   */
  private final PushStoreDependencies pushModule;

  /**
   * ClientProvider supplying the NetworkStateProvider for getNetworkComponent() via
   * getNetworkHelper().
   */
  private final ClientProvider networkComponent;

  /**
   * Backs getReferrerConfig() with an InstallReferrerHandler.
   */
  private final ReferrerComponentProvider referrerComponent;

  /**
   * Backs getContainerComponent() with a ContainerCache from getContainerStorage().
   */
  private final ContainerDependencies containerComponent;

  /**
   * Backs getTimelineComponent() with a TimelineRepository.
   */
  private final TimelineDependencies timelineComponent;

  /**
   * Backs getPhonebookComponent() through getFeatureComponent().
   */
  private final PhoneBookProvider phonebookComponent;

  /**
   * The location provider RepositoryProvider, backing getLocationProviderComponent();
   * transactionComponent holds the other RepositoryProvider type.
   */
  private final com.velvabex.locationprovider.component.RepositoryProvider locationComponent;

  /**
   * Backs getGdprComponent() with a GdprRepository.
   */
  private final GdprDependencies gdprComponent;

  /**
   * WindowBoundsProvider behind getLifecycleProvider(), which returns a WindowBoundsDispatcher.
   */
  private final WindowBoundsProvider observerComponent;

  /**
   * Backs getSplashConfig() with a SplashPresenter.
   */
  private final SplashComponent2 splashComponent;

  /**
   * Backs getBlockchainComponent() with a TransactionKeyService from getBlockchainRepository().
   */
  private final BlockchainDependencies blockchainComponent;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected null for
   * every argument; the constructor itself checks nothing and only stores references.
   */
  private AppComponentImpl(ContextProvider appModuleParam,
      RouterProvider navigatorModuleParam, LifecycleObserverProvider lifecycleModuleParam,
      BadgeComponentProvider badgeComponentParam,
      RxPermissionsProvider rxPermissionsProviderParam,
      PermissionComponent locationAccessComponentParam, ShareLinkHolder shareLinkHolderParam,
      CoreDependencies commonComponentParam, PreferenceDependencies dataComponentParam,
      PromoDependencies authComponentParam, BlockchainDependencies blockchainComponentParam,
      com.velvabex.locationprovider.component.RepositoryProvider locationComponentParam, AnalyticsProvider analyticsComponentParam,
      SessionDependency storageComponentParam, ProfileDependencies profileComponentParam,
      com.velvabex.transaction.di.RepositoryProvider transactionComponentParam, NetworkDependencies preferencesComponentParam,
      PushDependencies pushComponentParam, ServiceDependencies coreComponentParam,
      FeedDependencies feedComponentParam, PushStoreDependencies pushModuleParam,
      ClientProvider networkComponentParam, ReferrerComponentProvider referrerComponentParam,
      GdprDependencies gdprComponentParam, ContainerDependencies containerComponentParam,
      TimelineDependencies timelineComponentParam, PhoneBookProvider phonebookComponentParam,
      NavigatorProvider navigatorApiParam, PostUploadProvisions postUploadModuleParam,
      WindowBoundsProvider observerComponentParam, SplashComponent2 splashComponentParam,
      ChatProvider chatComponentParam) {
    this.appModule = appModuleParam;
    this.navigatorApi = navigatorApiParam;
    this.navigatorModule = navigatorModuleParam;
    this.lifecycleModule = lifecycleModuleParam;
    this.badgeComponent = badgeComponentParam;
    this.locationAccessComponent = locationAccessComponentParam;
    this.commonComponent = commonComponentParam;
    this.dataComponent = dataComponentParam;
    this.authComponent = authComponentParam;
    this.analyticsComponent = analyticsComponentParam;
    this.storageComponent = storageComponentParam;
    this.profileComponent = profileComponentParam;
    this.chatComponent = chatComponentParam;
    this.transactionComponent = transactionComponentParam;
    this.preferencesComponent = preferencesComponentParam;
    this.pushComponent = pushComponentParam;
    this.coreComponent = coreComponentParam;
    this.pushModule = pushModuleParam;
    this.networkComponent = networkComponentParam;
    this.referrerComponent = referrerComponentParam;
    this.containerComponent = containerComponentParam;
    this.timelineComponent = timelineComponentParam;
    this.phonebookComponent = phonebookComponentParam;
    this.locationComponent = locationComponentParam;
    this.gdprComponent = gdprComponentParam;
    this.observerComponent = observerComponentParam;
    this.splashComponent = splashComponentParam;
    this.blockchainComponent = blockchainComponentParam;
  }

  /**
   * Returns the base.screen ScreenRouter from coreComponent, a different type from the navigator
   * ScreenRouter returned by getNavigator(). Like every getter here, a null from the provider
   * becomes a NullPointerException carrying the message, so callers never receive null and a
   * provider that yields null fails at call time, not at build().
   */
  @Override
  public ScreenRouter getAppConfig() {
    return Preconditions.checkNotNull(coreComponent.getSyncService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LocationAccessFlow getLocationAccessFlow() {
    return Preconditions.checkNotNull(locationAccessComponent.getPermissionRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BadgePresenter getBadgeManager() {
    return Preconditions.checkNotNull(badgeComponent.getBadgeComponentInjector(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AnalyticsKit getAnalyticsKit() {
    return Preconditions.checkNotNull(analyticsComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Reads the same commonComponent as getAnalyticsManager() below, so replacing that provider
   * changes both executors at once.
   */
  @Override
  public ThreadExecutor getAnalyticsConfig() {
    return Preconditions.checkNotNull(commonComponent.getApiClient(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PostExecutionThread getAnalyticsManager() {
    return Preconditions.checkNotNull(commonComponent.getApiConfig(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Uses navigatorApi, not navigatorModule; the return type is fully qualified to keep it apart
   * from the imported base.screen ScreenRouter.
   */
  @Override
  public com.velvabex.navigator.ScreenRouter getNavigator() {
    return Preconditions.checkNotNull(navigatorApi.getNavigator(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The Context is fetched from appModule on every call; this class holds no Context of its own.
   */
  @Override
  public Context getContext() {
    return Preconditions.checkNotNull(appModule.getContext(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProfileRepository getProfileComponent() {
    return Preconditions.checkNotNull(profileComponent.getRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public WindowBoundsDispatcher getLifecycleProvider() {
    return Preconditions.checkNotNull(observerComponent.windowBoundsObserver(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Second getter over coreComponent, giving an ItemSource from getStorageProvider(); see
   * getAppConfig() for the first.
   */
  @Override
  public ItemSource getEventBus() {
    return Preconditions.checkNotNull(coreComponent.getStorageProvider(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Uses the transaction RepositoryProvider, not the location one held in locationComponent.
   */
  @Override
  public TransactionRepository getTransactionComponent() {
    return Preconditions.checkNotNull(transactionComponent.transactionRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NetworkStateProvider getNetworkComponent() {
    return Preconditions.checkNotNull(networkComponent.getNetworkHelper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppPreferences getPreferenceUtils() {
    return Preconditions.checkNotNull(dataComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Reads navigatorModule; compare getNavigator(), which reads navigatorApi and returns a
   * different type.
   */
  @Override
  public ScreenNavigator getNavigatorService() {
    return Preconditions.checkNotNull(navigatorModule.getRouter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GdprRepository getGdprComponent() {
    return Preconditions.checkNotNull(gdprComponent.getGdprRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ContainerCache getContainerComponent() {
    return Preconditions.checkNotNull(containerComponent.getContainerStorage(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ChatRepository getChatComponent() {
    return Preconditions.checkNotNull(chatComponent.getChatRepository(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Uses the location RepositoryProvider, not the transaction one held in transactionComponent.
   */
  @Override
  public LastLocationRepository getLocationProviderComponent() {
    return Preconditions.checkNotNull(locationComponent.getLocationRepository(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The PushRepository comes from pushComponent, while the PushTokenManager in getPushConfig()
   * comes from the separate pushModule.
   */
  @Override
  public PushRepository getPushKit() {
    return Preconditions.checkNotNull(pushComponent.getPushApi(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Listener getSettings() {
    return Preconditions.checkNotNull(storageComponent.getSessionProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PhonebookRepository getPhonebookComponent() {
    return Preconditions.checkNotNull(phonebookComponent.getFeatureComponent(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SplashPresenter getSplashConfig() {
    return Preconditions.checkNotNull(splashComponent.getSplashPresenter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TransactionKeyService getBlockchainComponent() {
    return Preconditions.checkNotNull(blockchainComponent.getBlockchainRepository(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The IdSource comes from preferencesComponent, the NetworkDependencies provider.
   */
  @Override
  public IdSource getEventBusConfig() {
    return Preconditions.checkNotNull(preferencesComponent.getStorage(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PushTokenManager getPushConfig() {
    return Preconditions.checkNotNull(pushModule.getPushStore(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TimelineRepository getTimelineComponent() {
    return Preconditions.checkNotNull(timelineComponent.getTimelineRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public InstallReferrerHandler getReferrerConfig() {
    return Preconditions.checkNotNull(referrerComponent.getInstallReferrerHandler(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ActivityLifecycleObserver getLifecycleObserver() {
    return Preconditions.checkNotNull(lifecycleModule.lifecycleObserver(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public VersionApi getAuthComponent() {
    return Preconditions.checkNotNull(authComponent.getPromoApi(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Each call returns a new, empty Builder; nothing is shared between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable collector with one slot per constructor argument; it has no synchronization of its
   * own.
   */
  public static final class Builder {
    /**
     * Slot names here differ from the outer field names, e.g. preferencesModule ends up in
     * preferencesComponent and presentationModule in observerComponent; match them by type, since
     * build() passes them on by position.
     */
    private ContextProvider appModuleBuilder;

    private RouterProvider navigatorModuleBuilder;

    private LifecycleObserverProvider lifecycleModuleBuilder;

    private BadgeComponentProvider badgeModule;

    private RxPermissionsProvider resourceModule;

    private PermissionComponent locationAccessModule;

    private ShareLinkHolder commonModule;

    private CoreDependencies dataModule;

    private PreferenceDependencies dataStoreModule;

    private PromoDependencies authModule;

    private BlockchainDependencies blockchainModule;

    private com.velvabex.locationprovider.component.RepositoryProvider locationProviderModule;

    private AnalyticsProvider analyticsModule;

    private SessionDependency storageModule;

    private ProfileDependencies profileModule;

    private com.velvabex.transaction.di.RepositoryProvider transactionModule;

    private NetworkDependencies preferencesModule;

    private PushDependencies pushModuleBuilder;

    private ServiceDependencies coreModule;

    private FeedDependencies feedModule;

    private PushStoreDependencies pushApiModule;

    private ClientProvider networkModule;

    private ReferrerComponentProvider referrerModule;

    private GdprDependencies gdprModule;

    private ContainerDependencies containerModule;

    private TimelineDependencies timelineModule;

    private PhoneBookProvider phonebookModule;

    private NavigatorProvider navigatorModuleApi;

    private PostUploadProvisions postUploadModule;

    private WindowBoundsProvider presentationModule;

    private SplashComponent2 splashModule;

    private ChatProvider chatModule;

    /**
     * Private, so the static builder() is the only way to get one.
     */
    private Builder() {
    }

    /**
     * Dagger's single-argument checkNotNull throws NullPointerException at once, so a null is
     * rejected at this call rather than surfacing in build(); calling a setter again overwrites
     * the earlier value, and returning this lets the setters chain. The other setters follow the
     * same pattern.
     */
    public Builder setAppModule(ContextProvider appModule) {
      this.appModuleBuilder = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder setNavigatorModule(RouterProvider navigatorModule) {
      this.navigatorModuleBuilder = Preconditions.checkNotNull(navigatorModule);
      return this;
    }

    public Builder setLifecycleModule(LifecycleObserverProvider lifecycleModule) {
      this.lifecycleModuleBuilder = Preconditions.checkNotNull(lifecycleModule);
      return this;
    }

    public Builder setBadgeModule(BadgeComponentProvider badgeModule) {
      this.badgeModule = Preconditions.checkNotNull(badgeModule);
      return this;
    }

    public Builder setResourceModule(RxPermissionsProvider resourceModule) {
      this.resourceModule = Preconditions.checkNotNull(resourceModule);
      return this;
    }

    public Builder setLocationAccessModule(PermissionComponent locationAccessModule) {
      this.locationAccessModule = Preconditions.checkNotNull(locationAccessModule);
      return this;
    }

    public Builder setCommonModule(ShareLinkHolder commonModule) {
      this.commonModule = Preconditions.checkNotNull(commonModule);
      return this;
    }

    public Builder setDataModule(CoreDependencies dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder setDataStoreModule(PreferenceDependencies dataStoreModule) {
      this.dataStoreModule = Preconditions.checkNotNull(dataStoreModule);
      return this;
    }

    public Builder setAuthModule(PromoDependencies authModule) {
      this.authModule = Preconditions.checkNotNull(authModule);
      return this;
    }

    public Builder setBlockchainModule(BlockchainDependencies blockchainModule) {
      this.blockchainModule = Preconditions.checkNotNull(blockchainModule);
      return this;
    }

    public Builder setLocationProviderModule(com.velvabex.locationprovider.component.RepositoryProvider locationProviderModule) {
      this.locationProviderModule = Preconditions.checkNotNull(locationProviderModule);
      return this;
    }

    public Builder setAnalyticsModule(AnalyticsProvider analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder setStorageModule(SessionDependency storageModule) {
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }

    public Builder setProfileModule(ProfileDependencies profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    public Builder setTransactionModule(com.velvabex.transaction.di.RepositoryProvider transactionModule) {
      this.transactionModule = Preconditions.checkNotNull(transactionModule);
      return this;
    }

    public Builder setPreferencesModule(NetworkDependencies preferencesModule) {
      this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
      return this;
    }

    public Builder setPushModuleBuilder(PushDependencies pushModuleBuilder) {
      this.pushModuleBuilder = Preconditions.checkNotNull(pushModuleBuilder);
      return this;
    }

    public Builder setCoreModule(ServiceDependencies coreModule) {
      this.coreModule = Preconditions.checkNotNull(coreModule);
      return this;
    }

    public Builder setFeedModule(FeedDependencies feedModule) {
      this.feedModule = Preconditions.checkNotNull(feedModule);
      return this;
    }

    public Builder setPushApiModule(PushStoreDependencies pushApiModule) {
      this.pushApiModule = Preconditions.checkNotNull(pushApiModule);
      return this;
    }

    public Builder setNetworkModule(ClientProvider networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder setReferrerModule(ReferrerComponentProvider referrerModule) {
      this.referrerModule = Preconditions.checkNotNull(referrerModule);
      return this;
    }

    public Builder setGdprModule(GdprDependencies gdprModule) {
      this.gdprModule = Preconditions.checkNotNull(gdprModule);
      return this;
    }

    public Builder setContainerModule(ContainerDependencies containerModule) {
      this.containerModule = Preconditions.checkNotNull(containerModule);
      return this;
    }

    public Builder setTimelineModule(TimelineDependencies timelineModule) {
      this.timelineModule = Preconditions.checkNotNull(timelineModule);
      return this;
    }

    public Builder setPhonebookModule(PhoneBookProvider phonebookModule) {
      this.phonebookModule = Preconditions.checkNotNull(phonebookModule);
      return this;
    }

    public Builder setNavigatorModuleApi(NavigatorProvider navigatorModuleApi) {
      this.navigatorModuleApi = Preconditions.checkNotNull(navigatorModuleApi);
      return this;
    }

    public Builder setPostUploadModule(PostUploadProvisions postUploadModule) {
      this.postUploadModule = Preconditions.checkNotNull(postUploadModule);
      return this;
    }

    public Builder setPresentationModule(WindowBoundsProvider presentationModule) {
      this.presentationModule = Preconditions.checkNotNull(presentationModule);
      return this;
    }

    public Builder setSplashModule(SplashComponent2 splashModule) {
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder setChatModule(ChatProvider chatModule) {
      this.chatModule = Preconditions.checkNotNull(chatModule);
      return this;
    }

    /**
     * Checks the slots in declaration order and throws IllegalStateException naming the first
     * unset type; e.g. if only setChatModule was skipped, every earlier check passes and the last
     * one fails. Calling build() twice creates two instances sharing the same providers, and the
     * return type limits callers to the ComponentParent getters.
     */
    public BaseActivityComponent.ComponentParent build() {
      Preconditions.checkBuilderRequirement(appModuleBuilder, ContextProvider.class);
      Preconditions.checkBuilderRequirement(navigatorModuleBuilder, RouterProvider.class);
      Preconditions.checkBuilderRequirement(lifecycleModuleBuilder, LifecycleObserverProvider.class);
      Preconditions.checkBuilderRequirement(badgeModule, BadgeComponentProvider.class);
      Preconditions.checkBuilderRequirement(resourceModule, RxPermissionsProvider.class);
      Preconditions.checkBuilderRequirement(locationAccessModule, PermissionComponent.class);
      Preconditions.checkBuilderRequirement(commonModule, ShareLinkHolder.class);
      Preconditions.checkBuilderRequirement(dataModule, CoreDependencies.class);
      Preconditions.checkBuilderRequirement(dataStoreModule, PreferenceDependencies.class);
      Preconditions.checkBuilderRequirement(authModule, PromoDependencies.class);
      Preconditions.checkBuilderRequirement(blockchainModule, BlockchainDependencies.class);
      Preconditions.checkBuilderRequirement(locationProviderModule, com.velvabex.locationprovider.component.RepositoryProvider.class);
      Preconditions.checkBuilderRequirement(analyticsModule, AnalyticsProvider.class);
      Preconditions.checkBuilderRequirement(storageModule, SessionDependency.class);
      Preconditions.checkBuilderRequirement(profileModule, ProfileDependencies.class);
      Preconditions.checkBuilderRequirement(transactionModule, com.velvabex.transaction.di.RepositoryProvider.class);
      Preconditions.checkBuilderRequirement(preferencesModule, NetworkDependencies.class);
      Preconditions.checkBuilderRequirement(pushModuleBuilder, PushDependencies.class);
      Preconditions.checkBuilderRequirement(coreModule, ServiceDependencies.class);
      Preconditions.checkBuilderRequirement(feedModule, FeedDependencies.class);
      Preconditions.checkBuilderRequirement(pushApiModule, PushStoreDependencies.class);
      Preconditions.checkBuilderRequirement(networkModule, ClientProvider.class);
      Preconditions.checkBuilderRequirement(referrerModule, ReferrerComponentProvider.class);
      Preconditions.checkBuilderRequirement(gdprModule, GdprDependencies.class);
      Preconditions.checkBuilderRequirement(containerModule, ContainerDependencies.class);
      Preconditions.checkBuilderRequirement(timelineModule, TimelineDependencies.class);
      Preconditions.checkBuilderRequirement(phonebookModule, PhoneBookProvider.class);
      Preconditions.checkBuilderRequirement(navigatorModuleApi, NavigatorProvider.class);
      Preconditions.checkBuilderRequirement(postUploadModule, PostUploadProvisions.class);
      Preconditions.checkBuilderRequirement(presentationModule, WindowBoundsProvider.class);
      Preconditions.checkBuilderRequirement(splashModule, SplashComponent2.class);
      Preconditions.checkBuilderRequirement(chatModule, ChatProvider.class);
      // Arguments are positional in the constructor's parameter order; because all 32 declared
      // types differ, swapping two fails to compile unless one type is assignable to the other.
      return new AppComponentImpl(appModuleBuilder, navigatorModuleBuilder, lifecycleModuleBuilder, badgeModule, resourceModule, locationAccessModule, commonModule, dataModule, dataStoreModule, authModule, blockchainModule, locationProviderModule, analyticsModule, storageModule, profileModule, transactionModule, preferencesModule, pushModuleBuilder, coreModule, feedModule, pushApiModule, networkModule, referrerModule, gdprModule, containerModule, timelineModule, phonebookModule, navigatorModuleApi, postUploadModule, presentationModule, splashModule, chatModule);
    }
  }
}
