/*
 * Builds the object graph for NominationsFragment from a single ProfileScreenDependencies
 * instance. The builder checks that those dependencies were supplied, and the constructor runs
 * initialize. initialize chains delegating providers, which read the repositories, both executors,
 * preferences and a Context, into the use-case factories and one presenter factory. inject then
 * pushes the presenter, observer, navigator, analytics, a new controller and a lazy DialogHelper
 * into the fragment. Only the presenter provider is cached, so every inject on one component
 * shares one presenter while the other values are fetched or created anew.
 */
package com.velvabex.profile.presentation.di;

import android.content.Context;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.base.datetime.ContextFactory;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.GetNominatorsPage;
import com.velvabex.profile.domain.usecase.GetNominatorsPageFactory;
import com.velvabex.profile.usecase.GetSelfUserId;
import com.velvabex.profile.domain.usecase.GetSelfUserIdFactory;
import com.velvabex.profile.usecase.GetUserNominationUseCase;
import com.velvabex.profile.domain.usecase.GetUserNominationUseCaseFactory;
import com.velvabex.profile.presentation.screen.ProfileScreenDependencies;
import com.velvabex.profile.presentation.mapper.ProfileStateFactory;
import com.velvabex.profile.presentation.presenter.NominationProfilePresenter;
import com.velvabex.profile.presentation.presenter.ProfileDataFactory;
import com.velvabex.profile.presentation.injection.nominators.NominationsFragment;
import com.velvabex.profile.presentation.injection.nominators.NominatorsFragmentInjector;
import com.velvabex.profile.presentation.view.adapter.NominatorsController;
import com.velvabex.transaction.repository2.TransactionRepository;
import com.velvabex.transaction.usecase.NominateUser;
import com.velvabex.transaction.usecase.SelfNominateUseCase;
import com.velvabex.transaction.usecase.TransactionProfileBaseFactory;
import com.velvabex.transaction.usecase.TransactionProfileBaseFourthFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances can only be made through builder(), since the constructor is private.
 */
public final class ProfileComponent implements NominatorsPresenterComponent {
    private Provider<ProfileRepository> profileRepositoryProvider;

    /**
     * Supplies the ThreadExecutor from getActivityComponent and is passed to all five use-case
     * factories in initialize.
     */
    private Provider<ThreadExecutor> scopeProvider;

    /**
     * Supplies the PostExecutionThread from getFragmentComponent and travels beside scopeProvider
     * into the same five factories.
     */
    private Provider<PostExecutionThread> preferencesProvider;

    private Provider<GetNominatorsPage> profileGatewayProvider;

    private Provider<GetUserNominationUseCase> profileMapperProvider;

    private Provider<AppPreferences> settingsProvider;

    private Provider<GetSelfUserId> profileRemoteProvider;

    private Provider<TransactionRepository> transactionProvider;

    private Provider<SelfNominateUseCase> transactionMapperProvider;

    private Provider<NominateUser> transactionRepositoryProvider;

    /**
     * Wrapped in DoubleCheck, so the first get builds the presenter and every later get on this
     * component returns that same instance.
     */
    private Provider<NominationProfilePresenter> presenterProvider;

    private Provider<Context> contextProvider;

    /**
     * Built over contextProvider; fragments only ever receive it through a DoubleCheck.lazy
     * wrapper.
     */
    private Provider<DialogHelper> eventBusProvider;

    /**
     * Kept after initialize so injectProfileActivity can read the observer, navigator and
     * analytics tracker directly, outside any provider.
     */
    private final ProfileScreenDependencies dependencies;

    public static ProfileComponentBuilder builder() {
        return new ProfileComponentBuilder();
    }

    /**
     * Fills the fragment's fields in place and returns the same instance. The first
     * presenterProvider.get here is what runs ProfileDataFactory and, through it, the use-case
     * factories. A null from the dependencies throws NullPointerException partway through and
     * leaves the fields set before it in place.
     */
    private NominationsFragment injectProfileActivity(NominationsFragment instance) {
        BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
        WindowBoundsDispatcher viewObserver = dependencies.getViewObserver();
        Preconditions.checkNotNull(viewObserver, "Cannot return null from a non-@Nullable component method");
        ObserverInjector.injectObserver(instance, viewObserver);
        ScreenRouter navigator = dependencies.getNavigator();
        Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable component method");
        NominatorsFragmentInjector.injectNavigator(instance, navigator);
        // A new NominatorsController is made on every injection, so two fragments injected from
        // one component never share a controller.
        NominatorsFragmentInjector.injectController(instance, new NominatorsController());
        AnalyticsKit analyticsTracker = dependencies.getAnalyticsTracker();
        Preconditions.checkNotNull(analyticsTracker, "Cannot return null from a non-@Nullable component method");
        NominatorsFragmentInjector.injectAnalytics(instance, analyticsTracker);
        // Each injection gets its own Lazy: the DialogHelper is not created until the fragment
        // calls get, and that Lazy then returns the same value on later calls.
        NominatorsFragmentInjector.injectProvider(instance, DoubleCheck.lazy(eventBusProvider));
        return instance;
    }

    private ProfileComponent(ProfileScreenDependencies om) {
        this.dependencies = om;
        initialize(om);
    }

