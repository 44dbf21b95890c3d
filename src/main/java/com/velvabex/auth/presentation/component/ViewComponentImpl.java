/*
 * Builds the object graph for an InviteCodeController from one ObserverScreenDependencies and
 * injects it into the controller. initialize wires adapters for the auth repository, both
 * executors and app preferences. It feeds them into the two use cases and combines those use cases
 * with the preferences in the presenter factory. DoubleCheck then caches the presenter, the screen
 * name and the screen tracker once per component. inject gives the controller its presenter, a
 * window-bounds dispatcher, the tracker and a router; the dispatcher and the router are read from
 * the dependencies again on every call.
 */
package com.velvabex.auth.presentation.component;

import com.velvabex.analytics.AnalyticsConfigFactory;
import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.ScreenTracker;
import com.velvabex.auth.presentation.di.ObserverScreenDependencies;
import com.velvabex.auth.presentation.factories.AuthPresenterFactory;
import com.velvabex.auth.presentation.factories.InviteCodePresenter;
import com.velvabex.auth.presentation.onboarding.InviteCodeController;
import com.velvabex.auth.presentation.onboarding.ResultMembersInjector;
import com.velvabex.auth.presentation.screens.FourthStringProvider;
import com.velvabex.auth.presentation.view.CountryCodeView;
import com.velvabex.auth.factory.ModelFactory;
import com.velvabex.auth.repository.AuthRepository;
import com.velvabex.auth.usecase.AuthBaseFactory;
import com.velvabex.auth.usecase.AuthFeatureFactory;
import com.velvabex.auth.usecase.CheckInviteCodeUseCase;
import com.velvabex.auth.usecase.LinkAuthByCodeUseCase;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.navigator.ScreenRouter;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * initialize sets all provider fields before the constructor returns, so inject never sees a null
 * provider.
 */
public final class ViewComponentImpl implements EnterInviteCodeComponent {
    private Provider<AuthRepository> authApiProvider;

    private Provider<ThreadExecutor> baseServicesProvider;

    private Provider<PostExecutionThread> baseUtilsProvider;

    private Provider<CheckInviteCodeUseCase> checkInviteCodeUseCaseProvider;

    private Provider<LinkAuthByCodeUseCase> linkAuthByCodeUseCaseProvider;

    private Provider<AppPreferences> appPreferencesProvider;

    /**
     * Uncached presenter factory; injection uses only its DoubleCheck wrapper in
     * countryCodeViewProvider.
     */
    private Provider<InviteCodePresenter> inviteCodePresenterProvider;

    /**
     * Holds the single cached presenter, typed as a CountryCodeView; every controller this
     * component injects gets that same instance.
     */
    private Provider<CountryCodeView> countryCodeViewProvider;

    private Provider<String> screenNameProvider;

    private Provider<AnalyticsKit> analyticsProvider;

    /**
     * Cached tracker: the first get() builds it from the cached screen name and the analytics kit,
     * and later calls return that same tracker.
     */
    private Provider<ScreenTracker> analyticsTrackerProvider;

    private final ObserverScreenDependencies component;

    public static ViewComponentBuilder builder() {
        return new ViewComponentBuilder();
    }

    /**
     * Injection runs in this order: presenter, window-bounds dispatcher, tracker, router. A null
     * dispatcher or router throws a NullPointerException and leaves the earlier steps applied. For
     * example, a null router leaves the controller with its presenter, dispatcher and tracker set
     * but no navigator.
     */
    private InviteCodeController injectFields(InviteCodeController instance) {
        // The first get() here triggers the chain: the presenter factory, then both use cases,
        // then the repository, executor and preferences adapters.
        BaseFragmentInjector.injectPresenter(instance, countryCodeViewProvider.get());

        // Not cached: read from the dependencies on each injection.
        WindowBoundsDispatcher windowBoundsDispatcher = component.getViewObserver();
        Preconditions.checkNotNull(windowBoundsDispatcher, "Cannot return null from a non-@Nullable component method");
        ObserverInjector.inject(instance, windowBoundsDispatcher);

        ResultMembersInjector.injectScreenTracker(instance, analyticsTrackerProvider.get());


        ScreenRouter screenRouter = component.getNavigator();
        Preconditions.checkNotNull(screenRouter, "Cannot return null from a non-@Nullable component method");
        ResultMembersInjector.injectNavigator(instance, screenRouter);



        return instance;
    }

    private ViewComponentImpl(ObserverScreenDependencies component) {
        this.component = component;
        initialize(component);
    }

