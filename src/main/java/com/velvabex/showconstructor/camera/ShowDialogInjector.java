/*
 * Stores the given AnalyticsKit in an EpisodePreviewController's analyticsKit field, with no
 * check.
 */
package com.velvabex.showconstructor.camera;

import com.velvabex.analytics.AnalyticsKit;

public final class ShowDialogInjector {
    public static void injectAnalytics(EpisodePreviewController target, AnalyticsKit analytics) {
        target.analyticsKit = analytics;
    }
}
