/*
 * Assembles the currency activity's dependency object from fifteen upstream providers and answers
 * each of its accessors with a single call into one of them. A caller gets a Builder, hands it
 * every provider, and calls build, which refuses to produce an object while any provider is
 * missing. After that, the object does no work of its own beyond a null check: each accessor asks
 * its provider, throws if the answer is null, and otherwise returns it. A misconfigured provider
 * therefore fails at the first lookup of its value rather than later inside the screen that uses
 * it.
 */
package com.velvabex.currency.presentation.di.component;

import android.content.Context;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.base.di.provider.ContextProvider;
import com.velvabex.base.di.provider.LifecycleObserverProvider;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.component.dependency.PreferenceDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.ActivityLifecycleObserver;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.exchange.di.ExchangeRepositoryProvider;
import com.velvabex.exchange.repository.ExchangeRepository;
import com.velvabex.gdpr.di.GdprDependencies;
import com.velvabex.locationaccessflow.di.PermissionComponent;
import com.velvabex.locationprovider.repository2.LastLocationRepository;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.purchase.di.PurchaseComponentApi;
import com.velvabex.purchase.domain.PurchaseRepository;
import com.velvabex.search.di.SearchComponentProvider;
import com.velvabex.search.api2.SearchApi;
import com.velvabex.transaction.di.RepositoryProvider;
import com.velvabex.transaction.repository2.TransactionRepository;

import dagger.internal.Preconditions;

/**
 * Exposes what CurrencyComponent2.CurrencySubcomponent needs by forwarding each accessor to the provider
 * that owns that dependency. Only the providers an accessor reads are kept as fields, and no
 * returned value is cached here.
 */
public final class CurrencyActivityComponent implements com.velvabex.currency.presentation.component.CurrencyComponent2.CurrencySubcomponent {
    /**
     * Each field is assigned once in the constructor and never changes; baseComponent backs both
     * threading accessors, and every other field backs exactly one accessor.
     */
    private final NavigatorProvider navigatorComponent;
    private final ContextProvider applicationComponent;
    private final ExchangeRepositoryProvider exchangeComponent;
    private final RepositoryProvider transactionComponent;
    private final ProfileDependencies profileComponent;
    private final CoreDependencies baseComponent;
    private final AnalyticsProvider analyticsComponent;
    private final LifecycleObserverProvider lifecycleComponent;
    private final SearchComponentProvider searchComponent;
    /**
     * Written with its full package because the simple name RepositoryProvider is already imported
     * for the transaction provider; the two types are distinct and must not be swapped.
     */
    private final com.velvabex.locationprovider.component.RepositoryProvider locationComponent;
    private final PurchaseComponentApi purchaseComponent;
    private final WindowBoundsProvider observerComponent;

    /**
     * Private, so the only way to reach it is Builder.build, which has already rejected a missing
     * value for every argument; the stored fields are therefore never null.
     */
    private CurrencyActivityComponent(
            ContextProvider applicationComponent,
            PermissionComponent locationAccessComponent, ExchangeRepositoryProvider exchangeComponent,
            RepositoryProvider transactionComponent, ProfileDependencies profileComponent,
            CoreDependencies baseComponent, AnalyticsProvider analyticsComponent,
            GdprDependencies gdprComponent, LifecycleObserverProvider lifecycleComponent,
            SearchComponentProvider searchComponent, PreferenceDependencies coreComponent,
            com.velvabex.locationprovider.component.RepositoryProvider locationComponent, NavigatorProvider navigatorComponent,
            PurchaseComponentApi purchaseComponent, WindowBoundsProvider observerComponent) {
        this.navigatorComponent = navigatorComponent;
        this.applicationComponent = applicationComponent;
        this.exchangeComponent = exchangeComponent;
        this.transactionComponent = transactionComponent;
        this.profileComponent = profileComponent;
        this.baseComponent = baseComponent;
        this.analyticsComponent = analyticsComponent;
        this.lifecycleComponent = lifecycleComponent;
        this.searchComponent = searchComponent;
        this.locationComponent = locationComponent;
        this.purchaseComponent = purchaseComponent;
        this.observerComponent = observerComponent;
    }

    /**
     * Each call returns a new, empty Builder, so two callers never share partially set state.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Setters may be called in any order and return the same Builder for chaining; calling a
     * setter twice simply keeps the later value.
     */
    public static final class Builder {
        private ContextProvider applicationComponent;

        private PermissionComponent locationAccessComponent;

        private ExchangeRepositoryProvider exchangeComponent;

        private RepositoryProvider transactionComponent;

        private ProfileDependencies profileComponent;

        private CoreDependencies baseComponent;

        private AnalyticsProvider analyticsComponent;

        private GdprDependencies gdprComponent;

        private LifecycleObserverProvider lifecycleComponent;

        private SearchComponentProvider searchComponent;

        private PreferenceDependencies coreComponent;

        private com.velvabex.locationprovider.component.RepositoryProvider locationComponent;

        private NavigatorProvider navigatorComponent;

