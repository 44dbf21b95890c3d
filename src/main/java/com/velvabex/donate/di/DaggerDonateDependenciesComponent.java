/*
 * Gathers values from five upstream providers (navigator, analytics, core, profile and repository)
 * and exposes them through the getters of DonationPresentationDependenciesComponent. Each getter
 * reads through to its provider on every call with no caching, and throws NullPointerException if
 * that provider returns null. The Builder must receive all five providers before build, which
 * checks each in turn and fails on the first one missing.
 */
package com.velvabex.donate.di;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.transaction.di.RepositoryProvider;
import com.velvabex.transaction.repository2.TransactionRepository;

import dagger.internal.Preconditions;

// Exposes everything the donation screen needs from other feature components.
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerDonateDependenciesComponent implements DonationPresentationComponent.DonationPresentationDependenciesComponent {
  // The five providers are kept as given; nothing is fetched at construction, so upstream objects
  // are looked up only when a getter is called.
  private final NavigatorProvider navigatorProvider;

  private final CoreDependencies coreDependencies;

  private final ProfileDependencies profileDependencies;

  private final RepositoryProvider repositoryProvider;

  private final AnalyticsProvider analyticsProvider;

  // The parameter order differs from the field order, with analytics second here; it matches the
  // order in which build passes the arguments.
  private DaggerDonateDependenciesComponent(NavigatorProvider navigatorProviderParam,
      AnalyticsProvider analyticsProviderParam, CoreDependencies coreDependenciesParam,
      ProfileDependencies profileDependenciesParam, RepositoryProvider repositoryProviderParam) {
    this.navigatorProvider = navigatorProviderParam;
    this.coreDependencies = coreDependenciesParam;
    this.profileDependencies = profileDependenciesParam;
    this.repositoryProvider = repositoryProviderParam;
    this.analyticsProvider = analyticsProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ThreadExecutor getThreadExecutor() {
    // The ThreadExecutor is taken from getApiClient on the core dependencies, whose return type
    // must be assignable to ThreadExecutor.
    return Preconditions.checkNotNull(coreDependencies.getApiClient(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PostExecutionThread getPostExecutionThread() {
    // Likewise the PostExecutionThread comes from getApiConfig on the same core dependencies.
    return Preconditions.checkNotNull(coreDependencies.getApiConfig(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ScreenRouter getNavigator() {
    return Preconditions.checkNotNull(navigatorProvider.getNavigator(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProfileRepository getProfileRepository() {
    return Preconditions.checkNotNull(profileDependencies.getRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TransactionRepository getTransactionRepository() {
    // Unlike the other getters, this one calls transactionRepository rather than a get-prefixed
    // method on its provider.
    return Preconditions.checkNotNull(repositoryProvider.transactionRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AnalyticsKit getAnalytics() {
    return Preconditions.checkNotNull(analyticsProvider.getAnalytics(), "Cannot return null from a non-@Nullable component method");
  }

  public static final class Builder {
    private NavigatorProvider navigatorProvider;

    private AnalyticsProvider analyticsProvider;

    private CoreDependencies coreDependencies;

    private ProfileDependencies profileDependencies;

    private RepositoryProvider repositoryProvider;

    private Builder() {
    }

    public Builder navigatorProvider(NavigatorProvider navigatorProvider) {
      // Each setter rejects null at once with NullPointerException and returns the builder for
      // chaining; calling a setter twice keeps the last value.
      this.navigatorProvider = Preconditions.checkNotNull(navigatorProvider);
      return this;
    }

    public Builder analyticsProvider(AnalyticsProvider analyticsProvider) {
      this.analyticsProvider = Preconditions.checkNotNull(analyticsProvider);
      return this;
    }

    public Builder coreDependencies(CoreDependencies coreDependencies) {
      this.coreDependencies = Preconditions.checkNotNull(coreDependencies);
      return this;
    }

    public Builder profileDependencies(ProfileDependencies profileDependencies) {
      this.profileDependencies = Preconditions.checkNotNull(profileDependencies);
      return this;
    }

    public Builder repositoryProvider(RepositoryProvider repositoryProvider) {
      this.repositoryProvider = Preconditions.checkNotNull(repositoryProvider);
      return this;
    }

    public DonationPresentationComponent.DonationPresentationDependenciesComponent build() {
      // Checks run in this order, so with several providers missing the IllegalStateException
      // names the first one absent; for example, if only profileDependencies and
      // repositoryProvider were set, the error names NavigatorProvider.
      Preconditions.checkBuilderRequirement(navigatorProvider, NavigatorProvider.class);
      Preconditions.checkBuilderRequirement(analyticsProvider, AnalyticsProvider.class);
      Preconditions.checkBuilderRequirement(coreDependencies, CoreDependencies.class);
      Preconditions.checkBuilderRequirement(profileDependencies, ProfileDependencies.class);
      Preconditions.checkBuilderRequirement(repositoryProvider, RepositoryProvider.class);
      return new DaggerDonateDependenciesComponent(navigatorProvider, analyticsProvider, coreDependencies, profileDependencies, repositoryProvider);
    }
  }
}
