/*
 * Assembles the settings dependency component from seventeen external dependency objects and
 * exposes ten lookups drawn from them. The nested Builder gathers each object through its own
 * setter, rejecting null at once. build() then checks that all seventeen were set before calling
 * the private constructor, which keeps the nine that the lookups read. Each lookup delegates to
 * one stored object on every call, caches nothing, and throws rather than return null. The only
 * path to an instance is builder(), then every setter in any order, then build().
 */
package com.velvabex.settings.presentation.di;

import android.content.Context;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.auth.di.AuthComponentProvider;
import com.velvabex.base.di.provider.ContextProvider;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.component.dependency.NetworkDependencies;
import com.velvabex.base.di.component.dependency.PreferenceDependencies;
import com.velvabex.base.di.component.dependency.SessionDependency;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.base.util3.Listener;
import com.velvabex.container.di.ContainerDependencies;
import com.velvabex.feed.component.FeedDependencies;
import com.velvabex.gdpr.di.GdprDependencies;
import com.velvabex.gdpr.domain.GdprRepository;
import com.velvabex.locationaccessflow.di.PermissionComponent;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.push.dependencies.PushDependencies;
import com.velvabex.push.dependencies.PushStoreDependencies;
import com.velvabex.settings.data.di.SettingsProvider;
import com.velvabex.settings.data.repository.SettingsRepository;

import dagger.internal.Preconditions;

/**
 * Callers receive it through the DependencyComponent interface, so only the ten lookup methods are
 * visible to them.
 */
public final class SettingsComponent implements SettingsComponent2.DependencyComponent {
    /**
     * Fields are set once in the constructor and never reassigned; each backs one or more lookups
     * below.
     */
    private final ContextProvider contextProvider;
    private final NavigatorProvider navigatorProvider;
    private final AnalyticsProvider analyticsProvider;
    private final CoreDependencies coreDependencies;
    private final ProfileDependencies profileDependencies;
    private final GdprDependencies gdprDependencies;
    private final WindowBoundsProvider windowBoundsProvider;
    private final SettingsProvider settingsProvider;
    private final SessionDependency sessionDependency;

    /**
     * Returns a fresh, empty Builder each time; builders share no state.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public PostExecutionThread getBaseComponent() {
        // Backed by coreDependencies.getApiConfig(). The value is fetched on each call, and a null
        // result raises NullPointerException with the message below instead of reaching the
        // caller.
        return Preconditions.checkNotNull(coreDependencies.getApiConfig(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ThreadExecutor getCoreComponent() {
        // Also backed by coreDependencies, here through getApiClient(), under the same null rule.
        return Preconditions.checkNotNull(coreDependencies.getApiClient(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Listener getAppUtils() {
        // Delegates to sessionDependency.getSessionProvider(); the result is typed as Listener.
        return Preconditions.checkNotNull(sessionDependency.getSessionProvider(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AnalyticsKit getAnalytics() {
        // Delegates to analyticsProvider.getAnalytics() with the same null check.
        return Preconditions.checkNotNull(analyticsProvider.getAnalytics(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SettingsRepository getSettingsComponent() {
        // Returns the SettingsRepository that settingsProvider.getSettingsService() yields, looked
        // up again on each call.
        return Preconditions.checkNotNull(settingsProvider.getSettingsService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public GdprRepository getGdprComponent() {
        // Delegates to gdprDependencies.getGdprRepository(); a null repository throws here, not
        // later in a caller.
        return Preconditions.checkNotNull(gdprDependencies.getGdprRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ProfileRepository getProfileComponent() {
        // Delegates to profileDependencies.getRepository() under the same rule.
        return Preconditions.checkNotNull(profileDependencies.getRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WindowBoundsDispatcher getObserver() {
        // Delegates to windowBoundsProvider.windowBoundsObserver(), typed as
        // WindowBoundsDispatcher.
        return Preconditions.checkNotNull(windowBoundsProvider.windowBoundsObserver(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ScreenRouter getNavigator() {
        // Delegates to navigatorProvider.getNavigator(); the ScreenRouter is not held by this
        // component.
        return Preconditions.checkNotNull(navigatorProvider.getNavigator(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Context getContext() {
        // Delegates to contextProvider.getContext() each call, so the component keeps no Context
        // reference itself.
        return Preconditions.checkNotNull(contextProvider.getContext(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Receives all seventeen builder values in the builder's field order. build() has already
     * checked that none is null, so the constructor does no checks of its own.
     */
    private SettingsComponent(ContextProvider contextProvider, NavigatorProvider navigatorProvider,
            SettingsProvider settingsProvider, PreferenceDependencies preferenceDependencies,
            AnalyticsProvider analyticsProvider, NetworkDependencies networkDependencies,
            CoreDependencies coreDependencies, SessionDependency sessionDependency,
            ProfileDependencies profileDependencies, AuthComponentProvider authComponentProvider,
            GdprDependencies gdprDependencies, PermissionComponent permissionComponent,
            PushDependencies pushDependencies, ContainerDependencies containerDependencies,
            FeedDependencies feedDependencies, PushStoreDependencies pushStoreDependencies,
            WindowBoundsProvider windowBoundsProvider) {
        // Only the values the lookups read are copied into fields.
        this.contextProvider = contextProvider;
        this.navigatorProvider = navigatorProvider;
        this.analyticsProvider = analyticsProvider;
        this.coreDependencies = coreDependencies;
        this.profileDependencies = profileDependencies;
        this.gdprDependencies = gdprDependencies;
        this.windowBoundsProvider = windowBoundsProvider;
        this.settingsProvider = settingsProvider;
        this.sessionDependency = sessionDependency;
    }

