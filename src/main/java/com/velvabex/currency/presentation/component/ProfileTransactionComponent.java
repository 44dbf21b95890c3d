/*
 * Answers requests for executors, a router, a window-bounds observer and the profile and
 * transaction repositories by delegating each getter to one of five dependency objects. Its six
 * getter names are the same six that CurrencyFeatureComponent calls on its dependencies. It
 * follows the same pattern as CurrencyAppComponent, with ProfileDependencies and
 * RepositoryProvider in place of ExchangeRepositoryProvider. Nothing is cached: each call re-reads
 * the dependency and null-checks the result. The nested Builder gathers all five dependencies and
 * build() requires every one.
 */
package com.velvabex.currency.presentation.component;

import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.transaction.di.RepositoryProvider;
import com.velvabex.transaction.repository2.TransactionRepository;

import dagger.internal.Preconditions;

public final class ProfileTransactionComponent implements ExchangeComponent2.Builder {
  private final NavigatorProvider navigatorDeps;

  /**
   * Backs getProfileApi only; it is the one dependency this class has that CurrencyAppComponent
   * lacks besides transactionDeps.
   */
  private final ProfileDependencies profileDeps;

  private final CoreDependencies baseDeps;

  private final RepositoryProvider transactionDeps;

  private final WindowBoundsProvider presentationDeps;

  /**
   * Parameter order differs from the builder's field order: profileDependencies comes last, and
   * build() passes it last, so the two must change together.
   */
  private ProfileTransactionComponent(
      NavigatorProvider navigatorDeps,
      CoreDependencies baseDeps,
      RepositoryProvider transactionDeps,
      WindowBoundsProvider presentationDeps,
      ProfileDependencies profileDependencies) {
    this.navigatorDeps = navigatorDeps;
    this.profileDeps = profileDependencies;
    this.baseDeps = baseDeps;
    this.transactionDeps = transactionDeps;
    this.presentationDeps = presentationDeps;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ThreadExecutor getThreadExecutor() {
    // Both executor getters come from CoreDependencies: this one from getApiClient, the next from
    // getApiConfig.
    ThreadExecutor threadExecutor = baseDeps.getApiClient();
    // Throws NullPointerException with this message when the dependency returns null; every
    // delegated getter here repeats the guard.
    Preconditions.checkNotNull(threadExecutor, "Cannot return null from a non-@Nullable component method");
    return threadExecutor;
  }

  @Override
  public PostExecutionThread getPostExecutionThread() {
    PostExecutionThread postExecutionThread = baseDeps.getApiConfig();
    Preconditions.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
    return postExecutionThread;
  }

  @Override
  public ScreenRouter getNavigator() {
    ScreenRouter navigator = navigatorDeps.getNavigator();
    Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable component method");
    return navigator;
  }

  @Override
  public ProfileRepository getProfileApi() {
    // ProfileDependencies names its getter getRepository.
    ProfileRepository profileRepository = profileDeps.getRepository();
    Preconditions.checkNotNull(profileRepository, "Cannot return null from a non-@Nullable component method");
    return profileRepository;
  }

  @Override
  public WindowBoundsDispatcher getActivityObserver() {
    WindowBoundsDispatcher observer = presentationDeps.windowBoundsObserver();
    Preconditions.checkNotNull(observer, "Cannot return null from a non-@Nullable component method");
    return observer;
  }

  @Override
  public TransactionRepository getTransactionApi() {
    // RepositoryProvider exposes the repository through transactionRepository() rather than a
    // get-prefixed getter.
    TransactionRepository transactionRepository = transactionDeps.transactionRepository();
    Preconditions.checkNotNull(transactionRepository, "Cannot return null from a non-@Nullable component method");
    return transactionRepository;
  }

  /**
   * Setters may be called in any order and repeated, and the last value wins; a null argument
   * throws NullPointerException right away.
   */
  public static final class Builder {
    private NavigatorProvider navigatorDeps;

    private CoreDependencies baseDeps;

    private RepositoryProvider transactionDeps;

    private WindowBoundsProvider presentationDeps;

    private ProfileDependencies profileDeps;

    private Builder() {}

    public Builder setNavigatorDeps(NavigatorProvider navigatorProvider) {
      navigatorDeps = Preconditions.checkNotNull(navigatorProvider);
      return this;
    }

    public Builder setBaseDeps(CoreDependencies coreDependencies) {
      baseDeps = Preconditions.checkNotNull(coreDependencies);
      return this;
    }

    public Builder setTransactionDeps(RepositoryProvider repositoryProvider) {
      transactionDeps = Preconditions.checkNotNull(repositoryProvider);
      return this;
    }

    public Builder setPresentationDeps(WindowBoundsProvider windowBoundsProvider) {
      presentationDeps = Preconditions.checkNotNull(windowBoundsProvider);
      return this;
    }

    public Builder setProfileDeps(ProfileDependencies profileDependencies) {
      profileDeps = Preconditions.checkNotNull(profileDependencies);
      return this;
    }

    /**
     * Checks navigator, base, transaction, presentation and profile in that order, throwing
     * IllegalStateException for the first one still unset; the result is typed as
     * ExchangeComponent2.Builder.
     */
    public ExchangeComponent2.Builder build() {
      Preconditions.checkBuilderRequirement(navigatorDeps, NavigatorProvider.class);
      Preconditions.checkBuilderRequirement(baseDeps, CoreDependencies.class);
      Preconditions.checkBuilderRequirement(transactionDeps, RepositoryProvider.class);
      Preconditions.checkBuilderRequirement(presentationDeps, WindowBoundsProvider.class);
      Preconditions.checkBuilderRequirement(profileDeps, ProfileDependencies.class);
      return new ProfileTransactionComponent(
          navigatorDeps, baseDeps, transactionDeps, presentationDeps, profileDeps);
    }
  }
}
