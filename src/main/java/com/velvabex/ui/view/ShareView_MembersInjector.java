/*
 * Fills ShareView's four package-visible dependency fields, Vibrator, PreferenceUtils,
 * AnalyticUtils and AccountManager, from Dagger providers. The constructor or create stores the
 * providers once, and injectMembers then copies a value from each provider into a given view.
 * ShareView reads these fields later, for example accountManager in show and onShareClicked and
 * vibrator on a send tap.
 */
package com.velvabex.ui.view;

import android.os.Vibrator;

import com.velvabex.sync.AccountManager;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareView_MembersInjector implements MembersInjector<ShareView> {
    private final Provider<Vibrator> vibratorProvider;

    private final Provider<PreferenceUtils> preferenceUtilsProvider;

    private final Provider<AnalyticUtils> analyticUtilsProvider;

    private final Provider<AccountManager> accountManagerProvider;

    public ShareView_MembersInjector(Provider<Vibrator> vibratorProvider, Provider<PreferenceUtils> preferenceUtilsProvider, Provider<AnalyticUtils> analyticUtilsProvider, Provider<AccountManager> accountManagerProvider) {
        // The asserts check providers only when assertions are enabled; otherwise a null provider
        // shows up as an exception inside injectMembers.
        assert vibratorProvider != null;
        this.vibratorProvider = vibratorProvider;
        assert preferenceUtilsProvider != null;
        this.preferenceUtilsProvider = preferenceUtilsProvider;
        assert analyticUtilsProvider != null;
        this.analyticUtilsProvider = analyticUtilsProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
    }

    @Override
    public void injectMembers(ShareView instance) {
        // A null view is rejected before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are assigned in declaration order, and each get() returns a new or shared
        // instance according to that provider's scope.
        instance.vibrator = vibratorProvider.get();
        instance.preferenceUtils = preferenceUtilsProvider.get();
        instance.analyticUtils = analyticUtilsProvider.get();
        instance.accountManager = accountManagerProvider.get();
    }

    public static MembersInjector<ShareView> create(Provider<Vibrator> vibratorProvider, Provider<PreferenceUtils> preferenceUtilsProvider, Provider<AnalyticUtils> analyticUtilsProvider, Provider<AccountManager> accountManagerProvider) {
        return new ShareView_MembersInjector(vibratorProvider, preferenceUtilsProvider, analyticUtilsProvider, accountManagerProvider);
    }
}
