/*
 * Exposes three dependency sources through the SingleGdprComponentProvider.SingleGdprComponent
 * interface. Each getter forwards to one source, asks it again on every call and rejects a null
 * answer with NullPointerException. The builder takes each source, refuses null at the setter and
 * refuses to build while any source is missing.
 */
package com.velvabex.gdpr.component;

import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.gdpr.di.GdprDependencies;
import com.velvabex.gdpr.domain.GdprRepository;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;

import dagger.internal.Preconditions;

public final class GdprSubDependencyComponent implements SingleGdprComponentProvider.SingleGdprComponent {
    private final GdprDependencies gdprDependencies;

    private final CoreDependencies coreDependencies;

    private final NavigatorProvider navigatorProvider;

    /**
     * Private; the builder has already checked all three arguments for null.
     */
    private GdprSubDependencyComponent(NavigatorProvider navigatorProvider,
            CoreDependencies coreDependencies, GdprDependencies gdprDependencies) {
        this.navigatorProvider = navigatorProvider;
        this.coreDependencies = coreDependencies;
        this.gdprDependencies = gdprDependencies;
    }

    public static GdprSubDependencyBuilder builder() {
        return new GdprSubDependencyBuilder();
    }

    /**
     * coreDependencies backs two getters: getApiClient gives the ThreadExecutor here and
     * getApiConfig the PostExecutionThread below.
     */
    @Override
    public ThreadExecutor getDispatcher() {
        return Preconditions.checkNotNull(coreDependencies.getApiClient(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PostExecutionThread getTracker() {
        return Preconditions.checkNotNull(coreDependencies.getApiConfig(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The single use of navigatorProvider; nothing is cached, so each call fetches the navigator
     * again.
     */
    @Override
    public ScreenRouter getNavigator() {
        return Preconditions.checkNotNull(navigatorProvider.getNavigator(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The repository comes from gdprDependencies, which backs no other getter.
     */
    @Override
    public GdprRepository getGdprRepository() {
        return Preconditions.checkNotNull(gdprDependencies.getGdprRepository(), "Cannot return null from a non-@Nullable component method");
    }

    public static final class GdprSubDependencyBuilder {
        private NavigatorProvider navigatorProvider;

        private CoreDependencies coreDependencies;

        private GdprDependencies gdprDependencies;

        /**
         * A null argument throws before assignment, keeping any earlier value; the other two
         * setters behave the same way.
         */
        public GdprSubDependencyBuilder navigatorProvider(NavigatorProvider navigatorProvider) {
            this.navigatorProvider = Preconditions.checkNotNull(navigatorProvider);
            return this;
        }

        private GdprSubDependencyBuilder() {
        }

        public GdprSubDependencyBuilder coreDependencies(CoreDependencies coreDependencies) {
            this.coreDependencies = Preconditions.checkNotNull(coreDependencies);
            return this;
        }

        public GdprSubDependencyBuilder gdprDependencies(GdprDependencies gdprDependencies) {
            this.gdprDependencies = Preconditions.checkNotNull(gdprDependencies);
            return this;
        }

        /**
         * The checks run navigator, core, gdpr in that order, so with core and gdpr both unset
         * only CoreDependencies is named. Builder state is kept, so repeated builds share the same
         * sources.
         */
        public SingleGdprComponentProvider.SingleGdprComponent build() {
            if (navigatorProvider == null) {
                throw new IllegalStateException(NavigatorProvider.class.getCanonicalName() + " must be set");
            }
            if (coreDependencies == null) {
                throw new IllegalStateException(CoreDependencies.class.getCanonicalName() + " must be set");
            }
            if (gdprDependencies == null) {
                throw new IllegalStateException(GdprDependencies.class.getCanonicalName() + " must be set");
            }
            return new GdprSubDependencyComponent(navigatorProvider, coreDependencies, gdprDependencies);
        }
    }
}
