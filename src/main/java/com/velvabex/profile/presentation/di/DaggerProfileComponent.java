/*
 * Assembles the profile screen's object graph from a FullDependencies instance and injects it into
 * a MyProfileView. The Builder requires that instance, and the private constructor stores it and
 * runs initialize(). initialize() wires a chain of providers: small inner classes fetch each
 * outside object from FullDependencies on demand, use-case factories wrap those, and the presenter
 * factory sits at the top behind a DoubleCheck, so one presenter is shared per component. inject()
 * then reads the presenter and further FullDependencies values into the view through the static
 * injector helpers.
 */
package com.velvabex.profile.presentation.di;

import android.content.Context;

import com.velvabex.base.datetime.ContextFactory;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.blockchain.transaction.TransactionKeyService;
import com.velvabex.blockchain.usecase.CheckAccountKeysUseCase;
import com.velvabex.blockchain.usecase.ProfileSecondBlockchainFactory;
import com.velvabex.feed.domain.repository.FeedRepository;
import com.velvabex.feed.domain.factory2.FeedAuthorProfileLoaderFactory;
import com.velvabex.feed.domain.factory2.FeedCacheWriterFactory;
import com.velvabex.feed.domain.factory2.FollowProfile;
import com.velvabex.feed.domain.factory2.GetSelectedProfileFeed;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.ConnectCommunitySession;
import com.velvabex.profile.domain.usecase.ConnectCommunitySessionFactory;
import com.velvabex.profile.usecase.GetSelfAndCommunityProfiles;
import com.velvabex.profile.domain.usecase.GetSelfAndCommunityProfilesFactory;
import com.velvabex.profile.usecase.GetSelfUserId;
import com.velvabex.profile.domain.usecase.GetSelfUserIdFactory;
import com.velvabex.profile.usecase.ObserveProfile;
import com.velvabex.profile.domain.usecase.ObserveProfileFactory;
import com.velvabex.profile.usecase.RelinkSocialSession;
import com.velvabex.profile.domain.usecase.RelinkSocialSessionFactory;
import com.velvabex.profile.usecase.SyncSelfProfile;
import com.velvabex.profile.domain.usecase.SyncSelfProfileFactory;
import com.velvabex.profile.presentation.dependencies.FullDependencies;
import com.velvabex.profile.presentation.presenter.ProfilePresenterFactory;
import com.velvabex.profile.presentation.presenter.SelfProfilePresenter;
import com.velvabex.profile.presentation.details.MyProfileView;
import com.velvabex.profile.presentation.details.ProfileFragmentInjector;
import com.velvabex.profile.presentation.view.adapter.ProfileController;
import com.velvabex.show.presentation.factory.ShowControllerFactory;
import com.velvabex.show.presentation.factory.ShowHelperFactory;
import com.velvabex.show.presentation.factory.ShowStateFactory;
import com.velvabex.show.presentation.factory.ShowViewModelMapper;
import com.velvabex.transaction.repository2.TransactionRepository;
import com.velvabex.transaction.usecase.TransactionBaseFactory;
import com.velvabex.transaction.usecase.TransactionCancel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProfileComponent implements ProfileComponent2 {
  /**
   * Every Provider field is assigned in initialize(), which the constructor runs, so all of them
   * are set before the constructor returns.
   */
  private Provider<ProfileRepository> profileRepositoryProvider;

  private Provider<ThreadExecutor> resourceProvider;

  private Provider<PostExecutionThread> analyticsProvider;

  private Provider<ObserveProfile> profileViewModelProvider;

  private Provider<SyncSelfProfile> profileFeedProvider;

  private Provider<GetSelfUserId> profileUseCaseProvider;

  private Provider<FeedRepository> feedRepositoryProvider;

  private Provider<FollowProfile> feedUseCaseProvider;

  private Provider<GetSelectedProfileFeed> feedPresenterProvider;

  private Provider<ShowViewModelMapper> showPresenterProvider;

  private Provider<TransactionRepository> transactionRepositoryProvider;

  private Provider<TransactionCancel> transactionUseCaseProvider;

  private Provider<GetSelfAndCommunityProfiles> transactionPresenterProvider;

  private Provider<ConnectCommunitySession> rewardProvider;

  private Provider<RelinkSocialSession> balanceProvider;

  private Provider<TransactionKeyService> blockchainServiceProvider;

  private Provider<CheckAccountKeysUseCase> blockchainUseCaseProvider;

  /**
   * Holds the memoizing wrapper, so every get() after the first returns the same
   * SelfProfilePresenter for this component.
   */
  private Provider<SelfProfilePresenter> profilePresenterProvider;

  private Provider<Context> contextProvider;

  /**
   * Used only through DoubleCheck.lazy during injection, so no DialogHelper is built until the
   * view first asks for one.
   */
  private Provider<DialogHelper> profileControllerProvider;

  /**
   * Kept alongside the providers because injectProfileActivity reads several values straight from
   * it rather than through providers.
   */
  private final FullDependencies dependencies;

  /**
   * The only way to obtain a component, since the constructor is private. The builder must receive
   * FullDependencies before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fills the view's injectable members in a fixed order and returns the same instance. The
   * presenter comes from the memoized provider, so views injected by one component share a
   * presenter. The observer, the analytics tracker and the getNavigatorApi and getNavigator
   * results are read fresh from FullDependencies, and each throws a NullPointerException if null.
   * The DialogHelper arrives as a Lazy built per call, and a new ProfileController is created on
   * every injection.
   */
  private MyProfileView injectProfileActivity(MyProfileView instance) {
    BaseFragmentInjector.injectPresenter(instance, profilePresenterProvider.get());
    // Steps run one after another, so a null from FullDependencies at this or any later step
    // throws after the earlier members are already set, leaving the view partly injected.
    ObserverInjector.injectObserver(instance, Preconditions.checkNotNull(dependencies.getViewObserver(), "Cannot return null from a non-@Nullable component method"));
    ProfileFragmentInjector.injectAnalytics(instance, Preconditions.checkNotNull(dependencies.getAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"));
    // The Lazy obtains its DialogHelper from ContextFactory's provider on the first Lazy.get() and
    // reuses it afterwards. A new Lazy is made on each inject call, so each view caches its own
    // result.
    ProfileFragmentInjector.injectProvider(instance, DoubleCheck.lazy(profileControllerProvider));
    ProfileFragmentInjector.injectNavigationObserver(instance, Preconditions.checkNotNull(dependencies.getNavigatorApi(), "Cannot return null from a non-@Nullable component method"));
    // Constructed directly rather than through a provider, so each injected view receives its own
    // controller.
    ProfileFragmentInjector.injectController(instance, new ProfileController());
    ProfileFragmentInjector.injectNavigator(instance, Preconditions.checkNotNull(dependencies.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private DaggerProfileComponent(FullDependencies dependenciesParam) {
    this.dependencies = dependenciesParam;
    initialize(dependenciesParam);
  }

  /**
   * Order matters here. Each create() call receives the current value of the fields passed to it,
   * so a provider must be assigned before any line that hands it on; moving a line above its
   * inputs would pass null into that factory. The profile repository, executor and post-execution
   * thread providers come first because many later factories take them.
   */
  private void initialize(final FullDependencies dependenciesParam) {
    this.profileRepositoryProvider = new ProfileRepositoryProvider(dependenciesParam);
    this.resourceProvider = new ResourceProvider(dependenciesParam);
    this.analyticsProvider = new PostExecutionThreadProvider(dependenciesParam);
    this.profileViewModelProvider = ObserveProfileFactory.create(profileRepositoryProvider, resourceProvider, analyticsProvider);
    this.profileFeedProvider = SyncSelfProfileFactory.create(profileRepositoryProvider, resourceProvider, analyticsProvider);
    this.profileUseCaseProvider = GetSelfUserIdFactory.create(profileRepositoryProvider, resourceProvider, analyticsProvider);
    this.feedRepositoryProvider = new FeedRepositoryProvider(dependenciesParam);
    this.feedUseCaseProvider = FeedCacheWriterFactory.create(feedRepositoryProvider, resourceProvider, analyticsProvider);
    // The argument order here is post-execution thread, executor, feed repository, profile
    // repository. This differs from the repository-first order the other factory calls use, so
    // keep it when editing.
    this.feedPresenterProvider = FeedAuthorProfileLoaderFactory.create(analyticsProvider, resourceProvider, feedRepositoryProvider, profileRepositoryProvider);
    // Takes its two inputs from the getInstance() methods of ShowStateFactory and
    // ShowHelperFactory rather than from any provider here, so this entry uses nothing from
    // FullDependencies.
    this.showPresenterProvider = ShowControllerFactory.create(ShowStateFactory.getInstance(), ShowHelperFactory.getInstance());
    this.transactionRepositoryProvider = new TransactionRepositoryProvider(dependenciesParam);
    this.transactionUseCaseProvider = TransactionBaseFactory.create(transactionRepositoryProvider, resourceProvider, analyticsProvider);
    this.transactionPresenterProvider = GetSelfAndCommunityProfilesFactory.create(profileRepositoryProvider, resourceProvider, analyticsProvider);
    this.rewardProvider = ConnectCommunitySessionFactory.create(profileRepositoryProvider, resourceProvider, analyticsProvider);
    this.balanceProvider = RelinkSocialSessionFactory.create(profileRepositoryProvider, resourceProvider, analyticsProvider);
    this.blockchainServiceProvider = new BlockchainServiceProvider(dependenciesParam);
    this.blockchainUseCaseProvider = ProfileSecondBlockchainFactory.create(profileRepositoryProvider, blockchainServiceProvider, resourceProvider, analyticsProvider);
    // DoubleCheck.provider makes the eleven use-case and helper providers feed a single cached
    // presenter for this component instance.
    this.profilePresenterProvider = DoubleCheck.provider(ProfilePresenterFactory.create(profileViewModelProvider, profileFeedProvider, profileUseCaseProvider, feedUseCaseProvider, feedPresenterProvider, showPresenterProvider, transactionUseCaseProvider, transactionPresenterProvider, rewardProvider, balanceProvider, blockchainUseCaseProvider));
    this.contextProvider = new AppContextProvider(dependenciesParam);
    // Must follow the contextProvider assignment just above it.
    this.profileControllerProvider = ContextFactory.create(contextProvider);
  }

  @Override
  public void inject(MyProfileView profileActivity) {
    injectProfileActivity(profileActivity);
  }

  /**
   * Holds the single required FullDependencies. build() may be called more than once, and each
   * call creates a separate component with its own presenter.
   */
  public static final class Builder {
    private FullDependencies dependencies;

    private Builder() {
    }

    public ProfileComponent2 build() {
      // Throws IllegalStateException naming FullDependencies if dependencies() was never called.
      Preconditions.checkBuilderRequirement(dependencies, FullDependencies.class);
      return new DaggerProfileComponent(dependencies);
    }

    public Builder dependencies(FullDependencies dependencies) {
      // Rejects null immediately with a NullPointerException, so a set builder field is never
      // null.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }
  }

  /**
   * Fetches the repository from FullDependencies on every get() without caching, so later calls
   * see whatever FullDependencies returns at that time. A null result throws NullPointerException
   * with the message shown.
   */
  private static class ProfileRepositoryProvider implements Provider<ProfileRepository> {
    private final FullDependencies dependencies;

    ProfileRepositoryProvider(FullDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public ProfileRepository get() {
      return Preconditions.checkNotNull(dependencies.getProfileApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Maps getActivityComponent() to the ThreadExecutor passed to the use-case factories.
   */
  private static class ResourceProvider implements Provider<ThreadExecutor> {
    private final FullDependencies dependencies;

    ResourceProvider(FullDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(dependencies.getActivityComponent(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Maps getFragmentComponent() to the PostExecutionThread that analyticsProvider supplies.
   */
  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final FullDependencies dependencies;

    PostExecutionThreadProvider(FullDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(dependencies.getFragmentComponent(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Source of feedRepositoryProvider, which only the two feed factories in initialize() use.
   */
  private static class FeedRepositoryProvider implements Provider<FeedRepository> {
    private final FullDependencies dependencies;

    FeedRepositoryProvider(FullDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public FeedRepository get() {
      return Preconditions.checkNotNull(dependencies.getFeedRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Source of transactionRepositoryProvider, whose only consumer here is TransactionBaseFactory.
   */
  private static class TransactionRepositoryProvider implements Provider<TransactionRepository> {
    private final FullDependencies dependencies;

    TransactionRepositoryProvider(FullDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public TransactionRepository get() {
      return Preconditions.checkNotNull(dependencies.getTransactionApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the TransactionKeyService from getBlockchainApi(), which only
   * ProfileSecondBlockchainFactory consumes.
   */
  private static class BlockchainServiceProvider implements Provider<TransactionKeyService> {
    private final FullDependencies dependencies;

    BlockchainServiceProvider(FullDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public TransactionKeyService get() {
      return Preconditions.checkNotNull(dependencies.getBlockchainApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Context from getContext() that ContextFactory needs to build the DialogHelper.
   */
  private static class AppContextProvider implements Provider<Context> {
    private final FullDependencies dependencies;

    AppContextProvider(FullDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(dependencies.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
