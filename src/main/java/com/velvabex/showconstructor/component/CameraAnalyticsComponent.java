/*
 * Exposes a camera lifecycle manager and an analytics kit to callers of the camera child
 * subcomponent by reading them from two providers supplied through a builder. The builder must
 * receive both providers before build, and each accessor asks its provider again on every call, so
 * nothing is cached here.
 */
package com.velvabex.showconstructor.component;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.camera.api.CameraProvider;
import com.velvabex.camera.core.CameraLifecycleManager;

import dagger.internal.Preconditions;

public final class CameraAnalyticsComponent implements CameraChildComponent.CameraChildSubcomponent {
    private final AnalyticsProvider analyticsModule;
    private final CameraProvider cameraModule;

    @Override
    public CameraLifecycleManager cameraFeature() {
        // Throws NullPointerException with this message if getCamera returns null, so callers of
        // cameraFeature never receive null.
        return Preconditions.checkNotNull(this.cameraModule.getCamera(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AnalyticsKit analyticsTracker() {
        return Preconditions.checkNotNull(this.analyticsModule.getAnalytics(), "Cannot return null from a non-@Nullable component method");
    }

    private CameraAnalyticsComponent(CameraProvider cameraProvider, AnalyticsProvider analyticsProvider) {
        this.cameraModule = cameraProvider;
        this.analyticsModule = analyticsProvider;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AnalyticsProvider analyticsModule;
        private CameraProvider cameraModule;

        private Builder() {}

        /**
         * Fails with IllegalStateException if either setter was skipped; the setters may run in
         * either order, and a repeated call keeps the last value.
         */
        public CameraChildComponent.CameraChildSubcomponent build() {
            Preconditions.checkBuilderRequirement(this.cameraModule, CameraProvider.class);
            Preconditions.checkBuilderRequirement(this.analyticsModule, AnalyticsProvider.class);
            return new CameraAnalyticsComponent(this.cameraModule, this.analyticsModule);
        }

        public Builder setCameraModule(CameraProvider cameraProvider) {
            // A null provider is rejected here, when it is set, rather than later at build.
            this.cameraModule = Preconditions.checkNotNull(cameraProvider);
            return this;
        }

        public Builder setAnalyticsModule(AnalyticsProvider analyticsProvider) {
            this.analyticsModule = Preconditions.checkNotNull(analyticsProvider);
            return this;
        }
    }
}
