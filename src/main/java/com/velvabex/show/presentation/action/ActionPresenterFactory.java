/*
 * Builds ShowPresenter instances for Dagger from twenty-four providers, one per presenter
 * dependency. The constructor and the static create only store the providers, so nothing is
 * resolved until get() runs. Each get() call pulls one value from every provider in a fixed order
 * and hands them to newInstance. newInstance calls the ShowPresenter constructor with the same
 * arguments in the same positions. newInstance can also be called directly with ready objects,
 * bypassing the providers.
 */
package com.velvabex.show.presentation.action;

import com.velvabex.feed.domain.factory.CommentPageToggle;
import com.velvabex.feed.domain.factory.DeleteEpisode;
import com.velvabex.feed.domain.factory.FeedGroupQuery;
import com.velvabex.feed.domain.factory.FeedResetAction;
import com.velvabex.feed.domain.factory.FeedStatusQuery;
import com.velvabex.feed.domain.factory.PostDetailQuery;
import com.velvabex.feed.domain.factory2.ContainerSubscription;
import com.velvabex.feed.domain.factory2.EpisodeSeekStates;
import com.velvabex.feed.domain.factory2.FollowProfile;
import com.velvabex.feed.domain.factory2.GetContainerFeed;
import com.velvabex.feed.domain.factory2.GetEpisode;
import com.velvabex.feed.domain.factory2.GetProfileFeed;
import com.velvabex.feed.domain.factory2.GetShowFeed;
import com.velvabex.feed.domain.factory2.SetLastSeenEpisode;
import com.velvabex.feed.domain.factory2.UpdateEpisodeProgress;
import com.velvabex.profile.usecase.GetNominators;
import com.velvabex.profile.usecase.GetProfileStats;
import com.velvabex.search.presenter.SearchQueryUseCase;
import com.velvabex.show.presentation.factory.ShowViewModelMapper;
import com.velvabex.container.cache2.ContainerCache;
import com.velvabex.container.usecase.GetContainerUseCase;
import com.velvabex.transaction.usecase.FeedShowPayment;
import com.velvabex.transaction.usecase.SelfNominateUseCase;
import com.velvabex.transaction.usecase.SendShowTipUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Field names do not follow the types they provide, so go by the type parameter:
 * profileInfoProvider supplies GetNominators and feedAccountProvider supplies
 * UpdateEpisodeProgress, for example. Every field is final and set once in the constructor, so one
 * factory instance always builds presenters from the same providers.
 */
public final class ActionPresenterFactory implements Factory<ShowPresenter> {
    /**
     * The field order here matches the order of the constructor parameters, the newInstance
     * parameters and the get() calls. All four must stay aligned when a dependency is added or
     * removed.
     */
    private final Provider<GetProfileStats> profileProvider;

    private final Provider<ContainerSubscription> feedDataProvider;

    private final Provider<GetContainerFeed> feedListProvider;

    private final Provider<FollowProfile> feedDetailProvider;

    private final Provider<GetProfileFeed> feedActionProvider;

    private final Provider<PostDetailQuery> feedStateProvider;

    private final Provider<GetShowFeed> feedQueryProvider;

    private final Provider<GetEpisode> feedSourceProvider;

    private final Provider<ShowViewModelMapper> showProvider;

    private final Provider<FeedShowPayment> transactionProvider;

    private final Provider<UpdateEpisodeProgress> feedAccountProvider;

    private final Provider<DeleteEpisode> feedInteractorProvider;

    private final Provider<EpisodeSeekStates> feedCommentProvider;

    private final Provider<SetLastSeenEpisode> feedUpdateProvider;

    /**
     * Supplies SendShowTipUseCase, the fifteenth ShowPresenter argument, despite the transfer
     * name.
     */
    private final Provider<SendShowTipUseCase> transferProvider;

    /**
     * Supplies SelfNominateUseCase, the sixteenth ShowPresenter argument, despite the payment
     * name.
     */
    private final Provider<SelfNominateUseCase> paymentProvider;

    private final Provider<GetNominators> profileInfoProvider;

    private final Provider<CommentPageToggle> postProvider;

    private final Provider<FeedGroupQuery> postListProvider;

    private final Provider<FeedStatusQuery> feedFilterProvider;

