/*
 * Assembles the feed module's dependencies from other components and exposes them through
 * FeedComponent2.Dependencies. A Builder obtained from builder() collects eight dependency objects
 * through its setters, and build() checks that every one was set before constructing the
 * component. After construction each accessor forwards to one of the stored objects on every call,
 * without keeping the returned value. Each accessor throws NullPointerException with a fixed
 * message if its source returns null, so a missing value fails at the accessor call rather than
 * later where it is used. Callers must call all eight setters, in any order, before build().
 */
package com.velvabex.feed.component;

import android.content.Context;

import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.data.network.errors.ApiErrorHandler;
import com.velvabex.base.di.component.dependency.ContextDependency;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.component.dependency.NetworkDependencies;
import com.velvabex.base.di.component.dependency.PreferenceDependencies;
import com.velvabex.base.di.component.dependency.WorkDependency;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.container.di.ContainerDependencies;
import com.velvabex.core.network.component.ClientProvider;
import com.velvabex.profile.cache.ProfileCache;
import com.velvabex.profile.di.ProfileDependencies;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Handed out only as FeedComponent2.Dependencies from build(), so callers reach it through the six
 * accessor methods below.
 */
public final class FeedComponent implements FeedComponent2.Dependencies {
    /**
     * Assigned once in the constructor; build() has checked each for null, so the accessors never
     * dereference a null field.
     */
    private final ContextDependency contextDependency;
    private final ClientProvider clientProvider;
    private final PreferenceDependencies preferenceDependencies;
    private final ProfileDependencies profileDependencies;
    private final NetworkDependencies networkDependencies;

    /**
     * Only way to obtain a Builder, since its constructor is private; each call starts from an
     * empty builder with every field null.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public ProfileCache profileApi() {
        return Preconditions.checkNotNull(profileDependencies.getProfileApi(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Context context() {
        // Same rule as profileApi(): a null context fails here, not at the point of use.
        return Preconditions.checkNotNull(contextDependency.getContext(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public NetworkStateProvider network() {
        // network() and retrofit() both come from the one ClientProvider set through
        // setNetworkComponent.
        return Preconditions.checkNotNull(clientProvider.getNetworkHelper(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AppPreferences settings() {
        return Preconditions.checkNotNull(preferenceDependencies.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ApiErrorHandler errorHandler() {
        return Preconditions.checkNotNull(networkDependencies.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Retrofit retrofit() {
        return Preconditions.checkNotNull(clientProvider.getRetrofit(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Private so that instances exist only through Builder.build(); argument order here matches
     * that call, with networkDependencies third although it is assigned last.
     */
    private FeedComponent(ContextDependency contextDependency, ClientProvider clientProvider,
            NetworkDependencies networkDependencies, CoreDependencies coreDependencies,
            PreferenceDependencies preferenceDependencies, ProfileDependencies profileDependencies,
            ContainerDependencies containerDependencies, WorkDependency workDependency) {
        this.contextDependency = contextDependency;
        this.clientProvider = clientProvider;
        this.preferenceDependencies = preferenceDependencies;
        this.profileDependencies = profileDependencies;
        this.networkDependencies = networkDependencies;
    }

    /**
     * Collects the dependencies one setter at a time; setters may be called in any order, and
     * calling one twice keeps the later value.
     */
    public static final class Builder {
        private ContextDependency contextDependency;
        private ClientProvider clientProvider;
        private NetworkDependencies networkDependencies;
        private CoreDependencies coreDependencies;
        private PreferenceDependencies preferenceDependencies;
        private ProfileDependencies profileDependencies;
        private ContainerDependencies containerDependencies;
        private WorkDependency workDependency;

        public Builder setBaseComponent(ContextDependency baseComponent) {
            // Each setter rejects null at once with NullPointerException, so build() fails only
            // for a setter that was never called.
            Preconditions.checkNotNull(baseComponent);
            contextDependency = baseComponent;
            return this;
        }

        private Builder() {}

        public Builder setNetworkComponent(ClientProvider networkComponent) {
            Preconditions.checkNotNull(networkComponent);
            clientProvider = networkComponent;
            return this;
        }

        public Builder setErrorsComponent(NetworkDependencies errorsComponent) {
            Preconditions.checkNotNull(errorsComponent);
            networkDependencies = errorsComponent;
            return this;
        }

        public Builder setCommonComponent(CoreDependencies commonComponent) {
            Preconditions.checkNotNull(commonComponent);
            coreDependencies = commonComponent;
            return this;
        }

        /**
         * setCoreComponent fills preferenceDependencies, while setCommonComponent above fills
         * coreDependencies.
         */
        public Builder setCoreComponent(PreferenceDependencies coreComponent) {
            Preconditions.checkNotNull(coreComponent);
            preferenceDependencies = coreComponent;
            return this;
        }

        public Builder setProfileComponent(ProfileDependencies profileComponent) {
            Preconditions.checkNotNull(profileComponent);
            profileDependencies = profileComponent;
            return this;
        }

        public Builder setContainerComponent(ContainerDependencies containerComponent) {
            Preconditions.checkNotNull(containerComponent);
            containerDependencies = containerComponent;
            return this;
        }

        public Builder setHandlerComponent(WorkDependency handlerComponent) {
            Preconditions.checkNotNull(handlerComponent);
            workDependency = handlerComponent;
            return this;
        }

        public FeedComponent2.Dependencies build() {
            // Checks all eight fields in this order and throws IllegalStateException naming the
            // first unset type; for example, if only setHandlerComponent was skipped, seven checks
            // pass and the WorkDependency check throws.
            Preconditions.checkBuilderRequirement(contextDependency, ContextDependency.class);
            Preconditions.checkBuilderRequirement(clientProvider, ClientProvider.class);
            Preconditions.checkBuilderRequirement(networkDependencies, NetworkDependencies.class);
            Preconditions.checkBuilderRequirement(coreDependencies, CoreDependencies.class);
            Preconditions.checkBuilderRequirement(preferenceDependencies, PreferenceDependencies.class);
            Preconditions.checkBuilderRequirement(profileDependencies, ProfileDependencies.class);
            Preconditions.checkBuilderRequirement(containerDependencies, ContainerDependencies.class);
            Preconditions.checkBuilderRequirement(workDependency, WorkDependency.class);
            return new FeedComponent(contextDependency, clientProvider, networkDependencies, coreDependencies,
                    preferenceDependencies, profileDependencies, containerDependencies, workDependency);
        }
    }
}
