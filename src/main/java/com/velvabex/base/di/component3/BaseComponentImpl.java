/*
 * Wires BaseScreenActivity and MainActivity from objects exposed by a parent AppComponent.
 * Builder.build hands the AppComponent to the private constructor, which stores it and calls
 * initialize. initialize chains small Provider adapters into factory-built use-case providers,
 * each adapter calling one AppComponent getter and rejecting null. Those providers end in a single
 * cached MainScreenPresenter provider. The inject methods then fill an activity's fields through
 * BaseScreenInjector and MainActivityMembersInjector, building fresh use cases from the private
 * create methods on every call, so the only state shared between injections is the provider graph
 * set up once in initialize.
 */
package com.velvabex.base.di.component3;

import android.content.Context;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.datetime.AppStartReporter;
import com.velvabex.base.datetime.ContextFactory;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.base.di.activity.AppComponent;
import com.velvabex.base.errors.ApiErrorHandler;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.screens.BaseScreenActivity;
import com.velvabex.base.presentation.view.screens.BaseScreenInjector;
import com.velvabex.base.source.IdSource;
import com.velvabex.base.source.ItemSource;
import com.velvabex.base.usecase.ApiErrorCodesUseCase;
import com.velvabex.base.usecase.InteractorFactory;
import com.velvabex.base.usecase.NetworkStateUseCase;
import com.velvabex.base.usecase.OpenScreenUseCase;
import com.velvabex.base.usecase.RepositoryFactory;
import com.velvabex.blockchain.transaction.TransactionKeyService;
import com.velvabex.blockchain.usecase.InitBlockchainUseCase;
import com.velvabex.blockchain.usecase.ProfileThirdBlockchainFactory;
import com.velvabex.blockchain.usecase.RemovePublicKeyUseCase;
import com.velvabex.chat.repository3.ChatRepository;
import com.velvabex.chat.usecase.ClearChatsUseCase;
import com.velvabex.chat.usecase.ChatBaseFactory10;
import com.velvabex.container.cache2.ContainerCache;
import com.velvabex.gdpr.domain.GdprRepository;
import com.velvabex.gdpr.domain.usecase.GdprControllerFactory;
import com.velvabex.gdpr.domain.usecase.SyncRulesUseCaseFactory;
import com.velvabex.gdpr.domain.usecase.IsRuleAcceptedUseCase;
import com.velvabex.gdpr.domain.usecase.SyncRulesUseCase;
import com.velvabex.locationaccessflow.domain.LocationAccessFlow;
import com.velvabex.locationaccessflow.domain.usecase.GpsSettingsUseCase;
import com.velvabex.locationaccessflow.domain.usecase.LocationMonitorFactory;
import com.velvabex.locationaccessflow.domain.usecase.LocationPermissionFlowUseCase;
import com.velvabex.locationaccessflow.domain.usecase.LocationTrackerFactory;
import com.velvabex.locationaccessflow.domain.usecase.LocationWatcherFactory;
import com.velvabex.locationaccessflow.domain.usecase.OpenLocationSettingsUseCase;
import com.velvabex.locationprovider.repository2.LastLocationRepository;
import com.velvabex.locationprovider.usecase.ClearCacheUseCase;
import com.velvabex.locationprovider.usecase.ClearCacheUseCaseFactory;
import com.velvabex.locationprovider.usecase.DeleteLastLocationUseCase;
import com.velvabex.locationprovider.usecase.LocationSourceFactory;
import com.velvabex.navigation.presentation.view.screens.main.MainActivity;
import com.velvabex.navigation.presentation.view.screens.main.MainActivityMembersInjector;
import com.velvabex.navigation.presentation.view.screens.main.MainPresenterFactory;
import com.velvabex.navigation.presentation.view.screens.main.MainScreenPresenter;
import com.velvabex.phonebook.repository2.PhonebookRepository;
import com.velvabex.phonebook.usecases.CheckPhoneBookUseCase;
import com.velvabex.phonebook.usecases.PhonebookModule;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.CheckVerified;
import com.velvabex.profile.usecase.ProfileFeedModelAFactory;
import com.velvabex.profile.usecase.GetOwnProfileUseCase;
import com.velvabex.profile.usecase.GetProfileByNickName;
import com.velvabex.profile.usecase.ProfileGalleryModelAFactory;
import com.velvabex.profile.usecase.GetSelfUserId;
import com.velvabex.profile.domain.usecase.GetSelfUserIdFactory;
import com.velvabex.profile.usecase.IsSelfVerified;
import com.velvabex.profile.usecase.ProfileSettingsModelAFactory;
import com.velvabex.profile.usecase.ObserveProfile;
import com.velvabex.profile.usecase.ProfileFeedModelBFactory;
import com.velvabex.profile.usecase.SetProfileFlag;
import com.velvabex.profile.usecase.SetProfileFlagFactory;
import com.velvabex.profile.usecase.SetProfileVisibility;
import com.velvabex.profile.usecase.SetProfileVisibilityFactory;
import com.velvabex.profile.usecase.SyncSelfProfile;
import com.velvabex.profile.domain.usecase.SyncSelfProfileFactory;
import com.velvabex.profile.usecase.UpdateProfileLocale;
import com.velvabex.profile.usecase.UpdateProfileLocaleFactory;
import com.velvabex.push.domain.PushRepository;
import com.velvabex.push.di2.AddNotificationUseCase;
import com.velvabex.push.di2.NotificationController;
import com.velvabex.push.di2.PushStorageFactory;
import com.velvabex.push.di2.RepeatingNotificationUseCase;
import com.velvabex.push.di2.SaveNotificationUseCase;
import com.velvabex.timeline.contract.TimelineRepository;
import com.velvabex.timeline.factory.CanLoadMoreUseCase;
import com.velvabex.timeline.factory.TimelineSyncFactory;
import com.velvabex.transaction.repository2.TransactionRepository;
import com.velvabex.transaction.usecase.GetCount;
import com.velvabex.transaction.usecase.GetPendingCount;
import com.velvabex.transaction.usecase.GetTransactionCount;
import com.velvabex.transaction.usecase.TransactionBaseFactory;
import com.velvabex.transaction.usecase.TransactionCancel;
import com.velvabex.transaction.usecase.TransactionReset;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements BaseActivityComponent; instances can only come from Builder.build, because the
 * constructor is private.
 */
