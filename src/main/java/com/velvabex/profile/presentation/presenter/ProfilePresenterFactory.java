/*
 * Builds SelfProfilePresenter instances from eleven providers. On every get it resolves each
 * provider once, in field order, and passes the results positionally to a new presenter. The
 * providers cover profile observation and sync, self id lookup, follow and selected-feed loading,
 * show mapping, transaction cancel, community profiles and sessions, social relinking and account
 * key checks. No result is cached, so two gets yield two presenters, and whether they share a
 * dependency depends on each provider's own scoping.
 */
package com.velvabex.profile.presentation.presenter;

import com.velvabex.blockchain.usecase.CheckAccountKeysUseCase;
import com.velvabex.feed.domain.factory2.FollowProfile;
import com.velvabex.feed.domain.factory2.GetSelectedProfileFeed;
import com.velvabex.profile.usecase.ConnectCommunitySession;
import com.velvabex.profile.usecase.GetSelfAndCommunityProfiles;
import com.velvabex.profile.usecase.GetSelfUserId;
import com.velvabex.profile.usecase.ObserveProfile;
import com.velvabex.profile.usecase.RelinkSocialSession;
import com.velvabex.profile.usecase.SyncSelfProfile;
import com.velvabex.show.presentation.factory.ShowViewModelMapper;
import com.velvabex.transaction.usecase.TransactionCancel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePresenterFactory implements Factory<SelfProfilePresenter> {
    /**
     * ObserveProfile and SyncSelfProfile are the first two constructor arguments, in that order.
     */
    private final Provider<ObserveProfile> observeProfileProvider;

    private final Provider<SyncSelfProfile> syncSelfProfileProvider;

    /**
     * GetSelfUserId is also passed to the nomination presenter by ProfileDataFactory.
     */
    private final Provider<GetSelfUserId> getSelfUserIdProvider;

    /**
     * The feed-domain FollowProfile, as in ProfileFeedPresenterFactory and ProfileWalletFactory.
     */
    private final Provider<FollowProfile> followProfileProvider;

    /**
     * Takes GetSelectedProfileFeed, where the other two feed presenters take GetProfileFeed.
     */
    private final Provider<GetSelectedProfileFeed> getSelectedProfileFeedProvider;

    private final Provider<ShowViewModelMapper> showViewModelMapperProvider;

    private final Provider<TransactionCancel> transactionCancelProvider;

    /**
     * GetSelfAndCommunityProfiles, ConnectCommunitySession and RelinkSocialSession take the eighth
     * to tenth constructor positions.
     */
    private final Provider<GetSelfAndCommunityProfiles> getSelfAndCommunityProfilesProvider;

    private final Provider<ConnectCommunitySession> connectCommunitySessionProvider;

    private final Provider<RelinkSocialSession> relinkSocialSessionProvider;

    /**
     * The last constructor argument; a new dependency must be added to the field list, the
     * constructor, create, createInstance and get at matching positions.
     */
    private final Provider<CheckAccountKeysUseCase> checkAccountKeysUseCaseProvider;

    /**
     * Stores the providers without calling any of them.
     */
    public ProfilePresenterFactory(
            Provider<ObserveProfile> observeProfileProvider,
            Provider<SyncSelfProfile> syncSelfProfileProvider,
            Provider<GetSelfUserId> getSelfUserIdProvider,
            Provider<FollowProfile> followProfileProvider,
            Provider<GetSelectedProfileFeed> getSelectedProfileFeedProvider,
            Provider<ShowViewModelMapper> showViewModelMapperProvider,
            Provider<TransactionCancel> transactionCancelProvider,
            Provider<GetSelfAndCommunityProfiles> getSelfAndCommunityProfilesProvider,
            Provider<ConnectCommunitySession> connectCommunitySessionProvider,
            Provider<RelinkSocialSession> relinkSocialSessionProvider,
            Provider<CheckAccountKeysUseCase> checkAccountKeysUseCaseProvider) {
        this.observeProfileProvider = observeProfileProvider;
        this.syncSelfProfileProvider = syncSelfProfileProvider;
        this.getSelfUserIdProvider = getSelfUserIdProvider;
        this.followProfileProvider = followProfileProvider;
        this.getSelectedProfileFeedProvider = getSelectedProfileFeedProvider;
        this.showViewModelMapperProvider = showViewModelMapperProvider;
        this.transactionCancelProvider = transactionCancelProvider;
        this.getSelfAndCommunityProfilesProvider = getSelfAndCommunityProfilesProvider;
        this.connectCommunitySessionProvider = connectCommunitySessionProvider;
        this.relinkSocialSessionProvider = relinkSocialSessionProvider;
        this.checkAccountKeysUseCaseProvider = checkAccountKeysUseCaseProvider;
    }

    /**
     * Static equivalent of the constructor.
     */
    public static ProfilePresenterFactory create(
            Provider<ObserveProfile> observeProfileProvider,
            Provider<SyncSelfProfile> syncSelfProfileProvider,
            Provider<GetSelfUserId> getSelfUserIdProvider,
            Provider<FollowProfile> followProfileProvider,
            Provider<GetSelectedProfileFeed> getSelectedProfileFeedProvider,
            Provider<ShowViewModelMapper> showViewModelMapperProvider,
            Provider<TransactionCancel> transactionCancelProvider,
            Provider<GetSelfAndCommunityProfiles> getSelfAndCommunityProfilesProvider,
            Provider<ConnectCommunitySession> connectCommunitySessionProvider,
            Provider<RelinkSocialSession> relinkSocialSessionProvider,
            Provider<CheckAccountKeysUseCase> checkAccountKeysUseCaseProvider) {
        return new ProfilePresenterFactory(
                observeProfileProvider,
                syncSelfProfileProvider,
                getSelfUserIdProvider,
                followProfileProvider,
                getSelectedProfileFeedProvider,
                showViewModelMapperProvider,
                transactionCancelProvider,
                getSelfAndCommunityProfilesProvider,
                connectCommunitySessionProvider,
                relinkSocialSessionProvider,
                checkAccountKeysUseCaseProvider);
    }

    /**
     * The eleven parameter types are distinct, so passing arguments in the wrong order fails to
     * compile instead of wiring the presenter wrongly.
     */
    public static SelfProfilePresenter createInstance(
            ObserveProfile observeProfile,
            SyncSelfProfile syncSelfProfile,
            GetSelfUserId getSelfUserId,
            FollowProfile followProfile,
            GetSelectedProfileFeed getSelectedProfileFeed,
            ShowViewModelMapper showViewModelMapper,
            TransactionCancel transactionCancel,
            GetSelfAndCommunityProfiles getSelfAndCommunityProfiles,
            ConnectCommunitySession connectCommunitySession,
            RelinkSocialSession relinkSocialSession,
            CheckAccountKeysUseCase checkAccountKeysUseCase) {
        return new SelfProfilePresenter(
                observeProfile,
                syncSelfProfile,
                getSelfUserId,
                followProfile,
                getSelectedProfileFeed,
                showViewModelMapper,
                transactionCancel,
                getSelfAndCommunityProfiles,
                connectCommunitySession,
                relinkSocialSession,
                checkAccountKeysUseCase);
    }

    /**
     * Resolves the providers left to right. If transactionCancelProvider, the seventh, throws, six
     * values have already been created and the last four providers are never called, so no
     * presenter is built.
     */
    @Override
    public SelfProfilePresenter get() {
        return createInstance(
                observeProfileProvider.get(),
                syncSelfProfileProvider.get(),
                getSelfUserIdProvider.get(),
                followProfileProvider.get(),
                getSelectedProfileFeedProvider.get(),
                showViewModelMapperProvider.get(),
                transactionCancelProvider.get(),
                getSelfAndCommunityProfilesProvider.get(),
                connectCommunitySessionProvider.get(),
                relinkSocialSessionProvider.get(),
                checkAccountKeysUseCaseProvider.get());
    }
}
