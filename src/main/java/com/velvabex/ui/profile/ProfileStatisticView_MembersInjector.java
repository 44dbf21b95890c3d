/*
 * Fills the five injected fields of ProfileStatisticView from providers passed to the constructor
 * or to create. injectMembers takes a value from each provider on every call, so the view receives
 * whatever the providers return at that moment. It needs an existing view and rejects null.
 */
package com.velvabex.ui.profile;

import android.os.Vibrator;

import com.velvabex.http.NimApi;
import com.velvabex.sync.AccountManager;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileStatisticView_MembersInjector implements MembersInjector<ProfileStatisticView> {

    private final Provider<PreferenceUtils> preferenceUtilsProvider;
    private final Provider<NimApi> nimApiProvider;
    private final Provider<Vibrator> vibratorProvider;
    private final Provider<AnalyticUtils> analyticUtilsProvider;
    private final Provider<AccountManager> accountManagerProvider;

    public ProfileStatisticView_MembersInjector(Provider<PreferenceUtils> preferenceUtilsProvider,
                                                Provider<NimApi> nimApiProvider,
                                                Provider<Vibrator> vibratorProvider,
                                                Provider<AnalyticUtils> analyticUtilsProvider,
                                                Provider<AccountManager> accountManagerProvider) {
        // These null checks run only when the JVM has assertions enabled.
        assert preferenceUtilsProvider != null;
        this.preferenceUtilsProvider = preferenceUtilsProvider;
        assert nimApiProvider != null;
        this.nimApiProvider = nimApiProvider;
        assert vibratorProvider != null;
        this.vibratorProvider = vibratorProvider;
        assert analyticUtilsProvider != null;
        assert accountManagerProvider != null;
        this.analyticUtilsProvider = analyticUtilsProvider;
        this.accountManagerProvider = accountManagerProvider;
    }

    /**
     * Static factory that passes the five providers straight to the constructor, in the same
     * order.
     */
    public static MembersInjector<ProfileStatisticView> create(Provider<PreferenceUtils> preferenceUtilsProvider, Provider<NimApi> nimApiProvider, Provider<Vibrator> vibratorProvider, Provider<AnalyticUtils> analyticUtilsProvider, Provider<AccountManager> accountManagerProvider) {
    return new ProfileStatisticView_MembersInjector(preferenceUtilsProvider, nimApiProvider, vibratorProvider, analyticUtilsProvider, accountManagerProvider);
  }

    @Override
    public void injectMembers(ProfileStatisticView instance) {
        // A null view raises NullPointerException before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each get() call decides whether the view shares an instance with other users of that
        // provider.
        instance.preferenceUtils = preferenceUtilsProvider.get();
        instance.nimApi = nimApiProvider.get();
        instance.vibrator = vibratorProvider.get();
        instance.analyticUtils = analyticUtilsProvider.get();
        instance.accountManager = accountManagerProvider.get();
    }
}
