/*
 * Wires the object graph for the episode comments screen from one EpisodeCommentDependencies
 * object. The Builder checks that this object was set, and the constructor runs initialize once.
 * initialize chains providers for the feed repository, the two executors, profile and search into
 * use cases and then into a single presenter. inject fills an EpisodeCommentsFragment from those
 * providers and from getters on the dependencies. The adapter providers call the dependencies on
 * each get, while the presenter is memoized and the DialogHelper is wrapped in a Lazy.
 */
package com.velvabex.comments.presentation.di;

import android.content.Context;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.datetime.ContextFactory;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.comments.presentation.episode.deps.EpisodeCommentDependencies;
import com.velvabex.comments.presentation.list.CommentListView;
import com.velvabex.comments.presentation.mapper.CommentsPresenterFactory;
import com.velvabex.comments.presentation.show.CommentsViewModelFactory;
import com.velvabex.comments.presentation.show.ShowEpisodeCommentsPresenter;
import com.velvabex.comments.presentation.episodecomments.CommentsActivityMembersInjector;
import com.velvabex.comments.presentation.episodecomments.EpisodeCommentsFragment;
import com.velvabex.feed.domain.factory.CreateEpisodeComment;
import com.velvabex.feed.domain.factory.DeleteEpisodeComment;
import com.velvabex.feed.domain.factory.EpisodeShowsQuery;
import com.velvabex.feed.domain.factory.EpisodeShowsQueryFactory;
import com.velvabex.feed.domain.factory.FeedCacheUseCaseFactory;
import com.velvabex.feed.domain.factory.FeedFilterUseCaseFactory;
import com.velvabex.feed.domain.factory.FeedLoadUseCaseFactory;
import com.velvabex.feed.domain.factory.FeedUseCaseFactory;
import com.velvabex.feed.domain.factory.GetEpisodeCommentsPage;
import com.velvabex.feed.domain.factory.LoadEpisodeComments;
import com.velvabex.feed.domain.factory.PostFeedQuery;
import com.velvabex.feed.domain.factory.PostFeedQueryFactory;
import com.velvabex.feed.domain.repository.FeedRepository;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.GetOwnProfileUseCase;
import com.velvabex.profile.domain.usecase.GetOwnProfileUseCaseFactory;
import com.velvabex.search.api2.SearchApi;
import com.velvabex.search.presenter.HistoryPresenterFactory;
import com.velvabex.search.presenter.SearchQueryUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentsComponent implements EpisodeCommentComponent {
  /**
   * Kept after initialize because injectCommentsView reads the observer, navigator and analytics
   * straight from it on every injection.
   */
  private final EpisodeCommentDependencies dependencies;

  private Provider<DialogHelper> viewProvider;

  private Provider<Context> contextProvider;

  /**
   * Filled with an ErrorsProvider, so it yields the ThreadExecutor from getBaseComponent.
   */
  private Provider<ThreadExecutor> resourcesProvider;

  /**
   * Filled with a ResourceProvider, so it yields the PostExecutionThread from
   * getCoreDataComponent.
   */
  private Provider<PostExecutionThread> errorsProvider;

  private Provider<FeedRepository> feedProvider;

  private Provider<LoadEpisodeComments> postActionsProvider;

  private Provider<GetOwnProfileUseCase> profilePostsProvider;

  private Provider<CreateEpisodeComment> feedCommentsProvider;

  private Provider<PostFeedQuery> userPostsProvider;

  private Provider<DeleteEpisodeComment> commentsProvider;

  private Provider<EpisodeShowsQuery> commentsRepositoryProvider;

  private Provider<GetEpisodeCommentsPage> postsProvider;

  private Provider<ProfileRepository> profileProvider;

  private Provider<SearchQueryUseCase> searchCommentsProvider;

  private Provider<SearchApi> searchProvider;

  private Provider<ShowEpisodeCommentsPresenter> commentsPresenterProvider;

  /**
   * Memoizing wrapper over commentsPresenterProvider: the first get creates the presenter, and
   * every later get in this component returns that same object.
   */
  private Provider<CommentListView> commentsViewProvider;

  /**
   * Private, so instances come only through Builder.build, which has already rejected a missing
   * dependencies object.
   */
  private CommentsComponent(EpisodeCommentDependencies dependencies) {
    this.dependencies = dependencies;
    initialize(dependencies);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory call captures the provider fields as they are at that moment.
   * So feedProvider, resourcesProvider, errorsProvider, profileProvider and searchProvider must be
   * assigned before the factories that take them; moving a factory line above them would hand that
   * factory a null provider.
   */
  private void initialize(final EpisodeCommentDependencies dependencies) {
    this.feedProvider = new FeedProvider(dependencies);
    this.resourcesProvider = new ErrorsProvider(dependencies);
    this.errorsProvider = new ResourceProvider(dependencies);
    // These feed use cases share one argument shape: feed repository, then ThreadExecutor, then
    // PostExecutionThread.
    this.postActionsProvider = FeedFilterUseCaseFactory.create(feedProvider, resourcesProvider, errorsProvider);
    this.postsProvider = FeedUseCaseFactory.create(feedProvider, resourcesProvider, errorsProvider);
    this.feedCommentsProvider = FeedCacheUseCaseFactory.create(feedProvider, resourcesProvider, errorsProvider);
    this.commentsProvider = FeedLoadUseCaseFactory.create(feedProvider, resourcesProvider, errorsProvider);
    this.profileProvider = new ProfileProvider(dependencies);
    this.profilePostsProvider = GetOwnProfileUseCaseFactory.create(profileProvider, resourcesProvider, errorsProvider);
    this.userPostsProvider = PostFeedQueryFactory.create(feedProvider, resourcesProvider, errorsProvider);
    // Here the two executors come before the feed repository.
    this.commentsRepositoryProvider = EpisodeShowsQueryFactory.create(resourcesProvider, errorsProvider, feedProvider);
    this.searchProvider = new SearchProvider(dependencies);
    this.searchCommentsProvider = HistoryPresenterFactory.create(searchProvider, resourcesProvider, errorsProvider);
    // Passes the eight use-case providers and a CommentsPresenterFactory.create() result
    // positionally, so their order must follow CommentsViewModelFactory.create.
    this.commentsPresenterProvider = CommentsViewModelFactory.create(postActionsProvider, postsProvider, CommentsPresenterFactory.create(), commentsProvider, feedCommentsProvider, profilePostsProvider, userPostsProvider, commentsRepositoryProvider, searchCommentsProvider);
    // The raw cast reuses the presenter provider as a Provider<CommentListView> before DoubleCheck
    // memoizes it.
    this.commentsViewProvider = DoubleCheck.provider((Provider) commentsPresenterProvider);
    this.contextProvider = new AppContextProvider(dependencies);
    // The DialogHelper provider is built over contextProvider, so the line above must run first.
    this.viewProvider = ContextFactory.create(contextProvider);
  }

  @Override
  public void inject(EpisodeCommentsFragment source) {
    injectCommentsView(source);
  }

  private EpisodeCommentsFragment injectCommentsView(EpisodeCommentsFragment instance) {
    // The presenter comes from the memoized provider, so every fragment injected by this component
    // gets the same presenter.
    BaseFragmentInjector.injectPresenter(instance, commentsViewProvider.get());
    // Observer, navigator and analytics are read from the dependencies at injection time; a null
    // from any getter throws NullPointerException with this message, and the fields set before it
    // stay set.
    ObserverInjector.injectObserver(instance, Preconditions.checkNotNull(dependencies.getObserverProvider(), "Cannot return null from a non-@Nullable component method"));
    // DoubleCheck.lazy puts off building the DialogHelper until the fragment first calls get, and
    // then keeps that instance.
    CommentsActivityMembersInjector.injectBaseProvider(instance, DoubleCheck.lazy(viewProvider));
    CommentsActivityMembersInjector.injectNavigator(instance, Preconditions.checkNotNull(dependencies.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    CommentsActivityMembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(dependencies.getAnalyticsComponent(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Turns the dependencies' getContext into a Provider; get calls the getter every time rather
   * than caching, and throws NullPointerException if it returns null, as do the adapters below.
   */
  private static class AppContextProvider implements Provider<Context> {
    private final EpisodeCommentDependencies component;

    AppContextProvider(EpisodeCommentDependencies component) {
      this.component = component;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(component.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the PostExecutionThread that initialize stores in errorsProvider.
   */
  private static class ResourceProvider implements Provider<PostExecutionThread> {
    private final EpisodeCommentDependencies component;

    ResourceProvider(EpisodeCommentDependencies component) {
      this.component = component;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(component.getCoreDataComponent(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Backs profileProvider, which only the own-profile use case consumes.
   */
  private static class ProfileProvider implements Provider<ProfileRepository> {
    private final EpisodeCommentDependencies component;

    ProfileProvider(EpisodeCommentDependencies component) {
      this.component = component;
    }

    @Override
    public ProfileRepository get() {
      return Preconditions.checkNotNull(component.getProfileComponent(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the ThreadExecutor that initialize stores in resourcesProvider.
   */
  private static class ErrorsProvider implements Provider<ThreadExecutor> {
    private final EpisodeCommentDependencies component;

    ErrorsProvider(EpisodeCommentDependencies component) {
      this.component = component;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(component.getBaseComponent(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Backs searchProvider, which only HistoryPresenterFactory consumes.
   */
  private static class SearchProvider implements Provider<SearchApi> {
    private final EpisodeCommentDependencies component;

    SearchProvider(EpisodeCommentDependencies component) {
      this.component = component;
    }

    @Override
    public SearchApi get() {
      return Preconditions.checkNotNull(component.getSearchComponent(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Backs feedProvider, which six factories in initialize share.
   */
  private static class FeedProvider implements Provider<FeedRepository> {
    private final EpisodeCommentDependencies component;

    FeedProvider(EpisodeCommentDependencies component) {
      this.component = component;
    }

    @Override
    public FeedRepository get() {
      return Preconditions.checkNotNull(component.getFeedComponent(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private EpisodeCommentDependencies dependencies;

    private Builder() {
    }

    /**
     * Rejects null at once with NullPointerException; calling it again replaces the earlier value.
     */
    public Builder setDependencies(EpisodeCommentDependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    /**
     * Throws IllegalStateException when setDependencies was never called; each build makes a new
     * component with its own memoized presenter.
     */
    public EpisodeCommentComponent build() {
      Preconditions.checkBuilderRequirement(dependencies, EpisodeCommentDependencies.class);
      return new CommentsComponent(dependencies);
    }
  }
}
