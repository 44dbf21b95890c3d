/*
 * Static helpers that set the navigator, a lazily resolved dialog helper and the analytics kit
 * directly on a PostUploadButtonView's non-private fields. They do no null checks, and each sets
 * its own field, so they may run in any order.
 */
package com.velvabex.post.upload.button.view.widget;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.navigator.ScreenNavigator;

import dagger.Lazy;

public final class PostUploadButtonView_MembersInjector {
    public static void injectNavigator(PostUploadButtonView instance, ScreenNavigator navigator) {
        instance.navigationObserver = navigator;
    }

    public static void injectDialogHelper(PostUploadButtonView instance, Lazy<DialogHelper> dialogHelperProvider) {
        instance.dialogUtils = dialogHelperProvider;
    }

    public static void injectAnalytics(PostUploadButtonView instance, AnalyticsKit analytics) {
        instance.analyticsKit = analytics;
    }
}
