/*
 * Supplies TransferRecipientPresenter instances for Dagger by combining five providers: nearby
 * profiles, nominators data, the contact and profile summary mappers, and the use case for the
 * current user's id. The providers are stored as given and none is resolved until get runs; get
 * queries each one once and passes the results to a new presenter. newInstance builds the same
 * presenter from dependencies that are already resolved. create is a static shortcut for the
 * constructor.
 */
package com.velvabex.currency.presentation.presenter;

import com.velvabex.currency.presentation.mapper.ContactSummaryMapper;
import com.velvabex.currency.presentation.mapper.ProfileSummaryMapper;
import com.velvabex.profile.usecase.GetNearbyProfilesUseCase;
import com.velvabex.profile.usecase.GetNominatorsData;
import com.velvabex.profile.usecase.GetSelfUserId;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates {@link TransferRecipientPresenter }
 */
public final class ProfileTransactionFactory implements Factory<TransferRecipientPresenter> {
    /**
     * Yields GetNearbyProfilesUseCase, the presenter's first argument.
     */
    private final Provider<GetNearbyProfilesUseCase> profileProvider;

    /**
     * Yields GetNominatorsData, which is passed second and is named nominatorsDataProvider in
     * newInstance.
     */
    private final Provider<GetNominatorsData> profileProviderB;

    /**
     * Yields the ContactSummaryMapper, the presenter's third argument.
     */
    private final Provider<ContactSummaryMapper> contactSummaryMapperProvider;

    /**
     * Yields the ProfileSummaryMapper, the presenter's fourth argument.
     */
    private final Provider<ProfileSummaryMapper> profileSummaryMapperProvider;

    /**
     * Yields GetSelfUserId, the presenter's last argument.
     */
    private final Provider<GetSelfUserId> selfUserIdProvider;

    public ProfileTransactionFactory(Provider<GetNearbyProfilesUseCase> profileProvider,
                                     Provider<GetNominatorsData> profileProviderB,
                                     Provider<ContactSummaryMapper> contactSummaryMapperProvider,
                                     Provider<ProfileSummaryMapper> profileSummaryMapperProvider,
                                     Provider<GetSelfUserId> selfUserIdProvider) {

        this.profileProvider = profileProvider;
        this.profileProviderB = profileProviderB;
        this.contactSummaryMapperProvider = contactSummaryMapperProvider;
        this.profileSummaryMapperProvider = profileSummaryMapperProvider;
        this.selfUserIdProvider = selfUserIdProvider;
    }

    public static ProfileTransactionFactory create(Provider<GetNearbyProfilesUseCase> profileProvider,
                                                   Provider<GetNominatorsData> profileProviderB,
                                                   Provider<ContactSummaryMapper> contactSummaryMapperProvider,
                                                   Provider<ProfileSummaryMapper> profileSummaryMapperProvider,
                                                   Provider<GetSelfUserId> selfUserIdProvider) {


        return new ProfileTransactionFactory(profileProvider,
                profileProviderB, contactSummaryMapperProvider,
                profileSummaryMapperProvider, selfUserIdProvider);
    }

    /**
     * Takes resolved objects in the same five-position order as the constructor's providers.
     */
    public static TransferRecipientPresenter newInstance(GetNearbyProfilesUseCase profileUseCase,
                                                         GetNominatorsData nominatorsDataProvider,
                                                         ContactSummaryMapper contactSummaryMapper, ProfileSummaryMapper profileSummaryMapper,
                                                         GetSelfUserId selfUserId) {
        return new TransferRecipientPresenter(profileUseCase, nominatorsDataProvider, contactSummaryMapper, profileSummaryMapper, selfUserId);
    }

    @Override
    public TransferRecipientPresenter get() {
        // Each provider is queried once per call, in the order of the presenter's constructor
        // parameters, so every presenter gets its own resolution of all five dependencies.
        return new TransferRecipientPresenter(profileProvider.get(),
                profileProviderB.get(),
                contactSummaryMapperProvider.get(),
                profileSummaryMapperProvider.get(),
                selfUserIdProvider.get());
    }
}
