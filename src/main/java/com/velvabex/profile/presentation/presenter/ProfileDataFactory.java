/*
 * Builds NominationProfilePresenter instances from seven providers. On each get it pulls one value
 * from every provider and passes them in constructor order to a new presenter. create and the
 * public constructor do the same thing, and createInstance skips the providers for callers that
 * already hold the values. Nothing is cached here, so the scoping of each provider decides whether
 * two presenters share a dependency.
 */
package com.velvabex.profile.presentation.presenter;

import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.profile.usecase.GetNominatorsPage;
import com.velvabex.profile.usecase.GetSelfUserId;
import com.velvabex.profile.usecase.GetUserNominationUseCase;
import com.velvabex.profile.presentation.mapper.ProfileMapper;
import com.velvabex.transaction.usecase.NominateUser;
import com.velvabex.transaction.usecase.SelfNominateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileDataFactory implements Factory<NominationProfilePresenter> {

    /**
     * Providers are stored as given and not called until get, so building the factory never
     * creates any dependency.
     */
    private final Provider<GetNominatorsPage> getNominatorsPageProvider;

    private final Provider<GetUserNominationUseCase> getUserNominationUseCaseProvider;

    private final Provider<AppPreferences> appPreferencesProvider;

    private final Provider<GetSelfUserId> getSelfUserIdProvider;

    private final Provider<ProfileMapper> profileMapperProvider;

    /**
     * SelfNominateUseCase and NominateUser are the same types that ProfileFeedPresenterFactory
     * passes to its presenter.
     */
    private final Provider<SelfNominateUseCase> selfNominateUseCaseProvider;

    private final Provider<NominateUser> nominateUserProvider;

    /**
     * The seven parameter types are all distinct, so passing arguments in the wrong order fails to
     * compile.
     */
    public ProfileDataFactory(
            Provider<GetNominatorsPage> getNominatorsPageProvider,
            Provider<GetUserNominationUseCase> getUserNominationUseCaseProvider,
            Provider<AppPreferences> appPreferencesProvider,
            Provider<GetSelfUserId> getSelfUserIdProvider,
            Provider<ProfileMapper> profileMapperProvider,
            Provider<SelfNominateUseCase> selfNominateUseCaseProvider,
            Provider<NominateUser> nominateUserProvider) {
        this.getNominatorsPageProvider = getNominatorsPageProvider;
        this.getUserNominationUseCaseProvider = getUserNominationUseCaseProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.getSelfUserIdProvider = getSelfUserIdProvider;
        this.profileMapperProvider = profileMapperProvider;
        this.selfNominateUseCaseProvider = selfNominateUseCaseProvider;
        this.nominateUserProvider = nominateUserProvider;
    }

    /**
     * Static entry point equivalent to the constructor.
     */
    public static ProfileDataFactory create(
            Provider<GetNominatorsPage> getNominatorsPageProvider,
            Provider<GetUserNominationUseCase> getUserNominationUseCaseProvider,
            Provider<AppPreferences> appPreferencesProvider,
            Provider<GetSelfUserId> getSelfUserIdProvider,
            Provider<ProfileMapper> profileMapperProvider,
            Provider<SelfNominateUseCase> selfNominateUseCaseProvider,
            Provider<NominateUser> nominateUserProvider) {
        return new ProfileDataFactory(
                getNominatorsPageProvider,
                getUserNominationUseCaseProvider,
                appPreferencesProvider,
                getSelfUserIdProvider,
                profileMapperProvider,
                selfNominateUseCaseProvider,
                nominateUserProvider);
    }

    /**
     * Builds the presenter directly from resolved values, in the same order as the fields.
     */
    public static NominationProfilePresenter createInstance(
            GetNominatorsPage getNominatorsPage,
            GetUserNominationUseCase getUserNominationUseCase,
            AppPreferences appPreferences,
            GetSelfUserId getSelfUserId,
            ProfileMapper profileMapper,
            SelfNominateUseCase selfNominateUseCase,
            NominateUser nominateUser) {
        return new NominationProfilePresenter(
                getNominatorsPage,
                getUserNominationUseCase,
                appPreferences,
                getSelfUserId,
                profileMapper,
                selfNominateUseCase,
                nominateUser);
    }

    /**
     * Resolves the providers in field order. If one throws, the providers after it are never
     * called and no presenter is built; for example, a failing getSelfUserIdProvider leaves the
     * last three untouched.
     */
    @Override
    public NominationProfilePresenter get() {
        return createInstance(
                getNominatorsPageProvider.get(),
                getUserNominationUseCaseProvider.get(),
                appPreferencesProvider.get(),
                getSelfUserIdProvider.get(),
                profileMapperProvider.get(),
                selfNominateUseCaseProvider.get(),
                nominateUserProvider.get());
    }
}