        private PurchaseComponentApi purchaseComponent;

        private WindowBoundsProvider observerComponent;

        private Builder() {
        }

        public Builder setApplicationComponent(ContextProvider applicationComponent) {
            // Preconditions.checkNotNull throws NullPointerException on null, so a null never
            // reaches the field, and the only way build can fail is a setter that was never
            // called.
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        public Builder setLocationAccessComponent(PermissionComponent locationAccessComponent) {
            this.locationAccessComponent = Preconditions.checkNotNull(locationAccessComponent);
            return this;
        }

        public Builder setExchangeComponent(ExchangeRepositoryProvider exchangeComponent) {
            this.exchangeComponent = Preconditions.checkNotNull(exchangeComponent);
            return this;
        }

        public Builder setTransactionComponent(RepositoryProvider transactionComponent) {
            this.transactionComponent = Preconditions.checkNotNull(transactionComponent);
            return this;
        }

        public Builder setProfileComponent(ProfileDependencies profileComponent) {
            this.profileComponent = Preconditions.checkNotNull(profileComponent);
            return this;
        }

        public Builder setBaseComponent(CoreDependencies baseComponent) {
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            return this;
        }

        public Builder setAnalyticsComponent(AnalyticsProvider analyticsComponent) {
            this.analyticsComponent = Preconditions.checkNotNull(analyticsComponent);
            return this;
        }

        public Builder setGdprComponent(GdprDependencies gdprComponent) {
            this.gdprComponent = Preconditions.checkNotNull(gdprComponent);
            return this;
        }

        public Builder setLifecycleComponent(LifecycleObserverProvider lifecycleComponent) {
            this.lifecycleComponent = Preconditions.checkNotNull(lifecycleComponent);
            return this;
        }

        public Builder setSearchComponent(SearchComponentProvider searchComponent) {
            this.searchComponent = Preconditions.checkNotNull(searchComponent);
            return this;
        }

        public Builder setCoreComponent(PreferenceDependencies coreComponent) {
            this.coreComponent = Preconditions.checkNotNull(coreComponent);
            return this;
        }

        public Builder setLocationComponent(com.velvabex.locationprovider.component.RepositoryProvider locationComponent) {
            this.locationComponent = Preconditions.checkNotNull(locationComponent);
            return this;
        }

        public Builder setNavigatorComponent(NavigatorProvider navigatorComponent) {
            this.navigatorComponent = Preconditions.checkNotNull(navigatorComponent);
            return this;
        }

        public Builder setPurchaseComponent(PurchaseComponentApi purchaseComponent) {
            this.purchaseComponent = Preconditions.checkNotNull(purchaseComponent);
            return this;
        }

        public Builder setObserverComponent(WindowBoundsProvider observerComponent) {
            this.observerComponent = Preconditions.checkNotNull(observerComponent);
            return this;
        }

        /**
         * The fifteen checks run in this fixed order and each throws IllegalStateException naming
         * its type, so the message reports the first missing provider; if only setGdprComponent
         * were skipped, the error would name GdprDependencies after the first seven checks pass.
         * The Builder is not cleared afterwards, so a second build yields another object sharing
         * the same providers.
         */
        public com.velvabex.currency.presentation.component.CurrencyComponent2.CurrencySubcomponent build() {
            Preconditions.checkBuilderRequirement(applicationComponent, ContextProvider.class);
            Preconditions.checkBuilderRequirement(locationAccessComponent, PermissionComponent.class);
            Preconditions.checkBuilderRequirement(exchangeComponent, ExchangeRepositoryProvider.class);
            Preconditions.checkBuilderRequirement(transactionComponent, RepositoryProvider.class);
            Preconditions.checkBuilderRequirement(profileComponent, ProfileDependencies.class);
            Preconditions.checkBuilderRequirement(baseComponent, CoreDependencies.class);
            Preconditions.checkBuilderRequirement(analyticsComponent, AnalyticsProvider.class);
            Preconditions.checkBuilderRequirement(gdprComponent, GdprDependencies.class);
            Preconditions.checkBuilderRequirement(lifecycleComponent, LifecycleObserverProvider.class);
            Preconditions.checkBuilderRequirement(searchComponent, SearchComponentProvider.class);
            Preconditions.checkBuilderRequirement(coreComponent, PreferenceDependencies.class);
            Preconditions.checkBuilderRequirement(locationComponent, com.velvabex.locationprovider.component.RepositoryProvider.class);
            Preconditions.checkBuilderRequirement(navigatorComponent, NavigatorProvider.class);
            Preconditions.checkBuilderRequirement(purchaseComponent, PurchaseComponentApi.class);
            Preconditions.checkBuilderRequirement(observerComponent, WindowBoundsProvider.class);
            // The arguments follow the constructor's parameter order, which differs from the order
            // the fields are declared in.
            return new CurrencyActivityComponent(
                    applicationComponent, locationAccessComponent, exchangeComponent, transactionComponent,
                    profileComponent, baseComponent, analyticsComponent, gdprComponent, lifecycleComponent,
                    searchComponent, coreComponent, locationComponent, navigatorComponent, purchaseComponent,
                    observerComponent);
        }
    }

