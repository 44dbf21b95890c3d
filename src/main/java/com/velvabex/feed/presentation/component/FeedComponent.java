/*
 * Builds a read-only view over eighteen upstream dependency providers and exposes sixteen typed
 * getters for the feed screen through MainShowComponent.ShowViewComponent. A caller gets a blank
 * Builder from builder(), passes every provider to its setter, and then calls build(). build()
 * rejects any provider that was never set and then hands the references to the private
 * constructor, which keeps fourteen of them as final fields. Each getter forwards to exactly one
 * stored provider on every call and checks the result for null. The component keeps no state of
 * its own apart from those references.
 */
package com.velvabex.feed.presentation.component;

import android.content.Context;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.badge.BadgeComponentProvider;
import com.velvabex.badge.BadgePresenter;
import com.velvabex.base.di.component.dependency.PreferenceDependencies;
import com.velvabex.gdpr.di.GdprDependencies;

/**
 * Instances come only from Builder.build(), so every stored field has already passed a non-null
 * check and is never reassigned afterwards. The component does not cache any value: two calls to
 * the same getter ask the upstream provider twice, and the upstream provider decides whether both
 * calls get the same object.
 */
public final class FeedComponent implements MainShowComponent.ShowViewComponent {
    /**
     * Each field below is read by one or more getters and by nothing else, so replacing a provider
     * type changes only the getters that read it.
     */
    private final com.velvabex.base.di.provider.ContextProvider baseComponent;
    private final com.velvabex.navigator.provider.RouterProvider navigatorComponent;
    private final com.velvabex.analytics.component.AnalyticsProvider analyticsComponent;
    private final GdprDependencies gdprComponent;
    /**
     * This single provider backs three getters: getResourceManager reads getApiClient,
     * getErrorHandler reads getApiConfig, and getDispatcherProvider reads getAnalytics. Changing
     * this dependency changes all three results at once.
     */
    private final com.velvabex.base.di.component.dependency.CoreDependencies coreComponent;
    private final com.velvabex.profile.di.ProfileDependencies profileComponent;
    private final com.velvabex.ads.di.AdsComponentProvider adsComponent;
    private final com.velvabex.feed.component.FeedDependencies feedComponent;
    private final com.velvabex.notification.di.NotificationRepositoryProvider notificationComponent;
    private final com.velvabex.transaction.di.RepositoryProvider transactionComponent;
    /**
     * This NavigatorProvider field is read by getRouter. It is a different object from
     * navigatorComponent, which is a RouterProvider read by getNavigationController, so keep the
     * two apart when editing.
     */
    private final com.velvabex.navigator.provider.NavigatorProvider routerComponent;
    private final BadgeComponentProvider badgeComponent;
    private final com.velvabex.base.di.provider.WindowBoundsProvider presentationComponent;
    private final com.velvabex.search.di.SearchComponentProvider searchComponent;

    /**
     * Parameters are positional and must stay in the same order as the argument list in
     * Builder.build(). Each argument has already passed checkBuilderRequirement, so none of them
     * is null here. The constructor copies fourteen of the eighteen arguments into fields.
     */
    private FeedComponent(com.velvabex.base.di.provider.ContextProvider baseComponent,
                            com.velvabex.navigator.provider.RouterProvider navigatorComponent,
                            com.velvabex.analytics.component.AnalyticsProvider analyticsComponent,
                            GdprDependencies gdprComponent,
                            com.velvabex.container.di.ContainerDependencies containerDependencies,
                            com.velvabex.base.di.component.dependency.CoreDependencies coreComponent,
                            com.velvabex.core.network.component.ClientProvider clientProvider,
                            com.velvabex.profile.di.ProfileDependencies profileComponent,
                            com.velvabex.search.di.SearchComponentProvider searchComponent,
                            PreferenceDependencies preferenceDependencies,
                            com.velvabex.ads.di.AdsComponentProvider adsComponent,
                            com.velvabex.feed.component.FeedDependencies feedComponent,
                            com.velvabex.notification.di.NotificationRepositoryProvider notificationComponent,
                            com.velvabex.transaction.di.RepositoryProvider transactionComponent,
                            com.velvabex.navigator.provider.NavigatorProvider routerComponent,
                            com.velvabex.locationaccessflow.di.PermissionComponent permissionComponent,
                            BadgeComponentProvider badgeComponent,
                            com.velvabex.base.di.provider.WindowBoundsProvider presentationComponent) {
        this.baseComponent = baseComponent;
        this.navigatorComponent = navigatorComponent;
        this.analyticsComponent = analyticsComponent;
        this.gdprComponent = gdprComponent;
        this.coreComponent = coreComponent;
        this.profileComponent = profileComponent;
        this.adsComponent = adsComponent;
        this.feedComponent = feedComponent;
        this.notificationComponent = notificationComponent;
        this.transactionComponent = transactionComponent;
        this.routerComponent = routerComponent;
        this.badgeComponent = badgeComponent;
        this.presentationComponent = presentationComponent;
        this.searchComponent = searchComponent;
    }

