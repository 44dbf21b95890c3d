/*
 * Field-injection helpers for LinkAccountFragment. Each static method assigns one dependency, in
 * any order. The dialog helper is stored as a dagger Lazy, so no DialogHelper is obtained until
 * get() is first called on that field.
 */
package com.velvabex.settings.presentation.view.screens;

import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.gsa.provider.SignInHandler;
import com.velvabex.navigator.ScreenRouter;

import dagger.Lazy;

public final class NotificationSettingsMembersInjector {
    public static void injectDialogUtils(LinkAccountFragment linkAccountFragment, Lazy<DialogHelper> aVar) {
        linkAccountFragment.dialogUtils = aVar;
    }

    public static void injectGsaHelper(LinkAccountFragment linkAccountFragment, SignInHandler signInHandler) {
        linkAccountFragment.googleSignInHelper = signInHandler;
    }

    public static void injectNavigator(LinkAccountFragment linkAccountFragment, ScreenRouter screenRouter) {
        linkAccountFragment.navigator = screenRouter;
    }
}
