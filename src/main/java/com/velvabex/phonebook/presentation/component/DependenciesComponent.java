/*
 * Gathers twelve separately supplied providers and exposes eleven of the dependencies they hold
 * through the getters of FindFriendsComponent2.Builder. A caller gets an empty Builder from
 * builder(), passes every provider through the set methods in any order, and calls build().
 * build() constructs nothing until all twelve fields are non-null. The resulting object keeps ten
 * of the providers, and each getter reads from exactly one of them. Both baseComponent and
 * baseResources read from coreDependencies.
 */
package com.velvabex.phonebook.presentation.component;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.base.di.provider.ContextProvider;
import com.velvabex.base.di.provider.RxPermissionsProvider;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.base.service.ShareLinkHelper;
import com.velvabex.base.service.di.ShareLinkHolder;
import com.velvabex.gdpr.di.GdprDependencies;
import com.velvabex.gdpr.domain.GdprRepository;
import com.velvabex.locationaccessflow.di.PermissionComponent;
import com.velvabex.locationaccessflow.domain.LocationAccessFlow;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.phonebook.component.api.PhoneBookProvider;
import com.velvabex.phonebook.repository2.PhonebookRepository;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.transaction.di.RepositoryProvider;
import com.velvabex.transaction.repository2.TransactionRepository;

import dagger.internal.Preconditions;

/**
 * Implements FindFriendsComponent2.Builder by forwarding each getter to one of the
 * providers given to the builder. Nothing is cached: every call reaches the provider again, and a
 * null result throws NullPointerException at that call, not at build.
 */
public final class DependenciesComponent implements FindFriendsComponent2.Builder {
    /**
     * These are final and never null, because the constructor is private and is reached only from
     * build(), which checks each value first.
     */
    private final ShareLinkHolder shareLinkHolder;
    private final ProfileDependencies profileDependencies;
    private final AnalyticsProvider analyticsProvider;
    private final GdprDependencies gdprDependencies;
    private final RepositoryProvider repositoryProvider;
    /**
     * Backs two getters: baseComponent reads getApiClient() from it and baseResources reads
     * getApiConfig().
     */
    private final CoreDependencies coreDependencies;
    private final PhoneBookProvider phoneBookProvider;
    private final PermissionComponent permissionComponent;
    private final NavigatorProvider navigatorProvider;
    /**
     * Holds the WindowBoundsProvider given to setPresentationDependency. It is the only field
     * whose name differs from its Builder counterpart, and viewObserver() is its only reader.
     */
    private final WindowBoundsProvider presentationDependency;

    /**
     * Fields start null and stay null until their setter runs. Calling a setter again replaces the
     * earlier value. One Builder can be built more than once, and every result shares the same
     * provider objects.
     */
    public static final class Builder {
        private ShareLinkHolder shareLinkHolder;
        private ProfileDependencies profileDependencies;
        private AnalyticsProvider analyticsProvider;
        private GdprDependencies gdprDependencies;
        private RepositoryProvider repositoryProvider;
        private CoreDependencies coreDependencies;
        private PhoneBookProvider phoneBookProvider;
        private PermissionComponent permissionComponent;
        private RxPermissionsProvider rxPermissionsProvider;
        private WindowBoundsProvider windowBoundsProvider;
        private ContextProvider contextProvider;
        private NavigatorProvider navigatorProvider;

        /**
         * Private, so builder() is the only way to obtain one.
         */
        private Builder() {}

        /**
         * Setter names do not follow the parameter types; this one takes CoreDependencies. Match a
         * call by the type of its argument. Every setter throws NullPointerException on null at
         * the call itself rather than at build(), and returns this for chaining.
         */
        public Builder setResourceDependency(CoreDependencies coreDependencies) {
            Preconditions.checkNotNull(coreDependencies);
            this.coreDependencies = coreDependencies;
            return this;
        }

        public Builder setBaseDependency(ShareLinkHolder shareLinkHolder) {
            Preconditions.checkNotNull(shareLinkHolder);
            this.shareLinkHolder = shareLinkHolder;
            return this;
        }

        public Builder setBaseComponent(ContextProvider contextProvider) {
            Preconditions.checkNotNull(contextProvider);
            this.contextProvider = contextProvider;
            return this;
        }

        public Builder setProfileDependency(ProfileDependencies profileDependencies) {
            Preconditions.checkNotNull(profileDependencies);
            this.profileDependencies = profileDependencies;
            return this;
        }

