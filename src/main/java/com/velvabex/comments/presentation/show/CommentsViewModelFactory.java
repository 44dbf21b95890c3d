/*
 * A Dagger factory that assembles a ShowEpisodeCommentsPresenter from nine providers of use cases,
 * queries and a comment mapper. The constructor or create() stores the providers. Each get() takes
 * a value from eight of them, wraps the delete-comment provider in a Lazy, and hands all nine to
 * newInstance. newInstance calls the presenter constructor in a fixed argument order. Nothing is
 * cached here, so every get() yields a separate presenter.
 */
package com.velvabex.comments.presentation.show;

import com.velvabex.comments.presentation.mapper.PostCommentMapper;
import com.velvabex.feed.domain.factory.CreateEpisodeComment;
import com.velvabex.feed.domain.factory.DeleteEpisodeComment;
import com.velvabex.feed.domain.factory.EpisodeShowsQuery;
import com.velvabex.feed.domain.factory.GetEpisodeCommentsPage;
import com.velvabex.feed.domain.factory.LoadEpisodeComments;
import com.velvabex.feed.domain.factory.PostFeedQuery;
import com.velvabex.profile.usecase.GetOwnProfileUseCase;
import com.velvabex.search.presenter.SearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentsViewModelFactory implements Factory<ShowEpisodeCommentsPresenter> {
    /**
     * Each provider field is read only by get(), which passes the values to newInstance by
     * position, so the field order and the parameter order must stay aligned.
     */
    private final Provider<LoadEpisodeComments> repositoryProvider;
    private final Provider<GetEpisodeCommentsPage> userProvider;
    private final Provider<PostCommentMapper> presenterProvider;
    private final Provider<DeleteEpisodeComment> feedProvider;
    private final Provider<CreateEpisodeComment> interactorProvider;
    private final Provider<GetOwnProfileUseCase> profileProvider;
    private final Provider<PostFeedQuery> commentProvider;
    private final Provider<EpisodeShowsQuery> navigatorProvider;
    private final Provider<SearchQueryUseCase> searchProvider;

    public CommentsViewModelFactory(Provider<LoadEpisodeComments> repositoryProvider,
                                    Provider<GetEpisodeCommentsPage> userProvider,
                                    Provider<PostCommentMapper> presenterProvider,
                                    Provider<DeleteEpisodeComment> feedProvider,
                                    Provider<CreateEpisodeComment> interactorProvider,
                                    Provider<GetOwnProfileUseCase> profileProvider,
                                    Provider<PostFeedQuery> commentProvider,
                                    Provider<EpisodeShowsQuery> navigatorProvider,
                                    Provider<SearchQueryUseCase> searchProvider) {
        this.repositoryProvider = repositoryProvider;
        this.userProvider = userProvider;
        this.presenterProvider = presenterProvider;
        this.feedProvider = feedProvider;
        this.interactorProvider = interactorProvider;
        this.profileProvider = profileProvider;
        this.commentProvider = commentProvider;
        this.navigatorProvider = navigatorProvider;
        this.searchProvider = searchProvider;
    }

    @Override
    public ShowEpisodeCommentsPresenter get() {
        // The eight plain providers are called at once on every get(). DoubleCheck.lazy defers the
        // DeleteEpisodeComment lookup until the presenter first calls get() on the Lazy, and the
        // same Lazy then returns that first value on later calls. Each presenter gets its own
        // Lazy, so two presenters do not share a cached instance.
        return newInstance(repositoryProvider.get(),
                userProvider.get(),
                presenterProvider.get(),
                dagger.internal.DoubleCheck.lazy(feedProvider),
                interactorProvider.get(),
                profileProvider.get(),
                commentProvider.get(),
                navigatorProvider.get(),
                searchProvider.get());
    }

    public static CommentsViewModelFactory create(Provider<LoadEpisodeComments> repositoryProvider,
                                                  Provider<GetEpisodeCommentsPage> userProvider,
                                                  Provider<PostCommentMapper> presenterProvider,
                                                  Provider<DeleteEpisodeComment> feedProvider,
                                                  Provider<CreateEpisodeComment> interactorProvider,
                                                  Provider<GetOwnProfileUseCase> profileProvider,
                                                  Provider<PostFeedQuery> commentProvider,
                                                  Provider<EpisodeShowsQuery> navigatorProvider,
                                                  Provider<SearchQueryUseCase> searchProvider) {
        // Passes the nine providers straight to the constructor in declaration order and does not
        // check them; a null provider is stored as is.
        return new CommentsViewModelFactory(repositoryProvider,
                userProvider,
                presenterProvider,
                feedProvider,
                interactorProvider,
                profileProvider,
                commentProvider,
                navigatorProvider,
                searchProvider);
    }

    /**
     * Builds the presenter from dependencies that are already resolved. The feed argument must
     * still be a dagger.Lazy, so a caller holding a plain DeleteEpisodeComment has to wrap it
     * first.
     */
    public static ShowEpisodeCommentsPresenter newInstance(LoadEpisodeComments repository,
                                                 GetEpisodeCommentsPage user,
                                                 PostCommentMapper presenter,
                                                 dagger.Lazy<DeleteEpisodeComment> feed,
                                                 CreateEpisodeComment interactor,
                                                 GetOwnProfileUseCase profile,
                                                 PostFeedQuery comment,
                                                 EpisodeShowsQuery navigator,
                                                 SearchQueryUseCase search) {
        // The argument order must match the ShowEpisodeCommentsPresenter constructor parameter for
        // parameter.
        return new ShowEpisodeCommentsPresenter(repository,
                user,
                presenter,
                feed,
                interactor,
                profile,
                comment,
                navigator,
                search);
    }
}
