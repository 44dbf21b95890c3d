/*
 * Builds the object graph for ProfileFragment from one FeedDependencies instance, in the same
 * shape as ProfileComponent but with more inputs: profile, transaction and feed repositories, both
 * executors, analytics and a Context. initialize chains delegating providers into profile,
 * transaction, feed and show use-case factories, all of which feed one presenter factory cached
 * per component. inject then hands the fragment that presenter, an observer, analytics, a lazy
 * DialogHelper, a new ProfileController and the navigator.
 */
package com.velvabex.profile.presentation.di;

import android.content.Context;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.base.datetime.ContextFactory;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.feed.domain.repository.FeedRepository;
import com.velvabex.feed.domain.factory2.FeedCacheWriterFactory;
import com.velvabex.feed.domain.factory2.FeedSyncerFactory;
import com.velvabex.feed.domain.factory2.FollowProfile;
import com.velvabex.feed.domain.factory2.GetProfileFeed;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.GetNominators;
import com.velvabex.profile.usecase.GetOwnProfileUseCase;
import com.velvabex.profile.domain.usecase.GetOwnProfileUseCaseFactory;
import com.velvabex.profile.usecase.GetProfile;
import com.velvabex.profile.usecase.GetProfileByIdUseCase;
import com.velvabex.profile.domain.usecase.GetProfileByIdUseCaseFactory;
import com.velvabex.profile.domain.usecase.GetProfileFactory;
import com.velvabex.profile.usecase.ProfileHeaderFactory;
import com.velvabex.profile.usecase.ReportProfile;
import com.velvabex.profile.domain.usecase.ReportProfileFactory;
import com.velvabex.profile.presentation.dependencies.FeedDependencies;
import com.velvabex.profile.presentation.presenter.ProfileFeedPresenterFactory;
import com.velvabex.profile.presentation.presenter.ProfilePresenter;
import com.velvabex.profile.presentation.details.ProfileFragment;
import com.velvabex.profile.presentation.details.ProfileTotalFragmentInjector;
import com.velvabex.profile.presentation.view.adapter.ProfileController;
import com.velvabex.show.presentation.factory.ShowControllerFactory;
import com.velvabex.show.presentation.factory.ShowHelperFactory;
import com.velvabex.show.presentation.factory.ShowStateFactory;
import com.velvabex.show.presentation.factory.ShowViewModelMapper;
import com.velvabex.transaction.repository2.TransactionRepository;
import com.velvabex.transaction.usecase.NominateUser;
import com.velvabex.transaction.usecase.ProfileDetailPresenterFactory;
import com.velvabex.transaction.usecase.RequestTransfer;
import com.velvabex.transaction.usecase.SelfNominateUseCase;
import com.velvabex.transaction.usecase.TransactionProfileBaseFactory;
import com.velvabex.transaction.usecase.TransactionProfileBaseFourthFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Reachable only through builder(), since the constructor is private.
 */
public final class ProfileFragmentComponent implements ProfilePresentationComponent {

    /**
     * Built solely from the ShowStateFactory and ShowHelperFactory singletons, so it needs nothing
     * from FeedDependencies.
     */
    private Provider<ShowViewModelMapper> showProvider;

    /**
     * Supplies RequestTransfer from ProfileDetailPresenterFactory, which is built over both
     * executors and both the transaction and profile repositories.
     */
    private Provider<RequestTransfer> transactionDataSourceProvider;

    /**
     * DoubleCheck-wrapped: one ProfilePresenter per component, created on the first injection.
     */
    private Provider<ProfilePresenter> presenterProvider;

    private Provider<Context> contextProvider;

    private Provider<DialogHelper> eventBusProvider;

    /**
     * Used only as a presenter input; injectProfileFragment reads the tracker from dependencies
     * directly instead.
     */
    private Provider<AnalyticsKit> analyticsProvider;

    private Provider<ProfileRepository> profileRepositoryProvider;

    /**
     * scopeProvider and preferencesProvider go to every use-case factory in initialize except
     * ShowControllerFactory.
     */
    private Provider<ThreadExecutor> scopeProvider;

    private Provider<PostExecutionThread> preferencesProvider;

    private Provider<ReportProfile> profileGatewayProvider;

    private Provider<GetProfile> profileMapperProvider;

    private Provider<GetOwnProfileUseCase> profileRemoteProvider;

