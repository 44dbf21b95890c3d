/*
 * Supplies ScannerFallbackView objects that need no dependencies: create() hands out one shared
 * factory, and each get() builds a fresh view.
 */
package com.velvabex.qrscanner.presentation.di2;

import dagger.internal.Factory;

public final class ProfileViewModelFactory implements Factory<ScannerFallbackView> {

    public static ProfileViewModelFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ScannerFallbackView newViewModel() {
        return new ScannerFallbackView();
    }

    @Override
    public ScannerFallbackView get() {
        return newViewModel();
    }

    private static final class InstanceHolder {
        /**
         * Built once, the first time create() touches InstanceHolder, through the JVM's lazy class
         * initialization.
         */
        private static final ProfileViewModelFactory INSTANCE = new ProfileViewModelFactory();
    }
}
