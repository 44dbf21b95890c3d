/*
 * Builds the object graph for an EnterGenderController from a single BaseScreenDependencies and
 * injects it into the controller. initialize wires the providers once. Small adapters pull the
 * profile repository and both executors from the dependencies, two use-case factories combine
 * them, and a presenter factory combines the use cases. DoubleCheck then wraps the presenter, the
 * screen name and the screen tracker, so each is created at most once per component. inject hands
 * the controller its presenter, router, tracker and navigation presenter; the router and the
 * navigation presenter are read from the dependencies again on every call.
 */
package com.velvabex.auth.presentation.component;

import com.velvabex.analytics.AnalyticsConfigFactory;
import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.ScreenTracker;
import com.velvabex.auth.presentation.factories.GenderPresenter;
import com.velvabex.auth.presentation.factories.ProfilePresenterFactory;
import com.velvabex.auth.presentation.di.BaseScreenDependencies;
import com.velvabex.auth.presentation.onboarding.ConfirmMembersInjector;
import com.velvabex.auth.presentation.onboarding.EnterGenderController;
import com.velvabex.auth.presentation.navigation.NavigationPresenter;
import com.velvabex.auth.presentation.screens.ThirdStringProvider;
import com.velvabex.auth.presentation.view.GenderView2;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.ObserveProfile;
import com.velvabex.profile.domain.usecase.UpdateProfileLevelFactory;
import com.velvabex.profile.domain.usecase.ObserveProfileFactory;
import com.velvabex.profile.usecase.UpdateProfileLevel;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * initialize sets every provider field before the constructor returns, so no inject call can see a
 * null provider. The nested adapters query the dependencies only when their get() runs.
 */
public final class ScreenComponentImpl implements EnterGenderComponent {
    private Provider<ProfileRepository> profileServiceProvider;

    private Provider<ThreadExecutor> baseServicesProvider;

    private Provider<PostExecutionThread> baseUtilsProvider;

    private Provider<ObserveProfile> profileRepositoryProvider;

    private Provider<UpdateProfileLevel> profileUseCaseProvider;

    private Provider<GenderPresenter> presenterFactoryProvider;

    /**
     * Cached wrapper over presenterFactoryProvider: every controller this component injects
     * receives the same GenderView2 instance.
     */
    private Provider<GenderView2> presenterProvider;

    private Provider<String> screenNameProvider;

    private Provider<AnalyticsKit> analyticsProvider;

    /**
     * Cached tracker built from the screen name and the analytics kit. The first get() creates it,
     * and later calls return that same tracker.
     */
    private Provider<ScreenTracker> analyticsTrackerProvider;

    private final BaseScreenDependencies component;

    public static ScreenComponentBuilder builder() {
        return new ScreenComponentBuilder();
    }

    /**
     * The first presenterProvider.get() runs the whole chain. The presenter factory pulls
     * ObserveProfile and UpdateProfileLevel, and their factories in turn pull the repository and
     * both executors through the adapters.
     */
    private EnterGenderController injectFields(EnterGenderController instance) {
        BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());

        // Read directly from the dependencies on each injection, not through a cached provider, so
        // each injection receives whatever getNavigator returns at that moment.
        ScreenRouter navigator = component.getNavigator();
        // A null router stops injection with a NullPointerException after the presenter is set but
        // before the tracker and navigation presenter are, which leaves the controller partly
        // injected.
        Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable component method");
        ConfirmMembersInjector.injectNavigator(instance, navigator);

        ConfirmMembersInjector.injectScreenTracker(instance, analyticsTrackerProvider.get());

        NavigationPresenter navigationPresenter = component.getNavigationPresenter();
        Preconditions.checkNotNull(navigationPresenter, "Cannot return null from a non-@Nullable component method");
        ConfirmMembersInjector.injectNavigationPresenter(instance, navigationPresenter);

