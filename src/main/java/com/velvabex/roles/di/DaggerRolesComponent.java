/*
 * Wires the roles screen. initialize() builds a provider graph from one RolesDependencies, and
 * inject() pushes a presenter, observer, navigator, analytics tracker and pager adapter into a
 * RolesScreen. The presenter, screen string and tracker are memoized per component, so every
 * screen injected by one component shares them, while each injection gets a new pager adapter. The
 * nested providers forward to RolesDependencies on every get() and turn a null result into
 * NullPointerException.
 */
package com.velvabex.roles.di;

import com.velvabex.analytics.AnalyticsConfigFactory;
import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.ScreenTracker;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.GetOwnProfileUseCase;
import com.velvabex.profile.domain.usecase.GetOwnProfileUseCaseFactory;
import com.velvabex.roles.view.contract.RolesPresenter;
import com.velvabex.roles.di.deps.RolesDependencies;
import com.velvabex.roles.di.module.ModuleStringFactory;
import com.velvabex.roles.di.factory.RolesPresenterFactory;
import com.velvabex.roles.di.factory.RolesPresenterImpl;
import com.velvabex.roles.status.pager.RolesPagerAdapter;
import com.velvabex.roles.presentation.view.screen.RolesMembersInjector;
import com.velvabex.roles.presentation.view.screen.RolesScreen;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRolesComponent implements RolesComponent {
  private final RolesDependencies component;

  private Provider<ProfileRepository> profileProvider;

  private Provider<ThreadExecutor> secondaryBaseProvider;

  private Provider<PostExecutionThread> baseProvider;

  /**
   * Despite its name, this yields GetOwnProfileUseCase. It is not memoized here, but it is read
   * only when the memoized presenter is first built.
   */
  private Provider<GetOwnProfileUseCase> profileRepositoryProvider;

  private Provider<RolesPresenterImpl> presenterProvider;

  private Provider<RolesPresenter> viewModelProvider;

  private Provider<String> stringProvider;

  private Provider<AnalyticsKit> analyticsEventProvider;

  private Provider<ScreenTracker> analyticsTracker;

  private DaggerRolesComponent(RolesDependencies component) {
    this.component = component;
    initialize(component);
  }

  public static RolesComponentBuilder newBuilder() {
    return new RolesComponentBuilder();
  }

  /**
   * The unchecked suppression covers the raw Provider cast that lets the RolesPresenterImpl
   * provider serve as a Provider<RolesPresenter>.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final RolesDependencies component) {
    // Order matters: each provider field must be assigned before a later factory captures it, or
    // that factory would hold null. For example, stringProvider and analyticsEventProvider are set
    // before analyticsTracker.
    this.profileProvider = new ProfileProvider(component);
    this.secondaryBaseProvider = new SecondaryBaseProvider(component);
    this.baseProvider = new BaseProvider(component);
    this.profileRepositoryProvider = GetOwnProfileUseCaseFactory.create(profileProvider, secondaryBaseProvider, baseProvider);
    this.presenterProvider = RolesPresenterFactory.create(profileRepositoryProvider);
    // DoubleCheck builds the presenter on the first get() and returns the same object afterward,
    // so two screens injected by one component receive the same presenter.
    this.viewModelProvider = DoubleCheck.provider((Provider) presenterProvider);
    this.stringProvider = DoubleCheck.provider(ModuleStringFactory.create());
    this.analyticsEventProvider = new AnalyticsProvider(component);
    // The tracker is created from the string and analytics providers and then memoized, giving one
    // tracker per component.
    this.analyticsTracker = DoubleCheck.provider(AnalyticsConfigFactory.create(stringProvider, analyticsEventProvider));
  }

  @Override
  public void inject(RolesScreen fragment) {
    injectMembers(fragment);
  }

  /**
   * Fields are injected in this order: presenter, observer, navigator, analytics, adapter.
   * Observer and navigator are fetched again on each call, and a null from either throws
   * NullPointerException before the later fields are set.
   */
  private RolesScreen injectMembers(RolesScreen instance) {
    BaseFragmentInjector.inject(instance, viewModelProvider.get());
    ObserverInjector.inject(instance, Preconditions.checkNotNull(component.observer(), "Cannot return null from a non-@Nullable component method"));
    RolesMembersInjector.injectNavigator(instance, Preconditions.checkNotNull(component.navigator(), "Cannot return null from a non-@Nullable component method"));
    RolesMembersInjector.injectAnalytics(instance, analyticsTracker.get());
    // A new adapter is made on each injection, so two injected screens never receive the same
    // adapter instance.
    RolesMembersInjector.injectDependency(instance, new RolesPagerAdapter());
    return instance;
  }

  public static final class RolesComponentBuilder {
    private RolesDependencies component;

    private RolesComponentBuilder() {
    }

    public RolesComponentBuilder component(RolesDependencies component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Throws IllegalStateException if component(...) was never called; calling component(null)
     * already throws NullPointerException.
     */
    public RolesComponent build() {
      Preconditions.checkBuilderRequirement(component, RolesDependencies.class);
      return new DaggerRolesComponent(component);
    }
  }

  /**
   * Each nested provider calls its accessor again on every get(), so values are never cached at
   * this level.
   */
  private static class ProfileProvider implements Provider<ProfileRepository> {
    private final RolesDependencies component;

    ProfileProvider(RolesDependencies component) {
      this.component = component;
    }

    @Override
    public ProfileRepository get() {
      return Preconditions.checkNotNull(component.profile(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SecondaryBaseProvider implements Provider<ThreadExecutor> {
    private final RolesDependencies component;

    SecondaryBaseProvider(RolesDependencies component) {
      this.component = component;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(component.baseResources(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class BaseProvider implements Provider<PostExecutionThread> {
    private final RolesDependencies component;

    BaseProvider(RolesDependencies component) {
      this.component = component;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(component.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AnalyticsProvider implements Provider<AnalyticsKit> {
    private final RolesDependencies component;

    AnalyticsProvider(RolesDependencies component) {
      this.component = component;
    }

    @Override
    public AnalyticsKit get() {
      return Preconditions.checkNotNull(component.analytics(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