public final class BaseComponentImpl implements BaseActivityComponent {
    /**
     * Parent component from which every dependency here is ultimately read. The inject and create
     * methods call it directly, while the Provider adapters built in initialize keep their own
     * reference to the same object.
     */
    private final AppComponent component;

    /**
     * All Provider fields below are assigned exactly once, in initialize, and are not reassigned
     * afterwards. The adapter-backed ones hold no instance and re-query the AppComponent on every
     * get.
     */
    private Provider<ItemSource> dataStoreDependencyProvider;
    /**
     * Built by InteractorFactory from the ItemSource adapter alone and passed as the first
     * argument to the presenter factory.
     */
    private Provider<OpenScreenUseCase> settingsProvider;

    /**
     * One ProfileRepository adapter shared by ten factories in initialize, so all profile use
     * cases reach the repository through this single object.
     */
    private Provider<ProfileRepository> profileDependencyProvider;
    /**
     * Holds the ThreadExecutor adapter. It is passed with secondaryConfigProvider to every factory
     * in initialize except ContextFactory, InteractorFactory and PushStorageFactory.
     */
    private Provider<ThreadExecutor> primaryConfigProvider;
    /**
     * Holds the PostExecutionThread adapter, which reads getAnalyticsManager on each get.
     */
    private Provider<PostExecutionThread> secondaryConfigProvider;
    /**
     * Together with the next two fields, built from the same three inputs: the profile adapter
     * plus the executor pair.
     */
    private Provider<SyncSelfProfile> profileRepositoryProvider;
    private Provider<UpdateProfileLocale> paymentProvider;
    private Provider<ObserveProfile> profileViewProvider;

    /**
     * Consumed only by PushStorageFactory; the notification use cases injected into activities
     * read getPushKit directly instead.
     */
    private Provider<PushRepository> pushDependencyProvider;
    private Provider<NotificationController> pushModuleProvider;

    private Provider<TimelineRepository> timelineDependencyProvider;
    private Provider<CanLoadMoreUseCase> timelineModuleProvider;
    /**
     * Handed to the presenter factory as a bare adapter with no use case around it, unlike every
     * other repository adapter here.
     */
    private Provider<ContainerCache> containerProvider;

    /**
     * Shared by the three location-access factories, each of which receives this same adapter
     * instance.
     */
    private Provider<LocationAccessFlow> locationAccessDependencyProvider;
    private Provider<GpsSettingsUseCase> locationAccessModuleProvider;
    private Provider<OpenLocationSettingsUseCase> locationAccessRepositoryProvider;
    private Provider<LocationPermissionFlowUseCase> locationAccessUseCaseProvider;

    /**
     * Shared by LocationSourceFactory and ClearCacheUseCaseFactory.
     */
    private Provider<LastLocationRepository> locationSourceDependencyProvider;
    private Provider<DeleteLastLocationUseCase> locationSourceModuleProvider;
    private Provider<ClearCacheUseCase> locationSourceProvider;