        public Builder setAnalyticsDependency(AnalyticsProvider analyticsProvider) {
            Preconditions.checkNotNull(analyticsProvider);
            this.analyticsProvider = analyticsProvider;
            return this;
        }

        public Builder setLocationAccessDependency(PermissionComponent permissionComponent) {
            Preconditions.checkNotNull(permissionComponent);
            this.permissionComponent = permissionComponent;
            return this;
        }

        /**
         * The value ends up in presentationDependency, not in a field named after window bounds.
         */
        public Builder setPresentationDependency(WindowBoundsProvider windowBoundsProvider) {
            Preconditions.checkNotNull(windowBoundsProvider);
            this.windowBoundsProvider = windowBoundsProvider;
            return this;
        }

        public Builder setPresentationModule(RxPermissionsProvider rxPermissionsProvider) {
            Preconditions.checkNotNull(rxPermissionsProvider);
            this.rxPermissionsProvider = rxPermissionsProvider;
            return this;
        }

        public Builder setNavigatorDependency(NavigatorProvider navigatorProvider) {
            Preconditions.checkNotNull(navigatorProvider);
            this.navigatorProvider = navigatorProvider;
            return this;
        }

        public Builder setTransactionDependency(RepositoryProvider repositoryProvider) {
            Preconditions.checkNotNull(repositoryProvider);
            this.repositoryProvider = repositoryProvider;
            return this;
        }

        public Builder setGdprDependency(GdprDependencies gdprDependencies) {
            Preconditions.checkNotNull(gdprDependencies);
            this.gdprDependencies = gdprDependencies;
            return this;
        }

        public Builder setPhonebookDependency(PhoneBookProvider phoneBookProvider) {
            Preconditions.checkNotNull(phoneBookProvider);
            this.phoneBookProvider = phoneBookProvider;
            return this;
        }

        /**
         * Checks run in this fixed order and stop at the first unset field, throwing
         * IllegalStateException that names its type. For example, if both navigatorProvider and
         * gdprDependencies are unset, the NavigatorProvider check throws and GdprDependencies is
         * never reported. Setters already reject null, so these checks only catch a setter that
         * was never called.
         */
        public FindFriendsComponent2.Builder build() {
            Preconditions.checkBuilderRequirement(this.contextProvider, ContextProvider.class);
            Preconditions.checkBuilderRequirement(this.navigatorProvider, NavigatorProvider.class);
            Preconditions.checkBuilderRequirement(this.rxPermissionsProvider, RxPermissionsProvider.class);
            Preconditions.checkBuilderRequirement(this.shareLinkHolder, ShareLinkHolder.class);
            Preconditions.checkBuilderRequirement(this.analyticsProvider, AnalyticsProvider.class);
            Preconditions.checkBuilderRequirement(this.coreDependencies, CoreDependencies.class);
            Preconditions.checkBuilderRequirement(this.profileDependencies, ProfileDependencies.class);
            Preconditions.checkBuilderRequirement(this.repositoryProvider, RepositoryProvider.class);
            Preconditions.checkBuilderRequirement(this.gdprDependencies, GdprDependencies.class);
            Preconditions.checkBuilderRequirement(this.phoneBookProvider, PhoneBookProvider.class);
            Preconditions.checkBuilderRequirement(this.permissionComponent, PermissionComponent.class);
            Preconditions.checkBuilderRequirement(this.windowBoundsProvider, WindowBoundsProvider.class);
            // The result is typed as FindFriendsComponent2.Builder, so callers reach it only
            // through the interface getters.
            return new DependenciesComponent(this.contextProvider, this.navigatorProvider, this.rxPermissionsProvider,
                    this.shareLinkHolder, this.analyticsProvider, this.coreDependencies, this.profileDependencies,
                    this.repositoryProvider, this.gdprDependencies, this.phoneBookProvider, this.permissionComponent,
                    this.windowBoundsProvider);
        }
    }

    /**
     * Each call returns a new, empty Builder with all twelve fields null.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * All eleven getters share one pattern. Each asks its provider again on every call and throws
     * NullPointerException with the message shown if the answer is null; otherwise it returns the
     * value untouched. This one returns the ThreadExecutor that coreDependencies gives from
     * getApiClient().
     */
    @Override
    public ThreadExecutor baseComponent() {
        ThreadExecutor apiClient = this.coreDependencies.getApiClient();
        Preconditions.checkNotNull(apiClient, "Cannot return null from a non-@Nullable component method");
        return apiClient;
    }