    private final Provider<FeedResetAction> feedPageProvider;

    private final Provider<SearchQueryUseCase> searchProvider;

    private final Provider<GetContainerUseCase> containerProvider;

    /**
     * Supplies ContainerCache, the last ShowPresenter argument.
     */
    private final Provider<ContainerCache> containerActionProvider;

    /**
     * Stores each provider without calling it, so building the factory creates no dependency. A
     * null provider is not rejected here and only fails with a NullPointerException when get()
     * calls it.
     */
    public ActionPresenterFactory(Provider<GetProfileStats> profileProvider,
            Provider<ContainerSubscription> feedDataProvider,
            Provider<GetContainerFeed> feedListProvider, Provider<FollowProfile> feedDetailProvider,
            Provider<GetProfileFeed> feedActionProvider, Provider<PostDetailQuery> feedStateProvider,
            Provider<GetShowFeed> feedQueryProvider, Provider<GetEpisode> feedSourceProvider,
            Provider<ShowViewModelMapper> showProvider,
            Provider<FeedShowPayment> transactionProvider,
            Provider<UpdateEpisodeProgress> feedAccountProvider,
            Provider<DeleteEpisode> feedInteractorProvider,
            Provider<EpisodeSeekStates> feedCommentProvider,
            Provider<SetLastSeenEpisode> feedUpdateProvider,
            Provider<SendShowTipUseCase> transferProvider,
            Provider<SelfNominateUseCase> paymentProvider, Provider<GetNominators> profileInfoProvider,
            Provider<CommentPageToggle> postProvider, Provider<FeedGroupQuery> postListProvider,
            Provider<FeedStatusQuery> feedFilterProvider,
            Provider<FeedResetAction> feedPageProvider, Provider<SearchQueryUseCase> searchProvider,
            Provider<GetContainerUseCase> containerProvider,
            Provider<ContainerCache> containerActionProvider) {
        // Plain assignments of the providers themselves, so a provider that returns new objects
        // yields new dependencies on every get().
        this.profileProvider = profileProvider;
        this.feedDataProvider = feedDataProvider;
        this.feedListProvider = feedListProvider;
        this.feedDetailProvider = feedDetailProvider;
        this.feedActionProvider = feedActionProvider;
        this.feedStateProvider = feedStateProvider;
        this.feedQueryProvider = feedQueryProvider;
        this.feedSourceProvider = feedSourceProvider;
        this.showProvider = showProvider;
        this.transactionProvider = transactionProvider;
        this.feedAccountProvider = feedAccountProvider;
        this.feedInteractorProvider = feedInteractorProvider;
        this.feedCommentProvider = feedCommentProvider;
        this.feedUpdateProvider = feedUpdateProvider;
        this.transferProvider = transferProvider;
        this.paymentProvider = paymentProvider;
        this.profileInfoProvider = profileInfoProvider;
        this.postProvider = postProvider;
        this.postListProvider = postListProvider;
        this.feedFilterProvider = feedFilterProvider;
        this.feedPageProvider = feedPageProvider;
        this.searchProvider = searchProvider;
        this.containerProvider = containerProvider;
        this.containerActionProvider = containerActionProvider;
    }

