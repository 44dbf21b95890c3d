/*
 * Hands out one WindowBoundsDispatcher per component instance. The dispatcher factory needs no
 * inputs, so the builder has nothing to set and build() always succeeds.
 */
package com.velvabex.base.di.component2;

import com.velvabex.base.presentation.view.observer.ViewObserverFactory;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

/**
 * Dagger component providing a scoped {@link WindowBoundsDispatcher}.
 */
public final class ViewObserverComponent implements ActivityWindowBoundsComponent {

    private Provider<WindowBoundsDispatcher> viewObserverProvider;

    public static ViewObserverComponentBuilder builder() {
        return new ViewObserverComponentBuilder();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
        // DoubleCheck runs the factory on the first windowBoundsObserver() call and returns that
        // same object afterwards.
        this.viewObserverProvider = DoubleCheck.provider(ViewObserverFactory.create());
    }

    @Override
    public WindowBoundsDispatcher windowBoundsObserver() {
        return viewObserverProvider.get();
    }

    private ViewObserverComponent() {
        initialize();
    }

    public static final class ViewObserverComponentBuilder {
        public ActivityWindowBoundsComponent build() {
            // Creates a new component each time, and with it a separate dispatcher; keep the
            // component to share one dispatcher.
            return new ViewObserverComponent();
        }

        private ViewObserverComponentBuilder() {
        }
    }

}
