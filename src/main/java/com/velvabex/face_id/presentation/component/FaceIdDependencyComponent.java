/*
 * Adapts fifteen upstream dependency objects into one FaceIdComponent.FaceIdComponentDeps. The
 * builder insists every input is set, but the component keeps only nine, and each getter forwards
 * to one of them on every call with no caching, turning a null result into a NullPointerException.
 * Because the getters are evaluated lazily, a successful build() does not prove the sources return
 * non-null values; that is checked only when a getter runs.
 */
package com.velvabex.face_id.presentation.component;

import com.velvabex.face_id.feature.di.component.FaceIdComponent;
import android.content.Context;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.base.data.network.errors.ApiErrorHandler;
import com.velvabex.base.di.app.RxSchedulers;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.component.dependency.NetworkDependencies;
import com.velvabex.base.di.component.dependency.PreferenceDependencies;
import com.velvabex.base.di.component.dependency.ServiceDependencies;
import com.velvabex.base.di.component.dependency.SessionDependency;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.di.provider.ContextProvider;
import com.velvabex.base.di.provider.RxPermissionsProvider;
import com.velvabex.core.network.component.ClientProvider;
import com.velvabex.face_id.api.data.FaceIdApi;
import com.velvabex.face_id.api.component.FaceApiProvider;
import com.velvabex.media.di.MediaProvider;
import com.velvabex.media.image.ImageUploader;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.push.dependencies.PushDependencies;
import com.velvabex.transaction.di.RepositoryProvider;

import dagger.internal.Preconditions;

/**
 * Immutable after construction: all fields are final and set once by the private constructor.
 */
public final class FaceIdDependencyComponent implements FaceIdComponent.FaceIdComponentDeps {

    /**
     * Each getter reads exactly one of these fields at call time; none of the getters reads the
     * inputs that the constructor drops.
     */
    private final ContextProvider contextProvider;
    private final FaceApiProvider faceApiProvider;
    private final NetworkDependencies networkDependencies;
    private final CoreDependencies coreDependencies;
    private final ProfileDependencies profileDependencies;
    private final AnalyticsProvider analyticsProvider;
    private final MediaProvider mediaProvider;
    private final NavigatorProvider navigatorProvider;
    private final PreferenceDependencies preferenceDependencies;

    /**
     * Each call returns a fresh, empty builder; the builder's constructor is private, so this is
     * the only way in.
     */
    public static FaceIdDependencyComponentBuilder builder() {
        return new FaceIdDependencyComponentBuilder();
    }

