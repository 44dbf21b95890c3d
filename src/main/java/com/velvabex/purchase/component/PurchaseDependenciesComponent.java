/*
 * Gathers seven separate upstream interfaces into the single Dependencies object that the
 * subscription component consumes. The Builder takes each upstream once, and build refuses to
 * proceed unless all seven were supplied. Each getter then forwards to exactly one upstream and
 * rejects a null result with a NullPointerException. Nothing is cached, so every call asks the
 * upstream again.
 */
package com.velvabex.purchase.component;

import android.content.Context;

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
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.purchase.di.PurchaseComponentApi;
import com.velvabex.purchase.domain.PurchaseRepository;

import dagger.internal.Preconditions;

public final class PurchaseDependenciesComponent implements DominimSubscriptionComponent.Dependencies {
    /**
     * All seven references are final and are set only by the private constructor.
     */
    private final ContextProvider baseComponent;
    private final NavigatorProvider navigatorComponent;
    private final PurchaseComponentApi purchaseDependencies;
    private final CoreDependencies dataComponent;
    private final ProfileDependencies profileComponent;
    private final AnalyticsProvider analyticsComponent;
    private final WindowBoundsProvider observerComponent;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each setter rejects null at once, the setters may be called in any order, and calling one
     * twice keeps the last value.
     */
    public static final class Builder {
        private NavigatorProvider navigatorComponent;
        private ContextProvider baseComponent;
        private PurchaseComponentApi purchaseDependencies;
        private CoreDependencies dataComponent;
        private ProfileDependencies profileComponent;
        private AnalyticsProvider analyticsComponent;
        private WindowBoundsProvider observerComponent;

        private Builder() {
        }

        public Builder navigatorComponent(NavigatorProvider navigatorProvider) {
            this.navigatorComponent = Preconditions.checkNotNull(navigatorProvider);
            return this;
        }

        public Builder baseComponent(ContextProvider contextProvider) {
            this.baseComponent = Preconditions.checkNotNull(contextProvider);
            return this;
        }

        public Builder purchaseDependencies(PurchaseComponentApi paymentComponentApi) {
            this.purchaseDependencies = Preconditions.checkNotNull(paymentComponentApi);
            return this;
        }

        public Builder dataComponent(CoreDependencies coreDependencies) {
            this.dataComponent = Preconditions.checkNotNull(coreDependencies);
            return this;
        }

        public Builder profileComponent(ProfileDependencies profileDependencies) {
            this.profileComponent = Preconditions.checkNotNull(profileDependencies);
            return this;
        }

        public Builder analyticsComponent(AnalyticsProvider analyticsProvider) {
            this.analyticsComponent = Preconditions.checkNotNull(analyticsProvider);
            return this;
        }

        public Builder observerComponent(WindowBoundsProvider windowBoundsProvider) {
            this.observerComponent = Preconditions.checkNotNull(windowBoundsProvider);
            return this;
        }

        /**
         * The checks run in this fixed order, and the first missing part throws
         * IllegalStateException naming its class. If both the analytics and observer parts are
         * omitted, for example, only AnalyticsProvider is reported.
         */
        public DominimSubscriptionComponent.Dependencies build() {
            Preconditions.checkBuilderRequirement(this.navigatorComponent, NavigatorProvider.class);
            Preconditions.checkBuilderRequirement(this.baseComponent, ContextProvider.class);
            Preconditions.checkBuilderRequirement(this.purchaseDependencies, PurchaseComponentApi.class);
            Preconditions.checkBuilderRequirement(this.dataComponent, CoreDependencies.class);
            Preconditions.checkBuilderRequirement(this.profileComponent, ProfileDependencies.class);
            Preconditions.checkBuilderRequirement(this.analyticsComponent, AnalyticsProvider.class);
            Preconditions.checkBuilderRequirement(this.observerComponent, WindowBoundsProvider.class);
            return new PurchaseDependenciesComponent(navigatorComponent, baseComponent, purchaseDependencies, dataComponent, profileComponent, analyticsComponent, observerComponent);
        }
    }

    /**
     * The executor is obtained through getApiClient on the core dependencies, and the
     * post-execution thread below comes from getApiConfig on the same object.
     */
    @Override
    public ThreadExecutor getExecutionScheduler() {
        return Preconditions.checkNotNull(dataComponent.getApiClient(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PostExecutionThread getPostExecutionScheduler() {
        return Preconditions.checkNotNull(dataComponent.getApiConfig(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ScreenRouter getNavigator() {
        return Preconditions.checkNotNull(navigatorComponent.getNavigator(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Context getContext() {
        return Preconditions.checkNotNull(baseComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * This single repository backs the profile sync that PurchaseComponent builds.
     */
    @Override
    public ProfileRepository getProfileDependencies() {
        return Preconditions.checkNotNull(profileComponent.getRepository(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Supplies the observer that PurchaseComponent passes straight into the fragment on each
     * injection.
     */
    @Override
    public WindowBoundsDispatcher getViewObserver() {
        return Preconditions.checkNotNull(observerComponent.windowBoundsObserver(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AnalyticsKit getAnalytics() {
        return Preconditions.checkNotNull(analyticsComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Both the billing client and the purchase repository below come from the same
     * purchaseDependencies upstream.
     */
    @Override
    public BillingClient getBillingClient() {
        return Preconditions.checkNotNull(purchaseDependencies.getBillingClient(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PurchaseRepository getPurchaseRepository() {
        return Preconditions.checkNotNull(purchaseDependencies.getPurchaseRepository(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Parameters are listed in a different order from the field assignments; build passes its
     * arguments positionally in the order declared here.
     */
    private PurchaseDependenciesComponent(
            NavigatorProvider navigatorProvider,
            ContextProvider contextProvider,
            PurchaseComponentApi paymentComponentApi,
            CoreDependencies dataComponentApi,
            ProfileDependencies profileDependencies,
            AnalyticsProvider analyticsProvider,
            WindowBoundsProvider observerProvider) {
        this.baseComponent = contextProvider;
        this.navigatorComponent = navigatorProvider;
        this.purchaseDependencies = paymentComponentApi;
        this.dataComponent = dataComponentApi;
        this.profileComponent = profileDependencies;
        this.analyticsComponent = analyticsProvider;
        this.observerComponent = observerProvider;
    }
}
