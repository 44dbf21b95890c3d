package com.velvabex.timeline.presentation.component;

import android.content.Context;

import com.velvabex.ads.factory.simple.AdsRouterNoArgFactory;
import com.velvabex.badge.BadgePresenter;
import com.velvabex.base.datetime.ContextFactory;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.container.cache2.ContainerCache;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.FollowProfile;
import com.velvabex.profile.domain.usecase.FollowProfileFactory;
import com.velvabex.profile.usecase.GetProfileStats;
import com.velvabex.profile.domain.usecase.GetProfileStatsFactory;
import com.velvabex.profile.factory.BalanceTimer;
import com.velvabex.timeline.contract.TimelineRepository;
import com.velvabex.timeline.factory.CanLoadMoreUseCase;
import com.velvabex.timeline.factory.GetTimelineSummaryUseCase;
import com.velvabex.timeline.factory.GetTimelineUseCase;
import com.velvabex.timeline.factory.TimelineCacheFactory;
import com.velvabex.timeline.factory.TimelineMapperFactory;
import com.velvabex.timeline.factory.TimelineRepositoryFactory;
import com.velvabex.timeline.factory.TimelineSyncFactory;
import com.velvabex.timeline.factory.VerifyRequestsUseCase;
import com.velvabex.timeline.mapper.TimelineEventMapper;
import com.velvabex.timeline.mapper.TimelineSettingsFactory;
import com.velvabex.timeline.mapper.TimelineStoreFactory;
import com.velvabex.timeline.presentation.adapter.TimelineController;
import com.velvabex.timeline.presentation.adapter.TimelineControllerFactory;
import com.velvabex.timeline.presentation.contract.TimelinePresenter;
import com.velvabex.timeline.presentation.di.TimelineDependencies;
import com.velvabex.timeline.presentation.factory.TimelinePresenterFactory;
import com.velvabex.timeline.presentation.eventlist.TimelineFragment;
import com.velvabex.timeline.presentation.eventlist.TimelineMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the timeline screen from a single TimelineDependencies. Only the presenter and
 * the TimelineController are kept for the life of this component. Everything else is built or
 * fetched again on each request, so one component instance acts as one scope.
 */
public final class TimelineComponent implements TimelinePresentationComponent {
  private Provider<BadgePresenter> badgeProvider;
  private Provider<TimelineRepository> timelineRepositoryProvider;
  private Provider<ProfileRepository> profileRepositoryProvider;

  private Provider<ThreadExecutor> schedulerProvider;

  private Provider<PostExecutionThread> executorProvider;

  private Provider<DialogHelper> dispatcherProvider;

  private Provider<CanLoadMoreUseCase> timelineDataSourceProvider;

  private Provider<GetTimelineSummaryUseCase> timelineMapperProvider;

  private Provider<VerifyRequestsUseCase> timelineInteractorProvider;

  private Provider<GetTimelineUseCase> timelineUseCaseProvider;

  private Provider<GetProfileStats> profileUseCaseProvider;

  private Provider<FollowProfile> profileMapperProvider;

  private Provider<TimelineEventMapper> timelineFilterProvider;

  private Provider<com.velvabex.timeline.presentation.presenter.timeline.TimelinePresenter> presenterFactory;

  private Provider<TimelinePresenter> presenterProvider;

  private Provider<TimelineController> adapterProvider;

  private Provider<BalanceTimer> profileConfigProvider;

  private Provider<ContainerCache> containerProvider;

  private Provider<Context> contextProvider;

  private final TimelineDependencies dependencies;

  /**
   * The constructor builds the whole provider graph at once. Nothing is read from dependencies
   * until some provider's get() runs, which first happens during inject().
   */
  private TimelineComponent(TimelineDependencies builder) {
    this.dependencies = builder;
    initialize(builder);
  }

  public static TimelineComponentBuilder newBuilder() {
    return new TimelineComponentBuilder();
  }

