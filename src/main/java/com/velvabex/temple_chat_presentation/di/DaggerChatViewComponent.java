/*
 * Assembles the temple comments presenter and injects it into a TempleCommentsScreen. All inputs
 * come from one ChatDependencies object: each nested Provider class calls one of its getters per
 * get(). initialize() feeds these providers, with the thread executor and post-execution thread
 * providers, into ten use case factories, and TempleChatPresenter_Factory combines the results.
 * That presenter is wrapped in DoubleCheck, so every screen injected by one component shares it.
 * inject() then sets the presenter, observer, lazy navigator and dialog helper, analytics and a
 * new TempleChatController on the screen.
 */
package com.velvabex.temple_chat_presentation.di;

import android.content.Context;

import com.velvabex.base.datetime.ContextFactory;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.container.cache2.ContainerCache;
import com.velvabex.container.repository2.ContainerRepository;
import com.velvabex.container.usecase.GetContainerUseCase;
import com.velvabex.container.domain.usecase.GetContainerUseCaseFactory;
import com.velvabex.feed.domain.factory.CheckCommentStatus;
import com.velvabex.feed.domain.factory.CommentDeletion;
import com.velvabex.feed.domain.factory.DeleteTempleComment;
import com.velvabex.feed.domain.factory.FeedCacheFactory;
import com.velvabex.feed.domain.factory.FeedCleanUseCaseFactory;
import com.velvabex.feed.domain.factory.FeedPagingUseCaseFactory;
import com.velvabex.feed.domain.factory.FeedSearchUseCaseFactory;
import com.velvabex.feed.domain.factory.FeedSortUseCaseFactory;
import com.velvabex.feed.domain.factory.FeedUpdateUseCaseFactory;
import com.velvabex.feed.domain.factory.FeedWithProfileUseCaseFactory;
import com.velvabex.feed.domain.factory.GetTempleFeedItems;
import com.velvabex.feed.domain.factory.GetTempleReplyCount;
import com.velvabex.feed.domain.factory.PostTempleReply;
import com.velvabex.feed.domain.factory.TempleFeedQuery;
import com.velvabex.feed.domain.repository.FeedRepository;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.GetOwnProfileUseCase;
import com.velvabex.profile.domain.usecase.GetOwnProfileUseCaseFactory;
import com.velvabex.search.api2.SearchApi;
import com.velvabex.search.presenter.HistoryPresenterFactory;
import com.velvabex.search.presenter.SearchQueryUseCase;
import com.velvabex.temple_chat_presentation.comments.TempleChatPresenter_Factory;
import com.velvabex.temple_chat_presentation.comments.TempleCommentsPresenter;
import com.velvabex.temple_chat_presentation.contract.CommentsView;
import com.velvabex.temple_chat_presentation.dependencies.ChatDependencies;
import com.velvabex.temple_chat_presentation.mapper.TempleChatPresenterFactory;
import com.velvabex.temple_chat_presentation.comments2.TempleChatView_MembersInjector;
import com.velvabex.temple_chat_presentation.comments2.TempleCommentsScreen;
import com.velvabex.temple_chat_presentation.view.adapter.TempleChatController;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChatViewComponent implements TempleCommentsComponent {

  /**
   * Read by all seven feed use case factories in initialize().
   */
  private Provider<FeedRepository> feedRepositoryProvider;

  /**
   * threadExecutorProvider and baseDependecnciesProvider are the scheduling pair passed to each of
   * the ten use case factories.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Holds the PostExecutionThread provider, read through getBaseDependencies().
   */
  private Provider<PostExecutionThread> baseDependecnciesProvider;

  private Provider<GetTempleReplyCount> getTempleReplyCountProvider;

  private Provider<CheckCommentStatus> checkCommentStatusProvider;

  private Provider<GetTempleFeedItems> getTempleFeedItemsProvider;

  /**
   * Shared by the reply-posting use case and the own-profile use case.
   */
  private Provider<ProfileRepository> profileComponentProvider;

  private Provider<PostTempleReply> postTempleReplyProvider;

  private Provider<CommentDeletion> commentDeletionProvider;

  private Provider<ContainerRepository> containerProvider2;

  private Provider<GetContainerUseCase> getContainerUseCaseProvider;

  /**
   * Passed to the presenter factory directly, not through a use case.
   */
  private Provider<ContainerCache> containerApiProvider;

  private Provider<GetOwnProfileUseCase> getOwnProfileUseCaseProvider;

  private Provider<TempleFeedQuery> templeFeedQueryProvider;

  private Provider<DeleteTempleComment> deleteTempleCommentProvider;

  private Provider<SearchApi> searchComponentProvider;

  private Provider<SearchQueryUseCase> searchQueryUseCaseProvider;

  /**
   * Unmemoized presenter provider, used only as the source for templeChatInteractorProvider.
   */
  private Provider<com.velvabex.temple_chat_presentation.comments.TempleCommentsPresenter> templeCommentsPresenterProvider;

  /**
   * Memoized view of the presenter, typed as CommentsView; this is what inject() hands to the
   * screen.
   */
  private Provider<CommentsView> templeChatInteractorProvider;

  /**
   * Consumed only through DoubleCheck.lazy in inject(), so getNavigator() is not called until a
   * screen first uses its navigator.
   */
  private Provider<ScreenRouter> navigatorProvider;

  private Provider<Context> contextProvider;

  /**
   * DialogHelper provider built by ContextFactory from the context provider. It is not memoized
   * here; each injected screen gets its own Lazy over it.
   */
  private Provider<DialogHelper> templeChatActivityProvider;

  /**
   * Kept for inject(), which reads the observer and analytics directly from it on every injection.
   */
  private final ChatDependencies chatDependencies;

  /**
   * Private; reached only through Builder.build(), which has already checked the argument is
   * non-null.
   */
  private DaggerChatViewComponent(
      ChatDependencies chatDependenciesParam) {
    this.chatDependencies = chatDependenciesParam;
    initialize(chatDependenciesParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each field is assigned before any factory that takes it, because a factory call captures the
   * field's current value; moving a factory above its inputs would hand it null. For example,
   * getOwnProfileUseCaseProvider must come after profileComponentProvider.
   */
  private void initialize(final ChatDependencies chatDependenciesParam) {
    this.feedRepositoryProvider =
        new FeedRepositoryProvider(chatDependenciesParam);
    this.threadExecutorProvider =
        new ThreadExecutorProvider(chatDependenciesParam);
    this.baseDependecnciesProvider =
        new PostExecutionThreadProvider(chatDependenciesParam);
    // Field and factory names differ here: FeedCleanUseCaseFactory builds the GetTempleReplyCount
    // provider, and the next two blocks pair FeedSortUseCaseFactory with CheckCommentStatus and
    // FeedSearchUseCaseFactory with GetTempleFeedItems.
    this.getTempleReplyCountProvider =
        FeedCleanUseCaseFactory.create(
            feedRepositoryProvider, threadExecutorProvider, baseDependecnciesProvider);
    this.checkCommentStatusProvider =
        FeedSortUseCaseFactory.create(
            feedRepositoryProvider, threadExecutorProvider, baseDependecnciesProvider);
    this.getTempleFeedItemsProvider =
        FeedSearchUseCaseFactory.create(
            feedRepositoryProvider, threadExecutorProvider, baseDependecnciesProvider);
    this.profileComponentProvider =
        new ProfileRepositoryProvider(chatDependenciesParam);
    // The only feed use case that also takes the profile repository provider, so
    // profileComponentProvider must be assigned first.
    this.postTempleReplyProvider =
        FeedWithProfileUseCaseFactory.create(
            feedRepositoryProvider,
            profileComponentProvider,
            threadExecutorProvider,
            baseDependecnciesProvider);
    this.commentDeletionProvider =
        FeedUpdateUseCaseFactory.create(
            feedRepositoryProvider, threadExecutorProvider, baseDependecnciesProvider);
    this.containerProvider2 =
        new ContainerRepositoryProvider(chatDependenciesParam);
    this.getContainerUseCaseProvider =
        GetContainerUseCaseFactory.create(
            containerProvider2, threadExecutorProvider, baseDependecnciesProvider);
    this.containerApiProvider =
        new ContainerCacheProvider(chatDependenciesParam);
    this.getOwnProfileUseCaseProvider =
        GetOwnProfileUseCaseFactory.create(
            profileComponentProvider, threadExecutorProvider, baseDependecnciesProvider);
    // FeedCacheFactory yields the TempleFeedQuery provider, and FeedPagingUseCaseFactory in the
    // next block yields the DeleteTempleComment provider.
    this.templeFeedQueryProvider =
        FeedCacheFactory.create(
            feedRepositoryProvider, threadExecutorProvider, baseDependecnciesProvider);
    this.deleteTempleCommentProvider =
        FeedPagingUseCaseFactory.create(
            feedRepositoryProvider, threadExecutorProvider, baseDependecnciesProvider);
    this.searchComponentProvider =
        new SearchApiProvider(chatDependenciesParam);
    // HistoryPresenterFactory builds the SearchQueryUseCase provider from the SearchApi provider
    // plus the two thread providers.
    this.searchQueryUseCaseProvider =
        HistoryPresenterFactory.create(
            searchComponentProvider, threadExecutorProvider, baseDependecnciesProvider);
    // Twelve positional arguments, whose order must match the factory's parameters.
    // TempleChatPresenterFactory.create() is evaluated once here, so every presenter this provider
    // makes receives that same value. The result is not cached on its own, which is why the next
    // step wraps it.
    this.templeCommentsPresenterProvider =
        TempleChatPresenter_Factory.create(
            getTempleReplyCountProvider,
            checkCommentStatusProvider,
            getTempleFeedItemsProvider,
            postTempleReplyProvider,
            commentDeletionProvider,
            getContainerUseCaseProvider,
            containerApiProvider,
            getOwnProfileUseCaseProvider,
            templeFeedQueryProvider,
            TempleChatPresenterFactory.create(),
            deleteTempleCommentProvider,
            searchQueryUseCaseProvider);
    // The raw cast stores the provider as Provider<CommentsView>. After the first injection, every
    // later injection from this component reuses that presenter; a new component builds a new one.
    this.templeChatInteractorProvider =
        DoubleCheck.provider((Provider) templeCommentsPresenterProvider);
    this.navigatorProvider =
        new ScreenRouterProvider(chatDependenciesParam);
    this.contextProvider =
        new ContextProvider(chatDependenciesParam);
    // ContextFactory.create receives contextProvider, so that field must be assigned on the line
    // above.
    this.templeChatActivityProvider =
        ContextFactory.create(contextProvider);
  }

  @Override
  public void inject(TempleCommentsScreen templeCommentsScreen) {
    injectTempleCommentsScreen(templeCommentsScreen);
  }

  /**
   * The presenter and observer are set first; a null observer or analytics makes
   * Preconditions.checkNotNull throw NullPointerException and stops injection part-way. The
   * navigator and dialog helper are wrapped in DoubleCheck.lazy, so their getters run only on the
   * screen's first get() and then stay cached in that Lazy. A null navigator therefore surfaces at
   * that point, not here. Each injection creates its own Lazy objects and its own
   * TempleChatController, so screens share only the presenter.
   */
  private TempleCommentsScreen injectTempleCommentsScreen(TempleCommentsScreen instance) {
    BaseFragmentInjector.injectPresenter(instance, templeChatInteractorProvider.get());
    ObserverInjector.injectObserver(instance, Preconditions.checkNotNull(chatDependencies.getObserver(), "Cannot return null from a non-@Nullable component method"));
    TempleChatView_MembersInjector.injectNavigator(instance, DoubleCheck.lazy(navigatorProvider));
    TempleChatView_MembersInjector.injectDialogUtils(instance, DoubleCheck.lazy(templeChatActivityProvider));
    TempleChatView_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(chatDependencies.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    TempleChatView_MembersInjector.injectController(instance, new TempleChatController());
    return instance;
  }

  public static final class Builder {
    private ChatDependencies chatDependencies;

    private Builder() {}

    public Builder dependencies(ChatDependencies dependencies) {
      this.chatDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    /**
     * Throws IllegalStateException naming ChatDependencies if dependencies() was never called.
     */
    public TempleCommentsComponent build() {
      if (chatDependencies == null) {
        throw new IllegalStateException(ChatDependencies.class.getCanonicalName() + " must be set");
      }
      return new DaggerChatViewComponent(chatDependencies);
    }
  }

  /**
   * Each nested provider calls one ChatDependencies getter on every get() and converts a null
   * result into NullPointerException; none of them caches. This one reads the ContainerCache from
   * getContainerApi().
   */
  private static class ContainerCacheProvider implements Provider<ContainerCache> {
    private final ChatDependencies chatDependencies;

    ContainerCacheProvider(ChatDependencies chatDependencies) {
      this.chatDependencies = chatDependencies;
    }
    @Override
    public ContainerCache get() {
      ContainerCache provided = chatDependencies.getContainerApi();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * The ContainerRepository comes from getContainerProvider().
   */
  private static class ContainerRepositoryProvider implements Provider<ContainerRepository> {
    private final ChatDependencies chatDependencies;

    ContainerRepositoryProvider(ChatDependencies chatDependencies) {
      this.chatDependencies = chatDependencies;
    }
    @Override
    public ContainerRepository get() {
      ContainerRepository provided = chatDependencies.getContainerProvider();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final ChatDependencies chatDependencies;

    ContextProvider(ChatDependencies chatDependencies) {
      this.chatDependencies = chatDependencies;
    }
    @Override
    public Context get() {
      Context provided = chatDependencies.getContext();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * The FeedRepository comes from getFeedComponent().
   */
  private static class FeedRepositoryProvider implements Provider<FeedRepository> {
    private final ChatDependencies chatDependencies;

    FeedRepositoryProvider(ChatDependencies chatDependencies) {
      this.chatDependencies = chatDependencies;
    }
    @Override
    public FeedRepository get() {
      FeedRepository provided = chatDependencies.getFeedComponent();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * The PostExecutionThread comes from getBaseDependencies().
   */
  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final ChatDependencies chatDependencies;

    PostExecutionThreadProvider(ChatDependencies chatDependencies) {
      this.chatDependencies = chatDependencies;
    }
    @Override
    public PostExecutionThread get() {
      PostExecutionThread provided = chatDependencies.getBaseDependencies();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * The ProfileRepository comes from getProfileComponent().
   */
  private static class ProfileRepositoryProvider implements Provider<ProfileRepository> {
    private final ChatDependencies chatDependencies;

    ProfileRepositoryProvider(ChatDependencies chatDependencies) {
      this.chatDependencies = chatDependencies;
    }
    @Override
    public ProfileRepository get() {
      ProfileRepository provided = chatDependencies.getProfileComponent();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Reached only through the Lazy set in inject().
   */
  private static class ScreenRouterProvider implements Provider<ScreenRouter> {
    private final ChatDependencies chatDependencies;

    ScreenRouterProvider(ChatDependencies chatDependencies) {
      this.chatDependencies = chatDependencies;
    }
    @Override
    public ScreenRouter get() {
      ScreenRouter provided = chatDependencies.getNavigator();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * The SearchApi comes from getSearchComponent().
   */
  private static class SearchApiProvider implements Provider<SearchApi> {
    private final ChatDependencies chatDependencies;

    SearchApiProvider(ChatDependencies chatDependencies) {
      this.chatDependencies = chatDependencies;
    }
    @Override
    public SearchApi get() {
      SearchApi provided = chatDependencies.getSearchComponent();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * The ThreadExecutor comes from getBaseComponent().
   */
  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final ChatDependencies chatDependencies;

    ThreadExecutorProvider(ChatDependencies chatDependencies) {
      this.chatDependencies = chatDependencies;
    }
    @Override
    public ThreadExecutor get() {
      ThreadExecutor provided = chatDependencies.getBaseComponent();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }
}
