/*
 * Injects a PostConstructorController with a presenter, a window-bounds dispatcher, a screen
 * router, a lazily created DialogHelper and an analytics kit, all derived from one
 * CommonDependencies object. The constructor wires a graph of providers once in initialize: small
 * adapter classes read values from the dependencies on demand, factories combine them into the
 * permission use cases and the presenter, and the presenter provider is memoized. Each inject call
 * then pulls from that graph, so every controller injected by one component instance shares the
 * same presenter.
 */
package com.velvabex.showconstructor.component;

import android.content.Context;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.datetime.ContextFactory;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.locationaccessflow.domain.LocationAccessFlow;
import com.velvabex.locationaccessflow.domain.usecase.LocationInteractorFactory;
import com.velvabex.locationaccessflow.domain.usecase.LocationSyncFactory;
import com.velvabex.locationaccessflow.domain.usecase.PermissionStateUseCase;
import com.velvabex.locationaccessflow.domain.usecase.RequestPermissionUseCase;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.showconstructor.camera.PostConstructorController;
import com.velvabex.showconstructor.camera.ShowFragmentInjector;
import com.velvabex.showconstructor.dependencies.CommonDependencies;
import com.velvabex.showconstructor.presenter.ShowPermissionsPresenter;
import com.velvabex.showconstructor.presenter.ShowPresenterFactory;
import com.velvabex.showconstructor.view.ShowcaseSettingsView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationComponent implements CreatePostChildComponent {
    /**
     * The provider fields are assigned once, in initialize during construction, and are not
     * changed afterwards.
     */
    private Provider<ThreadExecutor> baseConfigProvider;
    private Provider<Context> baseProvider;
    private Provider<PostExecutionThread> baseSettingsProvider;
    private Provider<DialogHelper> contextProvider;
    private final CommonDependencies dependencies;
    private Provider<LocationAccessFlow> locationAccessFlowProvider;
    private Provider<RequestPermissionUseCase> requestLocationAccessProvider;
    private Provider<PermissionStateUseCase> showLocationAccessProvider;
    private Provider<ShowPermissionsPresenter> showPermissionsProvider;
    private Provider<? extends ShowcaseSettingsView> showSettingsProvider;

    /**
     * This adapter reads baseSettings from the dependencies on every get instead of once, and
     * turns a null result into a NullPointerException carrying the component-method message. The
     * three sibling adapters below follow the same pattern for context, baseConfig and
     * locationAccessFlow.
     */
    private static class BaseEventProvider implements Provider<PostExecutionThread> {
        private final CommonDependencies dependencies;

        BaseEventProvider(CommonDependencies commonDependencies) {
            this.dependencies = commonDependencies;
        }

        @Override
        public PostExecutionThread get() {
            return Preconditions.checkNotNull(this.dependencies.baseSettings(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppContextProvider implements Provider<Context> {
        private final CommonDependencies dependencies;

        AppContextProvider(CommonDependencies commonDependencies) {
            this.dependencies = commonDependencies;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNull(this.dependencies.context(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class EventBusProvider implements Provider<ThreadExecutor> {
        private final CommonDependencies dependencies;

        EventBusProvider(CommonDependencies commonDependencies) {
            this.dependencies = commonDependencies;
        }

        @Override
        public ThreadExecutor get() {
            return Preconditions.checkNotNull(this.dependencies.baseConfig(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class LocationAccessProvider implements Provider<LocationAccessFlow> {
        private final CommonDependencies dependencies;

        LocationAccessProvider(CommonDependencies commonDependencies) {
            this.dependencies = commonDependencies;
        }

        @Override
        public LocationAccessFlow get() {
            return Preconditions.checkNotNull(this.dependencies.locationAccessFlow(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private PostConstructorController injectMembers(PostConstructorController postConstructorController) {
        // The presenter is injected first; if a later dependency lookup throws, the controller
        // keeps only the members set up to that point.
        BaseFragmentInjector.injectPresenter(postConstructorController, this.showSettingsProvider.get());
        WindowBoundsDispatcher observerRegistry = this.dependencies.observerRegistry();
        Preconditions.checkNotNull(observerRegistry, "Cannot return null from a non-@Nullable component method");
        ObserverInjector.injectObserver(postConstructorController, observerRegistry);
        ScreenRouter navigator = this.dependencies.navigator();
        Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable component method");
        ShowFragmentInjector.injectNavigator(postConstructorController, navigator);
        // Wraps the unscoped DialogHelper provider in a Lazy, so the helper is built only when the
        // controller first asks for it, and that Lazy then keeps it; each inject call creates a
        // fresh Lazy.
        ShowFragmentInjector.injectViewModelProvider(postConstructorController, DoubleCheck.lazy(this.contextProvider));
        AnalyticsKit analyticsTracker = this.dependencies.analyticsTracker();
        Preconditions.checkNotNull(analyticsTracker, "Cannot return null from a non-@Nullable component method");
        ShowFragmentInjector.injectAnalytics(postConstructorController, analyticsTracker);
        return postConstructorController;
    }

    private LocationComponent(CommonDependencies commonDependencies) {
        this.dependencies = commonDependencies;
        initialize(commonDependencies);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each factory receives the current value of each provider field, so
     * LocationSyncFactory, LocationInteractorFactory and ShowPresenterFactory must run after the
     * fields they take are assigned. Moving a factory call above its inputs would pass null
     * providers.
     */
    private void initialize(CommonDependencies commonDependencies) {
        this.locationAccessFlowProvider = new LocationAccessProvider(commonDependencies);
        this.baseConfigProvider = new EventBusProvider(commonDependencies);
        this.baseSettingsProvider = new BaseEventProvider(commonDependencies);
        // Both permission use cases share the same three adapter providers, so they read the flow
        // and the threads from the same dependencies object.
        this.requestLocationAccessProvider = LocationSyncFactory.create(this.locationAccessFlowProvider, this.baseConfigProvider, this.baseSettingsProvider);
        this.showLocationAccessProvider = LocationInteractorFactory.create(this.locationAccessFlowProvider, this.baseConfigProvider, this.baseSettingsProvider);
        this.showPermissionsProvider = ShowPresenterFactory.create(this.requestLocationAccessProvider, this.showLocationAccessProvider);
        // DoubleCheck makes the first get build the presenter, and every later get, from any
        // thread, returns that same instance.
        this.showSettingsProvider = DoubleCheck.provider(this.showPermissionsProvider);
        this.baseProvider = new AppContextProvider(commonDependencies);
        // Left unscoped; the DialogHelper is cached per controller through the Lazy in
        // injectMembers.
        this.contextProvider = ContextFactory.create(this.baseProvider);
    }

    @Override
    public void inject(PostConstructorController postConstructorController) {
        injectMembers(postConstructorController);
    }

    public static final class Builder {
        private CommonDependencies dependencies;

        private Builder() {}

        public CreatePostChildComponent build() {
            // Throws IllegalStateException if setDependencies was not called; the same
            // dependencies object then feeds every adapter and the direct lookups in
            // injectMembers.
            Preconditions.checkBuilderRequirement(this.dependencies, CommonDependencies.class);
            return new LocationComponent(this.dependencies);
        }

        public Builder setDependencies(CommonDependencies commonDependencies) {
            this.dependencies = Preconditions.checkNotNull(commonDependencies);
            return this;
        }
    }
}
