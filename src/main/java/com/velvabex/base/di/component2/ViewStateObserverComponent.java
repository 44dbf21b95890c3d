/*
 * Hands out one ControllerChangeDispatcher per component instance, created by an input-free
 * factory wrapped in DoubleCheck. The builder takes no arguments and build() cannot fail.
 */
package com.velvabex.base.di.component2;

import com.velvabex.base.presentation.view.observer.ControllerChangeDispatcher;
import com.velvabex.base.presentation.view.observer.ViewStateObserverFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

/**
 * Dagger component providing a scoped {@link ControllerChangeDispatcher}.
 */
public final class ViewStateObserverComponent implements ConductorChangeObserverComponent {

    private Provider<ControllerChangeDispatcher> viewStateObserverProvider;

    public static ViewStateObserverComponentBuilder builder() {
        return new ViewStateObserverComponentBuilder();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
        this.viewStateObserverProvider = DoubleCheck.provider(ViewStateObserverFactory.create());
    }

    @Override
    public ControllerChangeDispatcher conductorChangeObserver() {
        // The first call runs the factory; each later call returns that cached dispatcher, even
        // under concurrent access.
        return viewStateObserverProvider.get();
    }


    private ViewStateObserverComponent() {
        initialize();
    }

    public static final class ViewStateObserverComponentBuilder {
        public ConductorChangeObserverComponent build() {
            // Every build() yields a new component with its own dispatcher, so sharing one
            // dispatcher requires holding on to the component.
            return new ViewStateObserverComponent();
        }

        private ViewStateObserverComponentBuilder() {
        }
    }
}