    private Provider<TransactionRepository> transactionDependencyProvider;
    private Provider<TransactionCancel> transactionModuleProvider;
    /**
     * Only input to ContextFactory; the create methods call getContext on the AppComponent
     * directly rather than using this provider.
     */
    private Provider<Context> contextProvider;
    /**
     * DialogHelper provider that activities receive only wrapped in DoubleCheck.lazy, never as a
     * plain value.
     */
    private Provider<DialogHelper> resourceProvider;
    /**
     * Shared by SyncRulesUseCaseFactory and GdprControllerFactory.
     */
    private Provider<GdprRepository> gdprDependencyProvider;
    private Provider<SyncRulesUseCase> gdprRepositoryProvider;
    private Provider<IsRuleAcceptedUseCase> gdprInteractorProvider;
    private Provider<CheckVerified> profileInteractorProvider;
    private Provider<SetProfileFlag> profileViewModelProvider;
    private Provider<PhonebookRepository> phonebookDependencyProvider;
    private Provider<CheckPhoneBookUseCase> phonebookRepositoryProvider;
    private Provider<NetworkStateProvider> networkClientProvider;
    private Provider<NetworkStateUseCase> networkModuleProvider;
    private Provider<GetProfileByNickName> profileMapperProvider;
    private Provider<GetSelfUserId> profileStoreProvider;
    private Provider<IsSelfVerified> profileUseCaseProvider;
    private Provider<SetProfileVisibility> profileRouterProvider;
    private Provider<ChatRepository> chatDependencyProvider;
    private Provider<ClearChatsUseCase> chatModuleProvider;
    /**
     * Used together with the profile adapter by ProfileThirdBlockchainFactory, the only factory
     * that takes two repository adapters.
     */
    private Provider<TransactionKeyService> blockchainDependencyProvider;
    private Provider<RemovePublicKeyUseCase> blockchainModuleProvider;
    /**
     * Wrapped in DoubleCheck in initialize, so the first get creates the presenter and later gets
     * on this component return that same object. injectMainActivity is its only reader.
     */
    private Provider<MainScreenPresenter> mainScreenPresenterProvider;

    /**
     * Entry point; the returned Builder must be given an AppComponent before build, or build
     * throws.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Reads the repository, the executor and the post-execution thread in that order, throwing
     * NullPointerException at the first null, so a missing PushRepository is reported before the
     * executors are read. A new instance is built per call, so every injected activity holds its
     * own.
     */
    private AddNotificationUseCase createAddNotificationUseCase() {
        PushRepository pushRepository = component.getPushKit();
        if (pushRepository == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        } else {
            ThreadExecutor threadExecutor = component.getAnalyticsConfig();
            if (threadExecutor == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            } else {
                PostExecutionThread postExecutionThread = component.getAnalyticsManager();
                if (postExecutionThread == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                } else {
                    return new AddNotificationUseCase(pushRepository, threadExecutor, postExecutionThread);
                }
            }
        }
    }

    /**
     * Same three getters, same order and same null checks as createAddNotificationUseCase; only
     * the constructed type differs.
     */
    private SaveNotificationUseCase createSaveNotificationUseCase() {
        PushRepository pushRepository = component.getPushKit();
        if (pushRepository == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        } else {
            ThreadExecutor threadExecutor = component.getAnalyticsConfig();
            if (threadExecutor == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            } else {
                PostExecutionThread postExecutionThread = component.getAnalyticsManager();
                if (postExecutionThread == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                } else {
                    return new SaveNotificationUseCase(pushRepository, threadExecutor, postExecutionThread);
                }
            }
        }
    }

    /**
     * Third copy of the notification builder pattern; a change to the argument order of one
     * notification use case must be mirrored here separately.
     */
    private RepeatingNotificationUseCase createRepeatingNotificationUseCase() {
        PushRepository pushRepository = component.getPushKit();
        if (pushRepository == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        } else {
            ThreadExecutor threadExecutor = component.getAnalyticsConfig();
            if (threadExecutor == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            } else {
                PostExecutionThread postExecutionThread = component.getAnalyticsManager();
                if (postExecutionThread == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                } else {
                    return new RepeatingNotificationUseCase(pushRepository, threadExecutor, postExecutionThread);
                }
            }
        }
    }

    /**
     * Adapts getPushKit to Provider. get holds no instance of its own and repeats the AppComponent
     * call and null check each time.
     */
    private static class PushProvider implements Provider<PushRepository> {
        private final AppComponent component;

        PushProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public PushRepository get() {
            PushRepository repository = component.getPushKit();
            // A null here surfaces only when some provider downstream calls get, not when build
            // runs.
            if (repository == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return repository;
        }
    }

    /**
     * Feeds TimelineSyncFactory and follows the same re-read-and-null-check pattern as
     * PushProvider.
     */
    private static class TimelineProvider implements Provider<TimelineRepository> {
        private final AppComponent component;

        TimelineProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public TimelineRepository get() {
            TimelineRepository repository = component.getTimelineComponent();
            if (repository == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return repository;
        }
    }

    /**
     * Reads getContainerComponent, the same getter injectMainActivity calls directly for
     * injectContainer. The presenter gets the cache lazily through this adapter, the activity
     * eagerly through the direct call.
     */
    private static class ContainerProvider implements Provider<ContainerCache> {
        private final AppComponent component;

        ContainerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public ContainerCache get() {
            ContainerCache cache = component.getContainerComponent();
            if (cache == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return cache;
        }
    }

    /**
     * A single instance of this adapter is shared by LocationMonitorFactory,
     * LocationWatcherFactory and LocationTrackerFactory.
     */
    private static class LocationAccessProvider implements Provider<LocationAccessFlow> {
        private final AppComponent component;

        LocationAccessProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public LocationAccessFlow get() {
            LocationAccessFlow flow = component.getLocationAccessFlow();
            if (flow == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return flow;
        }
    }

    /**
     * Reads getLocationProviderComponent, typed LastLocationRepository, for the two
     * location-source factories.
     */
    private static class LocationSourceProvider implements Provider<LastLocationRepository> {
        private final AppComponent component;

        LocationSourceProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public LastLocationRepository get() {
            LastLocationRepository repository = component.getLocationProviderComponent();
            if (repository == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return repository;
        }
    }

    /**
     * Checks the analytics kit before the context, so when both are null the message comes from
     * the first check. Used only by injectMainActivity, giving one new reporter per MainActivity
     * injection.
     */
    private AppStartReporter createAppStartReporter() {
        AnalyticsKit analyticsKit = component.getAnalyticsKit();
        if (analyticsKit == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        } else {
            Context context = component.getContext();
            if (context == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            } else {
                return new AppStartReporter(analyticsKit, context);
            }
        }
    }

    /**
     * Used only by TransactionBaseFactory. The transaction count and reset use cases injected into
     * activities call getTransactionComponent themselves instead of going through this adapter.
     */
    private static class TransactionProvider implements Provider<TransactionRepository> {
        private final AppComponent component;

        TransactionProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public TransactionRepository get() {
            TransactionRepository repository = component.getTransactionComponent();
            if (repository == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return repository;
        }
    }

    /**
     * Bridges getGdprComponent to both GDPR factories in initialize.
     */
    private static class GdprProvider implements Provider<GdprRepository> {
        private final AppComponent component;

        GdprProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public GdprRepository get() {
            GdprRepository repository = component.getGdprComponent();
            if (repository == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return repository;
        }
    }

    /**
     * Bridges getPhonebookComponent to PhonebookModule.create, whose result fills
     * phonebookRepositoryProvider.
     */
    private static class PhonebookProvider implements Provider<PhonebookRepository> {
        private final AppComponent component;

        PhonebookProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public PhonebookRepository get() {
            PhonebookRepository repository = component.getPhonebookComponent();
            if (repository == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return repository;
        }
    }

    /**
     * Bridges getNetworkComponent to RepositoryFactory, whose result fills networkModuleProvider.
     */
    private static class NetworkProvider implements Provider<NetworkStateProvider> {
        private final AppComponent component;

        NetworkProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public NetworkStateProvider get() {
            NetworkStateProvider provider = component.getNetworkComponent();
            if (provider == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provider;
        }
    }

    /**
     * Unlike the notification builders, this one reads the executor and the post-execution thread
     * before the repository. That matches the constructor's executor, thread, repository argument
     * order, so the first null reported here is the executor's.
     */
    private GetTransactionCount createGetTransactionCount() {
        ThreadExecutor threadExecutor = component.getAnalyticsConfig();
        if (threadExecutor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        } else {
            PostExecutionThread postExecutionThread = component.getAnalyticsManager();
            if (postExecutionThread == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            } else {
                TransactionRepository transactionRepository = component.getTransactionComponent();
                if (transactionRepository == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                } else {
                    return new GetTransactionCount(threadExecutor, postExecutionThread, transactionRepository);
                }
            }
        }
    }

    /**
     * Calls getProfileComponent directly rather than going through profileDependencyProvider. The
     * activity's copy and the presenter's use cases therefore obtain the repository through
     * separate AppComponent calls.
     */
    private GetOwnProfileUseCase createGetOwnProfileUseCase() {
        ProfileRepository profileRepository = component.getProfileComponent();
        if (profileRepository == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        } else {
            ThreadExecutor threadExecutor = component.getAnalyticsConfig();
            if (threadExecutor == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            } else {
                PostExecutionThread postExecutionThread = component.getAnalyticsManager();
                if (postExecutionThread == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                } else {
                    return new GetOwnProfileUseCase(profileRepository, threadExecutor, postExecutionThread);
                }
            }
        }
    }

    /**
     * Calls getBlockchainComponent, the same getter BlockchainProvider wraps, directly. The
     * service comes first in the constructor, followed by the executor pair.
     */
    private InitBlockchainUseCase createInitBlockchainUseCase() {
        TransactionKeyService transactionKeyService = component.getBlockchainComponent();
        if (transactionKeyService == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        } else {
            ThreadExecutor threadExecutor = component.getAnalyticsConfig();
            if (threadExecutor == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            } else {
                PostExecutionThread postExecutionThread = component.getAnalyticsManager();
                if (postExecutionThread == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                } else {
                    return new InitBlockchainUseCase(transactionKeyService, threadExecutor, postExecutionThread);
                }
            }
        }
    }

    /**
     * Same fetch order as createGetTransactionCount; the two differ only in the type constructed.
     */
    private GetPendingCount createGetPendingCount() {
        ThreadExecutor threadExecutor = component.getAnalyticsConfig();
        if (threadExecutor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        } else {
            PostExecutionThread postExecutionThread = component.getAnalyticsManager();
            if (postExecutionThread == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            } else {
                TransactionRepository transactionRepository = component.getTransactionComponent();
                if (transactionRepository == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                } else {
                    return new GetPendingCount(threadExecutor, postExecutionThread, transactionRepository);
                }
            }
        }
    }

