/*
 * Adapts six upstream providers (context, window bounds, permission, core, media, profile) into
 * one object whose accessor methods each call through to a single provider and reject a null
 * result. The nested Builder collects providers through fluent setters, and build() refuses to
 * construct until all seven setters, the navigator one included, have been called. The constructor
 * is private, so an instance comes only from newBuilder(), the setters, then build(). Accessors
 * reach their provider again on every call rather than caching what it returned.
 */
package com.velvabex.community.presentation.di;

import android.content.Context;

import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.provider.ContextProvider;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.locationaccessflow.di.PermissionComponent;
import com.velvabex.locationaccessflow.domain.LocationAccessFlow;
import com.velvabex.media.di.MediaProvider;
import com.velvabex.media.file.repository.MediaRepository;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.Preconditions;

public final class DaggerCommunityComponent implements CreateCommunityAvatarComponent.Builder {
    private final PermissionComponent locationAccessComponent;
    private final CoreDependencies schedulersComponent;
    private final MediaProvider mediaComponent;
    private final ContextProvider appComponent;
    private final WindowBoundsProvider coreComponent;
    private final ProfileDependencies profileComponent;

    /**
     * Receives providers that the Builder setters already null-checked and build() verified as
     * set, so the accessors below can dereference the fields without guarding the provider itself.
     */
    private DaggerCommunityComponent(
            ContextProvider contextProvider,
            NavigatorProvider navigatorProvider,
            WindowBoundsProvider windowBoundsProvider,
            PermissionComponent permissionComponent,
            CoreDependencies coreDependencies,
            MediaProvider mediaProvider,
            ProfileDependencies profileDependencies) {
        this.appComponent = contextProvider;
        this.coreComponent = windowBoundsProvider;
        this.locationAccessComponent = permissionComponent;
        this.schedulersComponent = coreDependencies;
        this.mediaComponent = mediaProvider;
        this.profileComponent = profileDependencies;
    }

    @Override
    public LocationAccessFlow locationAccessFlow() {
        // Preconditions.checkNotNull throws a NullPointerException carrying this message if
        // getPermissionRepository() yields null, so callers get a LocationAccessFlow or an
        // exception, never null.
        return Preconditions.checkNotNull(locationAccessComponent.getPermissionRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ThreadExecutor baseDependency() {
        // The ThreadExecutor comes from getApiClient() here, while baseUtils() reads
        // getApiConfig() on the same CoreDependencies object for the PostExecutionThread.
        return Preconditions.checkNotNull(schedulersComponent.getApiClient(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PostExecutionThread baseUtils() {
        return Preconditions.checkNotNull(schedulersComponent.getApiConfig(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Context context() {
        return Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ProfileRepository profileAccount() {
        return Preconditions.checkNotNull(profileComponent.getRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WindowBoundsDispatcher observer() {
        // The dispatcher is fetched from windowBoundsObserver() on each call, not stored at
        // construction.
        return Preconditions.checkNotNull(coreComponent.windowBoundsObserver(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MediaRepository mediaDependency() {
        return Preconditions.checkNotNull(mediaComponent.getMediaRepository(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * A fresh Builder starts with every provider unset.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Setters may be called in any order and more than once, the last value winning; each rejects
     * null at once with a NullPointerException, so a provider that was never set is caught only in
     * build().
     */
    public static final class Builder {
        private ContextProvider appComponent;
        private NavigatorProvider navigatorComponent;
        private WindowBoundsProvider coreComponent;
        private PermissionComponent locationAccessComponent;
        private CoreDependencies schedulersComponent;
        private MediaProvider mediaComponent;
        private ProfileDependencies profileComponent;

        private Builder() {}

        public Builder setAppComponent(ContextProvider contextProvider) {
            this.appComponent = Preconditions.checkNotNull(contextProvider);
            return this;
        }

        public Builder setNavigatorComponent(NavigatorProvider navigatorProvider) {
            this.navigatorComponent = Preconditions.checkNotNull(navigatorProvider);
            return this;
        }

        public Builder setCoreComponent(WindowBoundsProvider windowBoundsProvider) {
            this.coreComponent = Preconditions.checkNotNull(windowBoundsProvider);
            return this;
        }

        public Builder setLocationAccessComponent(PermissionComponent permissionComponent) {
            this.locationAccessComponent = Preconditions.checkNotNull(permissionComponent);
            return this;
        }

        public Builder setSchedulersComponent(CoreDependencies coreDependencies) {
            this.schedulersComponent = Preconditions.checkNotNull(coreDependencies);
            return this;
        }

        public Builder setMediaComponent(MediaProvider mediaProvider) {
            this.mediaComponent = Preconditions.checkNotNull(mediaProvider);
            return this;
        }

        public Builder setProfileComponent(ProfileDependencies profileDependencies) {
            this.profileComponent = Preconditions.checkNotNull(profileDependencies);
            return this;
        }

        /**
         * checkBuilderRequirement throws an IllegalStateException naming the class of the first
         * unset provider in this order; for example, if both setAppComponent and setMediaComponent
         * were skipped, the error names ContextProvider because it is checked first.
         */
        public CreateCommunityAvatarComponent.Builder build() {
            Preconditions.checkBuilderRequirement(appComponent, ContextProvider.class);
            Preconditions.checkBuilderRequirement(navigatorComponent, NavigatorProvider.class);
            Preconditions.checkBuilderRequirement(coreComponent, WindowBoundsProvider.class);
            Preconditions.checkBuilderRequirement(locationAccessComponent, PermissionComponent.class);
            Preconditions.checkBuilderRequirement(schedulersComponent, CoreDependencies.class);
            Preconditions.checkBuilderRequirement(mediaComponent, MediaProvider.class);
            Preconditions.checkBuilderRequirement(profileComponent, ProfileDependencies.class);
            // The builder's current references are passed into final fields, so setter calls on
            // this Builder after build() do not change the built instance.
            return new DaggerCommunityComponent(appComponent, navigatorComponent, coreComponent, locationAccessComponent, schedulersComponent, mediaComponent, profileComponent);
        }
    }
}