    /**
     * Mutable collector of the seventeen dependencies. build() does not clear its fields, so a
     * second build() returns another component over the same objects.
     */
    public static final class Builder {
        /**
         * All fields start null; each setter fills one, and build() fails while any is still null.
         */
        private ContextProvider contextProvider;
        private NavigatorProvider navigatorProvider;
        private SettingsProvider settingsProvider;
        private PreferenceDependencies preferenceDependencies;
        private AnalyticsProvider analyticsProvider;
        private NetworkDependencies networkDependencies;
        private CoreDependencies coreDependencies;
        private SessionDependency sessionDependency;
        private ProfileDependencies profileDependencies;
        private AuthComponentProvider authComponentProvider;
        private GdprDependencies gdprDependencies;
        private PermissionComponent permissionComponent;
        private PushDependencies pushDependencies;
        private ContainerDependencies containerDependencies;
        private FeedDependencies feedDependencies;
        private PushStoreDependencies pushStoreDependencies;
        private WindowBoundsProvider windowBoundsProvider;

        /**
         * Like every setter here, it throws NullPointerException at once for null, so a bad value
         * fails at its source rather than at build(). A repeated call replaces the earlier value,
         * and returning this allows chaining.
         */
        public Builder setBaseComponent(ContextProvider component) {
            Preconditions.checkNotNull(component);
            contextProvider = component;
            return this;
        }

        /**
         * Private, so instances come only from SettingsComponent.builder().
         */
        private Builder() {}

        public Builder setNavigatorComponent(NavigatorProvider component) {
            Preconditions.checkNotNull(component);
            navigatorProvider = component;
            return this;
        }

        public Builder setSettingsComponent(SettingsProvider component) {
            Preconditions.checkNotNull(component);
            settingsProvider = component;
            return this;
        }

        /**
         * Required by build() like every other value, though it is passed on only to the
         * constructor.
         */
        public Builder setPreferenceDependencies(PreferenceDependencies dependencies) {
            Preconditions.checkNotNull(dependencies);
            preferenceDependencies = dependencies;
            return this;
        }

        public Builder setAnalyticsComponent(AnalyticsProvider component) {
            Preconditions.checkNotNull(component);
            analyticsProvider = component;
            return this;
        }

        public Builder setNetworkDependencies(NetworkDependencies dependencies) {
            Preconditions.checkNotNull(dependencies);
            networkDependencies = dependencies;
            return this;
        }

        public Builder setCoreComponent(CoreDependencies coreComponent) {
            Preconditions.checkNotNull(coreComponent);
            coreDependencies = coreComponent;
            return this;
        }

        /**
         * Despite its name, this setter fills sessionDependency, which backs getAppUtils().
         */
        public Builder setResourceComponent(SessionDependency resourceComponent) {
            Preconditions.checkNotNull(resourceComponent);
            sessionDependency = resourceComponent;
            return this;
        }

