/*
 * Adapts upstream dependency objects to the UnverifiedDependencies interface that
 * ProfileComponentImpl reads from. Each getter forwards to exactly one upstream method and throws
 * NullPointerException if that method returns null, so callers never see null. The builder takes
 * five inputs, and build throws if any of them was not set. The instance stores references only,
 * so every getter call reaches the upstream object again.
 */
package com.velvabex.profile.presentation.di;

import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.Preconditions;

public final class ProfileDependenciesImpl implements UnverifiedComponent.UnverifiedDependencies {

    /**
     * Source for getNavigator.
     */
    private final NavigatorProvider navigatorComponent;
    /**
     * Source for getProfileApi, through its getRepository method.
     */
    private final ProfileDependencies profileApi;
    /**
     * Backs two getters: getApiClient supplies the ThreadExecutor and getApiConfig supplies the
     * PostExecutionThread.
     */
    private final CoreDependencies baseComponent;
    /**
     * Holds the WindowBoundsProvider argument, which getViewObserver reads from.
     */
    private final WindowBoundsProvider analyticsComponent;

    /**
     * Called only from the builder, after it has checked that every argument is present and
     * non-null.
     */
    private ProfileDependenciesImpl(NavigatorProvider navigatorComponent, ProfileDependencies profileApi, CoreDependencies baseComponent, AnalyticsProvider analyticsComponent,
                                    WindowBoundsProvider windowBoundsProvider) {
        this.navigatorComponent = navigatorComponent;
        this.profileApi = profileApi;
        this.baseComponent = baseComponent;
        this.analyticsComponent = windowBoundsProvider;
    }

    public static ProfileDependenciesBuilder builder() {
        return new ProfileDependenciesBuilder();
    }

    /**
     * Each call asks baseComponent again, so repeated calls return whatever baseComponent returns
     * at that moment.
     */
    @Override
    public ThreadExecutor getActivityComponent() {
        ThreadExecutor threadExecutor = baseComponent.getApiClient();
        Preconditions.checkNotNull(threadExecutor, "Cannot return null from a non-@Nullable component method");
        return threadExecutor;
    }

    /**
     * Read from getApiConfig on the same baseComponent that supplies the ThreadExecutor.
     */
    @Override
    public PostExecutionThread getFragmentComponent() {
        PostExecutionThread postExecutionThread = baseComponent.getApiConfig();
        Preconditions.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
        return postExecutionThread;
    }


    /**
     * Forwards to the navigator provider; ProfileComponentImpl calls this at every fragment
     * injection.
     */
    @Override
    public ScreenRouter getNavigator() {
        ScreenRouter screenRouter = navigatorComponent.getNavigator();
        Preconditions.checkNotNull(screenRouter, "Cannot return null from a non-@Nullable component method");
        return screenRouter;
    }

    /**
     * Unwraps the repository from the ProfileDependencies given to the builder's profileApi
     * method.
     */
    @Override
    public ProfileRepository getProfileApi() {
        ProfileRepository profileRepository = profileApi.getRepository();
        Preconditions.checkNotNull(profileRepository, "Cannot return null from a non-@Nullable component method");
        return profileRepository;
    }

    /**
     * Comes from the object passed to the builder's windowBoundsProvider method.
     */
    @Override
    public WindowBoundsDispatcher getViewObserver() {
        WindowBoundsDispatcher windowBoundsDispatcher = analyticsComponent.windowBoundsObserver();
        Preconditions.checkNotNull(windowBoundsDispatcher,
                "Cannot return null from a non-@Nullable component method");
        return windowBoundsDispatcher;
    }

    /**
     * Each setter throws NullPointerException on null immediately, so every field is either unset
     * or non-null.
     */
    public static final class ProfileDependenciesBuilder {
        private NavigatorProvider navigatorComponent;
        private ProfileDependencies profileApi;
        private CoreDependencies baseComponent;
        private AnalyticsProvider analyticsComponent;
        private WindowBoundsProvider windowBoundsProvider;

        public ProfileDependenciesBuilder navigatorComponent(NavigatorProvider navigatorComponent) {
            this.navigatorComponent = Preconditions.checkNotNull(navigatorComponent);
            return this;
        }

        /**
         * Reachable only through ProfileDependenciesImpl.builder.
         */
        private ProfileDependenciesBuilder() {
        }

        public ProfileDependenciesBuilder profileApi(ProfileDependencies profileApi) {
            this.profileApi = Preconditions.checkNotNull(profileApi);
            return this;
        }

        public ProfileDependenciesBuilder baseComponent(CoreDependencies baseComponent) {
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            return this;
        }

        public ProfileDependenciesBuilder analyticsComponent(AnalyticsProvider analyticsComponent) {
            this.analyticsComponent = Preconditions.checkNotNull(analyticsComponent);
            return this;
        }

        public ProfileDependenciesBuilder windowBoundsProvider(WindowBoundsProvider windowBoundsProvider) {
            this.windowBoundsProvider = Preconditions.checkNotNull(windowBoundsProvider);
            return this;
        }

        /**
         * Checks the five inputs in declaration order and reports the first missing one with
         * IllegalStateException. For example, a builder given only navigatorComponent fails on
         * ProfileDependencies.
         */
        public UnverifiedComponent.UnverifiedDependencies build() {
            Preconditions.checkBuilderRequirement(navigatorComponent, NavigatorProvider.class);
            Preconditions.checkBuilderRequirement(profileApi, ProfileDependencies.class);
            Preconditions.checkBuilderRequirement(baseComponent, CoreDependencies.class);
            Preconditions.checkBuilderRequirement(analyticsComponent, AnalyticsProvider.class);
            Preconditions.checkBuilderRequirement(windowBoundsProvider, WindowBoundsProvider.class);
            return new ProfileDependenciesImpl(navigatorComponent, profileApi, baseComponent, analyticsComponent, windowBoundsProvider);
        }
    }
}
