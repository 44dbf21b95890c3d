/*
 * Assembles a camera lifecycle manager from a caller-supplied CameraLifecycle module. The Builder
 * requires the module, and the private constructor passes it to initialize. initialize wires an
 * ObserverProvider over the module into CameraModuleFactory and wraps the result in DoubleCheck,
 * and getCamera reads from that chain.
 */
package com.velvabex.camera.di;

import com.velvabex.base.presentation.view.observer.ActivityLifecycleObserver;
import com.velvabex.camera.core.CameraLifecycleManager;
import com.velvabex.camera.core.CameraModuleFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CameraLifecycleComponent implements CameraComponent {

    private Provider<ActivityLifecycleObserver> observerProvider;
    private Provider<CameraLifecycleManager> controllerProvider;

    /**
     * Runs once from the constructor, before any getCamera call, so both provider fields are set
     * by the time the component is handed out.
     */
    private void initialize(final CameraLifecycle cameraLifecycleModule) {
        this.observerProvider = new ObserverProvider(cameraLifecycleModule);
        // DoubleCheck keeps the first manager built, so every getCamera call on this component
        // returns that same instance.
        this.controllerProvider = dagger.internal.DoubleCheck.provider(CameraModuleFactory.create(observerProvider));
    }

    public static CameraLifecycleComponent.Builder builder() {
        return new CameraLifecycleComponent.Builder();
    }

    private CameraLifecycleComponent(final CameraLifecycle cameraLifecycleModule) {
        initialize(cameraLifecycleModule);
    }

    @Override
    public CameraLifecycleManager getCamera() {
        return controllerProvider.get();
    }

    /**
     * Each get asks the module again rather than caching, so the observer is shared only if the
     * module returns the same one.
     */
    private static class ObserverProvider implements Provider<ActivityLifecycleObserver> {
        private final CameraLifecycle module;

        ObserverProvider(CameraLifecycle module) {
            this.module = module;
        }

        @Override
        public ActivityLifecycleObserver get() {
            ActivityLifecycleObserver provider = module.getLifecycleObserver();
            // A null observer fails here with NullPointerException instead of reaching the
            // manager.
            Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable component method");
            return provider;
        }
    }

    public static final class Builder {
        private CameraLifecycle cameraLifecycleModule;

        public CameraLifecycleComponent.Builder cameraLifecycleModule(CameraLifecycle cameraLifecycleModule) {
            this.cameraLifecycleModule = Preconditions.checkNotNull(cameraLifecycleModule);
            return this;
        }

        private Builder() {
        }

        public CameraComponent build() {
            // Throws IllegalStateException when cameraLifecycleModule was never called before
            // build.
            Preconditions.checkBuilderRequirement(cameraLifecycleModule, CameraLifecycle.class);
            return new CameraLifecycleComponent(cameraLifecycleModule);
        }
    }
}
