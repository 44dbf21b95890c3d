/*
 * Static setters that put a ScreenRouter and an ImagePagerAdapter into an OfferPhotoScreen, each
 * assigned straight to its field with no validation.
 */
package com.velvabex.goods.presentation.view.screens;

import com.velvabex.goods.presentation.view.adapter.ImagePagerAdapter;
import com.velvabex.navigator.ScreenRouter;


public final class OfferMembersInjector {
    public static void injectNavigator(OfferPhotoScreen instance, ScreenRouter navigator) {
        instance.navigator = navigator;
    }

    public static void injectAdapter(OfferPhotoScreen instance, ImagePagerAdapter photoPagerAdapter) {
        instance.photoPagerAdapter = photoPagerAdapter;
    }
}
