/*
 * Adapts five separate dependency objects into the single
 * GalleryPickerComponent.ExposedDependencies view that the picker component consumes. Each getter
 * forwards to one source, checks the answer for null and returns it: executor and
 * PostExecutionThread come from the CoreDependencies, the router from the NavigatorProvider, the
 * Context from the ContextProvider, the repository from GalleryDependencies and the
 * LocationAccessFlow from the PermissionComponent. build() refuses to proceed while any source is
 * missing, so every getter has a non-null source to call. Nothing is cached, and each call reaches
 * its source again.
 */
package com.velvabex.gallery.presentation.component;

import android.content.Context;

import com.velvabex.base.di.provider.ContextProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.gallery.di.dependency.GalleryDependencies;
import com.velvabex.gallery.domain.repository.GalleryRepository;
import com.velvabex.locationaccessflow.di.PermissionComponent;
import com.velvabex.locationaccessflow.domain.LocationAccessFlow;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;

import dagger.internal.Preconditions;

public final class GalleryPresentationDependencies implements GalleryPickerComponent.ExposedDependencies {
    private final PermissionComponent locationComponent;

    private final ContextProvider contextComponent;

    private final CoreDependencies baseDependencies;

    private final NavigatorProvider navigatorDependencies;

    private final GalleryDependencies galleryDependencies;

    /**
     * Copies the builder's references, so later setter calls on the same builder do not change an
     * object already built.
     */
    private GalleryPresentationDependencies(Builder builder) {
        this.locationComponent = builder.locationComponent;
        this.contextComponent = builder.contextComponent;
        this.baseDependencies = builder.baseDependencies;
        this.galleryDependencies = builder.galleryDependencies;
        this.navigatorDependencies = builder.navigatorDependencies;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public ThreadExecutor getSchedulerProvider() {
        ThreadExecutor provided = baseDependencies.getApiClient();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
    }

    @Override
    public PostExecutionThread getErrorHandler() {
        PostExecutionThread provided = baseDependencies.getApiConfig();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
    }

    @Override
    public ScreenRouter getRouter() {
        ScreenRouter provided = navigatorDependencies.getNavigator();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
    }

    @Override
    public Context getContext() {
        Context provided = contextComponent.getContext();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
    }

    @Override
    public GalleryRepository getGalleryRepository() {
        GalleryRepository provided = galleryDependencies.getGalleryRepository();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
    }

    @Override
    public LocationAccessFlow getLocationAccessFlow() {
        LocationAccessFlow provided = locationComponent.getPermissionRepository();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
    }

    public static final class Builder {
        private PermissionComponent locationComponent;

        private ContextProvider contextComponent;

        private CoreDependencies baseDependencies;

        private NavigatorProvider navigatorDependencies;

        private GalleryDependencies galleryDependencies;

        private Builder() {
        }

        /**
         * Every setter checks its argument with checkNotNull, so null fails at the call site, and
         * returns this for chaining; calling a setter twice keeps the last value.
         */
        public Builder setLocationComponent(PermissionComponent locationComponent) {
            this.locationComponent = Preconditions.checkNotNull(locationComponent);
            return this;
        }

        public Builder setContextComponent(ContextProvider contextComponent) {
            this.contextComponent = Preconditions.checkNotNull(contextComponent);
            return this;
        }

        public Builder setBaseDependencies(CoreDependencies baseDependencies) {
            this.baseDependencies = Preconditions.checkNotNull(baseDependencies);
            return this;
        }

        public Builder setNavigatorDependencies(NavigatorProvider navigatorDependencies) {
            this.navigatorDependencies = Preconditions.checkNotNull(navigatorDependencies);
            return this;
        }

        public Builder setGalleryDependencies(GalleryDependencies galleryDependencies) {
            this.galleryDependencies = Preconditions.checkNotNull(galleryDependencies);
            return this;
        }

        /**
         * Checks run in a different order from the fields: contextComponent is checked first, so
         * when several sources are missing the IllegalStateException names ContextProvider before
         * the others.
         */
        public GalleryPickerComponent.ExposedDependencies build() {
            Preconditions.checkBuilderRequirement(contextComponent, ContextProvider.class);
            Preconditions.checkBuilderRequirement(locationComponent, PermissionComponent.class);
            Preconditions.checkBuilderRequirement(baseDependencies, CoreDependencies.class);
            Preconditions.checkBuilderRequirement(galleryDependencies, GalleryDependencies.class);
            Preconditions.checkBuilderRequirement(navigatorDependencies, NavigatorProvider.class);
            return new GalleryPresentationDependencies(this);
        }
    }
}