    /**
     * Order matters because each factory captures the provider objects it is handed. A field
     * passed before its assignment would be captured as null. So profileRepositoryProvider,
     * scopeProvider and preferencesProvider come first, and the use-case providers precede
     * presenterProvider. Nothing is read from the dependencies here; reads happen only when a
     * provider's get runs.
     */
    private void initialize(final ProfileScreenDependencies om) {
        profileRepositoryProvider = new ProfileRepositoryProvider(om);
        scopeProvider = new ScopeProvider(om);
        preferencesProvider = new PreferencesProvider(om);
        profileGatewayProvider = GetNominatorsPageFactory.create(profileRepositoryProvider, scopeProvider, preferencesProvider);
        profileMapperProvider = GetUserNominationUseCaseFactory.create(profileRepositoryProvider, scopeProvider, preferencesProvider);
        settingsProvider = new SettingsProvider(om);
        profileRemoteProvider = GetSelfUserIdFactory.create(profileRepositoryProvider, scopeProvider, preferencesProvider);
        transactionProvider = new TransactionProvider(om);
        transactionMapperProvider = TransactionProfileBaseFactory.create(transactionProvider, profileRepositoryProvider, scopeProvider, preferencesProvider);
        transactionRepositoryProvider = TransactionProfileBaseFourthFactory.create(transactionProvider, profileRepositoryProvider, scopeProvider, preferencesProvider);
        // ProfileStateFactory.create() takes no inputs, and the arguments are positional, so their
        // order must match ProfileDataFactory.create's parameters.
        presenterProvider = DoubleCheck.provider(ProfileDataFactory.create(profileGatewayProvider, profileMapperProvider, settingsProvider, profileRemoteProvider, ProfileStateFactory.create(), transactionMapperProvider, transactionRepositoryProvider));
        // Assigns contextProvider and passes the same object to ContextFactory in one expression.
        eventBusProvider = ContextFactory.create(contextProvider = new ContextProvider(om));

    }

    @Override
    public void inject(NominationsFragment instance) {
        injectProfileActivity(instance);
    }

    /**
     * Looks up the executor on every get instead of storing it, and throws NullPointerException if
     * getActivityComponent returns null.
     */
    private static class ScopeProvider
            implements Provider<ThreadExecutor> {
        private final ProfileScreenDependencies component;

        ScopeProvider(ProfileScreenDependencies om) {
            this.component = om;
        }

        @Override
        public ThreadExecutor get() {
            ThreadExecutor result = component.getActivityComponent();
            Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
            return result;
        }
    }

    private static class PreferencesProvider
            implements Provider<PostExecutionThread> {
        private final ProfileScreenDependencies component;

        PreferencesProvider(ProfileScreenDependencies om) {
            this.component = om;
        }

        @Override
        public PostExecutionThread get() {
            PostExecutionThread result = component.getFragmentComponent();
            Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
            return result;
        }
    }

    /**
     * Same lookup-and-check pattern, reading getProfileApi; all five use-case factories take this
     * provider.
     */
    private static class ProfileRepositoryProvider
            implements Provider<ProfileRepository> {
        private final ProfileScreenDependencies component;

        ProfileRepositoryProvider(ProfileScreenDependencies om) {
            this.component = om;
        }

        @Override
        public ProfileRepository get() {
            ProfileRepository result = component.getProfileApi();
            Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
            return result;
        }
    }

    /**
     * Reads getExtraDependencies; this value goes straight into ProfileDataFactory rather than
     * through a use case.
     */
    private static class SettingsProvider
            implements Provider<AppPreferences> {
        private final ProfileScreenDependencies component;

        SettingsProvider(ProfileScreenDependencies om) {
            this.component = om;
        }

        @Override
        public AppPreferences get() {
            AppPreferences result = component.getExtraDependencies();
            Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
            return result;
        }
    }

    private static class ContextProvider
            implements Provider<Context> {
        private final ProfileScreenDependencies component;

        ContextProvider(ProfileScreenDependencies om) {
            this.component = om;
        }

        @Override
        public Context get() {
            Context result = component.getContext();
            Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
            return result;
        }
    }

    /**
     * Reads getTransactionApi; only the two transaction use-case factories take it.
     */
    private static class TransactionProvider
            implements Provider<TransactionRepository> {
        private final ProfileScreenDependencies component;

        TransactionProvider(ProfileScreenDependencies om) {
            this.component = om;
        }

        @Override
        public TransactionRepository get() {
            TransactionRepository result = component.getTransactionApi();
            Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
            return result;
        }
    }

    /**
     * Collects the one required input; calling setDependencies again replaces the earlier value.
     */
    public static final class ProfileComponentBuilder {
        private ProfileScreenDependencies dependencies;

        public ProfileComponentBuilder setDependencies(ProfileScreenDependencies om) {
            // Rejects null at set time with NullPointerException, before build is reached.
            Preconditions.checkNotNull(om);
            this.dependencies = om;
            return this;
        }

        private ProfileComponentBuilder() {
        }

        public NominatorsPresenterComponent build() {
            // Throws IllegalStateException if setDependencies was never called; each build makes a
            // separate component with its own cached presenter.
            Preconditions.checkBuilderRequirement(dependencies, ProfileScreenDependencies.class);
            return new ProfileComponent(dependencies);
        }
    }
}
