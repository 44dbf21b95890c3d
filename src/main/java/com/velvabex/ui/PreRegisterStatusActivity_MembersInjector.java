/*
 * Fills PreRegisterStatusActivity's injected fields from two providers. injectMembers first runs
 * the base class injections with the same providers, then sets this class's own api and
 * preferenceUtils fields. Each provider's get() is called again for these fields, so whether they
 * hold the same instances as the base fields depends on the providers' scoping.
 */
package com.velvabex.ui;

import com.velvabex.http.NimApi;
import com.velvabex.ui.base.BaseActivity_MembersInjector;
import com.velvabex.utils.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreRegisterStatusActivity_MembersInjector
        implements MembersInjector<PreRegisterStatusActivity> {

    private final Provider<PreferenceUtils> preferenceUtilsProvider;

    private final Provider<NimApi> nimApiProvider;

    public PreRegisterStatusActivity_MembersInjector(
            Provider<PreferenceUtils> preferenceUtilsProvider, Provider<NimApi> nimApiProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider is stored
        // and fails later, on get().
        assert preferenceUtilsProvider != null;
        this.preferenceUtilsProvider = preferenceUtilsProvider;
        assert nimApiProvider != null;
        this.nimApiProvider = nimApiProvider;
    }

    public static MembersInjector<PreRegisterStatusActivity> create(
            Provider<PreferenceUtils> preferenceUtilsProvider, Provider<NimApi> nimApiProvider) {
        return new PreRegisterStatusActivity_MembersInjector(
                preferenceUtilsProvider, nimApiProvider);
    }

    @Override
    public void injectMembers(PreRegisterStatusActivity instance) {
        // A null target is rejected before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectPreferenceUtils(instance, preferenceUtilsProvider);
        BaseActivity_MembersInjector.injectNimApi(instance, nimApiProvider);
        instance.api = nimApiProvider.get();
        instance.preferenceUtils = preferenceUtilsProvider.get();
    }
}
