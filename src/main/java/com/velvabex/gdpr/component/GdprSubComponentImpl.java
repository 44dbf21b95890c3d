/*
 * Wires up a SingleGdprFragment and injects its fields, using one GdprNavigationDependencies
 * object. initialize builds repository, executor and post-execution providers over that object and
 * feeds them into GdprStoreFactory, which makes AcceptRuleUseCase instances. It wraps
 * GdprInteractorFactory in DoubleCheck so the presenter is created once per component. inject sets
 * that presenter and then a navigator read directly from the dependencies on each call.
 */
package com.velvabex.gdpr.component;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.gdpr.domain.GdprRepository;
import com.velvabex.gdpr.domain.usecase.AcceptRuleUseCase;
import com.velvabex.gdpr.domain.usecase.GdprStoreFactory;
import com.velvabex.gdpr.di.component.GdprNavigationDependencies;
import com.velvabex.gdpr.di.injector.FragmentNavigatorInjector;
import com.velvabex.gdpr.di.injector.SingleGdprFragment;
import com.velvabex.gdpr.di.factory.GdprInteractorFactory;
import com.velvabex.gdpr.di.factory.SingleGdprPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GdprSubComponentImpl implements SingleGdprComponentProvider {
    /**
     * Assigned in initialize during construction, so these are never null by the time inject runs.
     */
    private Provider<GdprRepository> gdprProvider;

    private Provider<ThreadExecutor> dependencyProvider;

    private Provider<PostExecutionThread> helperProvider;

    private Provider<AcceptRuleUseCase> acceptRuleProvider;

    private Provider<SingleGdprPresenter> presenterProvider;

    /**
     * Retained because injectView fetches the navigator from it directly, not through a provider.
     */
    private final GdprNavigationDependencies gdprNavigationDependencies;

    /**
     * Reachable only through the builder, which has already rejected a missing dependencies
     * object.
     */
    private GdprSubComponentImpl(GdprNavigationDependencies gdprNavigationDependenciesParam) {
        this.gdprNavigationDependencies = gdprNavigationDependenciesParam;
        initialize(gdprNavigationDependenciesParam);
    }

    public static GdprSubComponentImplBuilder builder() {
        return new GdprSubComponentImplBuilder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GdprNavigationDependencies gdprNavigationDependenciesParam) {
        // The three base providers must exist before GdprStoreFactory.create reads these fields;
        // reordering the assignments would pass null providers.
        this.gdprProvider = new GdprRepositoryProvider(gdprNavigationDependenciesParam);
        this.dependencyProvider = new ThreadExecutorProvider(gdprNavigationDependenciesParam);
        this.helperProvider = new PostExecutionThreadProvider(gdprNavigationDependenciesParam);
        // This factory is unscoped, so each get() constructs a fresh AcceptRuleUseCase from newly
        // fetched repository and executors.
        this.acceptRuleProvider =
                GdprStoreFactory.create(gdprProvider, dependencyProvider, helperProvider);
        // Only the presenter is memoized. The first get() builds it from acceptRuleProvider, and
        // later injections from this component reuse it.
        this.presenterProvider =
                DoubleCheck.provider(GdprInteractorFactory.create(acceptRuleProvider));
    }

    @Override
    public void inject(SingleGdprFragment view) {
        injectView(view);
    }

    public static final class GdprSubComponentImplBuilder {
        private GdprNavigationDependencies gdprNavigationDependencies;

        private GdprSubComponentImplBuilder() {
        }

        public GdprSubComponentImplBuilder gdprNavigationDependencies(
                GdprNavigationDependencies gdprNavigationDependencies) {
            // Null is rejected before assignment, so a failed call leaves any earlier value in
            // place.
            this.gdprNavigationDependencies = Preconditions.checkNotNull(gdprNavigationDependencies);
            return this;
        }

        public SingleGdprComponentProvider build() {
            // Throws only if the setter was never called, since the setter refuses null.
            if (gdprNavigationDependencies == null) {
                throw new IllegalStateException(GdprNavigationDependencies.class.getCanonicalName() + " must be set");
            }
            return new GdprSubComponentImpl(gdprNavigationDependencies);
        }
    }

    private SingleGdprFragment injectView(SingleGdprFragment view) {
        // If the navigator lookup returns null, NullPointerException is thrown after the presenter
        // has already been set on the view.
        BaseFragmentInjector.injectPresenter(view, presenterProvider.get());
        FragmentNavigatorInjector.injectNavigator(view, Preconditions.checkNotNull(gdprNavigationDependencies.getNavigator(), "Cannot return null from a non-@Nullable component method"));
        return view;
    }

    /**
     * Each nested provider re-queries the dependencies object on every get() and converts a null
     * answer into NullPointerException.
     */
    private static class GdprRepositoryProvider implements Provider<GdprRepository> {
        private final GdprNavigationDependencies gdprNavigationDependencies;

        GdprRepositoryProvider(GdprNavigationDependencies gdprNavigationDependencies) {
            this.gdprNavigationDependencies = gdprNavigationDependencies;
        }

        @Override
        public GdprRepository get() {
            return Preconditions.checkNotNull(gdprNavigationDependencies.getGdprRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * getDispatcher supplies the ThreadExecutor passed to GdprStoreFactory.
     */
    private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
        private final GdprNavigationDependencies gdprNavigationDependencies;

        ThreadExecutorProvider(GdprNavigationDependencies gdprNavigationDependencies) {
            this.gdprNavigationDependencies = gdprNavigationDependencies;
        }

        @Override
        public ThreadExecutor get() {
            return Preconditions.checkNotNull(gdprNavigationDependencies.getDispatcher(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * getTracker supplies the PostExecutionThread passed to GdprStoreFactory.
     */
    private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
        private final GdprNavigationDependencies gdprNavigationDependencies;

        PostExecutionThreadProvider(GdprNavigationDependencies gdprNavigationDependencies) {
            this.gdprNavigationDependencies = gdprNavigationDependencies;
        }

        @Override
        public PostExecutionThread get() {
            return Preconditions.checkNotNull(gdprNavigationDependencies.getTracker(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
