/*
 * Supplies ScannerActivityView objects that take no dependencies: create() returns one shared
 * factory instance, and each get() builds a new view.
 */
package com.velvabex.qrscanner.presentation.di2;

import dagger.internal.Factory;

public final class ToolbarPresenterFactory implements Factory<ScannerActivityView> {

    public static ToolbarPresenterFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ScannerActivityView newPresenter() {
        return new ScannerActivityView();
    }

    @Override
    public ScannerActivityView get() {
        return newPresenter();
    }

    private static final class InstanceHolder {
        /**
         * Created once, the first time create() touches InstanceHolder, through the JVM's lazy
         * class initialization.
         */
        private static final ToolbarPresenterFactory INSTANCE = new ToolbarPresenterFactory();
    }
}
