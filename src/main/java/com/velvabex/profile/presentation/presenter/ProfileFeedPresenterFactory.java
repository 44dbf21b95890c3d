/*
 * Builds ProfilePresenter instances from twelve providers, covering analytics, profile lookup and
 * reporting, nominations, follow, feed, show mapping and transfer. Each get pulls one value from
 * every provider in field order and passes them positionally to a new presenter, and nothing is
 * memoised here. The constructor and create are interchangeable, and createInstance does the same
 * construction for callers that already hold resolved values. FollowProfile and GetProfileFeed
 * here are the feed-domain types.
 */
package com.velvabex.profile.presentation.presenter;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.feed.domain.factory2.FollowProfile;
import com.velvabex.feed.domain.factory2.GetProfileFeed;
import com.velvabex.profile.usecase.GetNominators;
import com.velvabex.profile.usecase.GetOwnProfileUseCase;
import com.velvabex.profile.usecase.GetProfile;
import com.velvabex.profile.usecase.GetProfileByIdUseCase;
import com.velvabex.profile.usecase.ReportProfile;
import com.velvabex.show.presentation.factory.ShowViewModelMapper;
import com.velvabex.transaction.usecase.NominateUser;
import com.velvabex.transaction.usecase.RequestTransfer;
import com.velvabex.transaction.usecase.SelfNominateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileFeedPresenterFactory implements Factory<ProfilePresenter> {
    /**
     * The fields match the presenter constructor one to one; keep the field, constructor, create,
     * createInstance and get orders in step when adding a dependency.
     */
    private final Provider<AnalyticsKit> analyticsKitProvider;

    private final Provider<ReportProfile> reportProfileProvider;

    private final Provider<GetProfile> getProfileProvider;

    /**
     * The same use-case type that ProfileFactory takes as its only input.
     */
    private final Provider<GetOwnProfileUseCase> getOwnProfileUseCaseProvider;

    private final Provider<GetNominators> getNominatorsProvider;

    /**
     * Kept separate from getProfileProvider; both profile-lookup use cases are passed to the
     * presenter.
     */
    private final Provider<GetProfileByIdUseCase> getProfileByIdUseCaseProvider;

    /**
     * Together with nominateUserProvider, these are the same nomination types that
     * ProfileDataFactory passes to its presenter.
     */
    private final Provider<SelfNominateUseCase> selfNominateUseCaseProvider;

    private final Provider<NominateUser> nominateUserProvider;

    /**
     * The feed-domain FollowProfile, also taken by ProfileWalletFactory and
     * ProfilePresenterFactory.
     */
    private final Provider<FollowProfile> followProfileProvider;

    private final Provider<GetProfileFeed> getProfileFeedProvider;

    /**
     * The same mapper type that ProfileWalletFactory and ProfilePresenterFactory pass to their
     * presenters.
     */
    private final Provider<ShowViewModelMapper> showViewModelMapperProvider;

    private final Provider<RequestTransfer> requestTransferProvider;

    /**
     * Stores the providers without calling them; none is resolved until get.
     */
    public ProfileFeedPresenterFactory(
            Provider<AnalyticsKit> analyticsKitProvider,
            Provider<ReportProfile> reportProfileProvider,
            Provider<GetProfile> getProfileProvider,
            Provider<GetOwnProfileUseCase> getOwnProfileUseCaseProvider,
            Provider<GetNominators> getNominatorsProvider,
            Provider<GetProfileByIdUseCase> getProfileByIdUseCaseProvider,
            Provider<SelfNominateUseCase> selfNominateUseCaseProvider,
            Provider<NominateUser> nominateUserProvider,
            Provider<FollowProfile> followProfileProvider,
            Provider<GetProfileFeed> getProfileFeedProvider,
            Provider<ShowViewModelMapper> showViewModelMapperProvider,
            Provider<RequestTransfer> requestTransferProvider) {
        this.analyticsKitProvider = analyticsKitProvider;
        this.reportProfileProvider = reportProfileProvider;
        this.getProfileProvider = getProfileProvider;
        this.getOwnProfileUseCaseProvider = getOwnProfileUseCaseProvider;
        this.getNominatorsProvider = getNominatorsProvider;
        this.getProfileByIdUseCaseProvider = getProfileByIdUseCaseProvider;
        this.selfNominateUseCaseProvider = selfNominateUseCaseProvider;
        this.nominateUserProvider = nominateUserProvider;
        this.followProfileProvider = followProfileProvider;
        this.getProfileFeedProvider = getProfileFeedProvider;
        this.showViewModelMapperProvider = showViewModelMapperProvider;
        this.requestTransferProvider = requestTransferProvider;
    }

    /**
     * Static equivalent of the constructor.
     */
    public static ProfileFeedPresenterFactory create(
            Provider<AnalyticsKit> analyticsKitProvider,
            Provider<ReportProfile> reportProfileProvider,
            Provider<GetProfile> getProfileProvider,
            Provider<GetOwnProfileUseCase> getOwnProfileUseCaseProvider,
            Provider<GetNominators> getNominatorsProvider,
            Provider<GetProfileByIdUseCase> getProfileByIdUseCaseProvider,
            Provider<SelfNominateUseCase> selfNominateUseCaseProvider,
            Provider<NominateUser> nominateUserProvider,
            Provider<FollowProfile> followProfileProvider,
            Provider<GetProfileFeed> getProfileFeedProvider,
            Provider<ShowViewModelMapper> showViewModelMapperProvider,
            Provider<RequestTransfer> requestTransferProvider) {
        return new ProfileFeedPresenterFactory(
                analyticsKitProvider,
                reportProfileProvider,
                getProfileProvider,
                getOwnProfileUseCaseProvider,
                getNominatorsProvider,
                getProfileByIdUseCaseProvider,
                selfNominateUseCaseProvider,
                nominateUserProvider,
                followProfileProvider,
                getProfileFeedProvider,
                showViewModelMapperProvider,
                requestTransferProvider);
    }

    /**
     * Positional: each argument goes to the ProfilePresenter constructor parameter in the same
     * place, and because the twelve types are distinct, passing them in the wrong order fails to
     * compile.
     */
    public static ProfilePresenter createInstance(
            AnalyticsKit analyticsKit,
            ReportProfile reportProfile,
            GetProfile getProfile,
            GetOwnProfileUseCase getOwnProfileUseCase,
            GetNominators getNominators,
            GetProfileByIdUseCase getProfileByIdUseCase,
            SelfNominateUseCase selfNominateUseCase,
            NominateUser nominateUser,
            FollowProfile followProfile,
            GetProfileFeed getProfileFeed,
            ShowViewModelMapper showViewModelMapper,
            RequestTransfer requestTransfer) {
        return new ProfilePresenter(
                analyticsKit,
                reportProfile,
                getProfile,
                getOwnProfileUseCase,
                getNominators,
                getProfileByIdUseCase,
                selfNominateUseCase,
                nominateUser,
                followProfile,
                getProfileFeed,
                showViewModelMapper,
                requestTransfer);
    }

    /**
     * Resolves the twelve providers left to right. If one throws, no presenter is built; for
     * example, if getNominatorsProvider, the fifth, fails, the first four have already returned
     * and the last seven are never called.
     */
    @Override
    public ProfilePresenter get() {
        return createInstance(
                analyticsKitProvider.get(),
                reportProfileProvider.get(),
                getProfileProvider.get(),
                getOwnProfileUseCaseProvider.get(),
                getNominatorsProvider.get(),
                getProfileByIdUseCaseProvider.get(),
                selfNominateUseCaseProvider.get(),
                nominateUserProvider.get(),
                followProfileProvider.get(),
                getProfileFeedProvider.get(),
                showViewModelMapperProvider.get(),
                requestTransferProvider.get());
    }
}
