/*
 * Adapts several upstream providers to the DominimProductComponent.Dependencies interface. Each
 * getter forwards to one stored source and throws NullPointerException if that source returns
 * null. The core dependencies supply both schedulers, the navigator provider supplies the router,
 * the window-bounds provider supplies the observer, the analytics provider supplies analytics, and
 * the purchase API supplies the billing client and the repository. Nothing is cached, so every
 * call reaches the source again. The builder refuses to build until all seven modules have been
 * set.
 */
package com.velvabex.purchase.component;

import com.android.billingclient.api.BillingClient;
import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.base.di.provider.ContextProvider;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.purchase.di.PurchaseComponentApi;
import com.velvabex.purchase.domain.PurchaseRepository;

import dagger.internal.Preconditions;

public final class DependenciesComponent implements DominimProductComponent.Dependencies {

    private final com.velvabex.navigator.provider.NavigatorProvider navigator;
    private final PurchaseComponentApi settings;
    private final CoreDependencies purchaseModule;
    private final AnalyticsProvider storage;
    private final WindowBoundsProvider preferences;

    public static DependenciesBuilder builder() {
        return new DependenciesBuilder();
    }

    @Override
    public ThreadExecutor getExecutionScheduler() {
        // The background executor is whatever getApiClient() on the core dependencies returns at
        // the time of the call.
        return Preconditions.checkNotNull(this.purchaseModule.getApiClient(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PostExecutionThread getPostExecutionScheduler() {
        // The post-execution scheduler comes from getApiConfig() on the same core dependencies
        // object, so both schedulers share one source.
        return Preconditions.checkNotNull(this.purchaseModule.getApiConfig(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ScreenRouter getNavigator() {
        // Delegates to the navigator provider on every call; a null router fails here rather than
        // later in the fragment.
        return Preconditions.checkNotNull(this.navigator.getNavigator(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WindowBoundsDispatcher getViewObserver() {
        // The view observer is taken from the window-bounds provider's windowBoundsObserver().
        return Preconditions.checkNotNull(this.preferences.windowBoundsObserver(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AnalyticsKit getAnalytics() {
        // Analytics are looked up through the analytics provider each time, with the same null
        // check.
        return Preconditions.checkNotNull(this.storage.getAnalytics(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BillingClient getBillingClient() {
        // The billing client and the repository below both come from the same purchase API object.
        return Preconditions.checkNotNull(this.settings.getBillingClient(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PurchaseRepository getPurchaseRepository() {
        return Preconditions.checkNotNull(this.settings.getPurchaseRepository(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Private, so instances come only from DependenciesBuilder.build(), after every module has
     * been checked for null.
     */
    private DependenciesComponent(com.velvabex.navigator.provider.NavigatorProvider navigatorParam, ContextProvider contextProviderParam, PurchaseComponentApi settingsParam, CoreDependencies purcahseModuleParam, ProfileDependencies applicationComponentParam, AnalyticsProvider storage, WindowBoundsProvider preferences) {
        this.navigator = navigatorParam;
        this.settings = settingsParam;
        this.purchaseModule = purcahseModuleParam;
        this.storage = storage;
        this.preferences = preferences;
    }

    /**
     * Collects the seven modules. Each setter rejects null immediately and returns the builder for
     * chaining, and setting a module twice keeps the last value.
     */
    public static final class DependenciesBuilder {
        private com.velvabex.navigator.provider.NavigatorProvider navigatorModule;
        private ContextProvider contextModule;
        private PurchaseComponentApi settingsModule;
        private CoreDependencies purchaseModule;
        private ProfileDependencies profileModule;
        private AnalyticsProvider analyticsModule;
        private WindowBoundsProvider preferencesModule;

        private DependenciesBuilder() {
        }

        /**
         * Checks in a fixed order and reports only the first missing module. With both the context
         * and analytics modules unset, the message names ContextProvider, and the missing
         * analytics module shows up only on the next attempt.
         */
        public DominimProductComponent.Dependencies build() {
            if (navigatorModule == null) {
                throw new IllegalStateException(NavigatorProvider.class.getCanonicalName() + " must be set");
            } else if (contextModule == null) {
                throw new IllegalStateException(ContextProvider.class.getCanonicalName() + " must be set");
            } else if (settingsModule == null) {
                throw new IllegalStateException(PurchaseComponentApi.class.getCanonicalName() + " must be set");
            } else if (purchaseModule == null) {
                throw new IllegalStateException(CoreDependencies.class.getCanonicalName() + " must be set");
            } else if (profileModule == null) {
                throw new IllegalStateException(ProfileDependencies.class.getCanonicalName() + " must be set");
            } else if (analyticsModule == null) {
                throw new IllegalStateException(AnalyticsProvider.class.getCanonicalName() + " must be set");
            } else if (preferencesModule == null) {
                throw new IllegalStateException(WindowBoundsProvider.class.getCanonicalName() + " must be set");
            }
            return new DependenciesComponent(navigatorModule, contextModule, settingsModule, purchaseModule, profileModule, analyticsModule, preferencesModule);
        }

        /**
         * The parameter is the imported NavigatorProvider, the same type the field spells out with
         * its full package name.
         */
        public DependenciesBuilder navigatorModule(NavigatorProvider navigatorModule) {
            this.navigatorModule = Preconditions.checkNotNull(navigatorModule);
            return this;
        }

        public DependenciesBuilder contextModule(ContextProvider contextModule) {
            this.contextModule = Preconditions.checkNotNull(contextModule);
            return this;
        }

        public DependenciesBuilder settingsModule(PurchaseComponentApi settingsModule) {
            this.settingsModule = Preconditions.checkNotNull(settingsModule);
            return this;
        }

        public DependenciesBuilder purchaseModule(CoreDependencies purchaseModule) {
            this.purchaseModule = Preconditions.checkNotNull(purchaseModule);
            return this;
        }

        public DependenciesBuilder profileModule(ProfileDependencies profileModule) {
            this.profileModule = Preconditions.checkNotNull(profileModule);
            return this;
        }

        public DependenciesBuilder analyticsModule(AnalyticsProvider analyticsModule) {
            this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
            return this;
        }

        public DependenciesBuilder preferencesModule(WindowBoundsProvider preferencesModule) {
            this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
            return this;
        }
    }
}
