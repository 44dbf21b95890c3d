/*
 * Supplies ImagePagerAdapter instances to Dagger: create always returns one shared factory, held
 * in a holder class that is initialized on first use, while get and provideInstance build a new
 * adapter on every call.
 */
package com.velvabex.goods.presentation.view.adapter;

import dagger.internal.Factory;

public final class AdapterFactory implements Factory<ImagePagerAdapter> {
    @Override
    public ImagePagerAdapter get() {
        return provideInstance();
    }

    public static AdapterFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ImagePagerAdapter provideInstance() {
        return new ImagePagerAdapter();
    }

    private static final class InstanceHolder {

        private static final AdapterFactory INSTANCE = new AdapterFactory();
    }
}