    /**
     * The executor is read from getApiClient on the core dependencies, so this accessor and
     * getPostExecutionThread both depend on that single provider.
     */
    @Override
    public ThreadExecutor getThreadExecutor() {
        ThreadExecutor threadExecutor = baseComponent.getApiClient();
        // If the provider returned null, this throws NullPointerException with the message shown,
        // so callers can rely on a non-null result.
        Preconditions.checkNotNull(threadExecutor, "Cannot return null from a non-@Nullable component method");

        return threadExecutor;
    }

    /**
     * Reads getApiConfig on the same core dependencies; nothing here ties the two threading values
     * together beyond sharing that provider.
     */
    @Override
    public PostExecutionThread getPostExecutionThread() {
        PostExecutionThread postExecutionThread = baseComponent.getApiConfig();
        Preconditions.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");

        return postExecutionThread;
    }

    /**
     * Asks the navigator provider again on each call; whether the same router comes back each time
     * is up to that provider.
     */
    @Override
    public ScreenRouter getNavigator() {
        ScreenRouter router = navigatorComponent.getNavigator();
        Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable component method");

        return router;
    }

    /**
     * The context comes from the provider passed to setApplicationComponent.
     */
    @Override
    public Context getContext() {
        Context context = applicationComponent.getContext();
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");

        return context;
    }

    /**
     * Forwards to getRepository on the profile dependencies with the same null check as the other
     * accessors.
     */
    @Override
    public ProfileRepository getProfileApi() {
        ProfileRepository profileRepository = profileComponent.getRepository();
        Preconditions.checkNotNull(profileRepository, "Cannot return null from a non-@Nullable component method");

        return profileRepository;
    }

    /**
     * The window-bounds dispatcher comes from observerComponent, not from lifecycleComponent,
     * which backs getLifecycleObserver instead.
     */
    @Override
    public WindowBoundsDispatcher getActivityObserver() {
        WindowBoundsDispatcher dispatcher = observerComponent.windowBoundsObserver();
        Preconditions.checkNotNull(dispatcher, "Cannot return null from a non-@Nullable component method");

        return dispatcher;
    }

    /**
     * Delegates to getAnalytics on the analytics provider.
     */
    @Override
    public AnalyticsKit getAnalyticsKit() {
        AnalyticsKit analyticsKit = analyticsComponent.getAnalytics();
        Preconditions.checkNotNull(analyticsKit, "Cannot return null from a non-@Nullable component method");

        return analyticsKit;
    }

    /**
     * Delegates to transactionRepository on the transaction provider; that provider is the
     * RepositoryProvider imported by simple name.
     */
    @Override
    public TransactionRepository getTransactionApi() {
        TransactionRepository transactionRepository = transactionComponent.transactionRepository();
        Preconditions.checkNotNull(transactionRepository, "Cannot return null from a non-@Nullable component method");

        return transactionRepository;
    }

    /**
     * Delegates to getExchangeRepository on the exchange provider.
     */
    @Override
    public ExchangeRepository getExchangeApi() {
        ExchangeRepository exchangeRepository = exchangeComponent.getExchangeRepository();
        Preconditions.checkNotNull(exchangeRepository, "Cannot return null from a non-@Nullable component method");

        return exchangeRepository;
    }

    /**
     * The search provider's getSearchRepository result is returned under the SearchApi type.
     */
    @Override
    public SearchApi getSearchApi() {
        SearchApi searchRepository = searchComponent.getSearchRepository();
        Preconditions.checkNotNull(searchRepository, "Cannot return null from a non-@Nullable component method");

        return searchRepository;
    }

    /**
     * Delegates to getPurchaseRepository on the purchase provider.
     */
    @Override
    public PurchaseRepository getPurchaseApi() {
        PurchaseRepository purchaseRepository = purchaseComponent.getPurchaseRepository();
        Preconditions.checkNotNull(purchaseRepository, "Cannot return null from a non-@Nullable component method");

        return purchaseRepository;
    }

    /**
     * Delegates to lifecycleObserver on the lifecycle provider; this is separate from the
     * window-bounds dispatcher returned by getActivityObserver.
     */
    @Override
    public ActivityLifecycleObserver getLifecycleObserver() {
        ActivityLifecycleObserver lifecycleObserver = lifecycleComponent.lifecycleObserver();
        Preconditions.checkNotNull(lifecycleObserver, "Cannot return null from a non-@Nullable component method");

        return lifecycleObserver;
    }

    /**
     * The location repository comes from locationComponent, the location-provider
     * RepositoryProvider, and not from the PermissionComponent passed to
     * setLocationAccessComponent.
     */
    @Override
    public LastLocationRepository getLocationApi() {
        LastLocationRepository lastLocationRepository = locationComponent.getLocationRepository();
        Preconditions.checkNotNull(lastLocationRepository, "Cannot return null from a non-@Nullable component method");

        return lastLocationRepository;
    }
}
