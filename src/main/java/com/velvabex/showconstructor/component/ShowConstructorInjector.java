/*
 * Injects a CameraController with a presenter, a camera lifecycle manager and an analytics kit.
 * The presenter comes from a memoized provider built in initialize, while the camera and analytics
 * are fetched from the CameraDependencies on every inject call, each checked for null before it is
 * set.
 */
package com.velvabex.showconstructor.component;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.camera.core.CameraLifecycleManager;
import com.velvabex.showconstructor.camera.CameraController;
import com.velvabex.showconstructor.camera.ShowActivityInjector;
import com.velvabex.showconstructor.dependencies.CameraDependencies;
import com.velvabex.showconstructor.presenter.ShowConstructorFactory;
import com.velvabex.showconstructor.view.ShowcaseFeedView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShowConstructorInjector implements CameraChildComponent {
    private final CameraDependencies dependencies;
    private Provider<? extends ShowcaseFeedView> presenterProvider;

    private CameraController injectMembers(CameraController cameraController) {
        // The presenter is set first; a null from cameraFeature or analyticsTracker then throws
        // NullPointerException, leaving the controller with only the members set before that
        // point.
        BaseFragmentInjector.injectPresenter(cameraController, presenterProvider.get());
        CameraLifecycleManager cameraFeature = this.dependencies.cameraFeature();
        Preconditions.checkNotNull(cameraFeature, "Cannot return null from a non-@Nullable component method");
        ShowActivityInjector.injectCamera(cameraController, cameraFeature);
        AnalyticsKit analyticsTracker = this.dependencies.analyticsTracker();
        Preconditions.checkNotNull(analyticsTracker, "Cannot return null from a non-@Nullable component method");
        ShowActivityInjector.injectAnalytics(cameraController, analyticsTracker);
        return cameraController;
    }

    private ShowConstructorInjector(CameraDependencies cameraDependencies) {
        this.dependencies = cameraDependencies;
        initialize(cameraDependencies);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The dependencies argument is not used here, because the presenter provider takes no inputs.
     */
    private void initialize(CameraDependencies cameraDependencies) {
        // DoubleCheck memoizes: the first get builds the presenter, and later gets, from any
        // thread, return that one, so two controllers injected by this injector share it.
        this.presenterProvider = DoubleCheck.provider(ShowConstructorFactory.getInstance());
    }

    @Override
    public void inject(CameraController cameraController) {
        injectMembers(cameraController);
    }

    public static final class Builder {
        private CameraDependencies dependencies;

        private Builder() {}

        public CameraChildComponent build() {
            // Throws IllegalStateException naming CameraDependencies if setDependencies was
            // skipped.
            Preconditions.checkBuilderRequirement(this.dependencies, CameraDependencies.class);
            return new ShowConstructorInjector(this.dependencies);
        }

        public Builder setDependencies(CameraDependencies cameraDependencies) {
            this.dependencies = Preconditions.checkNotNull(cameraDependencies);
            return this;
        }
    }
}
