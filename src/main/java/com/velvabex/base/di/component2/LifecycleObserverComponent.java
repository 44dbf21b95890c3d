/*
 * Hands out a single ActivityLifecycleObserver per component instance. The constructor wraps the
 * observer factory in DoubleCheck, and lifecycleObserver() returns the cached object on every
 * call.
 */
package com.velvabex.base.di.component2;

import com.velvabex.base.presentation.view.observer.ActivityLifecycleObserver;
import com.velvabex.base.presentation.view.observer.ActivityLifecycleObserverFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

/**
 * Dagger component providing a scoped {@link ActivityLifecycleObserver}.
 */
public final class LifecycleObserverComponent implements ActivityLifecycleObserverComponent {
    private Provider<ActivityLifecycleObserver> lifecycleObserverProvider;

    public static LifecycleObserverComponentBuilder builder() {
        return new LifecycleObserverComponentBuilder();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
        // The factory takes no inputs, so this component needs no module or dependency.
        this.lifecycleObserverProvider = DoubleCheck.provider(ActivityLifecycleObserverFactory.create());
    }

    @Override
    public ActivityLifecycleObserver lifecycleObserver() {
        return lifecycleObserverProvider.get();
    }

    private LifecycleObserverComponent() {
        initialize();
    }

    public static final class LifecycleObserverComponentBuilder {
        public ActivityLifecycleObserverComponent build() {
            // Each build() makes a new component and so a separate cached observer; callers that
            // want one shared observer must keep the component.
            return new LifecycleObserverComponent();
        }

        private LifecycleObserverComponentBuilder() {
        }
    }
}
