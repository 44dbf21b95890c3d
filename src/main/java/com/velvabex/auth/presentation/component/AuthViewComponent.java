/*
 * Builds the object graph for an EnterAvatarController from one ContextScreenDependencies object.
 * Adapter providers read repositories, executors, analytics and the Android Context from it;
 * factories combine these into profile, location-permission, media and referrer use cases that all
 * feed one avatar presenter. The constructor runs initialize once, and inject then sets the
 * presenter, navigator, a new PhotoDelegate, the screen tracker, the navigation presenter and a
 * lazily built dialog helper. The presenter, screen name and tracker are memoized per component
 * instance; the other providers produce values on demand.
 */
package com.velvabex.auth.presentation.component;

import android.content.Context;

import com.velvabex.analytics.AnalyticsConfigFactory;
import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.ScreenTracker;
import com.velvabex.auth.repository.AuthRepository;
import com.velvabex.auth.usecase.GetReferrerProfile;
import com.velvabex.auth.usecase.GetReferrerProfileFactory;
import com.velvabex.auth.presentation.di.ContextScreenDependencies;
import com.velvabex.auth.presentation.screens.SecondStringProvider;
import com.velvabex.auth.presentation.navigation.NavigationPresenter;
import com.velvabex.auth.presentation.factories.AvatarPresenter;
import com.velvabex.auth.presentation.factories.LocationPresenterFactory;
import com.velvabex.auth.presentation.onboarding.EnterAvatarController;
import com.velvabex.auth.presentation.onboarding.PhotoFragmentMembersInjector;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.datetime.ContextFactory;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.locationaccessflow.domain.LocationAccessFlow;
import com.velvabex.locationaccessflow.domain.usecase.LocationSyncFactory;
import com.velvabex.locationaccessflow.domain.usecase.RequestPermissionUseCase;
import com.velvabex.media.file.repository.MediaRepository;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.photodelegate.intent.PhotoDelegate;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.ObserveProfile;
import com.velvabex.profile.domain.usecase.ObserveProfileFactory;
import com.velvabex.profile.usecase.UpdateProfileAvatar2;
import com.velvabex.profile.usecase.UpdateProfileMedia;
import com.velvabex.profile.usecase.ProfileGalleryModelBFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthViewComponent implements EnterAvatarComponent {

    /**
     * Kept after initialize because injectView reads the navigator and navigation presenter from
     * it on every injection.
     */
    private final ContextScreenDependencies component;

    /**
     * Shared by four use-case providers, which all read the same profile repository through it.
     */
    private Provider<ProfileRepository> profileProvider;

    private Provider<ThreadExecutor> configProvider;

    private Provider<PostExecutionThread> serviceProvider;

    private Provider<ObserveProfile> profileApi;

    /**
     * Backed by a lambda, so each get builds a new UpdateProfileAvatar2 from the current
     * repository and executors.
     */
    private Provider<UpdateProfileAvatar2> profileRepository;

    private Provider<LocationAccessFlow> locationRepository;

    private Provider<RequestPermissionUseCase> locationUseCase;

    private Provider<MediaRepository> mediaProvider;

    /**
     * Media use case built from the profile and media repositories plus both executors.
     */
    private Provider<UpdateProfileMedia> profileInteractor;

    private Provider<AuthRepository> authApi;

    /**
     * Referrer use case built from the auth and profile repositories plus both executors.
     */
    private Provider<GetReferrerProfile> authInteractor;

    /**
     * Unmemoized presenter factory, read only by initialize to build the memoized presenter below.
     */
    private Provider<AvatarPresenter> presenterImpl;

    private Provider<AvatarPresenter> presenter;

    private Provider<String> screenName;

    private Provider<AnalyticsKit> analyticsEvents;

    private Provider<ScreenTracker> analyticsTracker;

    private Provider<Context> contextProvider;

    /**
     * Not memoized itself; injectView wraps it in a Lazy, so each injected controller builds its
     * own helper when first used.
     */
    private Provider<DialogHelper> imageLoader;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Sets the controller's fields through the generated member injectors and returns the same
     * controller. A null navigator or navigation presenter throws NullPointerException, and fields
     * set before that check stay set.
     */
    private EnterAvatarController injectView(EnterAvatarController instance) {
        BaseFragmentInjector.injectPresenter(instance, presenter.get());
        ScreenRouter navigator = component.getNavigator();
        Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable component method");
        PhotoFragmentMembersInjector.injectNavigator(instance, navigator);
        // A new PhotoDelegate is created for each injection; controllers never share one.
        PhotoFragmentMembersInjector.injectPhotoDelegate(instance, new PhotoDelegate());
        PhotoFragmentMembersInjector.injectScreenTracker(instance, analyticsTracker.get());
        NavigationPresenter navigationPresenter = component.getNavigationPresenter();
        Preconditions.checkNotNull(navigationPresenter, "Cannot return null from a non-@Nullable component method");
        PhotoFragmentMembersInjector.injectNavigationPresenter(instance, navigationPresenter);
        // DoubleCheck.lazy builds the dialog helper on the first get and returns that same helper
        // afterwards, so no Context is read until the controller asks for it.
        PhotoFragmentMembersInjector.injectDialogHelper(instance, DoubleCheck.lazy(imageLoader));
        return instance;
    }

    private AuthViewComponent(ContextScreenDependencies component) {
        this.component = component;
        this.initialize(component);

    }

    /**
     * Each provider is assigned before it is passed to a factory or read by the lambda, because a
     * field still null at that point would reach the factory as null. The order is the adapters,
     * the use cases, the presenter, then the tracker and dialog helper.
     */
    private void initialize(final ContextScreenDependencies component) {
        this.profileProvider = new ProfileStateProvider(component);
        this.configProvider = new CoreConfigProvider(component);
        this.serviceProvider = new CoreServiceProvider(component);
        this.profileApi = ObserveProfileFactory.create(this.profileProvider,
                this.configProvider,
                this.serviceProvider);
        // The lambda reads the three provider fields when get runs, not when it is created, so
        // those fields must already be set by then; they are assigned just above.
        this.profileRepository = () -> new UpdateProfileAvatar2(this.profileProvider.get(),
                this.configProvider.get(),
                this.serviceProvider.get());
        this.locationRepository = new LocationProvider(component);

        // The permission use case combines the location access flow with both executors.
        this.locationUseCase = LocationSyncFactory.create(this.locationRepository,
                this.configProvider,
                this.serviceProvider);
        this.mediaProvider = new MediaProvider(component);

        this.profileInteractor = ProfileGalleryModelBFactory.create(this.profileProvider,
                this.mediaProvider,
                this.configProvider,
                this.serviceProvider);

        this.authApi = new AuthServiceProvider(component);

        this.authInteractor = GetReferrerProfileFactory.create(this.authApi,
                this.profileProvider,
                this.configProvider,
                this.serviceProvider);

        // The presenter receives five use-case providers: observe profile, update avatar, location
        // permission, profile media and referrer profile.
        this.presenterImpl = LocationPresenterFactory.create(this.profileApi,
                this.profileRepository, this.locationUseCase, this.profileInteractor,
                this.authInteractor);

        // Makes the presenter a per-component singleton: two controllers injected by one component
        // get the same presenter.
        this.presenter = DoubleCheck.provider(this.presenterImpl);
        this.screenName = DoubleCheck.provider(SecondStringProvider.create());

        this.analyticsEvents = new AnalyticsEventsProvider(component);
        // The tracker combines the memoized screen name with the analytics kit and is memoized so
        // every injection receives the same tracker.
        this.analyticsTracker = DoubleCheck.provider(AnalyticsConfigFactory.create(this.screenName,
                this.analyticsEvents));

        this.contextProvider = new ContextProvider(component);

        // Dialog helper built from the Context supplied by the dependencies.
        this.imageLoader = ContextFactory.create(this.contextProvider);

    }

    @Override
    public void inject(EnterAvatarController controller) {
        injectView(controller);
    }

    public static final class Builder {

        private ContextScreenDependencies component;

        public Builder setComponent(ContextScreenDependencies component) {
            // A null argument fails here with NullPointerException instead of later in build.
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        private Builder() {}

        public EnterAvatarComponent build() {
            // Throws IllegalStateException naming ContextScreenDependencies if setComponent was
            // never called.
            Preconditions.checkBuilderRequirement(this.component, ContextScreenDependencies.class);
            return new AuthViewComponent(this.component);
        }
    }

    /**
     * Defers the lookup until get and repeats it on every call, caching nothing; a null answer
     * from the dependencies becomes a NullPointerException. The adapters below work the same way,
     * each reading one getter.
     */
    private static class ContextProvider implements Provider<Context> {
        private final ContextScreenDependencies component;

        ContextProvider(ContextScreenDependencies component) {
            this.component = component;
        }

        @Override
        public Context get() {
            Context provider = component.getContext();
            Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable component method");
            return provider;
        }
    }

    private static class AnalyticsEventsProvider implements Provider<AnalyticsKit> {
        private final ContextScreenDependencies component;

        AnalyticsEventsProvider(ContextScreenDependencies component) {
            this.component = component;
        }

        @Override
        public AnalyticsKit get() {
            AnalyticsKit provider = component.getAnalytics();
            Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable component method");
            return provider;
        }
    }

    private static class AuthServiceProvider implements Provider<AuthRepository> {
        private final ContextScreenDependencies component;

        AuthServiceProvider(ContextScreenDependencies component) {
            this.component = component;
        }

        @Override
        public AuthRepository get() {
            // The auth repository is read through getAuthComponent.
            AuthRepository provider = component.getAuthComponent();
            Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable component method");
            return provider;
        }
    }

    private static class MediaProvider implements Provider<MediaRepository> {
        private final ContextScreenDependencies component;

        MediaProvider(ContextScreenDependencies component) {
            this.component = component;
        }

        @Override
        public MediaRepository get() {
            // The media repository is read through getMediaComponent.
            MediaRepository provider = component.getMediaComponent();
            Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable component method");
            return provider;
        }
    }

    private static class LocationProvider implements Provider<LocationAccessFlow> {
        private final ContextScreenDependencies component;

        LocationProvider(ContextScreenDependencies component) {
            this.component = component;
        }

        @Override
        public LocationAccessFlow get() {
            // The location access flow is read through getLocationAccessComponent.
            LocationAccessFlow provider = component.getLocationAccessComponent();
            Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable component method");
            return provider;
        }
    }

    private static class CoreServiceProvider implements Provider<PostExecutionThread> {
        private final ContextScreenDependencies component;

        CoreServiceProvider(ContextScreenDependencies component) {
            this.component = component;
        }

        @Override
        public PostExecutionThread get() {
            PostExecutionThread postExecutionThread = component.getPostExecutor();
            Preconditions.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
            return postExecutionThread;
        }
    }

    private static class CoreConfigProvider implements Provider<ThreadExecutor> {
        private final ContextScreenDependencies component;

        CoreConfigProvider(ContextScreenDependencies component) {
            this.component = component;
        }

        @Override
        public ThreadExecutor get() {
            ThreadExecutor threadExecutor = component.getThreadExecutor();
            Preconditions.checkNotNull(threadExecutor, "Cannot return null from a non-@Nullable component method");
            return threadExecutor;
        }
    }

    private static class ProfileStateProvider implements Provider<ProfileRepository> {
        private final ContextScreenDependencies component;

        ProfileStateProvider(ContextScreenDependencies component) {
            this.component = component;
        }

        @Override
        public ProfileRepository get() {
            // The profile repository is read through getProfileComponent.
            ProfileRepository profileRepository = component.getProfileComponent();
            Preconditions.checkNotNull(profileRepository, "Cannot return null from a non-@Nullable component method");
            return profileRepository;
        }
    }
}
