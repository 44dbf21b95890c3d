/*
 * Dagger members injector for MyProfileActivity. It keeps four providers, and on injection it
 * first fills the base activity's preference and API members through BaseActivity_MembersInjector.
 * It then assigns the activity's own four injected fields from the same providers. create only
 * wraps the constructor, and injectMembers delegates to injectFields.
 */
package com.velvabex.ui;

import com.velvabex.http.NimApi;
import com.velvabex.sync.AccountManager;
import com.velvabex.ui.base.BaseActivity_MembersInjector;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyProfileActivity_MembersInjector implements MembersInjector<MyProfileActivity> {
    private final Provider<PreferenceUtils> preferencesProvider;
    private final Provider<NimApi> apiProvider;
    private final Provider<AccountManager> accountManagerProvider;
    private final Provider<AnalyticUtils> analyticsProvider;

    /**
     * The null checks are asserts, so they only run when the JVM has assertions enabled.
     */
    public MyProfileActivity_MembersInjector(Provider<PreferenceUtils> preferencesProvider, Provider<NimApi> apiProvider, Provider<AccountManager> accountManagerProvider, Provider<AnalyticUtils> analyticsProvider) {
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public void injectMembers(MyProfileActivity instance) {
        injectFields(instance);
    }

    public static MembersInjector<MyProfileActivity> create(Provider<PreferenceUtils> preferencesProvider, Provider<NimApi> apiProvider, Provider<AccountManager> accountManagerProvider, Provider<AnalyticUtils> analyticsProvider) {
        return new MyProfileActivity_MembersInjector(preferencesProvider, apiProvider, accountManagerProvider, analyticsProvider);
    }

    /**
     * A null instance raises NullPointerException before any provider is queried. The preference
     * and API providers are handed to the base injector first and then queried again for this
     * class's own fields.
     */
    public void injectFields(MyProfileActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectPreferenceUtils(instance, preferencesProvider);
            BaseActivity_MembersInjector.injectNimApi(instance, apiProvider);
            instance.preferences = preferencesProvider.get();
            instance.api = apiProvider.get();
            instance.accountManager = accountManagerProvider.get();
            instance.analytics = analyticsProvider.get();
        }
    }
}
