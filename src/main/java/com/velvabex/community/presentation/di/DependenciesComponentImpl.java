/*
 * Supplies seven dependencies by forwarding each call to one of six module objects handed in
 * through the Builder. No value is cached: every accessor invokes its module again and throws
 * NullPointerException if the module returns null. The seven accessor names are the ones
 * CommunityComponentImpl reads from its CommunityComponent. The constructor is private, so
 * instances come only from builder(), which demands all six modules before construction.
 */
package com.velvabex.community.presentation.di;

import android.content.Context;

import com.velvabex.base.di.provider.ContextProvider;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.transaction.di.RepositoryProvider;
import com.velvabex.transaction.repository2.TransactionRepository;

import dagger.internal.Preconditions;

public final class DependenciesComponentImpl implements CommunityTopUpPresenterComponent.CommunityTopUpPresenterSubComponent {
  /**
   * The module fields are final and set only in the constructor, so the accessors always forward
   * to the modules given at build time.
   */
  private final ProfileDependencies profileModule;

  private final RepositoryProvider transactionModule;

  private final CoreDependencies baseModule;

  private final NavigatorProvider navigatorModule;

  private final WindowBoundsProvider observerModule;

  private final ContextProvider contextModule;

  /**
   * Every parameter has a distinct type, so passing a module in the wrong position is a type error
   * rather than wiring the wrong module. Nothing is null-checked here because build() has already
   * checked all six.
   */
  private DependenciesComponentImpl(ProfileDependencies profileModuleParam,
      NavigatorProvider navigatorModuleParam, WindowBoundsProvider observerModuleParam,
      ContextProvider contextModuleParam, RepositoryProvider transactionModuleParam,
      CoreDependencies baseModuleParam) {
    this.contextModule = contextModuleParam;
    this.profileModule = profileModuleParam;
    this.transactionModule = transactionModuleParam;
    this.baseModule = baseModuleParam;
    this.navigatorModule = navigatorModuleParam;
    this.observerModule = observerModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * baseDependency and baseUtils both draw from baseModule, through getApiClient and getApiConfig
   * respectively, so replacing that one module changes both.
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
  public Context context() {
    return Preconditions.checkNotNull(contextModule.getContext(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProfileRepository profileAccount() {
    return Preconditions.checkNotNull(profileModule.getRepository(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * windowBoundsObserver is called on every request, so whether the same dispatcher comes back
   * each time depends on observerModule.
   */
  @Override
  public WindowBoundsDispatcher observer() {
    return Preconditions.checkNotNull(observerModule.windowBoundsObserver(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TransactionRepository transactionDependency() {
    return Preconditions.checkNotNull(transactionModule.transactionRepository(), "Cannot return null from a non-@Nullable component method");
  }

  public static final class Builder {
    private ProfileDependencies profileModule;

    private RepositoryProvider transactionModule;

    private CoreDependencies baseModule;

    private NavigatorProvider navigatorModule;

    private WindowBoundsProvider observerModule;

    private ContextProvider contextModule;

    private Builder() {
    }

    /**
     * Each setter rejects null immediately with NullPointerException and returns the builder for
     * chaining; calling one twice keeps the later module.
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

    public Builder setContextModule(ContextProvider contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder setTransactionModule(RepositoryProvider transactionModule) {
      this.transactionModule = Preconditions.checkNotNull(transactionModule);
      return this;
    }

    public Builder setBaseModule(CoreDependencies baseModule) {
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }

    /**
     * Requirements are checked in a fixed order, and the first unset module ends the build with
     * IllegalStateException naming only that module. For example, with contextModule and
     * baseModule both unset, the error names ContextProvider, because it is checked fourth and
     * CoreDependencies last.
     */
    public CommunityTopUpPresenterComponent.CommunityTopUpPresenterSubComponent build() {
      Preconditions.checkBuilderRequirement(profileModule, ProfileDependencies.class);
      Preconditions.checkBuilderRequirement(navigatorModule, NavigatorProvider.class);
      Preconditions.checkBuilderRequirement(observerModule, WindowBoundsProvider.class);
      Preconditions.checkBuilderRequirement(contextModule, ContextProvider.class);
      Preconditions.checkBuilderRequirement(transactionModule, RepositoryProvider.class);
      Preconditions.checkBuilderRequirement(baseModule, CoreDependencies.class);
      return new DependenciesComponentImpl(profileModule, navigatorModule, observerModule, contextModule, transactionModule, baseModule);
    }
  }
}
