/*
 * Gives an UnverifiedFragment its ScreenRouter and BenefitsAdapter by direct field assignment.
 * Each static method writes one field unchecked, and a repeated call replaces the value.
 */
package com.velvabex.profile.presentation.details;

import com.velvabex.navigator.ScreenRouter;
import com.velvabex.profile.presentation.view.adapter.BenefitsAdapter;

public final class SubscribersFragmentInjector {
    public static void injectNavigator(UnverifiedFragment instance, ScreenRouter navigator) {
        instance.navigator = navigator;
    }

    public static void injectAdapter(UnverifiedFragment instance, BenefitsAdapter benefitAdapter) {
        instance.benefitAdapter = benefitAdapter;
    }
}
