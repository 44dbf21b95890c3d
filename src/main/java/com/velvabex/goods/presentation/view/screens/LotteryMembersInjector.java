/*
 * Static helper that stores a ScreenRouter into a PhotoPagerScreen's navigator field by direct
 * assignment.
 */
package com.velvabex.goods.presentation.view.screens;

import com.velvabex.navigator.ScreenRouter;


public final class LotteryMembersInjector {
    public static void injectNavigator(PhotoPagerScreen instance, ScreenRouter navigator) {
        instance.navigator = navigator;
    }
}
