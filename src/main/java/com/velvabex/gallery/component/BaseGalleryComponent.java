/*
 * Supplies the gallery component's Context by wrapping a ContextDependency. Callers fill a
 * Builder, whose setters reject null at once, and build() fails unless all three setters have been
 * called. Only the ContextDependency is carried into the built instance, and getContext() forwards
 * to it on each call, turning a null answer into a NullPointerException.
 */
package com.velvabex.gallery.component;

import android.content.Context;

import com.velvabex.base.di.component.dependency.ContextDependency;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.component.dependency.PreferenceDependencies;

import dagger.internal.Preconditions;

public final class BaseGalleryComponent implements GalleryComponent.Dependencies {
    private final ContextDependency baseComponent;

    private BaseGalleryComponent(Builder builder) {
        this.baseComponent = builder.baseComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Context getContext() {
        // Delegates on every call instead of caching, so each call returns whatever Context the
        // wrapped dependency currently returns.
        Context provided = baseComponent.getContext();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
    }

    public static final class Builder {
        private ContextDependency baseComponent;

        private CoreDependencies appDependencies;

        private PreferenceDependencies galleryModule;

        private Builder() {
        }

        public Builder setBaseComponent(ContextDependency baseComponent) {
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            return this;
        }

        public Builder setAppDependencies(CoreDependencies appDependencies) {
            this.appDependencies = Preconditions.checkNotNull(appDependencies);
            return this;
        }

        public Builder setGalleryModule(PreferenceDependencies galleryModule) {
            this.galleryModule = Preconditions.checkNotNull(galleryModule);
            return this;
        }

        /**
         * Checks run in setter order, and the first missing value raises an IllegalStateException
         * naming that type, so none of the three setters may be skipped even though only one value
         * is kept.
         */
        public GalleryComponent.Dependencies build() {
            Preconditions.checkBuilderRequirement(baseComponent, ContextDependency.class);
            Preconditions.checkBuilderRequirement(appDependencies, CoreDependencies.class);
            Preconditions.checkBuilderRequirement(galleryModule, PreferenceDependencies.class);
            return new BaseGalleryComponent(this);
        }
    }
}
