package com.velvabex.currency.presentation.dominim.cashout;

import com.velvabex.navigator.ScreenRouter;

import dagger.MembersInjector;

public final class NavigatorMembersInjector6 implements MembersInjector<CashoutController> {

    public static void injectNavigator(CashoutController instance, ScreenRouter navigator) {
        // The field named navigatorProvider receives the router itself, not a provider.
        instance.navigatorProvider = navigator;
    }
}
