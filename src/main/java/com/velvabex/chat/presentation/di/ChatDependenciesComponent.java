/*
 * Adapts ten separately supplied dependency providers into the single ChatRoomsSubcomponent
 * interface that chat screen components read from. A caller gets a Builder, sets every provider
 * and calls build(), which rejects any provider that is still unset before it constructs the
 * instance. Each accessor then forwards to one held provider on every call. Nothing is cached
 * here, and a provider that returns null makes the accessor throw instead of passing null on.
 */
package com.velvabex.chat.presentation.di;

import android.content.Context;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.badge.BadgeComponentProvider;
import com.velvabex.base.di.provider.ContextProvider;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.component.dependency.PreferenceDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.chat.di.component.ChatProvider;
import com.velvabex.chat.repository3.ChatRepository;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.navigator.provider.RouterProvider;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.Preconditions;

public final class ChatDependenciesComponent implements ChatRoomsComponent.ChatRoomsSubcomponent {
    /**
     * Each field is set once in the constructor and never reassigned. baseDependencies serves both
     * threadExecutor() and postExecutionThread(), and every other field serves exactly one
     * accessor.
     */
    private final ContextProvider appDependencies;
    private final NavigatorProvider navigatorDependencies;
    private final AnalyticsProvider analyticsDependencies;
    private final ChatProvider chatDependencies;
    private final CoreDependencies baseDependencies;
    private final ProfileDependencies profileDependencies;
    private final WindowBoundsProvider baseComponentDependencies;

    /**
     * Private, so instances come only from Builder.build(), which has already checked that every
     * argument is non-null. The constructor itself does no checking and simply stores the
     * references.
     */
    private ChatDependenciesComponent(ContextProvider appDependenciesParam, NavigatorProvider navigatorDependenciesParam, RouterProvider routerDependenciesParam, BadgeComponentProvider badgeDependenciesParam, AnalyticsProvider analyticsDependenciesParam, PreferenceDependencies preferenceDependenciesParam, ChatProvider chatDependenciesParam, CoreDependencies baseDependenciesParam, ProfileDependencies profileDependenciesParam, WindowBoundsProvider baseComponentDependenciesParam) {
        this.appDependencies = appDependenciesParam;
        this.navigatorDependencies = navigatorDependenciesParam;
        this.analyticsDependencies = analyticsDependenciesParam;
        this.chatDependencies = chatDependenciesParam;
        this.baseDependencies = baseDependenciesParam;
        this.profileDependencies = profileDependenciesParam;
        this.baseComponentDependencies = baseComponentDependenciesParam;
    }

    /**
     * Each call returns a new, empty Builder, so providers set on one builder never leak into
     * another.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public ThreadExecutor threadExecutor() {
        // The executor is read from CoreDependencies.getApiClient() on every call. A null result
        // raises NullPointerException with the message shown rather than handing null to the
        // consumer.
        return Preconditions.checkNotNull(baseDependencies.getApiClient(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PostExecutionThread postExecutionThread() {
        // Uses the same CoreDependencies object as threadExecutor() but reads getApiConfig(), so
        // both executors come from one provider instance.
        return Preconditions.checkNotNull(baseDependencies.getApiConfig(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ScreenRouter screenRouter() {
        // Asks the navigator provider again on each call, so whether the same ScreenRouter comes
        // back each time depends entirely on that provider.
        return Preconditions.checkNotNull(navigatorDependencies.getNavigator(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Context context() {
        // The Context is fetched from the context provider at call time, not captured at build
        // time.
        return Preconditions.checkNotNull(appDependencies.getContext(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ProfileRepository profileRepository() {
        return Preconditions.checkNotNull(profileDependencies.getRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WindowBoundsDispatcher windowBoundsDispatcher() {
        // The dispatcher is whatever windowBoundsObserver() returns on the window bounds provider,
        // exposed under the WindowBoundsDispatcher type.
        return Preconditions.checkNotNull(baseComponentDependencies.windowBoundsObserver(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AnalyticsKit analyticsKit() {
        return Preconditions.checkNotNull(analyticsDependencies.getAnalytics(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ChatRepository chatRepository() {
        // Resolution happens only when this is called. A chat provider that was set but cannot yet
        // supply a repository passes build() and fails here instead, with NullPointerException.
        return Preconditions.checkNotNull(chatDependencies.getChatRepository(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Collects providers through chained setters. Each setter rejects null immediately, so a field
     * is still null at build time only if its setter was never called.
     */
    public static final class Builder {
        private ContextProvider contextProvider;
        private NavigatorProvider navigatorProvider;
        private RouterProvider routerProvider;
        private BadgeComponentProvider badgeComponentProvider;
        private AnalyticsProvider analyticsProvider;
        private PreferenceDependencies preferenceDependencies;
        private ChatProvider chatProvider;
        private CoreDependencies coreDependencies;
        private ProfileDependencies profileDependencies;
        private WindowBoundsProvider windowBoundsProvider;