        public Builder setProfileComponent(ProfileDependencies profileComponent) {
            Preconditions.checkNotNull(profileComponent);
            profileDependencies = profileComponent;
            return this;
        }

        /**
         * Required by build(); a missing value stops construction with an exception.
         */
        public Builder setAuthComponentProvider(AuthComponentProvider authComponentProvider) {
            Preconditions.checkNotNull(authComponentProvider);
            this.authComponentProvider = authComponentProvider;
            return this;
        }

        public Builder setGdprComponent(GdprDependencies gdprComponent) {
            Preconditions.checkNotNull(gdprComponent);
            gdprDependencies = gdprComponent;
            return this;
        }

        public Builder setPermissionComponent(PermissionComponent permissionComponent) {
            Preconditions.checkNotNull(permissionComponent);
            this.permissionComponent = permissionComponent;
            return this;
        }

        public Builder setPushDependencies(PushDependencies pushDependencies) {
            Preconditions.checkNotNull(pushDependencies);
            this.pushDependencies = pushDependencies;
            return this;
        }

        public Builder setContainerDependencies(ContainerDependencies containerComponent) {
            Preconditions.checkNotNull(containerComponent);
            containerDependencies = containerComponent;
            return this;
        }

        public Builder setFeedDependencies(FeedDependencies feedComponent) {
            Preconditions.checkNotNull(feedComponent);
            feedDependencies = feedComponent;
            return this;
        }

        public Builder setPushStoreDependencies(PushStoreDependencies pushStoreComponent) {
            Preconditions.checkNotNull(pushStoreComponent);
            pushStoreDependencies = pushStoreComponent;
            return this;
        }

        /**
         * Fills windowBoundsProvider, the source for getObserver().
         */
        public Builder setAppComponent(WindowBoundsProvider appComponent) {
            Preconditions.checkNotNull(appComponent);
            windowBoundsProvider = appComponent;
            return this;
        }

        /**
         * Checks the seventeen values in field order. The first unset one raises
         * IllegalStateException naming its type, so a builder missing several values reports one
         * per attempt.
         */
        public SettingsComponent2.DependencyComponent build() {
            Preconditions.checkBuilderRequirement(contextProvider, ContextProvider.class);
            Preconditions.checkBuilderRequirement(navigatorProvider, NavigatorProvider.class);
            Preconditions.checkBuilderRequirement(settingsProvider, SettingsProvider.class);
            Preconditions.checkBuilderRequirement(preferenceDependencies, PreferenceDependencies.class);
            Preconditions.checkBuilderRequirement(analyticsProvider, AnalyticsProvider.class);
            Preconditions.checkBuilderRequirement(networkDependencies, NetworkDependencies.class);
            Preconditions.checkBuilderRequirement(coreDependencies, CoreDependencies.class);
            Preconditions.checkBuilderRequirement(sessionDependency, SessionDependency.class);
            Preconditions.checkBuilderRequirement(profileDependencies, ProfileDependencies.class);
            Preconditions.checkBuilderRequirement(authComponentProvider, AuthComponentProvider.class);
            Preconditions.checkBuilderRequirement(gdprDependencies, GdprDependencies.class);
            Preconditions.checkBuilderRequirement(permissionComponent, PermissionComponent.class);
            Preconditions.checkBuilderRequirement(pushDependencies, PushDependencies.class);
            Preconditions.checkBuilderRequirement(containerDependencies, ContainerDependencies.class);
            Preconditions.checkBuilderRequirement(feedDependencies, FeedDependencies.class);
            Preconditions.checkBuilderRequirement(pushStoreDependencies, PushStoreDependencies.class);
            Preconditions.checkBuilderRequirement(windowBoundsProvider, WindowBoundsProvider.class);
            // Arguments follow the builder's field order, which the private constructor's
            // parameter list mirrors.
            return new SettingsComponent(contextProvider, navigatorProvider, settingsProvider, preferenceDependencies,
                    analyticsProvider, networkDependencies, coreDependencies, sessionDependency, profileDependencies,
                    authComponentProvider, gdprDependencies, permissionComponent, pushDependencies,
                    containerDependencies, feedDependencies, pushStoreDependencies, windowBoundsProvider);
        }
    }
}
