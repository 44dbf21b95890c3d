/*
 * Builds TempleCommentsPresenter objects for Dagger from twelve providers, one for each
 * constructor dependency. The constructor and create() only store the providers. get() resolves
 * them, calling each provider once per call, and passes the results to newInstance(), which calls
 * the presenter constructor in the same positional order. Each get() therefore builds a new
 * presenter, while whether its twelve dependencies are new or shared objects depends on the
 * providers supplied. newInstance() can also be called directly with ready-made dependencies,
 * which bypasses the providers entirely.
 */
package com.velvabex.temple_chat_presentation.comments;

import com.velvabex.container.cache2.ContainerCache;
import com.velvabex.container.usecase.GetContainerUseCase;
import com.velvabex.feed.domain.factory.CheckCommentStatus;
import com.velvabex.feed.domain.factory.CommentDeletion;
import com.velvabex.feed.domain.factory.DeleteTempleComment;
import com.velvabex.feed.domain.factory.GetTempleFeedItems;
import com.velvabex.feed.domain.factory.GetTempleReplyCount;
import com.velvabex.feed.domain.factory.PostTempleReply;
import com.velvabex.feed.domain.factory.TempleFeedQuery;
import com.velvabex.profile.usecase.GetOwnProfileUseCase;
import com.velvabex.search.presenter.SearchQueryUseCase;
import com.velvabex.temple_chat_presentation.mapper.CommentMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TempleChatPresenter_Factory implements Factory<TempleCommentsPresenter> {
    /**
     * Despite its name, this provider yields a GetTempleReplyCount, and its value becomes the
     * first presenter constructor argument.
     */
    private final Provider<GetTempleReplyCount> chatInteractor;

    private final Provider<CheckCommentStatus> checkCommentStatusProvider;

    private final Provider<GetTempleFeedItems> getTempleFeedItemsProvider;

    private final Provider<PostTempleReply> postTempleReplyProvider;

    private final Provider<CommentDeletion> commentDeletionProvider;

    private final Provider<GetContainerUseCase> getContainerUseCaseProvider;

    private final Provider<ContainerCache> containerCacheProvider;

    private final Provider<GetOwnProfileUseCase> getOwnProfileUseCaseProvider;

    private final Provider<TempleFeedQuery> templeFeedQueryProvider;

    private final Provider<CommentMapper> commentMapperProvider;

    private final Provider<DeleteTempleComment> deleteTempleCommentProvider;

    private final Provider<SearchQueryUseCase> searchQueryUseCaseProvider;

    /**
     * Only stores the twelve providers and calls none of them, so a dependency that cannot be
     * built fails later, when get() runs, not here.
     */
    public TempleChatPresenter_Factory(Provider<GetTempleReplyCount> chatInteractorParam, Provider<CheckCommentStatus> checkCommentStatusProviderParam, Provider<GetTempleFeedItems> getTempleFeedItemsProviderParam, Provider<PostTempleReply> postTempleReplyProviderParam, Provider<CommentDeletion> commentDeletionProviderParam, Provider<GetContainerUseCase> getContainerUseCaseProviderParam, Provider<ContainerCache> containerCacheProviderParam, Provider<GetOwnProfileUseCase> getOwnProfileUseCaseProviderParam, Provider<TempleFeedQuery> templeFeedQueryProviderParam, Provider<CommentMapper> commentMapperProviderParam, Provider<DeleteTempleComment> deleteTempleCommentProviderParam, Provider<SearchQueryUseCase> searchQueryUseCaseProviderParam) {
        this.chatInteractor = chatInteractorParam;
        this.checkCommentStatusProvider = checkCommentStatusProviderParam;
        this.getTempleFeedItemsProvider = getTempleFeedItemsProviderParam;
        this.postTempleReplyProvider = postTempleReplyProviderParam;
        this.commentDeletionProvider = commentDeletionProviderParam;
        this.getContainerUseCaseProvider = getContainerUseCaseProviderParam;
        this.containerCacheProvider = containerCacheProviderParam;
        this.getOwnProfileUseCaseProvider = getOwnProfileUseCaseProviderParam;
        this.templeFeedQueryProvider = templeFeedQueryProviderParam;
        this.commentMapperProvider = commentMapperProviderParam;
        this.deleteTempleCommentProvider = deleteTempleCommentProviderParam;
        this.searchQueryUseCaseProvider = searchQueryUseCaseProviderParam;
    }

    /**
     * Unlike the parameterless factories in this package, this returns a fresh factory on every
     * call rather than a shared instance, because each factory holds the providers it was given.
     */
    public static TempleChatPresenter_Factory create(Provider<GetTempleReplyCount> chatInteractorParam, Provider<CheckCommentStatus> checkCommentStatusProviderParam, Provider<GetTempleFeedItems> getTempleFeedItemsProviderParam, Provider<PostTempleReply> postTempleReplyProviderParam, Provider<CommentDeletion> commentDeletionProviderParam, Provider<GetContainerUseCase> getContainerUseCaseProviderParam, Provider<ContainerCache> containerCacheProviderParam, Provider<GetOwnProfileUseCase> getOwnProfileUseCaseProviderParam, Provider<TempleFeedQuery> templeFeedQueryProviderParam, Provider<CommentMapper> commentMapperProviderParam, Provider<DeleteTempleComment> deleteTempleCommentProviderParam, Provider<SearchQueryUseCase> searchQueryUseCaseProviderParam) {
        return new TempleChatPresenter_Factory(chatInteractorParam, checkCommentStatusProviderParam, getTempleFeedItemsProviderParam, postTempleReplyProviderParam, commentDeletionProviderParam, getContainerUseCaseProviderParam, containerCacheProviderParam, getOwnProfileUseCaseProviderParam, templeFeedQueryProviderParam, commentMapperProviderParam, deleteTempleCommentProviderParam, searchQueryUseCaseProviderParam);
    }

    /**
     * The arguments are positional: their order here must match the TempleCommentsPresenter
     * constructor, and get() relies on this by passing provider values in the same order.
     */
    public static TempleCommentsPresenter newInstance(GetTempleReplyCount chatInteractor, CheckCommentStatus checkCommentStatus, GetTempleFeedItems getTempleFeedItems, PostTempleReply postTempleReply, CommentDeletion commentDeletion, GetContainerUseCase getContainerUseCase, ContainerCache containerCache, GetOwnProfileUseCase getOwnProfileUseCase, TempleFeedQuery templeFeedQuery, CommentMapper commentMapper, DeleteTempleComment deleteTempleComment, SearchQueryUseCase searchQueryUseCase) {
        return new TempleCommentsPresenter(chatInteractor, checkCommentStatus, getTempleFeedItems, postTempleReply, commentDeletion, getContainerUseCase, containerCache, getOwnProfileUseCase, templeFeedQuery, commentMapper, deleteTempleComment, searchQueryUseCase);
    }

    @Override
    public TempleCommentsPresenter get() {
        // Java evaluates arguments left to right, so providers are called in the listed order; if
        // one throws, the providers after it are not called and no presenter is built.
        return newInstance(chatInteractor.get(), checkCommentStatusProvider.get(), getTempleFeedItemsProvider.get(), postTempleReplyProvider.get(), commentDeletionProvider.get(), getContainerUseCaseProvider.get(), containerCacheProvider.get(), getOwnProfileUseCaseProvider.get(), templeFeedQueryProvider.get(), commentMapperProvider.get(), deleteTempleCommentProvider.get(), searchQueryUseCaseProvider.get());
    }
}
