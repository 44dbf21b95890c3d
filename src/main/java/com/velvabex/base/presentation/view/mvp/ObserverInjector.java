package com.velvabex.base.presentation.view.mvp;

import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;

/**
 * Members injector for {@link BaseWindowInsetsController}: the generated components hand each
 * controller the activity's window bounds dispatcher through here.
 */
public final class ObserverInjector {

    private ObserverInjector() {
    }

    public static void injectObserver(BaseWindowInsetsController<?, ?, ?> instance, WindowBoundsDispatcher observer) {
        instance.activityWindowBoundsObserver = observer;
    }

    public static void inject(BaseWindowInsetsController<?, ?, ?> instance, WindowBoundsDispatcher observer) {
        injectObserver(instance, observer);
    }
}