    /**
     * Each call returns a fresh Builder with every slot null. Builders share nothing, so two
     * screens can assemble components independently.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Every getter follows the same pattern: it calls the upstream method each time and passes the
     * result through checkNotNull with a message. A null from upstream therefore throws
     * NullPointerException here, at the point of lookup, instead of later inside whoever uses the
     * value.
     */
    @Override
    public com.velvabex.base.executor.ThreadExecutor getResourceManager() {
        return dagger.internal.Preconditions.checkNotNull(coreComponent.getApiClient(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Reads getApiConfig from the same core provider that getResourceManager uses, so both getters
     * depend on that one object being set.
     */
    @Override
    public com.velvabex.base.executor.PostExecutionThread getErrorHandler() {
        return dagger.internal.Preconditions.checkNotNull(coreComponent.getApiConfig(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Reads getNavigator from routerComponent. Compare getNavigationController, which reads
     * getRouter from the separate navigatorComponent.
     */
    @Override
    public com.velvabex.navigator.ScreenRouter getRouter() {
        return dagger.internal.Preconditions.checkNotNull(routerComponent.getNavigator(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The Context comes straight from baseComponent on every call and is not held by this class.
     */
    @Override
    public Context getContext() {
        return dagger.internal.Preconditions.checkNotNull(baseComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public com.velvabex.profile.repository.ProfileRepository getProfileNavigator() {
        return dagger.internal.Preconditions.checkNotNull(profileComponent.getRepository(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Forwards to windowBoundsObserver on presentationComponent. The returned dispatcher is
     * whatever that provider yields at the moment of the call.
     */
    @Override
    public com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher getViewObserver() {
        return dagger.internal.Preconditions.checkNotNull(presentationComponent.windowBoundsObserver(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AnalyticsKit getAnalyticsTracker() {
        return dagger.internal.Preconditions.checkNotNull(analyticsComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public com.velvabex.transaction.repository2.TransactionRepository getTransactionRouter() {
        return dagger.internal.Preconditions.checkNotNull(transactionComponent.transactionRepository(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Forwards to getBadgeComponentInjector on badgeComponent. A null from that method fails here
     * with the standard message.
     */
    @Override
    public BadgePresenter getBadgeManager() {
        return dagger.internal.Preconditions.checkNotNull(badgeComponent.getBadgeComponentInjector(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public com.velvabex.search.api2.SearchApi getSearchRouter() {
        return dagger.internal.Preconditions.checkNotNull(searchComponent.getSearchRepository(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Reads getRouter from navigatorComponent, which is distinct from routerComponent and its
     * getNavigator method used by getRouter above.
     */
    @Override
    public com.velvabex.navigator.ScreenNavigator getNavigationController() {
        return dagger.internal.Preconditions.checkNotNull(navigatorComponent.getRouter(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public com.velvabex.gdpr.domain.GdprRepository getGdprRouter() {
        return dagger.internal.Preconditions.checkNotNull(gdprComponent.getGdprRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public com.velvabex.notification.repository.NotificationRepository getNotificationRouter() {
        return dagger.internal.Preconditions.checkNotNull(notificationComponent.getNotificationRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public com.velvabex.feed.domain.repository.FeedRepository getFeedRepository() {
        return dagger.internal.Preconditions.checkNotNull(feedComponent.feedRepository(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * This is the third getter served by coreComponent. The RxSchedulers value is whatever
     * coreComponent.getAnalytics returns, checked for null like the others.
     */
    @Override
    public com.velvabex.base.di.app.RxSchedulers getDispatcherProvider() {
        return dagger.internal.Preconditions.checkNotNull(coreComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Forwards to getComponent on adsComponent. This is the last getter, and like each one before
     * it, it holds no result between calls.
     */
    @Override
    public com.velvabex.ads.factory.wrapped.AdsManager getAdsRouter() {
        return dagger.internal.Preconditions.checkNotNull(adsComponent.getComponent(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Collects the eighteen providers in mutable slots. Setters may be called in any order and
     * return this for chaining. Calling a setter again replaces the earlier value, and build()
     * reads whatever each slot holds at that moment.
     */
    public static final class Builder {
        private com.velvabex.base.di.provider.ContextProvider baseComponent;
        private com.velvabex.navigator.provider.RouterProvider navigatorComponent;
        private com.velvabex.analytics.component.AnalyticsProvider analyticsComponent;
        private GdprDependencies gdprComponent;
        private com.velvabex.container.di.ContainerDependencies containerDependencies;
        private com.velvabex.base.di.component.dependency.CoreDependencies coreComponent;
        private com.velvabex.core.network.component.ClientProvider clientProvider;
        private com.velvabex.profile.di.ProfileDependencies profileComponent;
        private com.velvabex.search.di.SearchComponentProvider searchComponent;
        private PreferenceDependencies preferenceDependencies;
        private com.velvabex.ads.di.AdsComponentProvider adsComponent;
        private com.velvabex.feed.component.FeedDependencies feedComponent;
        private com.velvabex.notification.di.NotificationRepositoryProvider notificationComponent;
        private com.velvabex.transaction.di.RepositoryProvider transactionComponent;
        private com.velvabex.navigator.provider.NavigatorProvider routerComponent;
        private com.velvabex.locationaccessflow.di.PermissionComponent permissionComponent;
        private BadgeComponentProvider badgeComponent;
        private com.velvabex.base.di.provider.WindowBoundsProvider presentationComponent;

        /**
         * The constructor is private, so the static builder() method is the only way to obtain a
         * Builder.
         */
        private Builder() {

        }

        /**
         * Every setter follows this pattern: checkNotNull rejects null immediately with
         * NullPointerException, so a null is reported at the faulty setter call rather than later
         * in build().
         */
        public Builder setBaseComponent(com.velvabex.base.di.provider.ContextProvider baseComponent) {
            this.baseComponent = dagger.internal.Preconditions.checkNotNull(baseComponent);
            return this;
        }

        public Builder setNavigatorComponent(com.velvabex.navigator.provider.RouterProvider navigatorComponent) {
            this.navigatorComponent = dagger.internal.Preconditions.checkNotNull(navigatorComponent);
            return this;
        }

        public Builder setAnalyticsComponent(com.velvabex.analytics.component.AnalyticsProvider analyticsComponent) {
            this.analyticsComponent = dagger.internal.Preconditions.checkNotNull(analyticsComponent);
            return this;
        }

        public Builder setGdprComponent(GdprDependencies gdprComponent) {
            this.gdprComponent = dagger.internal.Preconditions.checkNotNull(gdprComponent);
            return this;
        }

        /**
         * This slot and the clientProvider, preferenceDependencies and permissionComponent slots
         * must all be filled, or build() fails, even though the component stores none of them as
         * fields.
         */
        public Builder setContainerDependencies(com.velvabex.container.di.ContainerDependencies containerDependencies) {
            this.containerDependencies = dagger.internal.Preconditions.checkNotNull(containerDependencies);
            return this;
        }

        public Builder setCoreComponent(com.velvabex.base.di.component.dependency.CoreDependencies coreComponent) {
            this.coreComponent = dagger.internal.Preconditions.checkNotNull(coreComponent);
            return this;
        }

        public Builder setClientProvider(com.velvabex.core.network.component.ClientProvider clientProvider) {
            this.clientProvider = dagger.internal.Preconditions.checkNotNull(clientProvider);
            return this;
        }

        public Builder setProfileComponent(com.velvabex.profile.di.ProfileDependencies profileComponent) {
            this.profileComponent = dagger.internal.Preconditions.checkNotNull(profileComponent);
            return this;
        }

        public Builder setSearchComponent(com.velvabex.search.di.SearchComponentProvider searchComponent) {
            this.searchComponent = dagger.internal.Preconditions.checkNotNull(searchComponent);
            return this;
        }

        /**
         * Despite its name, this setter fills the preferenceDependencies slot, which build()
         * checks under PreferenceDependencies.class.
         */
        public Builder setUtilsComponent(PreferenceDependencies preferenceDependencies) {
            this.preferenceDependencies = dagger.internal.Preconditions.checkNotNull(preferenceDependencies);
            return this;
        }

        public Builder setAdsComponent(com.velvabex.ads.di.AdsComponentProvider adsComponent) {
            this.adsComponent = dagger.internal.Preconditions.checkNotNull(adsComponent);
            return this;
        }

        public Builder setFeedComponent(com.velvabex.feed.component.FeedDependencies feedComponent) {
            this.feedComponent = dagger.internal.Preconditions.checkNotNull(feedComponent);
            return this;
        }

        public Builder setNotificationComponent(com.velvabex.notification.di.NotificationRepositoryProvider notificationComponent) {
            this.notificationComponent = dagger.internal.Preconditions.checkNotNull(notificationComponent);
            return this;
        }

        public Builder setTransactionComponent(com.velvabex.transaction.di.RepositoryProvider transactionComponent) {
            this.transactionComponent = dagger.internal.Preconditions.checkNotNull(transactionComponent);
            return this;
        }

        public Builder setRouterComponent(com.velvabex.navigator.provider.NavigatorProvider routerComponent) {
            this.routerComponent = dagger.internal.Preconditions.checkNotNull(routerComponent);
            return this;
        }

        public Builder setPermissionComponent(com.velvabex.locationaccessflow.di.PermissionComponent permissionComponent) {
            this.permissionComponent = dagger.internal.Preconditions.checkNotNull(permissionComponent);
            return this;
        }

        public Builder setBadgeComponent(BadgeComponentProvider badgeComponent) {
            this.badgeComponent = dagger.internal.Preconditions.checkNotNull(badgeComponent);
            return this;
        }

        public Builder setPresentationComponent(com.velvabex.base.di.provider.WindowBoundsProvider presentationComponent) {
            this.presentationComponent = dagger.internal.Preconditions.checkNotNull(presentationComponent);
            return this;
        }

        /**
         * Checks the slots in a fixed order, and the first slot still null throws
         * IllegalStateException naming its type, so only one missing dependency is reported per
         * attempt. For example, if every setter except setPermissionComponent ran, the first
         * fifteen checks pass and the PermissionComponent check throws. Once a builder has passed
         * all checks, each further call to build() creates a new FeedComponent with the same
         * references.
         */
        public MainShowComponent.ShowViewComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(baseComponent, com.velvabex.base.di.provider.ContextProvider.class);
            dagger.internal.Preconditions.checkBuilderRequirement(navigatorComponent, com.velvabex.navigator.provider.RouterProvider.class);
            dagger.internal.Preconditions.checkBuilderRequirement(analyticsComponent, com.velvabex.analytics.component.AnalyticsProvider.class);
            dagger.internal.Preconditions.checkBuilderRequirement(gdprComponent, GdprDependencies.class);
            dagger.internal.Preconditions.checkBuilderRequirement(containerDependencies, com.velvabex.container.di.ContainerDependencies.class);
            dagger.internal.Preconditions.checkBuilderRequirement(coreComponent, com.velvabex.base.di.component.dependency.CoreDependencies.class);
            dagger.internal.Preconditions.checkBuilderRequirement(clientProvider, com.velvabex.core.network.component.ClientProvider.class);
            dagger.internal.Preconditions.checkBuilderRequirement(profileComponent, com.velvabex.profile.di.ProfileDependencies.class);
            dagger.internal.Preconditions.checkBuilderRequirement(searchComponent, com.velvabex.search.di.SearchComponentProvider.class);
            dagger.internal.Preconditions.checkBuilderRequirement(preferenceDependencies, PreferenceDependencies.class);
            dagger.internal.Preconditions.checkBuilderRequirement(adsComponent, com.velvabex.ads.di.AdsComponentProvider.class);
            dagger.internal.Preconditions.checkBuilderRequirement(feedComponent, com.velvabex.feed.component.FeedDependencies.class);
            dagger.internal.Preconditions.checkBuilderRequirement(notificationComponent, com.velvabex.notification.di.NotificationRepositoryProvider.class);
            dagger.internal.Preconditions.checkBuilderRequirement(transactionComponent, com.velvabex.transaction.di.RepositoryProvider.class);
            dagger.internal.Preconditions.checkBuilderRequirement(routerComponent, com.velvabex.navigator.provider.NavigatorProvider.class);
            dagger.internal.Preconditions.checkBuilderRequirement(permissionComponent, com.velvabex.locationaccessflow.di.PermissionComponent.class);
            dagger.internal.Preconditions.checkBuilderRequirement(badgeComponent, BadgeComponentProvider.class);
            dagger.internal.Preconditions.checkBuilderRequirement(presentationComponent, com.velvabex.base.di.provider.WindowBoundsProvider.class);
            // Arguments are passed positionally in the constructor's parameter order. If a
            // provider is added or removed, the setter, the slot, this check list and this call
            // all have to change together.
            return new FeedComponent(baseComponent, navigatorComponent, analyticsComponent, gdprComponent, containerDependencies, coreComponent, clientProvider, profileComponent, searchComponent, preferenceDependencies, adsComponent, feedComponent, notificationComponent, transactionComponent, routerComponent, permissionComponent, badgeComponent, presentationComponent);
        }
    }
}