    /**
     * Takes its first argument from getEventBusConfig, typed IdSource. It is called only from
     * createApiErrorHandler, so every ApiErrorHandler gets its own instance.
     */
    private ApiErrorCodesUseCase createApiErrorCodesUseCase() {
        IdSource rxBusEventBus = component.getEventBusConfig();
        if (rxBusEventBus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        } else {
            ThreadExecutor threadExecutor = component.getAnalyticsConfig();
            if (threadExecutor == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            } else {
                PostExecutionThread postExecutionThread = component.getAnalyticsManager();
                if (postExecutionThread == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                } else {
                    return new ApiErrorCodesUseCase(rxBusEventBus, threadExecutor, postExecutionThread);
                }
            }
        }
    }

    /**
     * Third of the executor-first transaction builders; each call makes three AppComponent calls
     * and builds a new GetCount.
     */
    private GetCount createGetCount() {
        ThreadExecutor threadExecutor = component.getAnalyticsConfig();
        if (threadExecutor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        } else {
            PostExecutionThread postExecutionThread = component.getAnalyticsManager();
            if (postExecutionThread == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            } else {
                TransactionRepository transactionRepository = component.getTransactionComponent();
                if (transactionRepository == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                } else {
                    return new GetCount(threadExecutor, postExecutionThread, transactionRepository);
                }
            }
        }
    }

    /**
     * Here the repository is read first, matching TransactionReset's repository-first constructor,
     * unlike the three count builders above.
     */
    private TransactionReset createTransactionReset() {
        TransactionRepository transactionRepository = component.getTransactionComponent();
        if (transactionRepository == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        } else {
            ThreadExecutor threadExecutor = component.getAnalyticsConfig();
            if (threadExecutor == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            } else {
                PostExecutionThread postExecutionThread = component.getAnalyticsManager();
                if (postExecutionThread == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                } else {
                    return new TransactionReset(transactionRepository, threadExecutor, postExecutionThread);
                }
            }
        }
    }

    /**
     * Checks the context first and builds the ApiErrorCodesUseCase only when the context is
     * present. That use case's own three checks can then still throw.
     */
    private ApiErrorHandler createApiErrorHandler() {
        Context context = component.getContext();
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        } else {
            ApiErrorCodesUseCase apiErrorCodesUseCase = createApiErrorCodesUseCase();
            return new ApiErrorHandler(context, apiErrorCodesUseCase);
        }
    }

    /**
     * Private so that construction goes through Builder, which guarantees a non-null AppComponent.
     */
    private BaseComponentImpl(AppComponent appComponent) {
        // Must be stored before initialize; the inject and create methods read this field later,
        // while the adapters keep their own copies of the reference.
        this.component = appComponent;

        initialize(appComponent);
    }

