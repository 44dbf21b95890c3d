/*
 * Fills UserGalleryActivity's injected fields from four providers. create and the constructor
 * store the providers; injectMembers first lets BaseActivity_MembersInjector fill the base class's
 * preference and API members from the same providers, then assigns the four fields declared on
 * UserGalleryActivity with one get() from each provider. A provider scope decides whether the base
 * and subclass fields end up sharing an instance.
 */
package com.velvabex.ui;

import com.velvabex.http.NimApi;
import com.velvabex.ui.base.BaseActivity_MembersInjector;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.PhotoManager;
import com.velvabex.utils.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserGalleryActivity_MembersInjector
        implements MembersInjector<UserGalleryActivity> {
    private final Provider<PreferenceUtils> preferenceProvider;
    private final Provider<NimApi> nimApiProvider;
    private final Provider<PhotoManager> photoManagerProvider;
    private final Provider<AnalyticUtils> analyticUtilsProvider;

    public UserGalleryActivity_MembersInjector(
            Provider<PreferenceUtils> preferenceProvider,
            Provider<NimApi> nimApiProvider,
            Provider<PhotoManager> photoManagerProvider,
            Provider<AnalyticUtils> analyticUtilsProvider) {
        // These checks run only when assertions are enabled; otherwise a null provider is stored
        // and fails later in injectMembers.
        assert preferenceProvider != null;
        this.preferenceProvider = preferenceProvider;
        assert nimApiProvider != null;
        this.nimApiProvider = nimApiProvider;
        assert photoManagerProvider != null;
        this.photoManagerProvider = photoManagerProvider;
        assert analyticUtilsProvider != null;
        this.analyticUtilsProvider = analyticUtilsProvider;
    }

    public static MembersInjector<UserGalleryActivity> create(
            Provider<PreferenceUtils> preferenceProvider,
            Provider<NimApi> nimApiProvider,
            Provider<PhotoManager> photoManagerProvider,
            Provider<AnalyticUtils> analyticUtilsProvider) {
        return new UserGalleryActivity_MembersInjector(
                preferenceProvider, nimApiProvider, photoManagerProvider, analyticUtilsProvider);
    }

    @Override
    public void injectMembers(UserGalleryActivity instance) {
        // A null target is rejected at once with an explicit message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class members are filled before the subclass fields, using the same preference and
        // API providers.
        BaseActivity_MembersInjector.injectPreferenceUtils(instance, preferenceProvider);
        BaseActivity_MembersInjector.injectNimApi(instance, nimApiProvider);
        instance.preferenceUtils = preferenceProvider.get();
        instance.photoManager = photoManagerProvider.get();
        instance.nimApi = nimApiProvider.get();
        instance.analyticUtils = analyticUtilsProvider.get();
    }
}