    private void initialize(ObserverScreenDependencies component) {
        this.authApiProvider = new ViewAuthApiProvider(component);
        this.baseServicesProvider = new ViewBaseServicesProvider(component);
        this.baseUtilsProvider = new ViewBaseUtilsProvider(component);
        // Unlike the other inputs, the model factory comes from the static
        // ModelFactory.getInstance() rather than from the dependencies.
        this.checkInviteCodeUseCaseProvider = AuthFeatureFactory.create(authApiProvider, ModelFactory.getInstance(), baseServicesProvider, baseUtilsProvider);
        // Both use cases share the same repository and executor adapters, so they see the same
        // instances whenever the dependencies return the same ones.
        this.linkAuthByCodeUseCaseProvider = AuthBaseFactory.create(authApiProvider, baseServicesProvider, baseUtilsProvider);
        this.appPreferencesProvider = new ViewDataProvider(component);
        // The presenter takes the check use case, the link use case and the preferences, in that
        // order.
        this.inviteCodePresenterProvider = AuthPresenterFactory.create(checkInviteCodeUseCaseProvider, linkAuthByCodeUseCaseProvider, appPreferencesProvider);
        // one cached presenter, handed out as its contract type
        this.countryCodeViewProvider = DoubleCheck.provider((Provider) inviteCodePresenterProvider);
        // The screen name is cached for the life of the component, so the tracker built from it
        // keeps one name.
        this.screenNameProvider = DoubleCheck.provider(FourthStringProvider.create());
        this.analyticsProvider = new ViewAnalyticsProvider(component);
        this.analyticsTrackerProvider = DoubleCheck.provider(AnalyticsConfigFactory.create(screenNameProvider, analyticsProvider));
    }

    /**
     * Each call injects the given controller. Controllers injected by the same component share the
     * cached presenter and tracker, but each controller gets its own reads of the dispatcher and
     * router.
     */
    @Override
    public void inject(InviteCodeController controller) {
        injectFields(controller);
    }

    /**
     * Adapts the dependencies' analytics getter to a Provider and checks for null on each get().
     * The four other nested adapters repeat this pattern for the repository, both executors and
     * the preferences.
     */
    private static class ViewAnalyticsProvider implements Provider<AnalyticsKit> {
        private final ObserverScreenDependencies component;

        ViewAnalyticsProvider(ObserverScreenDependencies component) {
            this.component = component;
        }

        @Override
        public AnalyticsKit get() {
            AnalyticsKit instance = component.getAnalytics();
            Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
            return instance;
        }
    }

    private static class ViewAuthApiProvider implements Provider<AuthRepository> {
        private final ObserverScreenDependencies component;

        ViewAuthApiProvider(ObserverScreenDependencies component) {
            this.component = component;
        }

        @Override
        public AuthRepository get() {
            AuthRepository instance = component.getAuthComponent();
            Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
            return instance;
        }
    }

    private static class ViewBaseUtilsProvider implements Provider<PostExecutionThread> {
        private final ObserverScreenDependencies component;

        ViewBaseUtilsProvider(ObserverScreenDependencies component) {
            this.component = component;
        }

        @Override
        public PostExecutionThread get() {
            PostExecutionThread instance = component.getPostExecutor();
            Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
            return instance;
        }
    }

    private static class ViewDataProvider implements Provider<AppPreferences> {
        private final ObserverScreenDependencies component;

        ViewDataProvider(ObserverScreenDependencies component) {
            this.component = component;
        }

        @Override
        public AppPreferences get() {
            // Preferences are read through getBaseComponent, so a null there fails only when this
            // get() runs, not when the component is built.
            AppPreferences instance = component.getBaseComponent();
            Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
            return instance;
        }
    }

    private static class ViewBaseServicesProvider implements Provider<ThreadExecutor> {
        private final ObserverScreenDependencies component;

        ViewBaseServicesProvider(ObserverScreenDependencies component) {
            this.component = component;
        }

        @Override
        public ThreadExecutor get() {
            ThreadExecutor instance = component.getThreadExecutor();
            Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
            return instance;
        }
    }

    /**
     * Needs exactly one dependency: setComponent rejects null at once, and each setter call
     * replaces the previous value.
     */
    public static final class ViewComponentBuilder {
        private ObserverScreenDependencies component;

        public ViewComponentBuilder setComponent(ObserverScreenDependencies component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        private ViewComponentBuilder() {
        }

        /**
         * Throws an IllegalStateException naming ObserverScreenDependencies if setComponent was
         * never called. Each call returns a new component with its own cached presenter and
         * tracker.
         */
        public EnterInviteCodeComponent build() {
            Preconditions.checkBuilderRequirement(component, ObserverScreenDependencies.class);
            return new ViewComponentImpl(component);
        }
    }
}