    @Override
    public PostExecutionThread baseResources() {
        // Second reader of coreDependencies; the PostExecutionThread comes from getApiConfig().
        PostExecutionThread apiConfig = this.coreDependencies.getApiConfig();
        Preconditions.checkNotNull(apiConfig, "Cannot return null from a non-@Nullable component method");
        return apiConfig;
    }

    @Override
    public ScreenRouter navigator() {
        // navigatorProvider is kept for this getter alone.
        ScreenRouter navigator = this.navigatorProvider.getNavigator();
        Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable component method");
        return navigator;
    }

    @Override
    public ProfileRepository profileComponent() {
        // profileDependencies came through setProfileDependency; its getRepository() supplies the
        // ProfileRepository.
        ProfileRepository repository = this.profileDependencies.getRepository();
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
        return repository;
    }

    @Override
    public WindowBoundsDispatcher viewObserver() {
        // Reads presentationDependency, which was filled from setPresentationDependency.
        WindowBoundsDispatcher windowBoundsObserver = this.presentationDependency.windowBoundsObserver();
        Preconditions.checkNotNull(windowBoundsObserver, "Cannot return null from a non-@Nullable component method");
        return windowBoundsObserver;
    }

    @Override
    public AnalyticsKit analytics() {
        AnalyticsKit analytics = this.analyticsProvider.getAnalytics();
        Preconditions.checkNotNull(analytics, "Cannot return null from a non-@Nullable component method");
        return analytics;
    }

    @Override
    public TransactionRepository transactionComponent() {
        // repositoryProvider came through setTransactionDependency; transactionRepository()
        // supplies the value.
        TransactionRepository transactionRepository = this.repositoryProvider.transactionRepository();
        Preconditions.checkNotNull(transactionRepository, "Cannot return null from a non-@Nullable component method");
        return transactionRepository;
    }

    @Override
    public LocationAccessFlow locationAccessComponent() {
        // permissionComponent came through setLocationAccessDependency; the LocationAccessFlow
        // returned here is whatever its getPermissionRepository() yields.
        LocationAccessFlow permissionRepository = this.permissionComponent.getPermissionRepository();
        Preconditions.checkNotNull(permissionRepository, "Cannot return null from a non-@Nullable component method");
        return permissionRepository;
    }

    @Override
    public ShareLinkHelper branchHelper() {
        // shareLinkHolder came through setBaseDependency.
        ShareLinkHelper shareLinkHelper = this.shareLinkHolder.getShareLinkHelper();
        Preconditions.checkNotNull(shareLinkHelper, "Cannot return null from a non-@Nullable component method");
        return shareLinkHelper;
    }

    @Override
    public GdprRepository gdprComponent() {
        GdprRepository gdprRepository = this.gdprDependencies.getGdprRepository();
        Preconditions.checkNotNull(gdprRepository, "Cannot return null from a non-@Nullable component method");
        return gdprRepository;
    }

    @Override
    public PhonebookRepository phonebookComponent() {
        // phoneBookProvider came through setPhonebookDependency; the PhonebookRepository is the
        // result of getFeatureComponent().
        PhonebookRepository featureComponent = this.phoneBookProvider.getFeatureComponent();
        Preconditions.checkNotNull(featureComponent, "Cannot return null from a non-@Nullable component method");
        return featureComponent;
    }

    // The context and permission providers are only required at build time and are not kept.
    private DependenciesComponent(ContextProvider contextProvider, NavigatorProvider navigatorProvider,
            RxPermissionsProvider rxPermissionsProvider, ShareLinkHolder shareLinkHolder,
            AnalyticsProvider analyticsProvider, CoreDependencies coreDependencies,
            ProfileDependencies profileDependencies, RepositoryProvider repositoryProvider,
            GdprDependencies gdprDependencies, PhoneBookProvider phoneBookProvider,
            PermissionComponent permissionComponent, WindowBoundsProvider windowBoundsProvider) {
        // Parameters arrive in the order build() passes them. The windowBoundsProvider parameter
        // is stored last, under the name presentationDependency.
        this.navigatorProvider = navigatorProvider;
        this.shareLinkHolder = shareLinkHolder;
        this.analyticsProvider = analyticsProvider;
        this.coreDependencies = coreDependencies;
        this.profileDependencies = profileDependencies;
        this.repositoryProvider = repositoryProvider;
        this.gdprDependencies = gdprDependencies;
        this.phoneBookProvider = phoneBookProvider;
        this.permissionComponent = permissionComponent;
        this.presentationDependency = windowBoundsProvider;
    }
}
