/*
 * Creates ExoPlayerController objects for Dagger from five injected providers: a Context, an
 * ActivityLifecycleObserver, a ControllerChangeDispatcher, a ScreenNavigator and an EventBus.
 * create wraps the providers in a factory. Each get() pulls one value from every provider and
 * hands them to newInstance, which calls the controller constructor. Nothing is cached, so every
 * get() builds a new controller and asks each provider again.
 */
package com.velvabex.videoplayer.controller;

import android.content.Context;

import com.velvabex.base.presentation.view.observer.ActivityLifecycleObserver;
import com.velvabex.base.presentation.view.observer.ControllerChangeDispatcher;
import com.velvabex.navigator.ScreenNavigator;
import com.velvabex.videoplayer.event.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerFactoryProvider implements Factory<ExoPlayerController> {
    private final Provider<Context> contextProvider;
    private final Provider<ActivityLifecycleObserver> lifecycleObserverProvider;
    private final Provider<ControllerChangeDispatcher> observerProvider;
    private final Provider<ScreenNavigator> navigatorProvider;
    /**
     * videoPlayerProvider supplies the EventBus, which is passed as the fifth and last constructor
     * argument.
     */
    private final Provider<EventBus> videoPlayerProvider;

    public PlayerFactoryProvider(Provider<Context> contextProvider, Provider<ActivityLifecycleObserver> lifecycleObserverProvider, Provider<ControllerChangeDispatcher> observerProvider, Provider<ScreenNavigator> navigatorProvider, Provider<EventBus> videoPlayerProvider) {
        this.contextProvider = contextProvider;
        this.lifecycleObserverProvider = lifecycleObserverProvider;
        this.observerProvider = observerProvider;
        this.navigatorProvider = navigatorProvider;
        this.videoPlayerProvider = videoPlayerProvider;
    }

    @Override
    public ExoPlayerController get() {
        // Providers are read left to right, in the same order as the newInstance parameters; a
        // provider that throws stops the call before any controller is built.
        return newInstance(contextProvider.get(), lifecycleObserverProvider.get(), observerProvider.get(), navigatorProvider.get(), videoPlayerProvider.get());
    }

    public static PlayerFactoryProvider create(Provider<Context> contextProvider, Provider<ActivityLifecycleObserver> lifecycleObserverProvider, Provider<ControllerChangeDispatcher> observerProvider, Provider<ScreenNavigator> navigatorProvider, Provider<EventBus> videoPlayerProvider) {
        return new PlayerFactoryProvider(contextProvider, lifecycleObserverProvider, observerProvider, navigatorProvider, videoPlayerProvider);
    }

    /**
     * Static, so callers that already hold the values can build a controller without going through
     * the providers.
     */
    public static ExoPlayerController newInstance(Context context, ActivityLifecycleObserver lifecycleObserver, ControllerChangeDispatcher observer, ScreenNavigator navigator, EventBus eventBus) {
        return new ExoPlayerController(context, lifecycleObserver, observer, navigator, eventBus);
    }
}