    /**
     * Order matters because each factory receives the provider objects held in the fields at the
     * moment of the call, so every field must be assigned before the line that passes it. The
     * executor pair must exist before SyncSelfProfileFactory, the first factory that takes them,
     * and all providers must exist before the presenter factory at the end.
     */
    private void initialize(AppComponent appComponent) {
        this.contextProvider = new ContextProvider(appComponent);
        // ContextFactory turns the context adapter into the DialogHelper provider that both inject
        // methods wrap lazily.
        this.resourceProvider = ContextFactory.create(contextProvider);
        this.dataStoreDependencyProvider = new DataStoreProvider(appComponent);
        // InteractorFactory takes only the ItemSource adapter, with no executor pair.
        this.settingsProvider = InteractorFactory.create(dataStoreDependencyProvider);
        this.profileDependencyProvider = new ProfileProvider(appComponent);
        this.primaryConfigProvider = new PrimaryConfigProvider(appComponent);
        this.secondaryConfigProvider = new SecondaryConfigProvider(appComponent);
        // These three profile factories share one adapter and the executor pair;
        // profileDependencyProvider is reused by seven more factories below.
        this.profileRepositoryProvider = SyncSelfProfileFactory.create(profileDependencyProvider, primaryConfigProvider, secondaryConfigProvider);
        this.paymentProvider = UpdateProfileLocaleFactory.create(profileDependencyProvider, primaryConfigProvider, secondaryConfigProvider);
        this.profileViewProvider = ProfileFeedModelBFactory.create(profileDependencyProvider, primaryConfigProvider, secondaryConfigProvider);
        this.pushDependencyProvider = new PushProvider(appComponent);
        // PushStorageFactory takes only the repository adapter; the NotificationController
        // provider goes to the presenter.
        this.pushModuleProvider = PushStorageFactory.create(pushDependencyProvider);
        this.timelineDependencyProvider = new TimelineProvider(appComponent);
        this.timelineModuleProvider = TimelineSyncFactory.create(timelineDependencyProvider, primaryConfigProvider, secondaryConfigProvider);
        // Not passed to any factory; it reaches the presenter factory unchanged.
        this.containerProvider = new ContainerProvider(appComponent);
        this.locationAccessDependencyProvider = new LocationAccessProvider(appComponent);
        // The three location-access factories each get the same adapter and executor pair and
        // yield three distinct use-case providers.
        this.locationAccessModuleProvider = LocationMonitorFactory.create(locationAccessDependencyProvider, primaryConfigProvider, secondaryConfigProvider);
        this.locationAccessRepositoryProvider = LocationWatcherFactory.create(locationAccessDependencyProvider, primaryConfigProvider, secondaryConfigProvider);
        this.locationAccessUseCaseProvider = LocationTrackerFactory.create(locationAccessDependencyProvider, primaryConfigProvider, secondaryConfigProvider);
        this.locationSourceDependencyProvider = new LocationSourceProvider(appComponent);
        this.locationSourceModuleProvider = LocationSourceFactory.create(locationSourceDependencyProvider, primaryConfigProvider, secondaryConfigProvider);
        this.locationSourceProvider = ClearCacheUseCaseFactory.create(locationSourceDependencyProvider, primaryConfigProvider, secondaryConfigProvider);
        this.transactionDependencyProvider = new TransactionProvider(appComponent);
        this.transactionModuleProvider = TransactionBaseFactory.create(transactionDependencyProvider, primaryConfigProvider, secondaryConfigProvider);
        this.gdprDependencyProvider = new GdprProvider(appComponent);
        // Both GDPR factories share the same repository adapter.
        this.gdprRepositoryProvider = SyncRulesUseCaseFactory.create(gdprDependencyProvider, primaryConfigProvider, secondaryConfigProvider);
        this.gdprInteractorProvider = GdprControllerFactory.create(gdprDependencyProvider, primaryConfigProvider, secondaryConfigProvider);
        this.profileInteractorProvider = ProfileFeedModelAFactory.create(profileDependencyProvider, primaryConfigProvider, secondaryConfigProvider);
        this.profileViewModelProvider = SetProfileFlagFactory.create(profileDependencyProvider, primaryConfigProvider, secondaryConfigProvider);
        this.phonebookDependencyProvider = new PhonebookProvider(appComponent);
        this.phonebookRepositoryProvider = PhonebookModule.create(phonebookDependencyProvider, primaryConfigProvider, secondaryConfigProvider);
        this.networkClientProvider = new NetworkProvider(appComponent);
        // RepositoryFactory produces the NetworkStateUseCase provider from the network adapter.
        this.networkModuleProvider = RepositoryFactory.create(networkClientProvider, primaryConfigProvider, secondaryConfigProvider);
        this.profileMapperProvider = ProfileGalleryModelAFactory.create(profileDependencyProvider, primaryConfigProvider, secondaryConfigProvider);
        this.profileStoreProvider = GetSelfUserIdFactory.create(profileDependencyProvider, primaryConfigProvider, secondaryConfigProvider);
        this.profileUseCaseProvider = ProfileSettingsModelAFactory.create(profileDependencyProvider, primaryConfigProvider, secondaryConfigProvider);
        this.profileRouterProvider = SetProfileVisibilityFactory.create(profileDependencyProvider, primaryConfigProvider, secondaryConfigProvider);
        this.chatDependencyProvider = new ChatProvider(appComponent);
        this.chatModuleProvider = ChatBaseFactory10.create(chatDependencyProvider, primaryConfigProvider, secondaryConfigProvider);
        this.blockchainDependencyProvider = new BlockchainProvider(appComponent);
        // The only factory that combines two repository adapters, profile and blockchain; its
        // RemovePublicKeyUseCase provider is the last argument to the presenter factory.
        this.blockchainModuleProvider = ProfileThirdBlockchainFactory.create(profileDependencyProvider, blockchainDependencyProvider, primaryConfigProvider, secondaryConfigProvider);
        // Only the presenter is scoped; every other binding is created anew on each request
        this.mainScreenPresenterProvider = DoubleCheck.provider(MainPresenterFactory.create(settingsProvider, profileRepositoryProvider, paymentProvider, profileViewProvider, pushModuleProvider, timelineModuleProvider, containerProvider, locationAccessModuleProvider, locationAccessRepositoryProvider, locationAccessUseCaseProvider, locationSourceModuleProvider, locationSourceProvider, transactionModuleProvider, gdprRepositoryProvider, gdprInteractorProvider, profileInteractorProvider, profileViewModelProvider, phonebookRepositoryProvider, networkModuleProvider, profileMapperProvider, profileStoreProvider, profileUseCaseProvider, profileRouterProvider, chatModuleProvider, blockchainModuleProvider));
    }

    /**
     * Serves ProfileThirdBlockchainFactory. createInitBlockchainUseCase bypasses it and calls the
     * same getter directly.
     */
    private static class BlockchainProvider implements Provider<TransactionKeyService> {
        private final AppComponent component;

        BlockchainProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public TransactionKeyService get() {
            TransactionKeyService service = component.getBlockchainComponent();
            if (service == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return service;
        }
    }

    /**
     * Feeds ChatBaseFactory10, whose ClearChatsUseCase provider goes to the presenter.
     */
    private static class ChatProvider implements Provider<ChatRepository> {
        private final AppComponent component;

        ChatProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public ChatRepository get() {
            ChatRepository repository = component.getChatComponent();
            if (repository == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return repository;
        }
    }

