/*
 * Static helpers that each write one dependency straight into the matching field of a
 * CommentsFragment. They do no null check, can be called in any order, and each call overwrites
 * whatever that field held before.
 */
package com.velvabex.offer.comments.presentation.detail;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.navigator.ScreenNavigator;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.offer.comments.presentation.view.adapter.OfferCommentsEpoxyController;


public final class OfferCommentsFragment_MembersInjector {

    public static void injectAnalyticsKit(CommentsFragment instance, AnalyticsKit analyticsKit) {
        instance.analyticsKit = analyticsKit;
    }

    public static void injectNavigator(CommentsFragment instance, ScreenRouter navigator) {
        instance.navigator = navigator;
    }

    public static void injectNavigationHelper(CommentsFragment instance, ScreenNavigator navigationHelper) {
        instance.navigationHelper = navigationHelper;
    }

    public static void injectCommentController(CommentsFragment instance, OfferCommentsEpoxyController commentController) {
        instance.commentController = commentController;
    }
}
