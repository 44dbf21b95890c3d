/*
 * Supplies AccountPresenter objects to Dagger from five providers of use cases, one for each
 * constructor parameter. The constructor and the static create method only store the providers and
 * do not call them. Each later get() pulls one value from every provider and hands the five values
 * to newInstance, which calls the AccountPresenter constructor. No presenter is cached here, so
 * every get() call builds a new one.
 */
package com.velvabex.presentation.account.presenter;

import com.velvabex.blockchain.usecase.AccountSyncUseCase;
import com.velvabex.blockchain.usecase.CreateAccountUseCase;
import com.velvabex.blockchain.usecase.IsAccountReadyUseCase;
import com.velvabex.profile.usecase.SyncSelfProfile;
import com.velvabex.push.di2.ReferralNotificationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<AccountPresenter> {
    /**
     * Providers are held instead of resolved values, so no dependency is requested until get()
     * runs, and each get() asks every provider again.
     */
    private final Provider<CreateAccountUseCase> createAccountUseCaseProvider;
    private final Provider<AccountSyncUseCase> accountSyncUseCaseProvider;
    private final Provider<IsAccountReadyUseCase> isAccountReadyUseCaseProvider;
    private final Provider<ReferralNotificationUseCase> referralNotificationUseCaseProvider;
    private final Provider<SyncSelfProfile> syncSelfProfileProvider;

    public PresenterFactory(Provider<CreateAccountUseCase> createAccountUseCaseProvider,
                            Provider<AccountSyncUseCase> accountSyncUseCaseProvider,
                            Provider<IsAccountReadyUseCase> isAccountReadyUseCaseProvider,
                            Provider<ReferralNotificationUseCase> referralNotificationUseCaseProvider,
                            Provider<SyncSelfProfile> syncSelfProfileProvider) {
        this.createAccountUseCaseProvider = createAccountUseCaseProvider;
        this.accountSyncUseCaseProvider = accountSyncUseCaseProvider;
        this.isAccountReadyUseCaseProvider = isAccountReadyUseCaseProvider;
        this.referralNotificationUseCaseProvider = referralNotificationUseCaseProvider;
        this.syncSelfProfileProvider = syncSelfProfileProvider;
    }

    /**
     * Arguments are evaluated left to right, so the providers are called in the order
     * create-account, account-sync, is-account-ready, referral-notification, sync-self-profile. If
     * one throws, the later ones are not called and no presenter is built.
     */
    @Override
    public AccountPresenter get() {
        return newInstance(createAccountUseCaseProvider.get(), accountSyncUseCaseProvider.get(),
                isAccountReadyUseCaseProvider.get(), referralNotificationUseCaseProvider.get(),
                syncSelfProfileProvider.get());
    }

    /**
     * Static equivalent of the constructor; it takes the providers in the same order and keeps no
     * state of its own.
     */
    public static PresenterFactory create(Provider<CreateAccountUseCase> createAccountUseCaseProvider,
                                          Provider<AccountSyncUseCase> accountSyncUseCaseProvider,
                                          Provider<IsAccountReadyUseCase> isAccountReadyUseCaseProvider,
                                          Provider<ReferralNotificationUseCase> referralNotificationUseCaseProvider,
                                          Provider<SyncSelfProfile> syncSelfProfileProvider) {
        return new PresenterFactory(createAccountUseCaseProvider, accountSyncUseCaseProvider,
                isAccountReadyUseCaseProvider, referralNotificationUseCaseProvider, syncSelfProfileProvider);
    }

    /**
     * Builds a presenter directly from already-resolved dependencies without touching any
     * provider, so callers that hold the five objects share the same construction path as get().
     */
    public static AccountPresenter newInstance(CreateAccountUseCase createAccountUseCase,
                                               AccountSyncUseCase accountSyncUseCase,
                                               IsAccountReadyUseCase isAccountReadyUseCase,
                                               ReferralNotificationUseCase referralNotificationUseCase,
                                               SyncSelfProfile syncSelfProfile) {
        return new AccountPresenter(createAccountUseCase, accountSyncUseCase,
                isAccountReadyUseCase, referralNotificationUseCase, syncSelfProfile);
    }
}
