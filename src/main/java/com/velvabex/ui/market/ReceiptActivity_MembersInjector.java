/*
 * Dagger members injector that fills ReceiptActivity's dependency fields from four providers.
 * create wraps the providers. injectMembers first lets BaseActivity_MembersInjector set the
 * preference and API fields declared on the base class, then assigns this class's own nimApi,
 * preferenceUtils, analyticUtils and chatManager. Whether each get call returns a new or a shared
 * instance depends on the provider passed in.
 */
package com.velvabex.ui.market;

import com.velvabex.http.NimApi;
import com.velvabex.ui.base.BaseActivity_MembersInjector;
import com.velvabex.ui.managers.ChatManager;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiptActivity_MembersInjector implements MembersInjector<ReceiptActivity> {
    private final Provider<PreferenceUtils> preferenceUtilsProvider;
    private final Provider<NimApi> nimApiProvider;
    private final Provider<AnalyticUtils> analyticUtilsProvider;
    private final Provider<ChatManager> chatManagerProvider;

    public ReceiptActivity_MembersInjector(Provider<PreferenceUtils> preferenceUtilsProvider,
            Provider<NimApi> nimApiProvider,
            Provider<AnalyticUtils> analyticUtilsProvider,
            Provider<ChatManager> chatManagerProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider surfaces
        // at its first get call.
        assert preferenceUtilsProvider != null;
        this.preferenceUtilsProvider = preferenceUtilsProvider;
        assert nimApiProvider != null;
        this.nimApiProvider = nimApiProvider;
        assert analyticUtilsProvider != null;
        this.analyticUtilsProvider = analyticUtilsProvider;
        assert chatManagerProvider != null;
        this.chatManagerProvider = chatManagerProvider;
    }

    public static MembersInjector<ReceiptActivity> create(
            Provider<PreferenceUtils> preferenceUtilsProvider,
            Provider<NimApi> nimApiProvider,
            Provider<AnalyticUtils> analyticUtilsProvider,
            Provider<ChatManager> chatManagerProvider) {
        return new ReceiptActivity_MembersInjector(
                preferenceUtilsProvider, nimApiProvider, analyticUtilsProvider, chatManagerProvider);
    }

    @Override
    public void injectMembers(ReceiptActivity instance) {
        // Rejects a null instance before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectPreferenceUtils(instance, preferenceUtilsProvider);
        BaseActivity_MembersInjector.injectNimApi(instance, nimApiProvider);
        // PreferenceUtils and NimApi are each taken from their provider again here, after the
        // base-class injection, so the subclass fields come from the same providers.
        instance.nimApi = nimApiProvider.get();
        instance.preferenceUtils = preferenceUtilsProvider.get();
        instance.analyticUtils = analyticUtilsProvider.get();
        instance.chatManager = chatManagerProvider.get();
    }
}
