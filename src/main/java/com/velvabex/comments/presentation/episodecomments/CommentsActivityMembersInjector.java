/*
 * Static setters that write a navigator, an analytics kit and a not-yet-resolved dagger.Lazy
 * dialog helper into package-visible fields of an EpisodeCommentsFragment, which must already
 * exist when they run.
 */
package com.velvabex.comments.presentation.episodecomments;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.navigator.ScreenRouter;


public final class CommentsActivityMembersInjector {

    public static void injectNavigator(EpisodeCommentsFragment instance, ScreenRouter navigator) {
        instance.navigator = navigator;
    }

    public static void injectAnalytics(EpisodeCommentsFragment instance, AnalyticsKit analytics) {
        instance.analyticsKit = analytics;
    }

    public static void injectBaseProvider(EpisodeCommentsFragment instance, dagger.Lazy<DialogHelper> dialogUtils) {
        instance.dialogUtils = dialogUtils;
    }

}
