/*
 * Builds the object graph for an EnterAgeController from one ScreenDependencies object. Small
 * adapter providers read the profile repository, both executors and analytics from it, and
 * factories combine these into the observe and update-birthday use cases, a birthday presenter and
 * a screen tracker. The Builder must receive the dependencies before build, the constructor runs
 * initialize once, and inject then fills the controller's fields. The presenter and tracker are
 * memoized with DoubleCheck, so every controller injected by one component instance shares them,
 * while the navigator and navigation presenter are fetched again on each injection.
 */
package com.velvabex.auth.presentation.component;

import com.velvabex.analytics.AnalyticsConfigFactory;
import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.ScreenTracker;
import com.velvabex.auth.presentation.di.ScreenDependencies;
import com.velvabex.auth.presentation.screens.AuthStringProvider;
import com.velvabex.auth.presentation.navigation.NavigationPresenter;
import com.velvabex.auth.presentation.factories.BirthdayPresenter;
import com.velvabex.auth.presentation.factories.PresenterFactoryB;
import com.velvabex.auth.presentation.onboarding.EnterAgeController;
import com.velvabex.auth.presentation.onboarding.PhotoFlowMembersInjector;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.ObserveProfile;
import com.velvabex.profile.domain.usecase.ObserveProfileFactory;
import com.velvabex.profile.usecase.UpdateProfileBirthday;
import com.velvabex.profile.domain.usecase.UpdateProfileBirthdayFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthComponentImpl implements EnterAgeComponent {

    /**
     * Kept after initialize because injectView reads the navigator and navigation presenter from
     * it directly on every injection.
     */
    private final ScreenDependencies component;
    private Provider<ProfileRepository> profileProvider;

    private Provider<ThreadExecutor> configProvider;

    private Provider<PostExecutionThread> serviceProvider;

    private Provider<ObserveProfile> profileApi;

    private Provider<UpdateProfileBirthday> profileRepository;

    /**
     * Unmemoized presenter factory, read only by initialize to build the memoized presenter below.
     */
    private Provider<BirthdayPresenter> presenterImpl;

    /**
     * The first get builds the presenter through presenterImpl; later calls return that same
     * object.
     */
    private Provider<BirthdayPresenter> presenter;

    private Provider<AnalyticsKit> analyticsProvider;

    private Provider<String> screenName;

    private Provider<ScreenTracker> analyticsTracker;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Sets the presenter, navigator, screen tracker and navigation presenter through the generated
     * member injectors and returns the same controller. A null navigator or navigation presenter
     * stops injection with a NullPointerException, and fields set before that check stay set.
     */
    private EnterAgeController injectView(EnterAgeController instance) {
        BaseFragmentInjector.injectPresenter(instance, presenter.get());
        ScreenRouter navigator = component.getNavigator();
        Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable component method");
        PhotoFlowMembersInjector.injectNavigator(instance, navigator);
        PhotoFlowMembersInjector.injectScreenTracker(instance, analyticsTracker.get());
        NavigationPresenter navigationPresenter = component.getNavigationPresenter();
        Preconditions.checkNotNull(navigationPresenter, "Cannot return null from a non-@Nullable component method");
        PhotoFlowMembersInjector.injectNavigationPresenter(instance, navigationPresenter);
        return instance;
    }

    private AuthComponentImpl(ScreenDependencies component) {
        this.component = component;
        this.initialize(component);
        
    }

    /**
     * Each provider must be assigned before it is passed to a factory, because the factory
     * receives the field's current value and a field still null would be captured as null. The
     * adapters therefore come first, then the use cases, the presenter and the tracker.
     */
    private void initialize(final ScreenDependencies component) {
        this.profileProvider = new ProfileProvider(component);
        this.configProvider = new ConfigProvider(component);
        this.serviceProvider = new ServiceProvider(component);
        // Both use cases share the same three adapters, so they read the same repository and
        // executors from the dependencies.
        this.profileApi = ObserveProfileFactory.create(this.profileProvider,
                this.configProvider,
                this.serviceProvider);
        this.profileRepository = UpdateProfileBirthdayFactory.create(this.profileProvider,
                this.configProvider,
                this.serviceProvider);
        this.presenterImpl = PresenterFactoryB.create(this.profileApi,
                this.profileRepository);
        // Makes the presenter a per-component singleton: two controllers injected by one component
        // get the same presenter.
        this.presenter = DoubleCheck.provider(presenterImpl);
        this.screenName = DoubleCheck.provider(AuthStringProvider.create());
        this.analyticsProvider = new AnalyticsKitProvider(component);
        // The tracker combines the memoized screen name with the analytics kit and is memoized so
        // every injection receives the same tracker.
        this.analyticsTracker = DoubleCheck.provider(AnalyticsConfigFactory.create(this.screenName,
                this.analyticsProvider));
    }

    @Override
    public void inject(EnterAgeController controller) {
        injectView(controller);
    }
    public static final class Builder {

    private ScreenDependencies component;

    public Builder setComponent(ScreenDependencies component) {
        // A null argument fails here with NullPointerException instead of later in build.
        this.component = Preconditions.checkNotNull(component);
        return this;
    }

    private Builder() {}

    public EnterAgeComponent build() {
        // Throws IllegalStateException naming ScreenDependencies if setComponent was never called.
        Preconditions.checkBuilderRequirement(this.component, ScreenDependencies.class);
        return new AuthComponentImpl(this.component);
    }
}

    /**
     * Defers the lookup until get and repeats it on every call, caching nothing; a null answer
     * from the dependencies becomes a NullPointerException. The adapters below work the same way.
     */
    private static class AnalyticsKitProvider implements Provider<AnalyticsKit> {
    private final ScreenDependencies component;

    AnalyticsKitProvider(ScreenDependencies component) {
        this.component = component;
    }

    @Override
    public AnalyticsKit get() {
        AnalyticsKit analytics = component.getAnalytics();
        Preconditions.checkNotNull(analytics, "Cannot return null from a non-@Nullable component method");
        return analytics;
    }
}

    private static class ServiceProvider implements Provider<PostExecutionThread> {
    private final ScreenDependencies component;

    ServiceProvider(ScreenDependencies component) {
        this.component = component;
    }

    @Override
    public PostExecutionThread get() {
        PostExecutionThread postExecutionThread = component.getPostExecutor();
        Preconditions.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
        return postExecutionThread;
    }
}

    private static class ConfigProvider implements Provider<ThreadExecutor> {
    private final ScreenDependencies component;

    ConfigProvider(ScreenDependencies component) {
        this.component = component;
    }

    @Override
    public ThreadExecutor get() {
        ThreadExecutor threadExecutor = component.getThreadExecutor();
        Preconditions.checkNotNull(threadExecutor, "Cannot return null from a non-@Nullable component method");
        return threadExecutor;
    }
}

    private static class ProfileProvider implements Provider<ProfileRepository> {
    private final ScreenDependencies component;

    ProfileProvider(ScreenDependencies component) {
        this.component = component;
    }

    @Override
    public ProfileRepository get() {
        ProfileRepository profileRepository = component.getProfileComponent();
        Preconditions.checkNotNull(profileRepository, "Cannot return null from a non-@Nullable component method");
        return profileRepository;
    }
}
}