        private Builder() {
        }

        /**
         * Checks all ten providers in field order. The first one still null makes
         * checkBuilderRequirement throw IllegalStateException naming that type; forgetting
         * setChatProvider, for example, fails here rather than on a later chatRepository() call.
         * Nothing is reset afterwards, so calling build() again gives a second component over the
         * same providers.
         */
        public ChatRoomsComponent.ChatRoomsSubcomponent build() {
            Preconditions.checkBuilderRequirement(contextProvider, ContextProvider.class);
            Preconditions.checkBuilderRequirement(navigatorProvider, NavigatorProvider.class);
            Preconditions.checkBuilderRequirement(routerProvider, RouterProvider.class);
            Preconditions.checkBuilderRequirement(badgeComponentProvider, BadgeComponentProvider.class);
            Preconditions.checkBuilderRequirement(analyticsProvider, AnalyticsProvider.class);
            Preconditions.checkBuilderRequirement(preferenceDependencies, PreferenceDependencies.class);
            Preconditions.checkBuilderRequirement(chatProvider, ChatProvider.class);
            Preconditions.checkBuilderRequirement(coreDependencies, CoreDependencies.class);
            Preconditions.checkBuilderRequirement(profileDependencies, ProfileDependencies.class);
            Preconditions.checkBuilderRequirement(windowBoundsProvider, WindowBoundsProvider.class);
            return new ChatDependenciesComponent(contextProvider, navigatorProvider, routerProvider, badgeComponentProvider, analyticsProvider, preferenceDependencies, chatProvider, coreDependencies, profileDependencies, windowBoundsProvider);
        }

        /**
         * Calling a setter twice replaces the earlier value, and build() uses the last one set.
         */
        public Builder setContextProvider(ContextProvider contextProviderParam) {
            this.contextProvider = Preconditions.checkNotNull(contextProviderParam);
            return this;
        }

        public Builder setNavigatorProvider(NavigatorProvider navigatorProviderParam) {
            this.navigatorProvider = Preconditions.checkNotNull(navigatorProviderParam);
            return this;
        }

        public Builder setRouterProvider(RouterProvider routerProviderParam) {
            this.routerProvider = Preconditions.checkNotNull(routerProviderParam);
            return this;
        }

        public Builder setBadgeComponentProvider(BadgeComponentProvider badgeComponentProviderParam) {
            this.badgeComponentProvider = Preconditions.checkNotNull(badgeComponentProviderParam);
            return this;
        }

        public Builder setAnalyticsProvider(AnalyticsProvider analyticsProviderParam) {
            this.analyticsProvider = Preconditions.checkNotNull(analyticsProviderParam);
            return this;
        }

        public Builder setPreferenceDependencies(PreferenceDependencies preferenceDependenciesParam) {
            this.preferenceDependencies = Preconditions.checkNotNull(preferenceDependenciesParam);
            return this;
        }

        public Builder setChatProvider(ChatProvider chatProviderParam) {
            this.chatProvider = Preconditions.checkNotNull(chatProviderParam);
            return this;
        }

        public Builder setCoreDependencies(CoreDependencies coreDependenciesParam) {
            this.coreDependencies = Preconditions.checkNotNull(coreDependenciesParam);
            return this;
        }

        public Builder setProfileDependencies(ProfileDependencies profileDependenciesParam) {
            this.profileDependencies = Preconditions.checkNotNull(profileDependenciesParam);
            return this;
        }

        /**
         * Last requirement checked in build(). Returning this lets all ten setters be chained
         * before build().
         */
        public Builder setWindowBoundsProvider(WindowBoundsProvider windowBoundsProviderParam) {
            this.windowBoundsProvider = Preconditions.checkNotNull(windowBoundsProviderParam);
            return this;
        }
    }
}
