/*
 * Wires the achievements screen. From one AchievementListComponent it builds a chain of providers
 * that yields the repository, the two executors, the clear and get use cases and finally a
 * presenter. It then injects that presenter, a navigator, analytics and a new controller into an
 * AchievementsFragment. initialize runs once, from the constructor, so the provider graph is fixed
 * for the component's lifetime. The presenter is reused across injections by the same component,
 * while navigator and analytics are fetched from the parent on each injection.
 */
package com.velvabex.achievements.presentation.component;

import com.velvabex.achievements.cache.AchievementsRepository;
import com.velvabex.achievements.domain.usecase.AchievementsMapperFactory;
import com.velvabex.achievements.domain.usecase.AchievementsServiceFactory;
import com.velvabex.achievements.domain.usecase.ClearAchievementsUseCase;
import com.velvabex.achievements.domain.usecase.GetAchievementsUseCase;
import com.velvabex.achievements.presentation.view.AchievementsView;
import com.velvabex.achievements.presentation.di.AchievementListComponent;
import com.velvabex.achievements.presentation.factory.AchievementListPresenter;
import com.velvabex.achievements.presentation.factory.AchievementsScreenFactory;
import com.velvabex.achievements.presentation.mapper.AchievementsStateFactory;
import com.velvabex.achievements.presentation.injector.AchievementsFragment;
import com.velvabex.achievements.presentation.injector.AchievementsScreenMembersInjector;
import com.velvabex.achievements.presentation.view.adapter.AchievementsController;
import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.navigator.ScreenRouter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAchievementsViewComponent implements AchievementsPresenterComponent {
  /**
   * The parent is queried directly for navigator and analytics during injection, and through the
   * three nested provider classes for the repository and executors.
   */
  private final AchievementListComponent component;

  /**
   * These provider fields are assigned once in initialize instead of being declared final, and
   * none holds a value until the constructor has called initialize.
   */
  private Provider<AchievementsRepository> achievementsApiProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<ClearAchievementsUseCase> interactorProvider;

  private Provider<GetAchievementsUseCase> repositoryProvider;

  private Provider<AchievementListPresenter> presenterProvider;

  private Provider<AchievementsView> adapterProvider;

  private DaggerAchievementsViewComponent(AchievementListComponent componentProvider) {
    this.component = componentProvider;
    initialize(componentProvider);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters. The three leaf providers must exist before the use-case factories receive them,
   * and both use-case providers must exist before the presenter factory. Moving a line earlier
   * would hand a still-null field to a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AchievementListComponent componentProvider) {
    this.achievementsApiProvider = new AchievementsApiProvider(componentProvider);
    this.threadExecutorProvider = new ThreadExecutorProvider(componentProvider);
    this.postExecutionThreadProvider = new PostExecutionThreadProvider(componentProvider);
    // Both use-case providers are built from the same three leaf providers, each of which
    // re-queries the parent component whenever its get is called.
    this.interactorProvider = AchievementsMapperFactory.create(achievementsApiProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.repositoryProvider = AchievementsServiceFactory.create(achievementsApiProvider, threadExecutorProvider, postExecutionThreadProvider);
    // presenterProvider is not memoized itself. Injection reads only the wrapped adapterProvider
    // below, which is why the presenter is reused.
    this.presenterProvider = AchievementsScreenFactory.create(interactorProvider, repositoryProvider, AchievementsStateFactory.create());
    // one presenter instance per component
    this.adapterProvider = DoubleCheck.provider((Provider) presenterProvider);
  }

  /**
   * Entry point for the fragment. It delegates to injectView and discards the returned instance.
   */
  @Override
  public void inject(AchievementsFragment achievementsFragment) {
    injectView(achievementsFragment);
  }

  /**
   * Sets the base fragment's presenter first, then the screen-specific members. Two fragments
   * injected by one component share the presenter from the memoized provider but each gets its own
   * AchievementsController. If the parent returns a null navigator or analytics,
   * NullPointerException is thrown after the presenter has already been set.
   */
  private AchievementsFragment injectView(AchievementsFragment instance) {
    BaseFragmentInjector.inject(instance, adapterProvider.get());
    AchievementsScreenMembersInjector.injectNavigator(instance, Preconditions.checkNotNull(component.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    AchievementsScreenMembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(component.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    AchievementsScreenMembersInjector.injectController(instance, new AchievementsController());
    return instance;
  }

  /**
   * Requires exactly one dependency. setComponent rejects null immediately, and build throws
   * IllegalStateException naming AchievementListComponent if setComponent was never called.
   */
  public static final class Builder {
    private AchievementListComponent component;

    private Builder() {
    }

    public Builder setComponent(AchievementListComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    public AchievementsPresenterComponent build() {
      Preconditions.checkBuilderRequirement(component, AchievementListComponent.class);
      return new DaggerAchievementsViewComponent(component);
    }
  }

  /**
   * Adapts the parent's getAchievementProvider to the Provider interface. It calls the parent on
   * every get, without caching, and throws NullPointerException on a null result.
   */
  private static class AchievementsApiProvider implements Provider<AchievementsRepository> {
    private final AchievementListComponent component;

    AchievementsApiProvider(AchievementListComponent component) {
      this.component = component;
    }

    @Override
    public AchievementsRepository get() {
      AchievementsRepository instance = component.getAchievementProvider();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Supplies the thread executor by calling the parent's getBaseDependency on each get, with the
   * same null check.
   */
  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final AchievementListComponent component;

    ThreadExecutorProvider(AchievementListComponent component) {
      this.component = component;
    }

    @Override
    public ThreadExecutor get() {
      ThreadExecutor instance = component.getBaseDependency();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Supplies the post-execution thread by calling the parent's getBaseNavigationDependency on each
   * get. Nothing is cached, so the parent's current answer is always used.
   */
  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final AchievementListComponent component;

    PostExecutionThreadProvider(AchievementListComponent component) {
      this.component = component;
    }

    @Override
    public PostExecutionThread get() {
      PostExecutionThread instance = component.getBaseNavigationDependency();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }
}