  /**
   * The suppression covers the raw Provider cast in the presenter binding below.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final TimelineDependencies timelineDependenciesBuilder) {
    // Order matters here. Each factory call captures the field's current value, so the repository,
    // scheduler and executor providers must be assigned before the use-case factories that take
    // them. Assigning one later would leave those factories holding null.
    this.timelineRepositoryProvider =
      new TimelineDependenciesProvider(timelineDependenciesBuilder);
    this.schedulerProvider = new SchedulerProvider(timelineDependenciesBuilder);
    this.executorProvider = new ExecutorProvider(timelineDependenciesBuilder);
    this.timelineDataSourceProvider =
      TimelineSyncFactory.create(timelineRepositoryProvider, schedulerProvider, executorProvider);

    this.timelineMapperProvider =
      TimelineMapperFactory.create(timelineRepositoryProvider, schedulerProvider, executorProvider);

    this.timelineInteractorProvider =
      TimelineCacheFactory.create(timelineRepositoryProvider, schedulerProvider, executorProvider);

    this.timelineUseCaseProvider =
      TimelineRepositoryFactory.create(timelineRepositoryProvider, schedulerProvider, executorProvider);

    // This mapper is built from a singleton store factory and uses none of the provider fields
    // above.
    this.timelineFilterProvider =
      com.velvabex.timeline.mapper.TimelineControllerFactory.create(TimelineStoreFactory.create());

    // The same ordering rule applies to the profile use cases. profileRepositoryProvider,
    // schedulerProvider and executorProvider must exist before GetProfileStatsFactory and
    // FollowProfileFactory capture them.
    this.badgeProvider = new BadgeProvider(timelineDependenciesBuilder);
    this.profileRepositoryProvider = new ProfileRepositoryProvider(timelineDependenciesBuilder);
    this.profileUseCaseProvider = GetProfileStatsFactory.create(profileRepositoryProvider, schedulerProvider, executorProvider);
    this.profileMapperProvider = FollowProfileFactory.create(profileRepositoryProvider, schedulerProvider, executorProvider);
    this.profileConfigProvider = new ProfileProvider(timelineDependenciesBuilder);

    this.containerProvider = new ContainerProvider(timelineDependenciesBuilder);

    // Every input provider must already be assigned at this point. presenterFactory is unscoped
    // and builds a new presenter on each get(), which is why it is wrapped below.
    this.presenterFactory =
            TimelinePresenterFactory.create(timelineDataSourceProvider, timelineMapperProvider, timelineInteractorProvider, timelineUseCaseProvider, timelineFilterProvider, TimelineSettingsFactory.create(), badgeProvider, profileUseCaseProvider, profileMapperProvider, AdsRouterNoArgFactory.getInstance(), profileConfigProvider, containerProvider);

    // The concrete presenter is exposed under its contract type as a scoped singleton.
    this.presenterProvider =
      DoubleCheck.provider((Provider) presenterFactory);

    // contextProvider has to be set before the controller and dialog-helper factories capture it.
    this.contextProvider = new AppContextProvider(timelineDependenciesBuilder);

    // This binding is scoped, so all fragments injected by this component share one
    // TimelineController.
    this.adapterProvider = DoubleCheck.provider(TimelineControllerFactory.create(contextProvider));

    // This binding is left unscoped. Reuse is decided per injection through DoubleCheck.lazy.
    this.dispatcherProvider = ContextFactory.create(contextProvider);
  }

  @Override
  public void inject(TimelineFragment fragment) {
    injectMembers(fragment);
  }

  /**
   * Each call resolves the window bounds observer, analytics, router and navigator afresh from
   * dependencies. If any of them returns null, a NullPointerException with the shown message stops
   * injection partway, and the members set before it stay set.
   */
  private TimelineFragment injectMembers(TimelineFragment instance) {
    // Repeated injections receive the same presenter instance, because presenterProvider is
    // scoped.
    BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
    ObserverInjector.injectObserver(instance, Preconditions.checkNotNull(dependencies.getWindowBoundsObserver(),
        "Cannot return null from a non-@Nullable component method"));
    TimelineMembersInjector.injectController(instance, adapterProvider.get());
    TimelineMembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(dependencies.getAnalytics(),
        "Cannot return null from a non-@Nullable component method"));
    TimelineMembersInjector.injectRouter(instance, Preconditions.checkNotNull(dependencies.getScreenRouter(),
        "Cannot return null from a non-@Nullable component method"));
    TimelineMembersInjector.injectNavigator(instance, Preconditions.checkNotNull(dependencies.getScreenNavigator(),
        "Cannot return null from a non-@Nullable component method"));
    // This creates a new Lazy per injection. Each fragment gets its own DialogHelper, created on
    // its first get() and then reused by that fragment only.
    TimelineMembersInjector.injectDialogHelper(instance, DoubleCheck.lazy(dispatcherProvider));
    return instance;
  }

  /**
   * The nested providers read from dependencies on every get() without caching. Where a single
   * instance is needed, that comes from the DoubleCheck wrappers in initialize.
   */
  private static class BadgeProvider implements Provider<BadgePresenter> {

    private final TimelineDependencies timelineDependencies;

    BadgeProvider(TimelineDependencies timelineDependencies) {
      this.timelineDependencies = timelineDependencies;
    }

    @Override
    public BadgePresenter get() {
      return Preconditions.checkNotNull(timelineDependencies.getBadgeComponentInjector(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProfileProvider implements Provider<BalanceTimer> {

    private final TimelineDependencies timelineDependencies;

    ProfileProvider(TimelineDependencies timelineDependencies) {
      this.timelineDependencies = timelineDependencies;
    }

    @Override
    public BalanceTimer get() {
      return Preconditions.checkNotNull(timelineDependencies.getBalanceTimer(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ContainerProvider implements Provider<ContainerCache> {

    private final TimelineDependencies timelineDependencies;

    ContainerProvider(TimelineDependencies timelineDependencies) {
      this.timelineDependencies = timelineDependencies;
    }

    @Override
    public ContainerCache get() {
      return Preconditions.checkNotNull(timelineDependencies.getContainerStorage(),
              "Cannot return null from a non-@Nullable component method");
    }
  }


  private static class ExecutorProvider implements Provider<PostExecutionThread> {

    private final TimelineDependencies timelineDependencies;

    ExecutorProvider(TimelineDependencies timelineDependencies) {
      this.timelineDependencies = timelineDependencies;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(timelineDependencies.getApiConfig(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TimelineDependenciesProvider implements Provider<TimelineRepository> {

    private final TimelineDependencies timelineDependencies;

    TimelineDependenciesProvider(TimelineDependencies timelineDependencies) {
      this.timelineDependencies = timelineDependencies;
    }

    @Override
    public TimelineRepository get() {
      return Preconditions.checkNotNull(timelineDependencies.getTimelineRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProfileRepositoryProvider implements Provider<ProfileRepository> {

    private final TimelineDependencies timelineDependencies;

    ProfileRepositoryProvider(TimelineDependencies timelineDependencies) {
      this.timelineDependencies = timelineDependencies;
    }

    @Override
    public ProfileRepository get() {
      return Preconditions.checkNotNull(timelineDependencies.getProfileRepository(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SchedulerProvider implements Provider<ThreadExecutor> {

    private final TimelineDependencies timelineDependencies;

    SchedulerProvider(TimelineDependencies timelineDependencies) {
      this.timelineDependencies = timelineDependencies;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(timelineDependencies.getApiClient(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppContextProvider implements Provider<Context> {

    private final TimelineDependencies timelineDependencies;

    AppContextProvider(TimelineDependencies timelineDependencies) {
      this.timelineDependencies = timelineDependencies;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(timelineDependencies.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class TimelineComponentBuilder {
    private TimelineDependencies dependencies;

    private TimelineComponentBuilder() {
    }

    /**
     * A null argument is rejected at once with NullPointerException instead of surfacing in
     * build().
     */
    public TimelineComponentBuilder dependencies(TimelineDependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    /**
     * Throws IllegalStateException if dependencies() was never called. Each call returns a new
     * component with its own presenter and controller.
     */
    public TimelinePresentationComponent build() {
      Preconditions.checkBuilderRequirement(dependencies, TimelineDependencies.class);
      return new TimelineComponent(dependencies);
    }
  }
}
