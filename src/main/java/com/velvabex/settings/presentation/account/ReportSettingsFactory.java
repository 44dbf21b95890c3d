/*
 * Creates EmptyNewcomerPresenter objects for Dagger with no dependencies, through one shared
 * factory instance.
 */
package com.velvabex.settings.presentation.account;

import dagger.internal.Factory;

public final class ReportSettingsFactory implements Factory<EmptyNewcomerPresenter> {

    @Override
    public EmptyNewcomerPresenter get() {
        return newInstance();
    }

    public static ReportSettingsFactory getInstance() {
        return InstanceHolder.instance;
    }
    public static EmptyNewcomerPresenter newInstance() {
        return new EmptyNewcomerPresenter();
    }

    /**
     * The holder class is loaded, and the single factory created, on the first getInstance() call.
     */
    private static final class InstanceHolder {
        private static final ReportSettingsFactory instance = new ReportSettingsFactory();
    }
}
