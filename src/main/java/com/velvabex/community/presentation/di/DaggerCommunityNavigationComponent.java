/*
 * Adapts six upstream providers into one object whose accessors each call through to one provider
 * and throw a NullPointerException instead of returning null. The accessor names (baseDependency,
 * baseUtils, navigator, context, profileAccount, observer, locationAccessFlowDependency) are the
 * ones DaggerCommunityScreenComponent calls on its dependency object. Instances come from build()
 * typed as EditCommunityAccountComponent.Builder, and the builder demands all six providers before
 * constructing. Nothing is cached: every accessor call reaches its provider again.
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
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.Preconditions;

public final class DaggerCommunityNavigationComponent implements EditCommunityAccountComponent.Builder {
    private final ContextProvider appComponent;
    private final ProfileDependencies profileComponent;
    private final PermissionComponent locationAccessComponent;
    private final CoreDependencies schedulersComponent;
    private final NavigatorProvider navigatorComponent;
    private final WindowBoundsProvider coreComponent;

    /**
     * The parameter order (context, navigator, profile, core, window bounds, permission) differs
     * from the field order; build() passes its arguments in this parameter order.
     */
    private DaggerCommunityNavigationComponent(
            ContextProvider contextProvider,
            NavigatorProvider navigatorProvider,
            ProfileDependencies profileDependencies,
            CoreDependencies coreDependencies,
            WindowBoundsProvider windowBoundsProvider,
            PermissionComponent permissionComponent) {
        this.appComponent = contextProvider;
        this.profileComponent = profileDependencies;
        this.locationAccessComponent = permissionComponent;
        this.schedulersComponent = coreDependencies;
        this.navigatorComponent = navigatorProvider;
        this.coreComponent = windowBoundsProvider;

    }

    @Override
    public ThreadExecutor baseDependency() {
        // Both executor accessors read the same CoreDependencies object: getApiClient() supplies
        // the ThreadExecutor here and getApiConfig() the PostExecutionThread in baseUtils().
        return Preconditions.checkNotNull(schedulersComponent.getApiClient(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PostExecutionThread baseUtils() {
        return Preconditions.checkNotNull(schedulersComponent.getApiConfig(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ScreenRouter navigator() {
        // The ScreenRouter is fetched from the NavigatorProvider on each call, not stored at
        // construction.
        return Preconditions.checkNotNull(navigatorComponent.getNavigator(), "Cannot return null from a non-@Nullable component method");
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
        return Preconditions.checkNotNull(coreComponent.windowBoundsObserver(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public LocationAccessFlow locationAccessFlowDependency() {
        // The LocationAccessFlow comes from getPermissionRepository(); the screen component wraps
        // this accessor in its LocationAccessFlowProvider and feeds it to LocationSyncFactory.
        return Preconditions.checkNotNull(locationAccessComponent.getPermissionRepository(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Returns a fresh, empty Builder; with the private constructor this is the only route to an
     * instance.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each setter rejects null at once with a NullPointerException and may be called again to
     * replace a value; unset providers are detected only by build().
     */
    public static final class Builder {
        private ContextProvider appComponent;
        private NavigatorProvider navigatorComponent;
        private ProfileDependencies profileComponent;
        private CoreDependencies schedulersComponent;
        private WindowBoundsProvider coreComponent;
        private PermissionComponent locationAccessComponent;

        private Builder() {}

        public Builder setAppComponent(ContextProvider contextProvider) {
            this.appComponent = Preconditions.checkNotNull(contextProvider);
            return this;
        }

        public Builder setNavigatorComponent(NavigatorProvider navigatorProvider) {
            this.navigatorComponent = Preconditions.checkNotNull(navigatorProvider);
            return this;
        }

        public Builder setProfileComponent(ProfileDependencies profileDependencies) {
            this.profileComponent = Preconditions.checkNotNull(profileDependencies);
            return this;
        }

        public Builder setSchedulersComponent(CoreDependencies coreDependencies) {
            this.schedulersComponent = Preconditions.checkNotNull(coreDependencies);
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

        /**
         * Checks run in the listed order and the first unset provider aborts with an
         * IllegalStateException naming its class; for example, skipping setProfileComponent and
         * setLocationAccessComponent reports ProfileDependencies, checked third, before
         * PermissionComponent is reached.
         */
        public EditCommunityAccountComponent.Builder build() {
            Preconditions.checkBuilderRequirement(appComponent, ContextProvider.class);
            Preconditions.checkBuilderRequirement(navigatorComponent, NavigatorProvider.class);
            Preconditions.checkBuilderRequirement(profileComponent, ProfileDependencies.class);
            Preconditions.checkBuilderRequirement(schedulersComponent, CoreDependencies.class);
            Preconditions.checkBuilderRequirement(coreComponent, WindowBoundsProvider.class);
            Preconditions.checkBuilderRequirement(locationAccessComponent, PermissionComponent.class);
            return new DaggerCommunityNavigationComponent(appComponent, navigatorComponent, profileComponent, schedulersComponent, coreComponent, locationAccessComponent);
        }
    }
}
