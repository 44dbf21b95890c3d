package com.velvabex.currency.presentation.component;

import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.exchange.di.ExchangeRepositoryProvider;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.transaction.di.RepositoryProvider;
import com.velvabex.transaction.repository2.TransactionRepository;

import dagger.internal.Preconditions;

/**
 * Implements ExchangeConfirmComponent.Builder, the dependencies of the exchange-confirm screen, by
 * reading each value from the provider passed to the builder on every call.
 */
public final class ExchangeConfirmDependencyComponent implements ExchangeConfirmComponent.Builder {
  private final NavigatorProvider navigatorProvider;

  private final CoreDependencies coreDependencies;

  private final WindowBoundsProvider windowBoundsProvider;

  private final ProfileDependencies profileDependencies;

  private final RepositoryProvider repositoryProvider;

  private ExchangeConfirmDependencyComponent(NavigatorProvider navigatorProvider,
      CoreDependencies coreDependencies, ExchangeRepositoryProvider exchangeRepositoryProvider,
      WindowBoundsProvider windowBoundsProvider, ProfileDependencies profileDependencies,
      RepositoryProvider repositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.coreDependencies = coreDependencies;
    this.windowBoundsProvider = windowBoundsProvider;
    this.profileDependencies = profileDependencies;
    this.repositoryProvider = repositoryProvider;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ThreadExecutor getThreadExecutor() {
    return Preconditions.checkNotNull(coreDependencies.getApiClient(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PostExecutionThread getPostExecutionThread() {
    return Preconditions.checkNotNull(coreDependencies.getApiConfig(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ScreenRouter getNavigator() {
    return Preconditions.checkNotNull(navigatorProvider.getNavigator(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProfileRepository getProfileApi() {
    return Preconditions.checkNotNull(profileDependencies.getRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public WindowBoundsDispatcher getActivityObserver() {
    return Preconditions.checkNotNull(windowBoundsProvider.windowBoundsObserver(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TransactionRepository getTransactionApi() {
    return Preconditions.checkNotNull(repositoryProvider.transactionRepository(), "Cannot return null from a non-@Nullable component method");
  }

  public static final class Builder {
    private NavigatorProvider navigatorProvider;

    private CoreDependencies coreDependencies;

    private ExchangeRepositoryProvider exchangeRepositoryProvider;

    private WindowBoundsProvider windowBoundsProvider;

    private ProfileDependencies profileDependencies;

    private RepositoryProvider repositoryProvider;

    private Builder() {
    }

    public Builder setNavigatorProvider(NavigatorProvider navigatorProvider) {
      this.navigatorProvider = Preconditions.checkNotNull(navigatorProvider);
      return this;
    }

    public Builder setCoreDependencies(CoreDependencies coreDependencies) {
      this.coreDependencies = Preconditions.checkNotNull(coreDependencies);
      return this;
    }

    public Builder setExchangeRepositoryProvider(ExchangeRepositoryProvider exchangeRepositoryProvider) {
      this.exchangeRepositoryProvider = Preconditions.checkNotNull(exchangeRepositoryProvider);
      return this;
    }

    public Builder setWindowBoundsProvider(WindowBoundsProvider windowBoundsProvider) {
      this.windowBoundsProvider = Preconditions.checkNotNull(windowBoundsProvider);
      return this;
    }

    public Builder setProfileDependencies(ProfileDependencies profileDependencies) {
      this.profileDependencies = Preconditions.checkNotNull(profileDependencies);
      return this;
    }

    public Builder setRepositoryProvider(RepositoryProvider repositoryProvider) {
      this.repositoryProvider = Preconditions.checkNotNull(repositoryProvider);
      return this;
    }

    public ExchangeConfirmComponent.Builder build() {
      Preconditions.checkBuilderRequirement(navigatorProvider, NavigatorProvider.class);
      Preconditions.checkBuilderRequirement(coreDependencies, CoreDependencies.class);
      Preconditions.checkBuilderRequirement(exchangeRepositoryProvider, ExchangeRepositoryProvider.class);
      Preconditions.checkBuilderRequirement(windowBoundsProvider, WindowBoundsProvider.class);
      Preconditions.checkBuilderRequirement(profileDependencies, ProfileDependencies.class);
      Preconditions.checkBuilderRequirement(repositoryProvider, RepositoryProvider.class);
      return new ExchangeConfirmDependencyComponent(navigatorProvider, coreDependencies,
          exchangeRepositoryProvider, windowBoundsProvider, profileDependencies, repositoryProvider);
    }
  }
}
