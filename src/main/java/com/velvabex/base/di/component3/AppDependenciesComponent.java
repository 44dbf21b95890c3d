/*
 * Implements ProviderComponent.Dependencies by delegating each getter to one of seven dependency
 * objects passed to a builder. This lets AppComponent read context, preferences, analytics, feed,
 * push and threading objects through a single interface. No value is cached: every getter calls
 * through to its dependency and throws NullPointerException if that returns null. The builder
 * needs all seven set before build; setters reject null on entry, and build reports the first one
 * left unset.
 */
package com.velvabex.base.di.component3;

import android.content.Context;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.base.di.component.dependency.ContextDependency;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.component.dependency.PreferenceDependencies;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.feed.component.FeedDependencies;
import com.velvabex.feed.domain.repository.FeedRepository;
import com.velvabex.push.dependencies.PushDependencies;
import com.velvabex.push.dependencies.PushStoreDependencies;
import com.velvabex.push.domain.PushRepository;
import com.velvabex.push.notifier.PushTokenManager;

import dagger.internal.Preconditions;

public final class AppDependenciesComponent implements ProviderComponent.Dependencies {
    private final ContextDependency contextModule;
    /**
     * Supplies the PushTokenManager through getPushStore(), not the push repository.
     */
    private final PushStoreDependencies pushApiModule;
    /**
     * Supplies the PushRepository through getPushApi().
     */
    private final PushDependencies pushRepositoryModule;
    /**
     * Supplies both threading objects: ThreadExecutor from getApiClient() and PostExecutionThread
     * from getApiConfig().
     */
    private final CoreDependencies eventsModule;
    private final FeedDependencies feedModule;
    /**
     * Source of AppPreferences, which AppComponent reads both for injection and for two of its
     * actions.
     */
    private final PreferenceDependencies preferencesModule;
    private final AnalyticsProvider analyticsModule;

    public static AppDependenciesComponentBuilder builder() {
        return new AppDependenciesComponentBuilder();
    }

    @Override
    public ThreadExecutor getThreadExecutor() {
        // Delegates on every call and stores nothing, so a dependency that changes its answer is
        // seen here.
        return Preconditions.checkNotNull(eventsModule.getApiClient(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PostExecutionThread getPostExecutionThread() {
        // Uses the same eventsModule as getThreadExecutor, but a different accessor.
        return Preconditions.checkNotNull(eventsModule.getApiConfig(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Context getContext() {
        // A null context from contextModule throws NullPointerException with this message, because
        // the interface treats the result as non-null.
        return Preconditions.checkNotNull(contextModule.getContext(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AnalyticsKit getAnalytics() {
        // When AppComponent uses this object, only its analytics callback reads this.
        return Preconditions.checkNotNull(analyticsModule.getAnalytics(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AppPreferences getPreferenceUtils() {
        // Each call asks preferencesModule again. When this object backs AppComponent, one
        // inject() plus one getCallbacks() reads it three times.
        return Preconditions.checkNotNull(preferencesModule.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public FeedRepository getFeedRepository() {
        // The feed dependency's accessor has no get prefix; it is called on each request.
        return Preconditions.checkNotNull(feedModule.feedRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PushRepository getPushRepository() {
        // Served by pushRepositoryModule. AppComponent's push-intent use case reads it each time
        // that use case is built.
        return Preconditions.checkNotNull(pushRepositoryModule.getPushApi(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PushTokenManager getPushTokenManager() {
        return Preconditions.checkNotNull(pushApiModule.getPushStore(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The parameter order (context, analytics, push store, push, core, feed, preferences) differs
     * from the field order. build() passes arguments in this order, so both must change together.
     */
    private AppDependenciesComponent(ContextDependency contextModule, AnalyticsProvider analyticsModule, PushStoreDependencies pushApiModule, PushDependencies pushRepositoryModule, CoreDependencies eventsModule, FeedDependencies feedModule, PreferenceDependencies preferencesModule) {
        this.contextModule = contextModule;
        this.pushApiModule = pushApiModule;
        this.pushRepositoryModule = pushRepositoryModule;
        this.eventsModule = eventsModule;
        this.feedModule = feedModule;
        this.preferencesModule = preferencesModule;
        this.analyticsModule = analyticsModule;
    }

    /**
     * Every field starts null and is filled only through its setter.
     */
    public static final class AppDependenciesComponentBuilder {
        private ContextDependency contextModule;
        private PushStoreDependencies pushApiModule;
        private PushDependencies pushRepositoryModule;
        private CoreDependencies eventsModule;
        private FeedDependencies feedModule;
        private PreferenceDependencies preferencesModule;
        private AnalyticsProvider analyticsModule;

        public AppDependenciesComponentBuilder setContextModule(ContextDependency contextModule) {
            // Null is rejected on entry with NullPointerException, so the checks in build catch
            // only setters that were never called. A setter may be called again to replace an
            // earlier value.
            this.contextModule = Preconditions.checkNotNull(contextModule);
            return this;
        }

        public AppDependenciesComponentBuilder setPushApiModule(PushStoreDependencies pushApiModule) {
            this.pushApiModule = Preconditions.checkNotNull(pushApiModule);
            return this;
        }

        public AppDependenciesComponentBuilder setPushRepositoryModule(PushDependencies pushRepositoryModule) {
            this.pushRepositoryModule = Preconditions.checkNotNull(pushRepositoryModule);
            return this;
        }

        public AppDependenciesComponentBuilder setEventsModule(CoreDependencies eventsModule) {
            this.eventsModule = Preconditions.checkNotNull(eventsModule);
            return this;
        }

        public AppDependenciesComponentBuilder setFeedModule(FeedDependencies feedModule) {
            this.feedModule = Preconditions.checkNotNull(feedModule);
            return this;
        }

        public AppDependenciesComponentBuilder setPreferencesModule(PreferenceDependencies preferencesModule) {
            this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
            return this;
        }

        public AppDependenciesComponentBuilder setAnalyticsModule(AnalyticsProvider analyticsModule) {
            this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
            return this;
        }

        /**
         * Checks run in a fixed order and stop at the first missing dependency; for example, with
         * analytics and feed both unset, the exception names AnalyticsProvider. A partly set
         * builder never yields a component.
         */
        public ProviderComponent.Dependencies build() {
            if (contextModule == null) {
                throw new IllegalStateException(ContextDependency.class.getCanonicalName() + " must be set");
            }
            if (analyticsModule == null) {
                throw new IllegalStateException(AnalyticsProvider.class.getCanonicalName() + " must be set");
            }
            if (pushApiModule == null) {
                throw new IllegalStateException(PushStoreDependencies.class.getCanonicalName() + " must be set");
            }
            if (pushRepositoryModule == null) {
                throw new IllegalStateException(PushDependencies.class.getCanonicalName() + " must be set");
            }
            if (eventsModule == null) {
                throw new IllegalStateException(CoreDependencies.class.getCanonicalName() + " must be set");
            }
            if (feedModule == null) {
                throw new IllegalStateException(FeedDependencies.class.getCanonicalName() + " must be set");
            }
            if (preferencesModule == null) {
                throw new IllegalStateException(PreferenceDependencies.class.getCanonicalName() + " must be set");
            }
            // The builder keeps its references, so calling build() again gives another component
            // over the same dependency objects.
            return new AppDependenciesComponent(contextModule, analyticsModule, pushApiModule, pushRepositoryModule, eventsModule, feedModule, preferencesModule);
        }

        private AppDependenciesComponentBuilder() {
        }
    }
}
