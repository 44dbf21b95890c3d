/*
 * Builds SignUpPresenter objects for Dagger from seven providers covering username and invite-code
 * checks, nickname lookup, code linking, app preferences, profile sync and user deletion. The
 * constructor and create() only store the providers. get() reads each provider once and passes the
 * values through newInstance() to the SignUpPresenter constructor. Each provider is tied to its
 * constructor argument by its position in the parameter lists, not by its field name.
 */
package com.velvabex.auth.presentation.factories;

import com.velvabex.auth.usecase.CheckInviteCodeUseCase;
import com.velvabex.auth.usecase.DeleteUser;
import com.velvabex.auth.usecase.LinkAuthByCodeUseCase;
import com.velvabex.auth.usecase.UsernameCheckUseCase;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.profile.usecase.GetProfileByNickName2;
import com.velvabex.profile.usecase.SyncSelfProfile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationPresenterFactory implements Factory<SignUpPresenter> {
    private final Provider<UsernameCheckUseCase> navigatorProvider;
    private final Provider<CheckInviteCodeUseCase> validatorProvider;
    private final Provider<GetProfileByNickName2> profileProvider;
    private final Provider<LinkAuthByCodeUseCase> accountProvider;
    private final Provider<AppPreferences> schedulerProvider;
    private final Provider<SyncSelfProfile> userProvider;
    private final Provider<DeleteUser> countryProvider;

    /**
     * Stores the providers without calling them, so nothing is created until get() runs.
     */
    public RegistrationPresenterFactory(Provider<UsernameCheckUseCase> navigatorProvider, Provider<CheckInviteCodeUseCase> validatorProvider, Provider<GetProfileByNickName2> profileProvider, Provider<LinkAuthByCodeUseCase> accountProvider, Provider<AppPreferences> schedulerProvider, Provider<SyncSelfProfile> userProvider, Provider<DeleteUser> countryProvider) {
        this.navigatorProvider = navigatorProvider;
        this.validatorProvider = validatorProvider;
        this.profileProvider = profileProvider;
        this.accountProvider = accountProvider;
        this.schedulerProvider = schedulerProvider;
        this.userProvider = userProvider;
        this.countryProvider = countryProvider;
    }

    public static RegistrationPresenterFactory create(Provider<UsernameCheckUseCase> navigatorProvider, Provider<CheckInviteCodeUseCase> validatorProvider, Provider<GetProfileByNickName2> profileProvider, Provider<LinkAuthByCodeUseCase> accountProvider, Provider<AppPreferences> schedulerProvider, Provider<SyncSelfProfile> userProvider, Provider<DeleteUser> countryProvider) {
        return new RegistrationPresenterFactory(navigatorProvider, validatorProvider, profileProvider, accountProvider, schedulerProvider, userProvider, countryProvider);
    }

    /**
     * Arguments must follow this order: UsernameCheckUseCase, CheckInviteCodeUseCase,
     * GetProfileByNickName2, LinkAuthByCodeUseCase, AppPreferences, SyncSelfProfile, DeleteUser.
     * All seven types differ, so the compiler rejects any swapped pair.
     */
    public static SignUpPresenter newInstance(UsernameCheckUseCase navigatorProvider, CheckInviteCodeUseCase validatorProvider, GetProfileByNickName2 profileProvider, LinkAuthByCodeUseCase accountProvider, AppPreferences schedulerProvider, SyncSelfProfile userProvider, DeleteUser countryProvider) {
        return new SignUpPresenter(navigatorProvider, validatorProvider, profileProvider, accountProvider, schedulerProvider, userProvider, countryProvider);
    }

    @Override
    public SignUpPresenter get() {
        // Seven provider reads per call, in field order. The presenter is new each time, while the
        // use cases are shared only if their providers are scoped.
        return newInstance(navigatorProvider.get(), validatorProvider.get(), profileProvider.get(), accountProvider.get(), schedulerProvider.get(), userProvider.get(), countryProvider.get());
    }
}