    /**
     * Fills every BaseScreenInjector field in a fixed sequence. Values taken straight from the
     * AppComponent go through Preconditions.checkNotNull, which throws NullPointerException with
     * the given message, while use cases come from the create methods. A failure part-way leaves
     * the earlier fields already set, and injectMainActivity repeats this sequence, so a new base
     * field must be added in both methods.
     */
    private BaseScreenActivity injectBaseScreenActivity(BaseScreenActivity instance) {
        BaseScreenInjector.injectNavigator(instance, Preconditions.checkNotNull(component.getNavigatorService(), "Cannot return null from a non-@Nullable component method"));

        BaseScreenInjector.injectPrefs(instance, Preconditions.checkNotNull(component.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));

        BaseScreenInjector.injectVersionApi(instance, Preconditions.checkNotNull(component.getAuthComponent(), "Cannot return null from a non-@Nullable component method"));

        BaseScreenInjector.injectAnalyticsKit(instance, Preconditions.checkNotNull(component.getAnalyticsKit(), "Cannot return null from a non-@Nullable component method"));

        BaseScreenInjector.injectRxSettingsEventBus(instance, Preconditions.checkNotNull(component.getSettings(), "Cannot return null from a non-@Nullable component method"));

        // From here on, each injected use case is a newly built object, so two activities never
        // share them.
        BaseScreenInjector.injectGetOwnProfileUseCase(instance, createGetOwnProfileUseCase());

        BaseScreenInjector.injectGetCount(instance, createGetCount());

        BaseScreenInjector.injectGetTransactionCount(instance, createGetTransactionCount());

        BaseScreenInjector.injectGetPendingCount(instance, createGetPendingCount());

        // createApiErrorHandler builds its own ApiErrorCodesUseCase inside, giving one per
        // activity.
        BaseScreenInjector.injectApiErrorHandler(instance, createApiErrorHandler());

        BaseScreenInjector.injectAddNotificationUseCase(instance, createAddNotificationUseCase());

        BaseScreenInjector.injectRepeatingNotificationUseCase(instance, createRepeatingNotificationUseCase());

        BaseScreenInjector.injectSaveNotificationUseCase(instance, createSaveNotificationUseCase());

        BaseScreenInjector.injectRouter(instance, Preconditions.checkNotNull(component.getAppConfig(), "Cannot return null from a non-@Nullable component method"));

        BaseScreenInjector.injectTransactionReset(instance, createTransactionReset());

        BaseScreenInjector.injectInitBlockchain(instance, createInitBlockchainUseCase());

        // Each injection gets its own Lazy. DoubleCheck.lazy computes the DialogHelper on the
        // first get and returns that value afterwards, so nothing is created if the activity never
        // asks.
        BaseScreenInjector.injectHelper(instance, DoubleCheck.lazy(resourceProvider));
        return instance;
    }

    /**
     * Repeats the BaseScreenActivity steps for the inherited fields, then fills the
     * MainActivity-only ones. getAnalyticsKit is read twice, once for each injector.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
        BaseScreenInjector.injectNavigator(instance, Preconditions.checkNotNull(component.getNavigatorService(), "Cannot return null from a non-@Nullable component method"));

        BaseScreenInjector.injectPrefs(instance, Preconditions.checkNotNull(component.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));

        BaseScreenInjector.injectVersionApi(instance, Preconditions.checkNotNull(component.getAuthComponent(), "Cannot return null from a non-@Nullable component method"));

        BaseScreenInjector.injectAnalyticsKit(instance, Preconditions.checkNotNull(component.getAnalyticsKit(), "Cannot return null from a non-@Nullable component method"));

        BaseScreenInjector.injectRxSettingsEventBus(instance, Preconditions.checkNotNull(component.getSettings(), "Cannot return null from a non-@Nullable component method"));

        BaseScreenInjector.injectGetOwnProfileUseCase(instance, createGetOwnProfileUseCase());

        BaseScreenInjector.injectGetCount(instance, createGetCount());

        BaseScreenInjector.injectGetTransactionCount(instance, createGetTransactionCount());

        BaseScreenInjector.injectGetPendingCount(instance, createGetPendingCount());

        BaseScreenInjector.injectApiErrorHandler(instance, createApiErrorHandler());

        BaseScreenInjector.injectAddNotificationUseCase(instance, createAddNotificationUseCase());

        BaseScreenInjector.injectRepeatingNotificationUseCase(instance, createRepeatingNotificationUseCase());

        BaseScreenInjector.injectSaveNotificationUseCase(instance, createSaveNotificationUseCase());

        BaseScreenInjector.injectRouter(instance, Preconditions.checkNotNull(component.getAppConfig(), "Cannot return null from a non-@Nullable component method"));

        BaseScreenInjector.injectTransactionReset(instance, createTransactionReset());

        BaseScreenInjector.injectInitBlockchain(instance, createInitBlockchainUseCase());

        // This Lazy and the one for injectDialogUtils2 below wrap the same provider but memoize
        // separately, so the activity may hold two different DialogHelper values.
        BaseScreenInjector.injectHelper(instance, DoubleCheck.lazy(resourceProvider));

        MainActivityMembersInjector.injectLifecycleObserver(instance, Preconditions.checkNotNull(component.getLifecycleObserver(), "Cannot return null from a non-@Nullable component method"));

        MainActivityMembersInjector.injectBadgeManager(instance, Preconditions.checkNotNull(component.getBadgeManager(), "Cannot return null from a non-@Nullable component method"));

        MainActivityMembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(component.getAnalyticsKit(), "Cannot return null from a non-@Nullable component method"));

        // Creates a new AppStartReporter for each MainActivity injection.
        MainActivityMembersInjector.injectAppStartReporter(instance, createAppStartReporter());

        MainActivityMembersInjector.injectPushTokenManager(instance, Preconditions.checkNotNull(component.getPushConfig(), "Cannot return null from a non-@Nullable component method"));

        // The only scoped value: every MainActivity injected by this component receives the same
        // presenter object, created on the first such injection.
        MainActivityMembersInjector.injectPresenter(instance, this.mainScreenPresenterProvider.get());

        MainActivityMembersInjector.injectDialogUtils2(instance, DoubleCheck.lazy(resourceProvider));

        MainActivityMembersInjector.injectSplashInitializer(instance, Preconditions.checkNotNull(component.getSplashConfig(), "Cannot return null from a non-@Nullable component method"));

        MainActivityMembersInjector.injectReferrer(instance, Preconditions.checkNotNull(component.getReferrerConfig(), "Cannot return null from a non-@Nullable component method"));

        // Same getter ContainerProvider reads, but fetched eagerly and checked at injection time.
        MainActivityMembersInjector.injectContainer(instance, Preconditions.checkNotNull(component.getContainerComponent(), "Cannot return null from a non-@Nullable component method"));

        // Both navigator injections exist: the base one uses getNavigatorService, this
        // MainActivity one uses getNavigator.
        MainActivityMembersInjector.injectNavigator(instance, Preconditions.checkNotNull(component.getNavigator(), "Cannot return null from a non-@Nullable component method"));

        MainActivityMembersInjector.injectObserver(instance, Preconditions.checkNotNull(component.getLifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Bridges getAnalyticsConfig, which returns the ThreadExecutor, to the use-case factories,
     * re-reading it on every get.
     */
    private static class PrimaryConfigProvider implements Provider<ThreadExecutor> {

