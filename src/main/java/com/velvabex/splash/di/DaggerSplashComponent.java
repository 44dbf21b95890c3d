/*
 * Builds the splash screen's presenter from one SplashDependencies object. Builder.build()
 * requires that object, the constructor runs initialize() to wire a chain of Providers, and
 * getSplashPresenter() pulls the presenter through that chain. Most providers query
 * SplashDependencies again on every get(). Only the ShareLinkHelper and the presenter are wrapped
 * in DoubleCheck, so each is created once per component and then reused. Each nested Provider
 * class adapts one SplashDependencies getter and turns a null result into a NullPointerException.
 */
package com.velvabex.splash.di;

import android.content.Context;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.service.AppServiceFactory;
import com.velvabex.base.service.ShareLinkHelper;
import com.velvabex.blockchain.transaction.TransactionKeyService;
import com.velvabex.blockchain.usecase.CheckAccountKeysUseCase;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.GetOwnProfileUseCase;
import com.velvabex.profile.domain.usecase.GetOwnProfileUseCaseFactory;
import com.velvabex.splash.SplashPresenter;
import com.velvabex.splash.SplashPresenterFactory;
import com.velvabex.splash.SplashPresenterImpl;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSplashComponent implements SplashComponent {

  private Provider<Context> contextProvider;

  /**
   * Supplies AppPreferences by calling getPreferences(); it goes only to the presenter factory.
   */
  private Provider<AppPreferences> splashDataProvider;

  /**
   * DoubleCheck makes AppServiceFactory's get() run once, on first use; later calls return the
   * same ShareLinkHelper.
   */
  private Provider<ShareLinkHelper> resourceProvider2;

  private Provider<AnalyticsKit> analyticsProvider;

  /**
   * resourceProvider3 holds the ThreadExecutor provider; it and postExecutionThreadProvider are
   * handed to both use cases built in initialize().
   */
  private Provider<ThreadExecutor> resourceProvider3;

  private Provider<ProfileRepository> resourceProviderHolderProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<GetOwnProfileUseCase> getOwnProfileUseCaseProvider;

  private Provider<TransactionKeyService> blockchainRepositoryProvider;

  /**
   * Produces CheckAccountKeysUseCase instances for the presenter.
   */
  private Provider<CheckAccountKeysUseCase> splashInteractorProvider;

  private Provider<SplashPresenterImpl> splashPresenterImplProvider;

  private Provider<SplashPresenter> splashPresenterProvider;

  /**
   * Private; reached only through Builder.build(), which has already checked the argument is
   * non-null.
   */
  private DaggerSplashComponent(SplashDependencies splashDependenciesParam) {
    initialize(splashDependenciesParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Field order matters: each factory call receives the current value of the fields passed to it,
   * so those fields must be assigned above it or the factory would get null. The
   * splashInteractorProvider lambda is the exception, since it reads the fields only when get()
   * runs.
   */
  private void initialize(final SplashDependencies splashDependenciesParam) {
    this.contextProvider =
        new ContextProvider(splashDependenciesParam);
    this.splashDataProvider =
        new SplashDataProvider(splashDependenciesParam);
    this.resourceProvider2 =
        DoubleCheck.provider(AppServiceFactory.of(contextProvider));
    this.analyticsProvider =
        new AnalyticsProvider(splashDependenciesParam);
    this.resourceProvider3 =
        new ResourceProviderFactory(splashDependenciesParam);
    this.resourceProviderHolderProvider =
        new ResourceProviderHolder(splashDependenciesParam);
    this.postExecutionThreadProvider =
        new ResourceProvider(splashDependenciesParam);
    // Built from the profile repository, thread executor and post-execution thread providers,
    // which is why those three are assigned first.
    this.getOwnProfileUseCaseProvider =
        GetOwnProfileUseCaseFactory.create(
            resourceProviderHolderProvider, resourceProvider3, postExecutionThreadProvider);
    this.blockchainRepositoryProvider =
        new BlockchainServiceProvider(splashDependenciesParam);
    // No caching: every get() builds a new CheckAccountKeysUseCase and pulls a value from each of
    // the four dependency providers at that moment.
    this.splashInteractorProvider =
        () -> new CheckAccountKeysUseCase(
            resourceProviderHolderProvider.get(),
            blockchainRepositoryProvider.get(),
            resourceProvider3.get(),
            postExecutionThreadProvider.get());
    // Arguments are positional and must match the factory's parameters: preferences, share link
    // helper, analytics, own-profile use case, account-key use case.
    this.splashPresenterImplProvider =
        SplashPresenterFactory.create(
            splashDataProvider,
            resourceProvider2,
            analyticsProvider,
            getOwnProfileUseCaseProvider,
            splashInteractorProvider);
    // The raw cast lets the SplashPresenterImpl provider be stored as Provider<SplashPresenter>.
    // DoubleCheck makes the first getSplashPresenter() build the presenter and every later call on
    // this component return that same instance.
    this.splashPresenterProvider =
        DoubleCheck.provider((Provider) splashPresenterImplProvider);
  }

  @Override
  public SplashPresenter getSplashPresenter() {
    return splashPresenterProvider.get();
  }

  public static final class Builder {
    private SplashDependencies splashDependencies;

    private Builder() {}

    /**
     * Rejects null immediately; the last value set wins.
     */
    public Builder dependencies(SplashDependencies dependencies) {
      this.splashDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    /**
     * Throws IllegalStateException naming SplashDependencies if dependencies() was never called;
     * each successful call creates a separate component with its own presenter.
     */
    public SplashComponent build() {
      if (splashDependencies == null) {
        throw new IllegalStateException(SplashDependencies.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashComponent(splashDependencies);
    }
  }

  /**
   * Each nested provider holds the SplashDependencies object and calls one of its getters on every
   * get(), never caching; a null from that getter becomes NullPointerException. This one serves
   * AnalyticsKit.
   */
  private static class AnalyticsProvider implements Provider<com.velvabex.analytics.AnalyticsKit> {
    private final SplashDependencies splashDependencies;

  AnalyticsProvider(SplashDependencies splashDependencies) {
    this.splashDependencies = splashDependencies;
  }
  @Override
    public com.velvabex.analytics.AnalyticsKit get() {
      com.velvabex.analytics.AnalyticsKit provided = splashDependencies.getAnalyticsKit();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Backs blockchainRepositoryProvider with getTransactionKeyService().
   */
  private static class BlockchainServiceProvider implements Provider<TransactionKeyService> {
    private final SplashDependencies splashDependencies;

    BlockchainServiceProvider(SplashDependencies splashDependencies) {
      this.splashDependencies = splashDependencies;
    }
    @Override
    public TransactionKeyService get() {
      TransactionKeyService provided = splashDependencies.getTransactionKeyService();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final SplashDependencies splashDependencies;

    ContextProvider(SplashDependencies splashDependencies) {
      this.splashDependencies = splashDependencies;
    }
    @Override
    public Context get() {
      Context provided = splashDependencies.getContext();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Supplies the PostExecutionThread from getPostExecutionThread().
   */
  private static class ResourceProvider implements Provider<PostExecutionThread> {
    private final SplashDependencies splashDependencies;

    ResourceProvider(SplashDependencies splashDependencies) {
      this.splashDependencies = splashDependencies;
    }
    @Override
    public PostExecutionThread get() {
      PostExecutionThread provided = splashDependencies.getPostExecutionThread();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Supplies the ThreadExecutor from getThreadExecutor().
   */
  private static class ResourceProviderFactory implements Provider<ThreadExecutor> {
    private final SplashDependencies splashDependencies;

    ResourceProviderFactory(SplashDependencies splashDependencies) {
      this.splashDependencies = splashDependencies;
    }
    @Override
    public ThreadExecutor get() {
      ThreadExecutor provided = splashDependencies.getThreadExecutor();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Supplies the ProfileRepository used by both use cases.
   */
  private static class ResourceProviderHolder implements Provider<ProfileRepository> {
    private final SplashDependencies splashDependencies;

    ResourceProviderHolder(SplashDependencies splashDependencies) {
      this.splashDependencies = splashDependencies;
    }
    @Override
    public ProfileRepository get() {
      ProfileRepository provided = splashDependencies.getProfileRepository();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Supplies AppPreferences to the presenter factory.
   */
  private static class SplashDataProvider implements Provider<AppPreferences> {
    private final SplashDependencies splashDependencies;

    SplashDataProvider(SplashDependencies splashDependencies) {
      this.splashDependencies = splashDependencies;
    }
    @Override
    public AppPreferences get() {
      AppPreferences provided = splashDependencies.getPreferences();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }
}
