/*
 * Creates SplashPresenterImpl objects from five Providers: preferences, share-link helper,
 * analytics, own-profile use case and account-key check. The constructor and create store the
 * Providers untouched. get resolves them in that order and passes the results to newInstance,
 * which forwards them unchanged to the presenter constructor. Every get call gives a new
 * presenter.
 */
package com.velvabex.splash;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.base.service.ShareLinkHelper;
import com.velvabex.blockchain.usecase.CheckAccountKeysUseCase;
import com.velvabex.profile.usecase.GetOwnProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenterFactory implements Factory<SplashPresenterImpl> {
    /**
     * Each field feeds one constructor argument. baseProvider supplies AppPreferences and
     * baseConfigProvider supplies ShareLinkHelper, so swapping those two would not compile,
     * because their generic types differ.
     */
    private final Provider<AppPreferences> baseProvider;
    private final Provider<ShareLinkHelper> baseConfigProvider;
    private final Provider<AnalyticsKit> analyticsProvider;
    private final Provider<GetOwnProfileUseCase> profileProvider;
    private final Provider<CheckAccountKeysUseCase> blockchainProvider;

    public SplashPresenterFactory(Provider<AppPreferences> baseProvider, Provider<ShareLinkHelper> baseConfigProvider,
                                  Provider<AnalyticsKit> analyticsProvider, Provider<GetOwnProfileUseCase> profileProvider,
                                  Provider<CheckAccountKeysUseCase> blockchainProvider) {
        this.baseProvider = baseProvider;
        this.baseConfigProvider = baseConfigProvider;
        this.analyticsProvider = analyticsProvider;
        this.profileProvider = profileProvider;
        this.blockchainProvider = blockchainProvider;
    }

    public static SplashPresenterFactory create(Provider<AppPreferences> baseProvider, Provider<ShareLinkHelper> baseConfigProvider,
                                                Provider<AnalyticsKit> analyticsProvider, Provider<GetOwnProfileUseCase> profileProvider,
                                                Provider<CheckAccountKeysUseCase> blockchainProvider) {
        return new SplashPresenterFactory(baseProvider, baseConfigProvider,
                analyticsProvider, profileProvider, blockchainProvider);
    }

    public static SplashPresenterImpl newInstance(AppPreferences basePreferences, ShareLinkHelper shareLinkHelper,
                                                  AnalyticsKit analyticsKit, GetOwnProfileUseCase profileUseCase,
                                                  CheckAccountKeysUseCase blockchainUseCase) {
        return new SplashPresenterImpl(basePreferences, shareLinkHelper, analyticsKit, profileUseCase, blockchainUseCase);
    }

    @Override
    public SplashPresenterImpl get() {
        // Providers are called left to right. If one throws, the later Providers are not called
        // and no presenter is made. If the AnalyticsKit Provider returns the same instance each
        // time, every presenter shares it.
        return newInstance(baseProvider.get(), baseConfigProvider.get(),
                analyticsProvider.get(), profileProvider.get(), blockchainProvider.get());
    }
}
