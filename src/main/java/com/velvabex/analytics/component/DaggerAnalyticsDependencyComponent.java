/*
 * Exposes context, repositories, executors and preferences through getters with the same names
 * that DaggerAnalyticsComponent calls on its dependencies. Each getter forwards to one of five
 * injected source objects and rejects a null result. Nothing is cached, so every call asks its
 * source again. The Builder needs all five sources set before build() will create an instance.
 */
package com.velvabex.analytics.component;

import android.content.Context;

import com.velvabex.analytics.di.AnalyticsRepositoryProvider;
import com.velvabex.analytics.domain.repository.AnalyticsRepository;
import com.velvabex.base.di.component.dependency.ContextDependency;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.component.dependency.PreferenceDependencies;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.Preconditions;

public final class DaggerAnalyticsDependencyComponent implements AnalyticsComponent.AnalyticsComponentDependencies {
  private final ContextDependency coreModule;

  private final PreferenceDependencies networkModule;

  private final AnalyticsRepositoryProvider apiModule;

  private final ProfileDependencies profileModule;

  /**
   * This one source backs two getters: getSchedulers reads getApiClient() and getErrorHandler
   * reads getApiConfig().
   */
  private final CoreDependencies preferencesModule;

  /**
   * Private; only Builder.build() calls it, after every argument has passed its builder check.
   */
  private DaggerAnalyticsDependencyComponent(ContextDependency coreModuleParam,
      PreferenceDependencies networkModuleParam, AnalyticsRepositoryProvider apiModuleParam,
      ProfileDependencies profileModuleParam, CoreDependencies preferencesModuleParam) {
    this.coreModule = coreModuleParam;
    this.networkModule = networkModuleParam;
    this.apiModule = apiModuleParam;
    this.profileModule = profileModuleParam;
    this.preferencesModule = preferencesModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public AnalyticsRepository getNetworkComponent() {
    // A null repository throws NullPointerException with this message instead of being returned;
    // every getter below behaves the same way.
    AnalyticsRepository repository = apiModule.getRepository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    return repository;
  }

  @Override
  public AppPreferences getPreferenceUtils() {
    AppPreferences preferenceUtils = networkModule.getPreferenceUtils();
    Preconditions.checkNotNull(preferenceUtils, "Cannot return null from a non-@Nullable component method");
    return preferenceUtils;
  }

  @Override
  public ThreadExecutor getSchedulers() {
    // The ThreadExecutor is taken from getApiClient() on the CoreDependencies, not from a separate
    // schedulers source.
    ThreadExecutor schedulers = preferencesModule.getApiClient();
    Preconditions.checkNotNull(schedulers, "Cannot return null from a non-@Nullable component method");
    return schedulers;
  }

  @Override
  public PostExecutionThread getErrorHandler() {
    // Uses the same CoreDependencies as getSchedulers, reading the PostExecutionThread from
    // getApiConfig().
    PostExecutionThread errorHandler = preferencesModule.getApiConfig();
    Preconditions.checkNotNull(errorHandler, "Cannot return null from a non-@Nullable component method");
    return errorHandler;
  }

  @Override
  public ProfileRepository getProfileComponent() {
    ProfileRepository repository = profileModule.getRepository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    return repository;
  }

  @Override
  public Context getContext() {
    Context context = coreModule.getContext();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    return context;
  }

  /**
   * Setters reject null immediately and may be called in any order; calling a setter again
   * replaces its earlier value.
   */
  public static final class Builder {
    private ContextDependency coreModule;

    private PreferenceDependencies networkModule;

    private AnalyticsRepositoryProvider apiModule;

    private ProfileDependencies profileModule;

    private CoreDependencies preferencesModule;

    private Builder() {
    }

    public Builder setCoreModule(ContextDependency coreModule) {
      this.coreModule = Preconditions.checkNotNull(coreModule);
      return this;
    }

    public Builder setNetworkModule(PreferenceDependencies networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder setApiModule(AnalyticsRepositoryProvider apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder setProfileModule(ProfileDependencies profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    public Builder setPreferencesModule(CoreDependencies preferencesModule) {
      this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
      return this;
    }

    /**
     * Checks run in a fixed order (context, core, preference, repository, profile), so when
     * several sources are missing the exception names the first one; for example, with both
     * ContextDependency and ProfileDependencies unset, it reports ContextDependency.
     */
    public AnalyticsComponent.AnalyticsComponentDependencies build() {
      Preconditions.checkBuilderRequirement(coreModule, ContextDependency.class);
      Preconditions.checkBuilderRequirement(preferencesModule, CoreDependencies.class);
      Preconditions.checkBuilderRequirement(networkModule, PreferenceDependencies.class);
      Preconditions.checkBuilderRequirement(apiModule, AnalyticsRepositoryProvider.class);
      Preconditions.checkBuilderRequirement(profileModule, ProfileDependencies.class);
      // Arguments follow the constructor's order, which differs from the check order above; since
      // all five parameter types differ, the compiler rejects any swap.
      return new DaggerAnalyticsDependencyComponent(coreModule, networkModule, apiModule, profileModule, preferencesModule);
    }
  }
}
