/*
 * Wires a ProfileShowsFragment from one MinimalFeedDependencies object. The constructor runs
 * initialize once, which builds a chain of providers: a feed repository and two executors feed two
 * use cases, which together with a view-model mapper feed the presenter. inject later takes the
 * presenter from a wrapped provider and sets four members on the fragment. Only the presenter is
 * kept once per component instance. The window-bounds dispatcher and router are fetched from the
 * dependencies at each injection, and a new ProfileShowController is created every time.
 */
package com.velvabex.profile.presentation.di.component;

import com.velvabex.profile.presentation.di.ProfileShowsComponent;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.feed.domain.repository.FeedRepository;
import com.velvabex.feed.domain.factory2.FeedCacheWriterFactory;
import com.velvabex.feed.domain.factory2.FeedSyncerFactory;
import com.velvabex.feed.domain.factory2.FollowProfile;
import com.velvabex.feed.domain.factory2.GetProfileFeed;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.profile.presentation.contract.ProfileFollowersView;
import com.velvabex.profile.presentation.dependencies.MinimalFeedDependencies;
import com.velvabex.profile.presentation.presenter.ProfileShowPresenter;
import com.velvabex.profile.presentation.presenter.ProfileWalletFactory;
import com.velvabex.profile.presentation.details.ProfileShowFragmentInjector;
import com.velvabex.profile.presentation.details.ProfileShowsFragment;
import com.velvabex.profile.presentation.view.adapter.ProfileShowController;
import com.velvabex.show.presentation.factory.ShowControllerFactory;
import com.velvabex.show.presentation.factory.ShowHelperFactory;
import com.velvabex.show.presentation.factory.ShowStateFactory;
import com.velvabex.show.presentation.factory.ShowViewModelMapper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProfileShowsComponent implements ProfileShowsComponent {
  /**
   * The provider fields are assigned only in initialize, so they are not final; each reads from
   * the dependencies lazily when its get() is called.
   */
  private Provider<FeedRepository> feedRepositoryProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<FollowProfile> followProfileProvider;

  private Provider<GetProfileFeed> getProfileFeedProvider;

  private Provider<ShowViewModelMapper> showViewModelMapperProvider;

  private Provider<ProfileShowPresenter> profileShowPresenterProvider;

  private Provider<ProfileFollowersView> presenterProvider;

  /**
   * Also used directly by the two private getters below, which go around the provider chain at
   * injection time.
   */
  private final MinimalFeedDependencies minimalFeedDependencies;

  private DaggerProfileShowsComponent(MinimalFeedDependencies minimalFeedDependenciesParam) {
    this.minimalFeedDependencies = minimalFeedDependenciesParam;
    initialize(minimalFeedDependenciesParam);
  }

  public static Builder builder() { return new Builder(); }

  /**
   * Called on each injection rather than wrapped in a provider, so nothing in this component holds
   * on to the dispatcher.
   */
  private WindowBoundsDispatcher getWindowBoundsDispatcher() {
    WindowBoundsDispatcher windowBoundsDispatcher = minimalFeedDependencies.getViewObserver();
    Preconditions.checkNotNull(windowBoundsDispatcher, "Cannot return null from a non-@Nullable component method");
    return windowBoundsDispatcher;
  }

  /**
   * Same per-injection lookup for the router; a null answer throws NullPointerException before the
   * fragment is touched further.
   */
  private ScreenRouter getScreenRouter() {
    ScreenRouter screenRouter = minimalFeedDependencies.getNavigator();
    Preconditions.checkNotNull(screenRouter, "Cannot return null from a non-@Nullable component method");
    return screenRouter;
  }

  /**
   * The order of assignments matters: factories receive provider objects, not values, so each
   * provider must exist before it is passed on. Moving the use-case lines above the three adapters
   * would hand them null providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final MinimalFeedDependencies minimalFeedDependenciesParam) {
    this.feedRepositoryProvider = new FeedRepositoryProvider(minimalFeedDependenciesParam);
    this.threadExecutorProvider = new ThreadExecutorProvider(minimalFeedDependenciesParam);
    this.postExecutionThreadProvider = new PostExecutionThreadProvider(minimalFeedDependenciesParam);
    // The two feed factories take the same three providers but in different orders; keep each
    // call's argument order as written.
    this.followProfileProvider = FeedCacheWriterFactory.create(feedRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.getProfileFeedProvider = FeedSyncerFactory.create(postExecutionThreadProvider, threadExecutorProvider, feedRepositoryProvider);
    // The mapper's two inputs come from the factories' shared instances, not from the dependencies
    // object.
    this.showViewModelMapperProvider = ShowControllerFactory.create(ShowStateFactory.getInstance(), ShowHelperFactory.getInstance());
    // Repeated get() calls on this provider are not guaranteed to return the same presenter; that
    // guarantee comes only from the wrapper on the next step.
    this.profileShowPresenterProvider = ProfileWalletFactory.create(followProfileProvider, getProfileFeedProvider, showViewModelMapperProvider);
    // The presenter is scoped and handed out through its contract type.
    this.presenterProvider = DoubleCheck.provider((Provider) profileShowPresenterProvider);
  }

  @Override
  public void inject(ProfileShowsFragment profileShowsFragment) {
    injectProfileShowsFragment(profileShowsFragment);
  }

  /**
   * Sets members in a fixed order: presenter, observer, navigator, controller. The first injection
   * creates the presenter; later injections from the same component receive that same presenter.
   */
  private ProfileShowsFragment injectProfileShowsFragment(ProfileShowsFragment instance) {
    BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
    ObserverInjector.injectObserver(instance, getWindowBoundsDispatcher());
    ProfileShowFragmentInjector.injectNavigator(instance, getScreenRouter());
    // A new controller per injected fragment, so two fragments never share one.
    ProfileShowFragmentInjector.injectController(instance, new ProfileShowController());
    return instance;
  }

  /**
   * Turns one getter of the dependencies into a Provider so factories can ask for the repository
   * lazily; each get() calls getFeedRepository again and throws if it returns null.
   */
  private static class FeedRepositoryProvider implements Provider<FeedRepository> {
    private final MinimalFeedDependencies minimalFeedDependencies;

    FeedRepositoryProvider(MinimalFeedDependencies minimalFeedDependencies) {
      this.minimalFeedDependencies = minimalFeedDependencies;
    }

    @Override
    public FeedRepository get() {
      FeedRepository feedRepository = minimalFeedDependencies.getFeedRepository();
      Preconditions.checkNotNull(feedRepository, "Cannot return null from a non-@Nullable component method");
      return feedRepository;
    }
  }

  /**
   * Reads getActivityComponent, which in this dependency contract returns the ThreadExecutor.
   */
  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final MinimalFeedDependencies minimalFeedDependencies;

    ThreadExecutorProvider(MinimalFeedDependencies minimalFeedDependencies) {
      this.minimalFeedDependencies = minimalFeedDependencies;
    }

    @Override
    public ThreadExecutor get() {
      ThreadExecutor threadExecutor = minimalFeedDependencies.getActivityComponent();
      Preconditions.checkNotNull(threadExecutor, "Cannot return null from a non-@Nullable component method");
      return threadExecutor;
    }
  }

  /**
   * Reads getFragmentComponent, which returns the PostExecutionThread here.
   */
  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final MinimalFeedDependencies minimalFeedDependencies;

    PostExecutionThreadProvider(MinimalFeedDependencies minimalFeedDependencies) {
      this.minimalFeedDependencies = minimalFeedDependencies;
    }

    @Override
    public PostExecutionThread get() {
      PostExecutionThread postExecutionThread = minimalFeedDependencies.getFragmentComponent();
      Preconditions.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
      return postExecutionThread;
    }
  }

  /**
   * Needs exactly one input: the setter throws NullPointerException on null, and build() throws
   * IllegalStateException if it was never called.
   */
  public static final class Builder {
    private MinimalFeedDependencies minimalFeedDependencies;

    private Builder() {}

    public Builder minimalFeedDependencies(MinimalFeedDependencies minimalFeedDependencies) {
      this.minimalFeedDependencies = Preconditions.checkNotNull(minimalFeedDependencies);
      return this;
    }

    public ProfileShowsComponent build() {
      Preconditions.checkBuilderRequirement(minimalFeedDependencies, MinimalFeedDependencies.class);
      return new DaggerProfileShowsComponent(minimalFeedDependencies);
    }
  }
}