        return instance;
    }

    /**
     * Keeps the dependencies for the direct reads in injectFields and also passes them to
     * initialize, where the provider adapters are built.
     */
    private ScreenComponentImpl(BaseScreenDependencies component) {
        this.component = component;
        initialize(component);
    }

    private void initialize(BaseScreenDependencies component) {
        this.profileServiceProvider = new ProfileServiceProvider(component);
        this.baseServicesProvider = new BaseServicesProvider(component);
        this.baseUtilsProvider = new BaseUtilsProvider(component);
        // ObserveProfile and UpdateProfileLevel are built from the same three providers. Both use
        // cases therefore reach the same repository and executors, as long as the dependencies
        // keep returning the same instances.
        this.profileRepositoryProvider = ObserveProfileFactory.create(profileServiceProvider, baseServicesProvider, baseUtilsProvider);
        this.profileUseCaseProvider = UpdateProfileLevelFactory.create(profileServiceProvider, baseServicesProvider, baseUtilsProvider);
        this.presenterFactoryProvider = ProfilePresenterFactory.create(profileRepositoryProvider, profileUseCaseProvider);
        // one cached presenter, handed out as its contract type
        this.presenterProvider = DoubleCheck.provider((Provider) presenterFactoryProvider);
        // The screen name is cached along with the tracker, so the tracker is built with one fixed
        // name for the life of this component.
        this.screenNameProvider = DoubleCheck.provider(ThirdStringProvider.create());
        this.analyticsProvider = new ScreenAnalyticsProvider(component);
        this.analyticsTrackerProvider = DoubleCheck.provider(AnalyticsConfigFactory.create(screenNameProvider, analyticsProvider));
    }

    /**
     * A second controller injected by the same component shares the cached presenter and tracker
     * with the first one.
     */
    @Override
    public void inject(EnterGenderController controller) {
        injectFields(controller);
    }

    /**
     * Adapts the dependencies' analytics getter to a Provider and checks for null on every get().
     * The three other nested adapters follow the same pattern for the post-execution thread, the
     * thread executor and the repository.
     */
    private static class ScreenAnalyticsProvider implements Provider<AnalyticsKit> {
        private final BaseScreenDependencies component;

        ScreenAnalyticsProvider(BaseScreenDependencies component) {
            this.component = component;
        }

        @Override
        public AnalyticsKit get() {
            AnalyticsKit instance = component.getAnalytics();
            Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
            return instance;
        }
    }

    private static class BaseUtilsProvider implements Provider<PostExecutionThread> {
        private final BaseScreenDependencies component;

        BaseUtilsProvider(BaseScreenDependencies component) {
            this.component = component;
        }

        @Override
        public PostExecutionThread get() {
            PostExecutionThread instance = component.getPostExecutor();
            Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
            return instance;
        }
    }

    private static class BaseServicesProvider implements Provider<ThreadExecutor> {
        private final BaseScreenDependencies component;

        BaseServicesProvider(BaseScreenDependencies component) {
            this.component = component;
        }

        @Override
        public ThreadExecutor get() {
            ThreadExecutor instance = component.getThreadExecutor();
            Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
            return instance;
        }
    }

    private static class ProfileServiceProvider implements Provider<ProfileRepository> {
        private final BaseScreenDependencies component;

        ProfileServiceProvider(BaseScreenDependencies component) {
            this.component = component;
        }

        @Override
        public ProfileRepository get() {
            ProfileRepository instance = component.getProfileComponent();
            Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
            return instance;
        }
    }

    /**
     * Needs exactly one dependency: setComponent rejects null at once, and build() throws
     * IllegalStateException if setComponent was never called. Each build() returns a new component
     * with its own caches, so presenters are not shared between builds.
     */
    public static final class ScreenComponentBuilder {
        private BaseScreenDependencies component;

        public ScreenComponentBuilder setComponent(BaseScreenDependencies component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        private ScreenComponentBuilder() {
        }

        public EnterGenderComponent build() {
            Preconditions.checkBuilderRequirement(component, BaseScreenDependencies.class);
            return new ScreenComponentImpl(component);
        }
    }
}
