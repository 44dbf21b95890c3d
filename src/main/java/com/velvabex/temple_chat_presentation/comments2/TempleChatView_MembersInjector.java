/*
 * Dagger member-injection helpers that write four dependencies directly into TempleCommentsScreen
 * fields. DialogHelper and ScreenRouter arrive wrapped in Lazy, so they are created only when the
 * screen first calls get() on them. AnalyticsKit and TempleChatController are assigned as ready
 * objects. Because the fields are assigned directly, they must be accessible from this package.
 */
package com.velvabex.temple_chat_presentation.comments2;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.temple_chat_presentation.view.adapter.TempleChatController;

import dagger.Lazy;

public final class TempleChatView_MembersInjector {
    public static void injectDialogUtils(TempleCommentsScreen instance, Lazy<DialogHelper> dialogUtils) {
        instance.dialogUtils = dialogUtils;
    }

    public static void injectNavigator(TempleCommentsScreen instance, Lazy<ScreenRouter> navigator) {
        instance.navigator = navigator;
    }

    public static void injectAnalytics(TempleCommentsScreen instance, AnalyticsKit analytics) {
        instance.analyticsKit = analytics;
    }

    public static void injectController(TempleCommentsScreen instance, TempleChatController controller) {
        instance.templeChatController = controller;
    }
}
