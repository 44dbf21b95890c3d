/*
 * Exposes six separately supplied dependency objects through the
 * ConsentComponentProvider.ConsentComponent interface. Each getter forwards to exactly one source
 * and turns a null answer into NullPointerException with a fixed message. Nothing is cached, so
 * every call asks the source again. The nested builder gathers all six sources, rejecting null at
 * each setter, and build() refuses to create the component until every one is present.
 */
package com.velvabex.gdpr.component;

import com.velvabex.base.di.app.RxSchedulers;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.component.dependency.PreferenceDependencies;
import com.velvabex.base.di.component.dependency.SessionDependency;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.util3.Listener;
import com.velvabex.gdpr.di.GdprDependencies;
import com.velvabex.gdpr.domain.GdprRepository;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;

import dagger.internal.Preconditions;

public final class GdprDependencyComponent implements ConsentComponentProvider.ConsentComponent {
    private final PreferenceDependencies preferenceDependencies;

    private final CoreDependencies coreDependencies;

    private final GdprDependencies gdprDependencies;

    private final NavigatorProvider navigatorProvider;

    private final SessionDependency sessionDependency;

    private final WindowBoundsProvider windowBoundsProvider;

    /**
     * Private and unchecked, because the builder has already guaranteed all six arguments are
     * non-null. The parameter order differs from the field order, which only the builder's call
     * has to match.
     */
    private GdprDependencyComponent(NavigatorProvider navigatorProvider,
            PreferenceDependencies preferenceDependencies, CoreDependencies coreDependencies,
            GdprDependencies gdprDependencies, SessionDependency sessionDependency, WindowBoundsProvider windowBoundsProvider) {
        this.preferenceDependencies = preferenceDependencies;
        this.coreDependencies = coreDependencies;
        this.gdprDependencies = gdprDependencies;
        this.navigatorProvider = navigatorProvider;
        this.sessionDependency = sessionDependency;
        this.windowBoundsProvider = windowBoundsProvider;
    }

    public static GdprDependencyBuilder builder() {
        return new GdprDependencyBuilder();
    }

    @Override
    public ThreadExecutor getEventBus() {
        // coreDependencies backs three getters: getApiClient supplies the ThreadExecutor here,
        // getApiConfig the PostExecutionThread, and getAnalytics the RxSchedulers further down.
        return Preconditions.checkNotNull(coreDependencies.getApiClient(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PostExecutionThread getEventBusBuilder() {
        // Same coreDependencies object as the getter above, so both executors come from one source
        // and follow whatever it returns at the time of each call.
        return Preconditions.checkNotNull(coreDependencies.getApiConfig(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ScreenRouter getNavigator() {
        // The only getter backed by navigatorProvider. It is re-read on every call, so a caller
        // storing the navigator keeps whatever was returned at that moment.
        return Preconditions.checkNotNull(navigatorProvider.getNavigator(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WindowBoundsDispatcher getObserver() {
        // The WindowBoundsDispatcher comes from windowBoundsObserver(); windowBoundsProvider
        // serves no other getter.
        return Preconditions.checkNotNull(windowBoundsProvider.windowBoundsObserver(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AppPreferences getRepository() {
        // AppPreferences comes from getPreferenceUtils, the single use of preferenceDependencies.
        return Preconditions.checkNotNull(preferenceDependencies.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public GdprRepository getGetGdprRepository() {
        // gdprDependencies supplies only this repository, so this is its single point of use.
        return Preconditions.checkNotNull(gdprDependencies.getGdprRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public RxSchedulers getCacheProvider() {
        // The third getter drawing on coreDependencies; here getAnalytics provides the
        // RxSchedulers.
        return Preconditions.checkNotNull(coreDependencies.getAnalytics(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Listener getGetSchedulers() {
        // The Listener comes from getSessionProvider, the single use of sessionDependency.
        return Preconditions.checkNotNull(sessionDependency.getSessionProvider(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * A mutable collector. Setters may be called in any order and more than once, and the last
     * non-null value wins.
     */
    public static final class GdprDependencyBuilder {
        private NavigatorProvider navigatorProvider;

        private PreferenceDependencies preferenceDependencies;

        private CoreDependencies coreDependencies;

        private GdprDependencies gdprDependencies;

        private SessionDependency sessionDependency;

        private WindowBoundsProvider windowBoundsProvider;

        /**
         * A null argument throws NullPointerException before assignment, so any value set earlier
         * survives. The other five setters behave the same way.
         */
        public GdprDependencyBuilder navigatorProvider(NavigatorProvider navigatorProvider) {
            this.navigatorProvider = Preconditions.checkNotNull(navigatorProvider);
            return this;
        }

        private GdprDependencyBuilder() {
        }

        public GdprDependencyBuilder preferenceDependencies(
                PreferenceDependencies preferenceDependencies) {
            this.preferenceDependencies = Preconditions.checkNotNull(preferenceDependencies);
            return this;
        }

        public GdprDependencyBuilder coreDependencies(CoreDependencies coreDependencies) {
            this.coreDependencies = Preconditions.checkNotNull(coreDependencies);
            return this;
        }

        public GdprDependencyBuilder gdprDependencies(GdprDependencies gdprDependencies) {
            this.gdprDependencies = Preconditions.checkNotNull(gdprDependencies);
            return this;
        }

        public GdprDependencyBuilder sessionDependency(SessionDependency sessionDependency) {
            this.sessionDependency = Preconditions.checkNotNull(sessionDependency);
            return this;
        }

        public GdprDependencyBuilder windowBoundsProvider(WindowBoundsProvider windowBoundsProvider) {
            this.windowBoundsProvider = Preconditions.checkNotNull(windowBoundsProvider);
            return this;
        }

        /**
         * The checks run in a fixed order, so only the first missing source is reported. For
         * example, with both navigator and session unset, the message names NavigatorProvider. The
         * builder is not cleared, so calling build twice yields two components sharing the same
         * source objects.
         */
        public ConsentComponentProvider.ConsentComponent build() {
            if (navigatorProvider == null) {
                throw new IllegalStateException(NavigatorProvider.class.getCanonicalName() + " must be set");
            }
            if (preferenceDependencies == null) {
                throw new IllegalStateException(PreferenceDependencies.class.getCanonicalName() + " must be set");
            }
            if (coreDependencies == null) {
                throw new IllegalStateException(CoreDependencies.class.getCanonicalName() + " must be set");
            }
            if (gdprDependencies == null) {
                throw new IllegalStateException(GdprDependencies.class.getCanonicalName() + " must be set");
            }
            if (sessionDependency == null) {
                throw new IllegalStateException(SessionDependency.class.getCanonicalName() + " must be set");
            }
            if (windowBoundsProvider == null) {
                throw new IllegalStateException(WindowBoundsProvider.class.getCanonicalName() + " must be set");
            }
            return new GdprDependencyComponent(navigatorProvider, preferenceDependencies, coreDependencies, gdprDependencies, sessionDependency, windowBoundsProvider);
        }
    }
}
