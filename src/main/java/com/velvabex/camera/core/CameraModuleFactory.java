/*
 * Dagger factory that builds a new CameraLifecycleManager around the ActivityLifecycleObserver
 * from its provider on every get() call, with no caching here.
 */
package com.velvabex.camera.core;

import com.velvabex.base.presentation.view.observer.ActivityLifecycleObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraModuleFactory implements Factory<CameraLifecycleManager> {
    private final Provider<ActivityLifecycleObserver> observerProvider;

    public CameraModuleFactory(Provider<ActivityLifecycleObserver> observerProvider) {
        this.observerProvider = observerProvider;
    }

    public static CameraModuleFactory create(Provider<ActivityLifecycleObserver> provider) {
        return new CameraModuleFactory(provider);
    }

    /**
     * Only place the constructor is called, used both by get() and directly by callers.
     */
    public static CameraLifecycleManager newInstance(ActivityLifecycleObserver observer) {
        return new CameraLifecycleManager(observer);
    }

    @Override
    public CameraLifecycleManager get() {
        return newInstance(observerProvider.get());
    }

}
