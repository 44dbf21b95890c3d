/*
 * Wires the blocked-user screens from one BlockedUserDependencies object given to the builder. The
 * constructor stores that object and runs initialize. Initialize builds a provider chain: small
 * adapter providers read the profile repository, thread executor, post-execution thread and
 * listener from the dependencies, and those feed two use case factories. Each use case factory
 * feeds one presenter factory. Both presenters are wrapped in DoubleCheck, so each component
 * instance hands the same presenter object to every view it injects. The two inject methods set
 * the presenter, then read the navigator and analytics straight from the dependencies on each call
 * and put them into the view.
 */
package com.velvabex.blockeduser.di;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.util3.Listener;
import com.velvabex.blockeduser.contract.DeleteAccountPresenter;
import com.velvabex.blockeduser.contract.UserNamePresenter;
import com.velvabex.blockeduser.factory.BlockedUserPresenterFactory;
import com.velvabex.blockeduser.factory.BlockedUserRepositoryFactory;
import com.velvabex.blockeduser.factory.DeleteAccountPresenterImpl;
import com.velvabex.blockeduser.factory.UserNamePresenterImpl;
import com.velvabex.blockeduser.view.BlockedUserActivityMembersInjector;
import com.velvabex.blockeduser.view.BlockedUserFragmentMembersInjector;
import com.velvabex.blockeduser.view.BlockedUserOptionsView;
import com.velvabex.blockeduser.view.BlockedUserView;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.GetOwnProfileUseCase;
import com.velvabex.profile.domain.usecase.GetOwnProfileUseCaseFactory;
import com.velvabex.profile.usecase.ResetProfile;
import com.velvabex.profile.domain.usecase.ResetProfileFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBlockedUserComponent implements BlockedUserComponent {
  /**
   * Kept after construction because both inject helpers read the navigator and analytics from it
   * on every injection.
   */
  private final BlockedUserDependencies componentDependencies;

  private Provider<ProfileRepository> profileProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<GetOwnProfileUseCase> profileStoreProvider;

  private Provider<UserNamePresenterImpl> blockedUserPresenterFactory;

  private Provider<UserNamePresenter> blockedUserPresenterProvider;

  private Provider<ResetProfile> blockedUserStoreProvider;

  private Provider<Listener> navigatorProvider;

  private Provider<DeleteAccountPresenterImpl> blockedUserListPresenterFactory;

  private Provider<DeleteAccountPresenter> blockedUserListPresenterProvider;

  /**
   * Calling initialize here is required: the provider fields stay null until it runs, and an
   * inject call before that would throw.
   */
  private DaggerBlockedUserComponent(BlockedUserDependencies componentDependenciesParam) {
    this.componentDependencies = componentDependenciesParam;
    initialize(componentDependenciesParam);
  }

  public static BlockedUserComponentBuilder builder() {
    return new BlockedUserComponentBuilder();
  }

  /**
   * Order matters: the adapter providers must exist before the use case factories that take them,
   * and each use case factory before the presenter factory built on it. The adapters only hold the
   * dependencies object; nothing is fetched until a get call reaches them.
   */
  private void initialize(final BlockedUserDependencies componentDependenciesParam) {
    this.profileProvider = new ProfileRepositoryProvider(componentDependenciesParam);
    this.threadExecutorProvider = new ThreadExecutorProvider(componentDependenciesParam);
    this.postExecutionThreadProvider = new PostExecutionThreadProvider(componentDependenciesParam);
    this.profileStoreProvider = GetOwnProfileUseCaseFactory.create(profileProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.blockedUserPresenterFactory = BlockedUserRepositoryFactory.create(profileStoreProvider);
    // DoubleCheck makes the first get create the UserNamePresenter and every later get return that
    // same instance for this component; the raw Provider cast lets the implementation-typed
    // factory fill the interface-typed field.
    this.blockedUserPresenterProvider = DoubleCheck.provider((Provider) blockedUserPresenterFactory);
    this.blockedUserStoreProvider = ResetProfileFactory.create(profileProvider, threadExecutorProvider, postExecutionThreadProvider);
    // The listener passed to the delete-account presenter is whatever getLogoutUtils returns on
    // the dependencies.
    this.navigatorProvider = new ListenerProvider(componentDependenciesParam);
    this.blockedUserListPresenterFactory = BlockedUserPresenterFactory.create(blockedUserStoreProvider, navigatorProvider);
    // Same single-instance caching as above, here for the delete-account presenter built from
    // ResetProfile and the listener.
    this.blockedUserListPresenterProvider = DoubleCheck.provider((Provider) blockedUserListPresenterFactory);
  }

  @Override
  public void injectBlockedUserView(BlockedUserOptionsView view) {
    // BlockedUserOptionsView receives the cached DeleteAccountPresenter, not the user-name
    // presenter.
    injectBlockedUserActivity2(view);
  }

  @Override
  public void injectUserInfoScreen(BlockedUserView controller) {
    // BlockedUserView receives the cached UserNamePresenter built on GetOwnProfileUseCase.
    injectBlockedUserFragment2(controller);
  }

  private BlockedUserOptionsView injectBlockedUserActivity2(BlockedUserOptionsView instance) {
    // The presenter is set first, so if the navigator or analytics lookup then returns null, the
    // view is left with a presenter but without the fields that follow.
    BaseFragmentInjector.injectPresenter(instance, blockedUserListPresenterProvider.get());
    // Not cached in this component: each injection asks the dependencies again, so they decide
    // whether views share one navigator.
    ScreenRouter navigator = componentDependencies.getNavigator();
    if (navigator == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    BlockedUserActivityMembersInjector.injectNavigator(instance, navigator);
    AnalyticsKit analytics = componentDependencies.getAnalyticsKit();
    if (analytics == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    BlockedUserActivityMembersInjector.injectAnalytics(instance, analytics);
    return instance;
  }

  private BlockedUserView injectBlockedUserFragment2(BlockedUserView instance) {
    BaseFragmentInjector.injectPresenter(instance, blockedUserPresenterProvider.get());
    ScreenRouter navigator = componentDependencies.getNavigator();
    if (navigator == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    BlockedUserFragmentMembersInjector.injectNavigator(instance, navigator);
    AnalyticsKit analytics = componentDependencies.getAnalyticsKit();
    if (analytics == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    BlockedUserFragmentMembersInjector.injectAnalytics(instance, analytics);
    return instance;
  }

  /**
   * setter rejects null at once through checkNotNull and returns the builder for chaining; calling
   * it twice keeps the later value.
   */
  public static final class BlockedUserComponentBuilder {
    private BlockedUserDependencies componentDependencies;

    private BlockedUserComponentBuilder() {
    }

    public BlockedUserComponentBuilder componentDependencies(
        BlockedUserDependencies componentDependencies) {
      this.componentDependencies = Preconditions.checkNotNull(componentDependencies);
      return this;
    }

    public BlockedUserComponent build() {
      // Fails with an exception naming BlockedUserDependencies if the setter was never called, so
      // a component cannot exist without its dependencies.
      Preconditions.checkBuilderRequirement(componentDependencies, BlockedUserDependencies.class);
      return new DaggerBlockedUserComponent(componentDependencies);
    }
  }

  /**
   * Adapts getCoreComponent to a ThreadExecutor provider; like the other adapters it reads on
   * every get with no caching and turns a null into a NullPointerException at that point.
   */
  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final BlockedUserDependencies componentDependencies;

    ThreadExecutorProvider(BlockedUserDependencies componentDependencies) {
      this.componentDependencies = componentDependencies;
    }

    @Override
    public ThreadExecutor get() {
      ThreadExecutor provided = componentDependencies.getCoreComponent();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Supplies the PostExecutionThread from getCoreDependencies, read fresh on each get.
   */
  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final BlockedUserDependencies componentDependencies;

    PostExecutionThreadProvider(BlockedUserDependencies componentDependencies) {
      this.componentDependencies = componentDependencies;
    }

    @Override
    public PostExecutionThread get() {
      PostExecutionThread provided = componentDependencies.getCoreDependencies();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Supplies the ProfileRepository from getProfileComponent; both use case factories share this
   * one adapter.
   */
  private static class ProfileRepositoryProvider implements Provider<ProfileRepository> {
    private final BlockedUserDependencies componentDependencies;

    ProfileRepositoryProvider(BlockedUserDependencies componentDependencies) {
      this.componentDependencies = componentDependencies;
    }

    @Override
    public ProfileRepository get() {
      ProfileRepository provided = componentDependencies.getProfileComponent();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Supplies the Listener from getLogoutUtils; only the delete-account presenter factory uses it.
   */
  private static class ListenerProvider implements Provider<Listener> {
    private final BlockedUserDependencies componentDependencies;

    ListenerProvider(BlockedUserDependencies componentDependencies) {
      this.componentDependencies = componentDependencies;
    }

    @Override
    public Listener get() {
      Listener provided = componentDependencies.getLogoutUtils();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }
}
