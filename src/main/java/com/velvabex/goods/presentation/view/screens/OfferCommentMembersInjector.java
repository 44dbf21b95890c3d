/*
 * Static setters that give an OfferFragment its ScreenRouter, analytics, lazy DialogHelper and
 * OfferCommentController by direct field assignment; the calls are independent and may run in any
 * order.
 */
package com.velvabex.goods.presentation.view.screens;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.goods.presentation.view.adapter.OfferCommentController;
import com.velvabex.navigator.ScreenRouter;

import dagger.Lazy;

public final class OfferCommentMembersInjector {
    public static void injectNavigator(OfferFragment instance, ScreenRouter navigator) {
        instance.navigator = navigator;
    }

    public static void injectAnalytics(OfferFragment instance, AnalyticsKit analyticsKit) {
        instance.analyticsKit = analyticsKit;
    }

    /**
     * Only the Lazy handle is stored; the DialogHelper itself comes from its first get().
     */
    public static void injectDialogUtils(OfferFragment instance, Lazy<DialogHelper> dialogUtils) {
        instance.dialogUtils = dialogUtils;
    }

    public static void injectController(OfferFragment instance, OfferCommentController controller) {
        instance.controller = controller;
    }
}
