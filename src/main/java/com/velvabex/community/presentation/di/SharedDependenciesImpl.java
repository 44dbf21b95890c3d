/*
 * Supplies five dependencies by forwarding each call to one of four modules passed in through the
 * Builder. Nothing is cached, and a NullPointerException is thrown whenever a module returns null.
 * The five accessor names match those CommunityPresenterComponentImpl reads from its
 * CommunityBaseComponent. The private constructor leaves builder() as the only way in, and build()
 * requires all four modules.
 */
package com.velvabex.community.presentation.di;

import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.Preconditions;

public final class SharedDependenciesImpl implements CommunityTopUpSuccessComponent.CommunityTopUpSuccessSubComponent {
  /**
   * Final and assigned once in the constructor, so the modules cannot change after build().
   */
  private final ProfileDependencies profileModule;

  private final CoreDependencies baseModule;

  private final NavigatorProvider navigatorModule;

  private final WindowBoundsProvider observerModule;

  /**
   * Parameter types are all distinct, so a misplaced argument is a type error. The builder has
   * already rejected unset modules, so no checks are repeated here.
   */
  private SharedDependenciesImpl(NavigatorProvider navigatorModuleParam,
      WindowBoundsProvider observerModuleParam, ProfileDependencies profileModuleParam,
      CoreDependencies baseModuleParam) {
    this.profileModule = profileModuleParam;
    this.baseModule = baseModuleParam;
    this.navigatorModule = navigatorModuleParam;
    this.observerModule = observerModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * baseDependency and baseUtils both come from baseModule, via getApiClient and getApiConfig, and
   * each call reaches the module afresh.
   */
  @Override
  public ThreadExecutor baseDependency() {
    return Preconditions.checkNotNull(baseModule.getApiClient(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PostExecutionThread baseUtils() {
    return Preconditions.checkNotNull(baseModule.getApiConfig(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ScreenRouter navigator() {
    return Preconditions.checkNotNull(navigatorModule.getNavigator(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProfileRepository profileAccount() {
    return Preconditions.checkNotNull(profileModule.getRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public WindowBoundsDispatcher observer() {
    return Preconditions.checkNotNull(observerModule.windowBoundsObserver(), "Cannot return null from a non-@Nullable component method");
  }

  public static final class Builder {
    private ProfileDependencies profileModule;

    private CoreDependencies baseModule;

    private NavigatorProvider navigatorModule;

    private WindowBoundsProvider observerModule;

    private Builder() {
    }

    /**
     * Setters fail fast with NullPointerException on null and return this for chaining; a repeated
     * call overwrites the earlier module.
     */
    public Builder setProfileModule(ProfileDependencies profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    public Builder setNavigatorModule(NavigatorProvider navigatorModule) {
      this.navigatorModule = Preconditions.checkNotNull(navigatorModule);
      return this;
    }

    public Builder setObserverModule(WindowBoundsProvider observerModule) {
      this.observerModule = Preconditions.checkNotNull(observerModule);
      return this;
    }

    public Builder setBaseModule(CoreDependencies baseModule) {
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }

    /**
     * Checks run in the order navigator, observer, profile, base, and the first unset module stops
     * the build with IllegalStateException naming it. With only profileModule set, for example,
     * the message names NavigatorProvider.
     */
    public CommunityTopUpSuccessComponent.CommunityTopUpSuccessSubComponent build() {
      Preconditions.checkBuilderRequirement(navigatorModule, NavigatorProvider.class);
      Preconditions.checkBuilderRequirement(observerModule, WindowBoundsProvider.class);
      Preconditions.checkBuilderRequirement(profileModule, ProfileDependencies.class);
      Preconditions.checkBuilderRequirement(baseModule, CoreDependencies.class);
      return new SharedDependenciesImpl(navigatorModule, observerModule, profileModule, baseModule);
    }
  }
}
