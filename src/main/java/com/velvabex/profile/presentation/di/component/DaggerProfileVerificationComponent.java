/*
 * Wires a ProfileVerificationFragment from one AnalyticsDependencies object. The constructor's
 * initialize builds a provider chain in which the profile repository and two executors feed a
 * FollowProfile use case, which feeds the verification presenter. That presenter is wrapped so
 * that one exists per component instance. inject sets the presenter, window-bounds dispatcher,
 * router and analytics tracker on the fragment, fetching the last three from the dependencies on
 * each call. The FollowProfile type here comes from the profile use-case package, not the feed one
 * used for shows.
 */
package com.velvabex.profile.presentation.di.component;

import com.velvabex.profile.presentation.di.ProfileVerificationComponent;
import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.FollowProfile;
import com.velvabex.profile.domain.usecase.FollowProfileFactory;
import com.velvabex.profile.presentation.contract.ProfileSearchView;
import com.velvabex.profile.presentation.dependencies.AnalyticsDependencies;
import com.velvabex.profile.presentation.presenter.ProfileTransactionFactory;
import com.velvabex.profile.presentation.presenter.ProfileVerificationPresenter;
import com.velvabex.profile.presentation.details.ProfileDetailFragmentInjector;
import com.velvabex.profile.presentation.details.ProfileVerificationFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProfileVerificationComponent implements ProfileVerificationComponent {
  /**
   * Assigned only in initialize; it reads getProfileApi lazily each time get() is called.
   */
  private Provider<ProfileRepository> profileRepositoryProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Holds the profile package's FollowProfile, built by FollowProfileFactory from the repository
   * and both executors.
   */
  private Provider<FollowProfile> profileVerificationUseCaseProvider;

  private Provider<ProfileVerificationPresenter> profileVerificationPresenterProvider;

  private Provider<ProfileSearchView> presenterProvider;

  /**
   * Also used directly by the three private getters below, which go around the provider chain at
   * injection time.
   */
  private final AnalyticsDependencies analyticsDependencies;

  private DaggerProfileVerificationComponent(AnalyticsDependencies analyticsDependenciesParam) {
    this.analyticsDependencies = analyticsDependenciesParam;
    initialize(analyticsDependenciesParam);
  }

  public static Builder builder() { return new Builder(); }

  private WindowBoundsDispatcher getWindowBoundsDispatcher() {
    WindowBoundsDispatcher windowBoundsDispatcher = analyticsDependencies.getViewObserver();
    Preconditions.checkNotNull(windowBoundsDispatcher, "Cannot return null from a non-@Nullable component method");
    return windowBoundsDispatcher;
  }

  private ScreenRouter getScreenRouter() {
    ScreenRouter screenRouter = analyticsDependencies.getNavigator();
    Preconditions.checkNotNull(screenRouter, "Cannot return null from a non-@Nullable component method");
    return screenRouter;
  }

  /**
   * Only this component's injection fetches an analytics tracker; it is looked up again for every
   * fragment.
   */
  private AnalyticsKit getAnalyticsKit() {
    AnalyticsKit analyticsKit = analyticsDependencies.getAnalyticsTracker();
    Preconditions.checkNotNull(analyticsKit, "Cannot return null from a non-@Nullable component method");
    return analyticsKit;
  }

  /**
   * The order of assignments matters: each factory takes provider objects, so the three adapters
   * must exist before the use case, and the use case before the presenter. Reordering would pass
   * null providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AnalyticsDependencies analyticsDependenciesParam) {
    this.profileRepositoryProvider = new ProfileRepositoryProvider(analyticsDependenciesParam);
    this.threadExecutorProvider = new ThreadExecutorProvider(analyticsDependenciesParam);
    this.postExecutionThreadProvider = new PostExecutionThreadProvider(analyticsDependenciesParam);
    this.profileVerificationUseCaseProvider = FollowProfileFactory.create(profileRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    // The presenter provider depends only on the use-case provider.
    this.profileVerificationPresenterProvider = ProfileTransactionFactory.create(profileVerificationUseCaseProvider);
    // The presenter is scoped and handed out through its contract type.
    this.presenterProvider = DoubleCheck.provider((Provider) profileVerificationPresenterProvider);
  }

  @Override
  public void inject(ProfileVerificationFragment profileVerificationFragment) {
    injectProfileVerificationFragment(profileVerificationFragment);
  }

  /**
   * Sets members in a fixed order: presenter, observer, navigator, analytics. The first injection
   * creates the presenter, and later ones from this component reuse it.
   */
  private ProfileVerificationFragment injectProfileVerificationFragment(
      ProfileVerificationFragment instance) {
    BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
    ObserverInjector.injectObserver(instance, getWindowBoundsDispatcher());
    ProfileDetailFragmentInjector.injectNavigator(instance, getScreenRouter());
    // A null tracker throws NullPointerException here, after the first three members have already
    // been set.
    ProfileDetailFragmentInjector.injectAnalytics(instance, getAnalyticsKit());
    return instance;
  }

  /**
   * Turns getProfileApi into a Provider so the use-case factory can ask for it lazily; each get()
   * checks for null again.
   */
  private static class ProfileRepositoryProvider implements Provider<ProfileRepository> {
    private final AnalyticsDependencies analyticsDependencies;

    ProfileRepositoryProvider(AnalyticsDependencies analyticsDependencies) {
      this.analyticsDependencies = analyticsDependencies;
    }

    @Override
    public ProfileRepository get() {
      ProfileRepository profileRepository = analyticsDependencies.getProfileApi();
      Preconditions.checkNotNull(profileRepository, "Cannot return null from a non-@Nullable component method");
      return profileRepository;
    }
  }

  /**
   * Reads getActivityComponent, which supplies the ThreadExecutor.
   */
  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final AnalyticsDependencies analyticsDependencies;

    ThreadExecutorProvider(AnalyticsDependencies analyticsDependencies) {
      this.analyticsDependencies = analyticsDependencies;
    }

    @Override
    public ThreadExecutor get() {
      ThreadExecutor threadExecutor = analyticsDependencies.getActivityComponent();
      Preconditions.checkNotNull(threadExecutor, "Cannot return null from a non-@Nullable component method");
      return threadExecutor;
    }
  }

  /**
   * Reads getFragmentComponent, which supplies the PostExecutionThread.
   */
  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final AnalyticsDependencies analyticsDependencies;

    PostExecutionThreadProvider(AnalyticsDependencies analyticsDependencies) {
      this.analyticsDependencies = analyticsDependencies;
    }

    @Override
    public PostExecutionThread get() {
      PostExecutionThread postExecutionThread = analyticsDependencies.getFragmentComponent();
      Preconditions.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
      return postExecutionThread;
    }
  }

  /**
   * Needs exactly one input: the setter throws NullPointerException on null, and build() throws
   * IllegalStateException if it was never called.
   */
  public static final class Builder {
    private AnalyticsDependencies analyticsDependencies;

    private Builder() {}

    public Builder analyticsDependencies(AnalyticsDependencies analyticsDependencies) {
      this.analyticsDependencies = Preconditions.checkNotNull(analyticsDependencies);
      return this;
    }

    public ProfileVerificationComponent build() {
      Preconditions.checkBuilderRequirement(analyticsDependencies, AnalyticsDependencies.class);
      return new DaggerProfileVerificationComponent(analyticsDependencies);
    }
  }
}