        private final AppComponent component;

        PrimaryConfigProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public ThreadExecutor get() {
            ThreadExecutor threadExecutor = component.getAnalyticsConfig();
            if (threadExecutor == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return threadExecutor;
        }
    }

    /**
     * Bridges getAnalyticsManager, which returns the PostExecutionThread, to the same factories as
     * PrimaryConfigProvider.
     */
    private static class SecondaryConfigProvider implements Provider<PostExecutionThread> {

        private final AppComponent component;

        SecondaryConfigProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public PostExecutionThread get() {
            PostExecutionThread postExecutionThread = component.getAnalyticsManager();
            if (postExecutionThread == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return postExecutionThread;
        }
    }

    /**
     * Single adapter behind the ten profile-related factories in initialize.
     */
    private static class ProfileProvider implements Provider<ProfileRepository> {
        private final AppComponent component;

        ProfileProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public ProfileRepository get() {
            ProfileRepository profileRepository = component.getProfileComponent();
            if (profileRepository == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return profileRepository;
        }
    }

    /**
     * Used only as the input to ContextFactory; createAppStartReporter and createApiErrorHandler
     * call getContext directly.
     */
    private static class ContextProvider implements Provider<Context> {

        private final AppComponent component;

        ContextProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Context get() {
            Context context = component.getContext();
            if (context == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return context;
        }
    }

    /**
     * Reads getEventBus, typed ItemSource, for InteractorFactory. It is a different getter from
     * getEventBusConfig, which createApiErrorCodesUseCase uses.
     */
    private static class DataStoreProvider implements Provider<ItemSource> {

        private final AppComponent component;

        DataStoreProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public ItemSource get() {
            ItemSource itemSource = component.getEventBus();
            if (itemSource == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return itemSource;
        }
    }

    /**
     * Discards the instance returned by injectBaseScreenActivity, since the fields are set on the
     * passed object in place.
     */
    @Override
    public void inject(BaseScreenActivity baseScreenActivity) {
        injectBaseScreenActivity(baseScreenActivity);
    }

    /**
     * Java picks this overload from the argument's static type. A MainActivity held through a
     * BaseScreenActivity reference would reach the other inject and miss the MainActivity-only
     * fields.
     */
    @Override
    public void inject(MainActivity mainActivity) {
        injectMainActivity(mainActivity);
    }

    /**
     * Each build call constructs a separate component with its own provider graph and its own
     * cached presenter.
     */
    public static final class Builder {
        private AppComponent component;

        private Builder() {
        }

        public Builder component(AppComponent component) {
            // Rejects null at once with NullPointerException, so build only ever sees an unset or
            // non-null value.
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        public BaseActivityComponent build() {
            // Catches the case where component was never called before build.
            if (component == null) {
                throw new IllegalStateException(AppComponent.class.getName() + " must be set");
            }
            // Returned as the interface type, so callers depend only on BaseActivityComponent.
            return new BaseComponentImpl(component);
        }
    }
}
