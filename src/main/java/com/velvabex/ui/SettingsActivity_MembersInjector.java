/*
 * Fills the injected fields of a SettingsActivity from three providers. The shared PreferenceUtils
 * and NimApi fields of BaseActivity are set first, then the activity's own three fields. The
 * constructor is reached through create.
 */
package com.velvabex.ui;

import com.velvabex.http.NimApi;
import com.velvabex.ui.base.BaseActivity_MembersInjector;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
    private final Provider<PreferenceUtils> preferenceUtilsProvider;

    private final Provider<NimApi> nimApiProvider;

    private final Provider<AnalyticUtils> analyticUtilsProvider;

    public SettingsActivity_MembersInjector(
            Provider<PreferenceUtils> preferenceUtilsProvider,
            Provider<NimApi> nimApiProvider,
            Provider<AnalyticUtils> analyticUtilsProvider) {
        // The asserts run only when assertions are enabled. Otherwise a null provider is accepted
        // here and fails later, when injectMembers calls get.
        assert preferenceUtilsProvider != null;
        this.preferenceUtilsProvider = preferenceUtilsProvider;
        assert nimApiProvider != null;
        this.nimApiProvider = nimApiProvider;
        assert analyticUtilsProvider != null;
        this.analyticUtilsProvider = analyticUtilsProvider;
    }

    public static MembersInjector<SettingsActivity> create(
            Provider<PreferenceUtils> preferenceUtilsProvider,
            Provider<NimApi> nimApiProvider,
            Provider<AnalyticUtils> analyticUtilsProvider) {
        return new SettingsActivity_MembersInjector(
                preferenceUtilsProvider, nimApiProvider, analyticUtilsProvider);
    }

    @Override
    public void injectMembers(SettingsActivity instance) {
        // A null activity is rejected before any provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base class fields are filled first. preferenceUtils and nimApi are then fetched again
        // from the same providers for the subclass fields, so a provider that is not scoped may
        // hand each field a different instance.
        BaseActivity_MembersInjector.injectPreferenceUtils(
                instance, preferenceUtilsProvider);
        BaseActivity_MembersInjector.injectNimApi(
                instance, nimApiProvider);
        instance.preferenceUtils = preferenceUtilsProvider.get();
        instance.nimApi = nimApiProvider.get();
        instance.analyticUtils = analyticUtilsProvider.get();
    }
}
