/*
 * Fills three fields of a UserSearchFragment from injected providers: analytics, the search
 * controller and the screen router. injectMembers takes one value from each provider per call and
 * hands it to the matching static setter. Each setter writes the fragment field directly, so those
 * fields must be visible from this package. The static setters can also be called alone to set one
 * field without building an injector.
 */
package com.velvabex.chat.presentation.view.screens;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.chat.presentation.view.adapter.ChatProfileSearchController;
import com.velvabex.navigator.ScreenRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatProfileSearchScreenMembersInjector implements MembersInjector<UserSearchFragment> {

    /**
     * Fields are set in the order analytics, controller, navigator; if a provider's get throws,
     * the later fields stay unset.
     */
    public void injectMembers(UserSearchFragment instance) {
        injectAnalytics(instance, analyticsProvider.get());
        injectController(instance, controllerProvider.get());
        injectNavigator(instance, navigatorProvider.get());
    }

    private Provider<AnalyticsKit> analyticsProvider;
    private Provider<ChatProfileSearchController> controllerProvider;
    private Provider<ScreenRouter> navigatorProvider;

    public ChatProfileSearchScreenMembersInjector(Provider<AnalyticsKit> analyticsProvider, Provider<ChatProfileSearchController> controllerProvider, Provider<ScreenRouter> navigatorProvider) {
        this.analyticsProvider = analyticsProvider;
        this.controllerProvider = controllerProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static void injectAnalytics(UserSearchFragment instance, AnalyticsKit analyticsKit) {
        instance.analyticsKit = analyticsKit;
    }

    public static void injectController(UserSearchFragment instance, ChatProfileSearchController chatProfileSearchController) {
        instance.chatProfileSearchController = chatProfileSearchController;
    }

    public static void injectNavigator(UserSearchFragment instance, ScreenRouter navigator) {
        instance.navigator = navigator;
    }
}