    /**
     * Static entry point that forwards its twenty-four providers to the constructor in the same
     * order. It returns a new factory on each call and does no caching.
     */
    public static ActionPresenterFactory create(Provider<GetProfileStats> profileProvider,
            Provider<ContainerSubscription> feedDataProvider,
            Provider<GetContainerFeed> feedListProvider, Provider<FollowProfile> feedDetailProvider,
            Provider<GetProfileFeed> feedActionProvider, Provider<PostDetailQuery> feedStateProvider,
            Provider<GetShowFeed> feedQueryProvider, Provider<GetEpisode> feedSourceProvider,
            Provider<ShowViewModelMapper> showProvider,
            Provider<FeedShowPayment> transactionProvider,
            Provider<UpdateEpisodeProgress> feedAccountProvider,
            Provider<DeleteEpisode> feedInteractorProvider,
            Provider<EpisodeSeekStates> feedCommentProvider,
            Provider<SetLastSeenEpisode> feedUpdateProvider,
            Provider<SendShowTipUseCase> transferProvider,
            Provider<SelfNominateUseCase> paymentProvider, Provider<GetNominators> profileInfoProvider,
            Provider<CommentPageToggle> postProvider, Provider<FeedGroupQuery> postListProvider,
            Provider<FeedStatusQuery> feedFilterProvider,
            Provider<FeedResetAction> feedPageProvider, Provider<SearchQueryUseCase> searchProvider,
            Provider<GetContainerUseCase> containerProvider,
            Provider<ContainerCache> containerActionProvider) {
        // The constructor assigns by position, so swapping two entries of compatible type here
        // would wire the wrong provider to a field.
        return new ActionPresenterFactory(
                profileProvider,
                feedDataProvider,
                feedListProvider,
                feedDetailProvider,
                feedActionProvider,
                feedStateProvider,
                feedQueryProvider,
                feedSourceProvider,
                showProvider,
                transactionProvider,
                feedAccountProvider,
                feedInteractorProvider,
                feedCommentProvider,
                feedUpdateProvider,
                transferProvider,
                paymentProvider,
                profileInfoProvider,
                postProvider,
                postListProvider,
                feedFilterProvider,
                feedPageProvider,
                searchProvider,
                containerProvider,
                containerActionProvider);
    }

    /**
     * Creates a new ShowPresenter from already resolved dependencies by passing them positionally
     * to its constructor. Adding a dependency means changing this parameter list, the call below
     * and the argument list in get() together.
     */
    public static ShowPresenter newInstance(GetProfileStats profileStats,
            ContainerSubscription containerSubscription,
            GetContainerFeed getContainerFeed, FollowProfile followProfile,
            GetProfileFeed getProfileFeed, PostDetailQuery postDetailQuery,
            GetShowFeed getShowFeed, GetEpisode getEpisode,
            ShowViewModelMapper showViewModelMapper,
            FeedShowPayment feedShowPayment,
            UpdateEpisodeProgress updateEpisodeProgress,
            DeleteEpisode deleteEpisode,
            EpisodeSeekStates episodeSeekStates,
            SetLastSeenEpisode setLastSeenEpisode,
            SendShowTipUseCase sendShowTipUseCase,
            SelfNominateUseCase selfNominateUseCase, GetNominators getNominators,
            CommentPageToggle commentPageToggle, FeedGroupQuery feedGroupQuery,
            FeedStatusQuery feedStatusQuery,
            FeedResetAction feedResetAction, SearchQueryUseCase searchQueryUseCase,
            GetContainerUseCase getContainerUseCase,
            ContainerCache containerCache) {
        return new ShowPresenter(profileStats,
                containerSubscription,
                getContainerFeed,
                followProfile,
                getProfileFeed,
                postDetailQuery,
                getShowFeed,
                getEpisode,
                showViewModelMapper,
                feedShowPayment,
                updateEpisodeProgress,
                deleteEpisode,
                episodeSeekStates,
                setLastSeenEpisode,
                sendShowTipUseCase,
                selfNominateUseCase,
                getNominators,
                commentPageToggle,
                feedGroupQuery,
                feedStatusQuery,
                feedResetAction,
                searchQueryUseCase,
                getContainerUseCase,
                containerCache);
    }

    /**
     * Each call returns a new ShowPresenter, because newInstance always uses new. Whether the
     * dependencies inside it are shared between presenters depends on what each provider returns,
     * which this class does not control.
     */
    @Override
    public ShowPresenter get() {
        // Providers are invoked left to right in Java's argument evaluation order. If one throws,
        // the providers after it are not called and no presenter is built.
        return newInstance(profileProvider.get(),
                feedDataProvider.get(),
                feedListProvider.get(),
                feedDetailProvider.get(),
                feedActionProvider.get(),
                feedStateProvider.get(),
                feedQueryProvider.get(),
                feedSourceProvider.get(),
                showProvider.get(),
                transactionProvider.get(),
                feedAccountProvider.get(),
                feedInteractorProvider.get(),
                feedCommentProvider.get(),
                feedUpdateProvider.get(),
                transferProvider.get(),
                paymentProvider.get(),
                profileInfoProvider.get(),
                postProvider.get(),
                postListProvider.get(),
                feedFilterProvider.get(),
                feedPageProvider.get(),
                searchProvider.get(),
                containerProvider.get(),
                containerActionProvider.get());
    }
}
