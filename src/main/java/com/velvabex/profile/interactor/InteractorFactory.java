/*
 * Builds a ProfileRepositoryImpl from eighteen dependencies: network state, a cache repository, a
 * data repository, preferences, a ReferralInfoStore and a set of mappers. The constructor only
 * stores the eighteen providers. get() resolves every one of them and passes the values to
 * newInstance, the only call to the ProfileRepositoryImpl constructor. The static create lets a
 * component build the factory from providers before any value exists. Nothing is cached here, so
 * each get() returns a new repository unless the caller wraps the factory, as
 * DaggerProfileComponent does with DoubleCheck.
 */
package com.velvabex.profile.interactor;

import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.profile.factory.ReferralInfoStore;
import com.velvabex.profile.data.repository.ProfileCacheRepository;
import com.velvabex.profile.data.repository.ProfileDataRepository;
import com.velvabex.profile.mapper.AuthenticationDomainMapper;
import com.velvabex.profile.mapper.CashoutOrderProfileMapper;
import com.velvabex.profile.mapper.CommunityAccountApiMapper;
import com.velvabex.profile.mapper.CreateCommunityAccountMapper;
import com.velvabex.profile.mapper.NearbyProfileMapper;
import com.velvabex.profile.mapper.NominationProfileDomainMapper;
import com.velvabex.profile.mapper.ProfileEditRequestMapper;
import com.velvabex.profile.mapper.ProfileFollowMapper;
import com.velvabex.profile.mapper.ProfileMapper;
import com.velvabex.profile.mapper.RecipientMapper;
import com.velvabex.profile.mapper.SessionMapper;
import com.velvabex.profile.mapper.ShortProfileEntityToDomainMapper;
import com.velvabex.profile.mapper.ShortProfileWithEmailMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorFactory implements Factory<ProfileRepositoryImpl> {
    /**
     * Field names do not describe the types they carry: mapperProvider supplies the
     * ProfileDataRepository and localeProvider the AppPreferences. Go by the generic type when
     * editing.
     */
    private final Provider<NetworkStateProvider> apiProvider;
    /**
     * In DaggerProfileComponent, each resolution of this provider yields a new
     * ProfileCacheRepository over the same cached ProfileCache.
     */
    private final Provider<ProfileCacheRepository> cacheProvider;
    /**
     * In DaggerProfileComponent, the ProfileDataRepository is also built anew on each resolution
     * of this provider.
     */
    private final Provider<ProfileDataRepository> mapperProvider;
    private final Provider<ProfileMapper> listenerProvider;
    private final Provider<ProfileFollowMapper> filterProvider;
    /**
     * In DaggerProfileComponent, this reads CoreDependencies.getAnalytics on each resolution.
     */
    private final Provider<AppPreferences> localeProvider;
    private final Provider<CreateCommunityAccountMapper> sessionProvider;
    private final Provider<CommunityAccountApiMapper> balanceProvider;
    private final Provider<NominationProfileDomainMapper> followProvider;
    private final Provider<RecipientMapper> inviteProvider;
    /**
     * This is the only argument that DaggerProfileComponent wraps in DoubleCheck, so all
     * repositories built there share one ReferralInfoStore.
     */
    private final Provider<ReferralInfoStore> configProvider;
    private final Provider<ShortProfileWithEmailMapper> trackerProvider;
    private final Provider<ShortProfileEntityToDomainMapper> schedulerProvider;
    /**
     * DaggerProfileComponent fills this slot with ProfileEditRequestMapperFactory.create(), whose
     * get() makes a new mapper, so each repository gets its own.
     */
    private final Provider<ProfileEditRequestMapper> profileProvider;
    private final Provider<NearbyProfileMapper> policyProvider;
    private final Provider<CashoutOrderProfileMapper> photoProvider;
    private final Provider<AuthenticationDomainMapper> validatorProvider;
    /**
     * This slot likewise receives SessionMapperFactory's shared factory, which gives each
     * repository a new SessionMapper.
     */
    private final Provider<SessionMapper> rulesProvider;

    /**
     * The providers come in the same order as the fields, and callers pass them by position, so
     * adding a dependency means changing this list, create and newInstance together.
     */
    public InteractorFactory(Provider<NetworkStateProvider> apiProvider,
                             Provider<ProfileCacheRepository> cacheProvider,
                             Provider<ProfileDataRepository> mapperProvider,
                             Provider<ProfileMapper> listenerProvider,
                             Provider<ProfileFollowMapper> filterProvider,
                             Provider<AppPreferences> localeProvider,
                             Provider<CreateCommunityAccountMapper> sessionProvider,
                             Provider<CommunityAccountApiMapper> balanceProvider,
                             Provider<NominationProfileDomainMapper> followProvider,
                             Provider<RecipientMapper> inviteProvider,
                             Provider<ReferralInfoStore> configProvider,
                             Provider<ShortProfileWithEmailMapper> trackerProvider,
                             Provider<ShortProfileEntityToDomainMapper> schedulerProvider,
                             Provider<ProfileEditRequestMapper> profileProvider,
                             Provider<NearbyProfileMapper> policyProvider,
                             Provider<CashoutOrderProfileMapper> photoProvider,
                             Provider<AuthenticationDomainMapper> validatorProvider,
                             Provider<SessionMapper> rulesProvider) {
        this.apiProvider = apiProvider;
        this.cacheProvider = cacheProvider;
        this.mapperProvider = mapperProvider;
        this.listenerProvider = listenerProvider;
        this.filterProvider = filterProvider;
        this.localeProvider = localeProvider;
        this.sessionProvider = sessionProvider;
        this.balanceProvider = balanceProvider;
        this.followProvider = followProvider;
        this.inviteProvider = inviteProvider;
        this.configProvider = configProvider;
        this.trackerProvider = trackerProvider;
        this.schedulerProvider = schedulerProvider;
        this.profileProvider = profileProvider;
        this.policyProvider = policyProvider;
        this.photoProvider = photoProvider;
        this.validatorProvider = validatorProvider;
        this.rulesProvider = rulesProvider;
    }

    @Override
    public ProfileRepositoryImpl get() {
        // Arguments are evaluated left to right, so the providers are asked in field order; the
        // first one that throws stops the rest and no repository is made. Each call triggers the
        // whole chain beneath it; in DaggerProfileComponent, for example, this builds a new
        // ProfileDataRepository through UseCaseFactory.
        return newInstance(apiProvider.get(), cacheProvider.get(), mapperProvider.get(), listenerProvider.get(), filterProvider.get(),
                localeProvider.get(), sessionProvider.get(), balanceProvider.get(), followProvider.get(), inviteProvider.get(),
                configProvider.get(), trackerProvider.get(), schedulerProvider.get(), profileProvider.get(), policyProvider.get(),
                photoProvider.get(), validatorProvider.get(), rulesProvider.get());
    }

    /**
     * Takes already-resolved values in the same eighteen-slot order and forwards them unchanged,
     * so it can build a repository without any providers.
     */
    public static ProfileRepositoryImpl newInstance(NetworkStateProvider apiProvider, ProfileCacheRepository cacheProvider, ProfileDataRepository mapperProvider, ProfileMapper listenerProvider, ProfileFollowMapper filterProvider, AppPreferences localeProvider, CreateCommunityAccountMapper sessionProvider, CommunityAccountApiMapper balanceProvider, NominationProfileDomainMapper followProvider, RecipientMapper inviteProvider, ReferralInfoStore configProvider, ShortProfileWithEmailMapper trackerProvider, ShortProfileEntityToDomainMapper schedulerProvider, ProfileEditRequestMapper profileProvider, NearbyProfileMapper policyProvider, CashoutOrderProfileMapper photoProvider, AuthenticationDomainMapper validatorProvider, SessionMapper rulesProvider) {
        // The argument order is the constructor's parameter order, and only the types catch a
        // swap, not the names.
        return new ProfileRepositoryImpl(apiProvider, cacheProvider, mapperProvider, listenerProvider, filterProvider, localeProvider, sessionProvider, balanceProvider, followProvider, inviteProvider, configProvider, trackerProvider, schedulerProvider, profileProvider, policyProvider, photoProvider, validatorProvider, rulesProvider);
    }

    /**
     * DaggerProfileComponent calls this with a mix of component fields and bare factory create()
     * results, so each argument's position, not its name, decides which slot it fills.
     */
    public static InteractorFactory create(Provider<NetworkStateProvider> apiProvider,
                                           Provider<ProfileCacheRepository> cacheProvider,
                                           Provider<ProfileDataRepository> mapperProvider,
                                           Provider<ProfileMapper> listenerProvider,
                                           Provider<ProfileFollowMapper> filterProvider,
                                           Provider<AppPreferences> localeProvider,
                                           Provider<CreateCommunityAccountMapper> sessionProvider,
                                           Provider<CommunityAccountApiMapper> balanceProvider,
                                           Provider<NominationProfileDomainMapper> followProvider,
                                           Provider<RecipientMapper> inviteProvider,
                                           Provider<ReferralInfoStore> configProvider,
                                           Provider<ShortProfileWithEmailMapper> trackerProvider,
                                           Provider<ShortProfileEntityToDomainMapper> schedulerProvider,
                                           Provider<ProfileEditRequestMapper> profileProvider,
                                           Provider<NearbyProfileMapper> policyProvider,
                                           Provider<CashoutOrderProfileMapper> photoProvider,
                                           Provider<AuthenticationDomainMapper> validatorProvider,
                                           Provider<SessionMapper> rulesProvider) {
        return new InteractorFactory(apiProvider, cacheProvider, mapperProvider, listenerProvider,
                filterProvider, localeProvider, sessionProvider, balanceProvider, followProvider,
                inviteProvider, configProvider, trackerProvider, schedulerProvider, profileProvider,
                policyProvider, photoProvider, validatorProvider, rulesProvider);
    }
}