    /**
     * getThreadExecutor, getAuthRouter and getRxSchedulers all read coreDependencies. That one
     * object must therefore supply the ThreadExecutor, PostExecutionThread and RxSchedulers.
     */
    @Override
    public ThreadExecutor getThreadExecutor() {
        // Forwards coreDependencies.getApiClient(), whose type must be assignable to
        // ThreadExecutor for checkNotNull to return it here. Example: if getApiClient() returns
        // null, this throws NullPointerException carrying the message below rather than handing
        // null on.
        return Preconditions.checkNotNull(coreDependencies.getApiClient(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PostExecutionThread getAuthRouter() {
        // Forwards coreDependencies.getApiConfig() as the PostExecutionThread; asking twice
        // reaches the source twice, so whether the same instance comes back depends on
        // coreDependencies.
        return Preconditions.checkNotNull(coreDependencies.getApiConfig(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ScreenRouter getRouter() {
        // Forwards navigatorProvider.getNavigator() as the ScreenRouter, under the same null rule
        // as every getter here.
        return Preconditions.checkNotNull(navigatorProvider.getNavigator(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Context getContext() {
        // Forwards contextProvider.getContext(); contextProvider is the object passed to
        // setAppComponent.
        return Preconditions.checkNotNull(contextProvider.getContext(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ProfileRepository getProfileApi() {
        // Forwards profileDependencies.getRepository() as the ProfileRepository.
        return Preconditions.checkNotNull(profileDependencies.getRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ImageUploader getMediaRepository() {
        // Forwards mediaProvider.getMediaDataSources() as the ImageUploader.
        return Preconditions.checkNotNull(mediaProvider.getMediaDataSources(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AnalyticsKit getAnalytics() {
        // Forwards analyticsProvider.getAnalytics().
        return Preconditions.checkNotNull(analyticsProvider.getAnalytics(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public FaceIdApi getFaceIdApi() {
        // Forwards faceApiProvider.getGetFaceApi(), so the FaceIdApi comes from that provider
        // object and is not built here.
        return Preconditions.checkNotNull(faceApiProvider.getGetFaceApi(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AppPreferences getResourceProvider() {
        // Forwards preferenceDependencies.getPreferenceUtils(), typed as AppPreferences.
        return Preconditions.checkNotNull(preferenceDependencies.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ApiErrorHandler getErrorHandler() {
        // Forwards networkDependencies.getErrorHandler(); networkDependencies is read by this
        // getter alone.
        return Preconditions.checkNotNull(networkDependencies.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public RxSchedulers getRxSchedulers() {
        // Forwards coreDependencies.getAnalytics(), whose type must be assignable to RxSchedulers.
        return Preconditions.checkNotNull(coreDependencies.getAnalytics(), "Cannot return null from a non-@Nullable component method");
    }


    // Every dependency is required by the builder, but only those exposed above are kept.
    private FaceIdDependencyComponent(ContextProvider contextProvider,
                                      ServiceDependencies serviceDependencies,
                                      FaceApiProvider faceApiProvider,
                                      NetworkDependencies networkDependencies,
                                      CoreDependencies coreDependencies,
                                      ProfileDependencies profileDependencies,
                                      AnalyticsProvider analyticsProvider,
                                      MediaProvider mediaProvider,
                                      NavigatorProvider navigatorProvider,
                                      RxPermissionsProvider rxPermissionsProvider,
                                      SessionDependency sessionDependency,
                                      PreferenceDependencies preferenceDependencies,
                                      PushDependencies pushDependencies,
                                      ClientProvider clientProvider,
                                      RepositoryProvider repositoryProvider) {

        // Arguments arrive non-null, since every setter rejects null and build checks that each
        // one is set; no getter is called here, so construction performs no lookup.
        this.contextProvider = contextProvider;
        this.faceApiProvider = faceApiProvider;
        this.networkDependencies = networkDependencies;
        this.coreDependencies = coreDependencies;
        this.profileDependencies = profileDependencies;
        this.analyticsProvider = analyticsProvider;
        this.mediaProvider = mediaProvider;
        this.navigatorProvider = navigatorProvider;
        this.preferenceDependencies = preferenceDependencies;

    }

    /**
     * Collects the fifteen inputs. Every setter rejects null at once with NullPointerException and
     * returns this for chaining. A second call to the same setter overwrites the earlier value,
     * and setters may be called in any order.
     */
    public static final class FaceIdDependencyComponentBuilder {
        private ContextProvider contextProvider;
        private ServiceDependencies serviceDependencies;
        private FaceApiProvider faceApiProvider;
        private NetworkDependencies networkDependencies;
        private CoreDependencies coreDependencies;
        private ProfileDependencies profileDependencies;
        private AnalyticsProvider analyticsProvider;
        private MediaProvider mediaProvider;
        private NavigatorProvider navigatorProvider;
        private RxPermissionsProvider rxPermissionsProvider;
        private SessionDependency sessionDependency;
        private PreferenceDependencies preferenceDependencies;
        private PushDependencies pushDependencies;
        private ClientProvider clientProvider;
        private RepositoryProvider repositoryProvider;

        private FaceIdDependencyComponentBuilder() {
        }

        /**
         * Stores the ContextProvider that getContext reads.
         */
        public FaceIdDependencyComponentBuilder setAppComponent(ContextProvider contextProvider) {
            this.contextProvider = Preconditions.checkNotNull(contextProvider);
            return this;
        }

        /**
         * Required by build but not kept by the component, as are the rx-permissions, session,
         * push, client and repository inputs.
         */
        public FaceIdDependencyComponentBuilder setServiceDependencies(ServiceDependencies serviceDependencies) {
            this.serviceDependencies = Preconditions.checkNotNull(serviceDependencies);
            return this;
        }

        /**
         * Stores the source of getFaceIdApi.
         */
        public FaceIdDependencyComponentBuilder setFaceApiProvider(FaceApiProvider faceApiProvider) {
            this.faceApiProvider = Preconditions.checkNotNull(faceApiProvider);
            return this;
        }

        /**
         * Stores the source of getErrorHandler.
         */
        public FaceIdDependencyComponentBuilder setNetworkDependencies(NetworkDependencies networkDependencies) {
            this.networkDependencies = Preconditions.checkNotNull(networkDependencies);
            return this;
        }

        public FaceIdDependencyComponentBuilder setCoreDependencies(CoreDependencies coreDependencies) {
            this.coreDependencies = Preconditions.checkNotNull(coreDependencies);
            return this;
        }

        /**
         * Stores the source of getProfileApi.
         */
        public FaceIdDependencyComponentBuilder setProfileDependencies(ProfileDependencies profileDependencies) {
            this.profileDependencies = Preconditions.checkNotNull(profileDependencies);
            return this;
        }

        /**
         * Stores the source of getAnalytics.
         */
        public FaceIdDependencyComponentBuilder setAnalyticsProvider(AnalyticsProvider analyticsProvider) {
            this.analyticsProvider = Preconditions.checkNotNull(analyticsProvider);
            return this;
        }

        /**
         * Stores the source of getMediaRepository.
         */
        public FaceIdDependencyComponentBuilder setMediaProvider(MediaProvider mediaProvider) {
            this.mediaProvider = Preconditions.checkNotNull(mediaProvider);
            return this;
        }

        /**
         * Stores the source of getRouter.
         */
        public FaceIdDependencyComponentBuilder setNavigatorProvider(NavigatorProvider navigatorProvider) {
            this.navigatorProvider = Preconditions.checkNotNull(navigatorProvider);
            return this;
        }

        public FaceIdDependencyComponentBuilder setRxPermissionsProvider(RxPermissionsProvider rxPermissionsProvider) {
            this.rxPermissionsProvider = Preconditions.checkNotNull(rxPermissionsProvider);
            return this;
        }

        public FaceIdDependencyComponentBuilder setSessionDependency(SessionDependency sessionDependency) {
            this.sessionDependency = Preconditions.checkNotNull(sessionDependency);
            return this;
        }

        /**
         * Stores the source of getResourceProvider.
         */
        public FaceIdDependencyComponentBuilder setPreferenceDependencies(PreferenceDependencies preferenceDependencies) {
            this.preferenceDependencies = Preconditions.checkNotNull(preferenceDependencies);
            return this;
        }

        public FaceIdDependencyComponentBuilder setPushDependencies(PushDependencies pushDependencies) {
            this.pushDependencies = Preconditions.checkNotNull(pushDependencies);
            return this;
        }

        public FaceIdDependencyComponentBuilder setClientProvider(ClientProvider clientProvider) {
            this.clientProvider = Preconditions.checkNotNull(clientProvider);
            return this;
        }

        public FaceIdDependencyComponentBuilder setRepositoryProvider(RepositoryProvider repositoryProvider) {
            this.repositoryProvider = Preconditions.checkNotNull(repositoryProvider);
            return this;
        }

        /**
         * Checks run in field order, so if several inputs are missing only the first is reported,
         * through IllegalStateException; for example, with nothing set the error names
         * ContextProvider. The builder is not reset, so calling build again returns another
         * component over the same source objects.
         */
        public FaceIdComponent.FaceIdComponentDeps build() {
            Preconditions.checkBuilderRequirement(contextProvider, ContextProvider.class);
            Preconditions.checkBuilderRequirement(serviceDependencies, ServiceDependencies.class);
            Preconditions.checkBuilderRequirement(faceApiProvider, FaceApiProvider.class);
            Preconditions.checkBuilderRequirement(networkDependencies, NetworkDependencies.class);
            Preconditions.checkBuilderRequirement(coreDependencies, CoreDependencies.class);
            Preconditions.checkBuilderRequirement(profileDependencies, ProfileDependencies.class);
            Preconditions.checkBuilderRequirement(analyticsProvider, AnalyticsProvider.class);
            Preconditions.checkBuilderRequirement(mediaProvider, MediaProvider.class);
            Preconditions.checkBuilderRequirement(navigatorProvider, NavigatorProvider.class);
            Preconditions.checkBuilderRequirement(rxPermissionsProvider, RxPermissionsProvider.class);
            Preconditions.checkBuilderRequirement(sessionDependency, SessionDependency.class);
            Preconditions.checkBuilderRequirement(preferenceDependencies, PreferenceDependencies.class);
            Preconditions.checkBuilderRequirement(pushDependencies, PushDependencies.class);
            Preconditions.checkBuilderRequirement(clientProvider, ClientProvider.class);
            Preconditions.checkBuilderRequirement(repositoryProvider, RepositoryProvider.class);
            // Arguments must follow the constructor's parameter order, since the constructor picks
            // out the nine it stores by position.
            return new FaceIdDependencyComponent(
                    contextProvider, serviceDependencies, faceApiProvider,
                    networkDependencies, coreDependencies, profileDependencies,
                    analyticsProvider, mediaProvider, navigatorProvider,
                    rxPermissionsProvider, sessionDependency, preferenceDependencies,
                    pushDependencies, clientProvider,
                    repositoryProvider);
        }
    }

}
