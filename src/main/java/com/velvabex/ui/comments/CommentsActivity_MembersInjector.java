/*
 * Fills a CommentsActivity's injected fields from three Dagger providers. create builds the
 * injector around the providers, and injectMembers forwards to injectActivity. injectActivity
 * first hands the preference and NimApi providers to BaseActivity_MembersInjector for the
 * superclass fields, then assigns api, preferences and analytics with a get() from each provider.
 * A null activity raises NullPointerException before any field is touched.
 */
package com.velvabex.ui.comments;

import com.velvabex.http.NimApi;
import com.velvabex.ui.base.BaseActivity_MembersInjector;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentsActivity_MembersInjector  implements MembersInjector<CommentsActivity> {
    private final Provider<PreferenceUtils> preferenceUtilsProvider;
    private final Provider<NimApi> nimApiProvider;
    private final Provider<AnalyticUtils> analyticUtilsProvider;

    public CommentsActivity_MembersInjector (
            Provider<PreferenceUtils> preferenceUtilsProvider
            , Provider<NimApi> nimApiProvider
            , Provider<AnalyticUtils> analyticUtilsProvider
            ) {
        // These asserts run only when the JVM has assertions enabled; without that, a null
        // provider is stored as is.
        assert preferenceUtilsProvider != null;
        this.preferenceUtilsProvider = preferenceUtilsProvider;
        assert nimApiProvider != null;
        this.nimApiProvider = nimApiProvider;
        assert analyticUtilsProvider != null;
        this.analyticUtilsProvider = analyticUtilsProvider;
    }

    public static MembersInjector<CommentsActivity> create (
            Provider<PreferenceUtils> preferenceUtilsProvider
            , Provider<NimApi> nimApiProvider
            , Provider<AnalyticUtils> analyticUtilsProvider
            ) {
        return new CommentsActivity_MembersInjector (
                preferenceUtilsProvider
                , nimApiProvider
                , analyticUtilsProvider);
    }

    @Override
    public void injectMembers(CommentsActivity instance) {
        injectActivity(instance);
    }

    public void injectActivity(CommentsActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The superclass fields are injected before the subclass fields below are assigned.
            BaseActivity_MembersInjector.injectPreferenceUtils(instance, preferenceUtilsProvider);
            BaseActivity_MembersInjector.injectNimApi(instance, nimApiProvider);
        }
        // Each get() is a separate provider call, so whether api and the base NimApi field end up
        // as one instance depends on the provider.
        instance.api = this.nimApiProvider.get();
        instance.preferences = this.preferenceUtilsProvider.get();
        instance.analytics = this.analyticUtilsProvider.get();
    }

}
