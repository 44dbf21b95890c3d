/*
 * Fills the five dependency fields of the selection view by direct assignment, one static method
 * per field. Nothing is checked or returned, and each method touches only its own field, so the
 * order of calls does not matter. The fields must stay visible to this package for these
 * assignments to compile.
 */
package com.velvabex.currency.presentation.buydominim;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.EventLogger;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.currency.presentation.view.adapter.CurrencySelectionController;
import com.velvabex.navigator.ScreenRouter;

import dagger.Lazy;

public final class CurrencySelectionMembersInjector {

    public static void injectNavigator(CurrencySelectionView instance, ScreenRouter navigator) {
        instance.navigator = navigator;
    }

    public static void injectProvider(CurrencySelectionView instance, Lazy<DialogHelper> provider) {
        // Keeps the Lazy handle, so DialogHelper is created on the first get() and Lazy returns
        // that same instance afterwards.
        instance.provider = provider;
    }

    public static void injectController(CurrencySelectionView instance, CurrencySelectionController controller) {
        instance.controller = controller;
    }

    public static void injectAnalytics(CurrencySelectionView instance, AnalyticsKit analyticsKit) {
        instance.analyticsKit = analyticsKit;
    }

    public static void injectTracker(CurrencySelectionView instance, EventLogger analyticsControllerHelper) {
        instance.analyticsControllerHelper = analyticsControllerHelper;
    }
}
