/*
 * Fills four fields of a ChatRoomsFragment: navigator, chat controller, analytics and a lazy
 * DialogHelper handle. Three values are taken from providers when injection runs. The Lazy is
 * stored as it is, so no DialogHelper is created until the fragment first calls get on it. Each
 * static setter writes one fragment field directly and works without an injector instance.
 */
package com.velvabex.chat.presentation.view.screens;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.chat.presentation.view.adapter.ChatRoomController;
import com.velvabex.navigator.ScreenRouter;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatRoomScreenMembersInjector implements MembersInjector<ChatRoomsFragment> {

    @Override
    public void injectMembers(ChatRoomsFragment instance) {
        injectNavigator(instance, navigatorProvider.get());
        injectController(instance, controllerProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
        // The Lazy is handed over without calling get, which keeps DialogHelper creation out of
        // the injection step.
        injectViewModelProvider(instance, viewModelProvider);
    }

    private Provider<ScreenRouter> navigatorProvider;
    private Provider<ChatRoomController> controllerProvider;
    private Provider<AnalyticsKit> analyticsProvider;
    /**
     * Held as a Lazy rather than a Provider, and the same handle goes to every fragment this
     * injector fills.
     */
    private Lazy<DialogHelper> viewModelProvider;

    public ChatRoomScreenMembersInjector(Provider<ScreenRouter> navigatorProvider, Provider<ChatRoomController> controllerProvider, Provider<AnalyticsKit> analyticsProvider, Lazy<DialogHelper> viewModelProvider) {
        this.navigatorProvider = navigatorProvider;
        this.controllerProvider = controllerProvider;
        this.analyticsProvider = analyticsProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static void injectNavigator(ChatRoomsFragment instance, ScreenRouter navigator) {
        instance.navigator = navigator;
    }

    public static void injectController(ChatRoomsFragment instance, ChatRoomController controller) {
        instance.chatController = controller;
    }

    public static void injectAnalytics(ChatRoomsFragment instance, AnalyticsKit analyticsKit) {
        instance.analyticsKit = analyticsKit;
    }

    public static void injectViewModelProvider(ChatRoomsFragment instance, Lazy<DialogHelper> viewModelProvider) {
        instance.dialogUtils = viewModelProvider;
    }
}