    private Provider<GetNominators> profileCacheProvider;

    private Provider<GetProfileByIdUseCase> profileSettingsProvider;

    private Provider<TransactionRepository> transactionProvider;

    private Provider<SelfNominateUseCase> transactionMapperProvider;

    private Provider<NominateUser> transactionRepositoryProvider;

    private Provider<FeedRepository> feedProvider;

    private Provider<FollowProfile> feedLoaderProvider;

    private Provider<GetProfileFeed> feedUseCaseProvider;

    /**
     * Read directly in injectProfileFragment for the observer, analytics and navigator, outside
     * the provider chain.
     */
    private final FeedDependencies dependencies;

    public static ProfileFragmentComponentBuilder builder() {
        return new ProfileFragmentComponentBuilder();
    }

    /**
     * Injection order: the presenter comes first, and on the first call that builds the whole
     * use-case graph. Then come the observer, analytics, lazy DialogHelper and a new
     * ProfileController, with the navigator last. A null from any dependency throws
     * NullPointerException and leaves the fields set before it in place.
     */
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
        WindowBoundsDispatcher viewObserver = dependencies.getViewObserver();
        Preconditions.checkNotNull(viewObserver, "Cannot return null from a non-@Nullable component method");
        ObserverInjector.injectObserver(instance, viewObserver);
        AnalyticsKit analyticsTracker = dependencies.getAnalyticsTracker();
        Preconditions.checkNotNull(analyticsTracker, "Cannot return null from a non-@Nullable component method");
        ProfileTotalFragmentInjector.injectAnalytics(instance, analyticsTracker);
        // Each injection gets a separate Lazy, so the DialogHelper is created only when the
        // fragment first calls get and is reused by that fragment afterwards.
        ProfileTotalFragmentInjector.injectProvider(instance, DoubleCheck.lazy(eventBusProvider));
        // A fresh controller each time, so controllers are never shared between fragments injected
        // from one component.
        ProfileTotalFragmentInjector.injectController(instance, new ProfileController());
        ScreenRouter navigator = dependencies.getNavigator();
        Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable component method");
        ProfileTotalFragmentInjector.injectNavigator(instance, navigator);
        return instance;
    }

    private ProfileFragmentComponent(FeedDependencies om) {
        this.dependencies = om;
        initialize(om);
    }

    /**
     * Providers are assigned before the factories that capture them, since a factory handed a
     * field that is still null would keep that null. Nothing is fetched from FeedDependencies
     * here; each read happens on a provider's get.
     */
    private void initialize(final FeedDependencies om) {
        analyticsProvider = new AnalyticsProvider(om);
        profileRepositoryProvider = new ProfileRepositoryProvider(om);
        scopeProvider = new ScopeProvider(om);
        preferencesProvider = new PreferencesProvider(om);
        profileGatewayProvider = ReportProfileFactory.create(profileRepositoryProvider, scopeProvider, preferencesProvider);
        profileMapperProvider = GetProfileFactory.create(profileRepositoryProvider, scopeProvider, preferencesProvider);
        profileRemoteProvider = GetOwnProfileUseCaseFactory.create(profileRepositoryProvider, scopeProvider, preferencesProvider);
        profileCacheProvider = ProfileHeaderFactory.create(profileRepositoryProvider, scopeProvider, preferencesProvider);
        profileSettingsProvider = GetProfileByIdUseCaseFactory.create(profileRepositoryProvider, scopeProvider, preferencesProvider);
        transactionProvider = new TransactionProvider(om);
        transactionMapperProvider = TransactionProfileBaseFactory.create(transactionProvider, profileRepositoryProvider, scopeProvider, preferencesProvider);
        transactionRepositoryProvider = TransactionProfileBaseFourthFactory.create(transactionProvider, profileRepositoryProvider, scopeProvider, preferencesProvider);
        feedProvider = new FeedProvider(om);
        // FeedCacheWriterFactory takes the feed repository first, while FeedSyncerFactory on the
        // next line takes it last; each call must follow its own factory's parameter order.
        feedLoaderProvider = FeedCacheWriterFactory.create(feedProvider, scopeProvider, preferencesProvider);
        feedUseCaseProvider = FeedSyncerFactory.create(preferencesProvider, scopeProvider, feedProvider);
        // No FeedDependencies inputs: both arguments are the singletons returned by their
        // factories' getInstance.
        showProvider = ShowControllerFactory.create(ShowStateFactory.getInstance(), ShowHelperFactory.getInstance());
        // Here both executors come first and the transaction and profile repositories last, the
        // reverse of the transaction use-case factories above, which put the repositories first.
        transactionDataSourceProvider = ProfileDetailPresenterFactory.create(scopeProvider, preferencesProvider, transactionProvider, profileRepositoryProvider);
        // Twelve providers are passed positionally, so their order must match
        // ProfileFeedPresenterFactory.create. DoubleCheck.provider makes the first get create the
        // presenter, and later gets reuse it.
        presenterProvider = DoubleCheck.provider(ProfileFeedPresenterFactory.create(analyticsProvider,
                profileGatewayProvider,
                profileMapperProvider,
                profileRemoteProvider,
                profileCacheProvider,
                profileSettingsProvider,
                transactionMapperProvider,
                transactionRepositoryProvider,
                feedLoaderProvider,
                feedUseCaseProvider,
                showProvider,
                transactionDataSourceProvider));
        // Assigns contextProvider and hands the same object to ContextFactory in a single
        // expression.
        eventBusProvider = ContextFactory.create(contextProvider = new ContextProvider(om));
    }

    @Override
    public void inject(ProfileFragment instance) {
        injectProfileFragment(instance);
    }

    /**
     * Fetches the ThreadExecutor from getActivityComponent on each get and throws
     * NullPointerException on null. The other nested providers follow the same pattern, each with
     * its own getter.
     */
    private static class ScopeProvider
            implements Provider<ThreadExecutor> {
        private final FeedDependencies component;

        ScopeProvider(FeedDependencies om) {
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
        private final FeedDependencies component;

        PreferencesProvider(FeedDependencies om) {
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
     * Reads getProfileApi; every profile, transaction and request-transfer factory takes this
     * provider, so a null repository surfaces whichever of them is resolved first.
     */
    private static class ProfileRepositoryProvider
            implements Provider<ProfileRepository> {
        private final FeedDependencies component;

        ProfileRepositoryProvider(FeedDependencies om) {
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
     * Reads getTransactionApi; the two transaction use-case factories and
     * ProfileDetailPresenterFactory take it.
     */
    private static class TransactionProvider
            implements Provider<TransactionRepository> {
        private final FeedDependencies component;

        TransactionProvider(FeedDependencies om) {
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
     * Reads getFeedRepository; only the two feed factories, and through them the presenter, use
     * it.
     */
    private static class FeedProvider
            implements Provider<FeedRepository> {
        private final FeedDependencies component;

        FeedProvider(FeedDependencies om) {
            this.component = om;
        }

        @Override
        public FeedRepository get() {
            FeedRepository result = component.getFeedRepository();
            Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
            return result;
        }
    }

    /**
     * Reads getContext only when the lazy DialogHelper is first resolved through ContextFactory.
     */
    private static class ContextProvider
            implements Provider<Context> {
        private final FeedDependencies component;

        ContextProvider(FeedDependencies om) {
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
     * This nested class shadows com.velvabex.analytics.component.AnalyticsProvider inside this file.
     * It wraps getAnalyticsTracker with the same null check as the other providers.
     */
    private static class AnalyticsProvider
            implements Provider<AnalyticsKit> {
        private final FeedDependencies component;

        AnalyticsProvider(FeedDependencies om) {
            this.component = om;
        }

        @Override
        public AnalyticsKit get() {
            AnalyticsKit result = component.getAnalyticsTracker();
            Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
            return result;
        }
    }

    /**
     * Holds the single required FeedDependencies; a repeated setDependencies call replaces it.
     */
    public static final class ProfileFragmentComponentBuilder {
        private FeedDependencies dependencies;

        public ProfileFragmentComponentBuilder setDependencies(FeedDependencies om) {
            // Rejects null immediately with NullPointerException, so a null input fails here
            // rather than in build.
            Preconditions.checkNotNull(om);
            this.dependencies = om;
            return this;
        }

        private ProfileFragmentComponentBuilder() {
        }

        /**
         * Throws IllegalStateException when dependencies were never set; every build yields an
         * independent component with its own presenter.
         */
        public ProfilePresentationComponent build() {
            Preconditions.checkBuilderRequirement(dependencies, FeedDependencies.class);
            return new ProfileFragmentComponent(dependencies);
        }
    }
}
