/*
 * Builds the object graph for UnverifiedFragment from one BaseDependencies instance. The builder
 * requires that instance, the constructor wires the providers in initialize, and inject then sets
 * a presenter, a window-bounds observer, a screen router and a new BenefitsAdapter on the
 * fragment. Three nested providers read the repository, thread executor and post-execution thread
 * from BaseDependencies on each get and feed the use-case factory, whose provider feeds the
 * presenter factory. Because the presenter provider is wrapped in DoubleCheck, every inject on the
 * same component receives the same presenter, while each inject gets its own adapter.
 */
package com.velvabex.profile.presentation.di;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.GetOwnProfileUseCase;
import com.velvabex.profile.domain.usecase.GetOwnProfileUseCaseFactory;
import com.velvabex.profile.presentation.contract.ProfileStatsView;
import com.velvabex.profile.presentation.dependencies.BaseDependencies;
import com.velvabex.profile.presentation.presenter.ProfileFactory;
import com.velvabex.profile.presentation.presenter.ProfileRolePresenter;
import com.velvabex.profile.presentation.details.SubscribersFragmentInjector;
import com.velvabex.profile.presentation.details.UnverifiedFragment;
import com.velvabex.profile.presentation.view.adapter.BenefitsAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileComponentImpl implements UnverifiedComponent {
    /**
     * Set in initialize to a ProfileRepositoryProvider, which reads getActivityComponent from
     * BaseDependencies on every get.
     */
    private Provider<ThreadExecutor> activityProvider;

    /**
     * Use-case provider built from the three leaf providers; it is the only input of the presenter
     * factory.
     */
    private Provider<GetOwnProfileUseCase> profileModuleProvider;

    /**
     * Set to a ProfileCacheProvider, which reads BaseDependencies.getProfileApi on every get.
     */
    private Provider<ProfileRepository> profileRepositoryProvider;

    /**
     * Set to a ProfileActivityProvider, which reads BaseDependencies.getFragmentComponent on every
     * get.
     */
    private Provider<PostExecutionThread> providePostExecutionThreadProvider;

    /**
     * Unscoped: ProfileFactory.get builds a new presenter on each call, so injection reads
     * profileStatsViewProvider and not this provider.
     */
    private Provider<ProfileRolePresenter> profilePresenterProvider;

    /**
     * The first get creates the presenter through profilePresenterProvider, and later gets return
     * that same object.
     */
    private Provider<ProfileStatsView> profileStatsViewProvider;

    /**
     * Kept after construction because injectProfileView reads the observer and the router from it
     * at each injection, not once at build time.
     */
    private final BaseDependencies baseDependencies;

    /**
     * Private, so instances come only from the builder, which has already rejected a missing or
     * null BaseDependencies.
     */
    private ProfileComponentImpl(BaseDependencies baseDependencies) {
        this.baseDependencies = baseDependencies;
        initialize(baseDependencies);
    }

    public static ProfileComponentImplBuilder builder() {
        return new ProfileComponentImplBuilder();
    }

    public static final class ProfileComponentImplBuilder {
        private BaseDependencies baseDependencies;

        private ProfileComponentImplBuilder() {
        }

        /**
         * Throws IllegalStateException if component was never called, so initialize never receives
         * a null dependency.
         */
        public UnverifiedComponent build() {
            Preconditions.checkBuilderRequirement(baseDependencies, BaseDependencies.class);
            return new ProfileComponentImpl(baseDependencies);
        }

        /**
         * Throws NullPointerException on null immediately; a second call replaces the stored
         * value.
         */
        public ProfileComponentImplBuilder component(BaseDependencies component) {
            this.baseDependencies = Preconditions.checkNotNull(component);
            return this;
        }
    }

    /**
     * Order matters: the three leaf providers must exist before GetOwnProfileUseCaseFactory.create
     * captures them, and the use-case provider must exist before ProfileFactory.create. Nothing is
     * fetched from BaseDependencies here, because the leaf providers only keep a reference to it.
     */
    private void initialize(BaseDependencies baseDependencies) {
        this.profileRepositoryProvider = new ProfileCacheProvider(baseDependencies);
        this.activityProvider = new ProfileRepositoryProvider(baseDependencies);
        this.providePostExecutionThreadProvider = new ProfileActivityProvider(baseDependencies);

        this.profileModuleProvider = GetOwnProfileUseCaseFactory.create(this.profileRepositoryProvider, this.activityProvider, this.providePostExecutionThreadProvider);
        this.profilePresenterProvider = ProfileFactory.create(this.profileModuleProvider);

        // the presenter is bound to its contract and kept as a single instance per component
        this.profileStatsViewProvider = DoubleCheck.provider((Provider) profilePresenterProvider);
    }

    /**
     * Delegates to injectProfileView and discards the instance it returns.
     */
    @Override
    public void inject(UnverifiedFragment injectInto) {
        injectProfileView(injectInto);
    }

    /**
     * Sets fields in a fixed order: the shared presenter, then the observer, the router and the
     * adapter. If getViewObserver or getNavigator returns null, a NullPointerException stops
     * injection after the presenter has already been set, and the later fields stay unset.
     */
    private UnverifiedFragment injectProfileView(UnverifiedFragment instance) {
        BaseFragmentInjector.injectPresenter(instance, profileStatsViewProvider.get());

        WindowBoundsDispatcher windowBoundsDispatcher = baseDependencies.getViewObserver();
        Preconditions.checkNotNull(windowBoundsDispatcher, "Cannot return null from a non-@Nullable component method");
        ObserverInjector.injectObserver(instance, windowBoundsDispatcher);

        ScreenRouter screenRouter = baseDependencies.getNavigator();
        Preconditions.checkNotNull(screenRouter, "Cannot return null from a non-@Nullable component method");
        SubscribersFragmentInjector.injectNavigator(instance, screenRouter);

        // A new adapter is made per injection, unlike the presenter, so two fragments injected by
        // one component never share an adapter.
        SubscribersFragmentInjector.injectAdapter(instance, new BenefitsAdapter());

        return instance;
    }

    /**
     * No caching: each get asks BaseDependencies again and throws NullPointerException if the
     * result is null.
     */
    private static class ProfileActivityProvider implements Provider<PostExecutionThread> {
        private final BaseDependencies baseDependencies;

        ProfileActivityProvider(BaseDependencies baseDependencies) {
            this.baseDependencies = baseDependencies;
        }

        @Override
        public PostExecutionThread get() {
            PostExecutionThread postExecutionThread = baseDependencies.getFragmentComponent();
            Preconditions.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
            return postExecutionThread;
        }
    }

    /**
     * Same pattern as ProfileActivityProvider, but it reads the ThreadExecutor from
     * getActivityComponent.
     */
    private static class ProfileRepositoryProvider implements Provider<ThreadExecutor> {
        private final BaseDependencies baseDependencies;

        ProfileRepositoryProvider(BaseDependencies baseDependencies) {
            this.baseDependencies = baseDependencies;
        }

        @Override
        public ThreadExecutor get() {
            ThreadExecutor threadExecutor = baseDependencies.getActivityComponent();
            Preconditions.checkNotNull(threadExecutor, "Cannot return null from a non-@Nullable component method");
            return threadExecutor;
        }
    }

    /**
     * Same pattern, but it reads the ProfileRepository from getProfileApi.
     */
    private static class ProfileCacheProvider implements Provider<ProfileRepository> {
        private final BaseDependencies baseDependencies;

        ProfileCacheProvider(BaseDependencies baseDependencies) {
            this.baseDependencies = baseDependencies;
        }

        @Override
        public ProfileRepository get() {
            ProfileRepository profileComponent = baseDependencies.getProfileApi();
            Preconditions.checkNotNull(profileComponent, "Cannot return null from a non-@Nullable component method");
            return profileComponent;
        }
    }
}
