/*
 * Injects SearchView's api, preferences and analytics fields from three Dagger providers. create
 * and the constructor only store the providers, and each provider's get is called once for every
 * injectMembers call. The constructor's null checks are asserts, so they run only when assertions
 * are enabled.
 */
package com.velvabex.ui;

import com.velvabex.http.NimApi;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchView_MembersInjector implements MembersInjector<SearchView> {
    private final Provider<NimApi> apiProvider;
    private final Provider<PreferenceUtils> preferencesProvider;
    private final Provider<AnalyticUtils> analyticsProvider;

    public SearchView_MembersInjector(
            Provider<NimApi> apiProvider,
            Provider<PreferenceUtils> preferencesProvider,
            Provider<AnalyticUtils> analyticsProvider) {
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<SearchView> create(
            Provider<NimApi> apiProvider,
            Provider<PreferenceUtils> preferencesProvider,
            Provider<AnalyticUtils> analyticsProvider) {
        return new SearchView_MembersInjector(apiProvider, preferencesProvider, analyticsProvider);
    }

    @Override
    public void injectMembers(SearchView instance) {
        // A null target fails here with a clear message before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.api = this.apiProvider.get();
        instance.preferences = this.preferencesProvider.get();
        instance.analytics = this.analyticsProvider.get();
    }
}
