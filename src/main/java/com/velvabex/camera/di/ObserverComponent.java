/*
 * Exposes an ActivityLifecycleObserver, taken from a LifecycleObserverProvider, through the
 * CameraComponent.CameraComponentScope interface. The Builder must receive the provider before
 * build, and getLifecycleObserver forwards to the provider's lifecycleObserver on every call, with
 * no caching.
 */
package com.velvabex.camera.di;

import com.velvabex.base.di.provider.LifecycleObserverProvider;
import com.velvabex.base.presentation.view.observer.ActivityLifecycleObserver;

import dagger.internal.Preconditions;

public final class ObserverComponent implements CameraComponent.CameraComponentScope {

    private final LifecycleObserverProvider component;

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public ActivityLifecycleObserver getLifecycleObserver() {
        ActivityLifecycleObserver provider = component.lifecycleObserver();
        // A null result from the provider fails fast with NullPointerException.
        Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable component method");
        return provider;
    }

    public static final class Builder {
        private LifecycleObserverProvider lifecycleObserverProvider;

        public ObserverComponent.Builder provider(LifecycleObserverProvider provider) {
            // Rejects a null provider immediately rather than at build time.
            this.lifecycleObserverProvider = Preconditions.checkNotNull(provider);
            return this;
        }

        private Builder() {
        }

        public CameraComponent.CameraComponentScope build() {
            // Throws IllegalStateException when provider was never called before build.
            Preconditions.checkBuilderRequirement(lifecycleObserverProvider, LifecycleObserverProvider.class);
            return new ObserverComponent(lifecycleObserverProvider);
        }
    }

    private ObserverComponent(LifecycleObserverProvider component) {
        this.component = component;
    }
}
