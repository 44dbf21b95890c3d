/*
 * Callers chain DependencyBuilder setters in any order and then call build(), which creates
 * nothing until all seven builder slots hold a value. The private constructor keeps six of those
 * objects in final fields. Each getter then reads its object at call time. A null answer is turned
 * into a NullPointerException, so a faulty dependency shows up when its value is first asked for
 * rather than when the component is built.
 */
package com.velvabex.splash.di;

import android.content.Context;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.base.di.provider.ContextProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.component.dependency.PreferenceDependencies;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.service.di.ShareLinkHolder;
import com.velvabex.blockchain.di.BlockchainDependencies;
import com.velvabex.blockchain.transaction.TransactionKeyService;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.Preconditions;

/**
 * Implements SplashComponent.SplashDependenciesComponent by forwarding each method to one of the
 * dependency objects passed to the builder. Nothing is cached here: every call goes back to the
 * underlying object.
 */
public final class DaggerDependencyComponent implements SplashComponent.SplashDependenciesComponent {

  /**
   * Set once by the constructor and never reassigned, so a component always answers from the same
   * six objects.
   */
  private final ContextProvider contextProvider;

  /**
   * Serves two getters: getThreadExecutor and getPostExecutionThread both read from this one
   * object.
   */
  private final CoreDependencies coreDependencies;

  private final AnalyticsProvider analyticsProvider;

  private final BlockchainDependencies blockchainDependencies;

  private final ProfileDependencies profileDependencies;

  private final PreferenceDependencies preferenceDependencies;

  /**
   * Private, so instances come only from DependencyBuilder.build(), which has already rejected a
   * null for every argument; the constructor itself performs no checks.
   */
  private DaggerDependencyComponent(
      ContextProvider contextProviderParam,
      CoreDependencies coreDependenciesParam,
      AnalyticsProvider analyticsProviderParam,
      BlockchainDependencies blockchainDependenciesParam,
      ProfileDependencies profileDependenciesParam,
      ShareLinkHolder shareLinkHolderParam,
      PreferenceDependencies preferenceDependenciesParam) {
    this.coreDependencies = coreDependenciesParam;
    this.contextProvider = contextProviderParam;
    this.profileDependencies = profileDependenciesParam;
      this.analyticsProvider = analyticsProviderParam;
    this.blockchainDependencies = blockchainDependenciesParam;
    this.preferenceDependencies = preferenceDependenciesParam;
  }

  /**
   * Each call starts an empty builder; builders share no state.
   */
  public static DependencyBuilder builder() {
    return new DependencyBuilder();
  }



  /**
   * Every setter rejects null at once through Preconditions.checkNotNull, which throws
   * NullPointerException, and returns the builder for chaining; calling a setter twice keeps the
   * later value.
   */
  public static final class DependencyBuilder {
      private CoreDependencies coreDependencies;
      private ContextProvider contextProvider;
      private AnalyticsProvider analyticsProvider;
      private ProfileDependencies profileDependencies;
      private BlockchainDependencies blockchainDependencies;
      private PreferenceDependencies preferenceDependencies;
      private ShareLinkHolder shareLinkHolder;

      private DependencyBuilder() {
      }

      public DependencyBuilder contextProvider(ContextProvider contextProviderParam) {
          this.contextProvider = Preconditions.checkNotNull(contextProviderParam);
          return this;
      }

      public DependencyBuilder coreDependencies(CoreDependencies coreDependenciesParam) {
          this.coreDependencies = Preconditions.checkNotNull(coreDependenciesParam);
          return this;
      }

      public DependencyBuilder analyticsProvider(AnalyticsProvider analyticsProviderParam) {
          this.analyticsProvider = Preconditions.checkNotNull(analyticsProviderParam);
          return this;
      }

      public DependencyBuilder blockchainDependencies(BlockchainDependencies blockchainDependencies) {
          this.blockchainDependencies = Preconditions.checkNotNull(blockchainDependencies);
          return this;
      }

      public DependencyBuilder profileDependencies(ProfileDependencies profileDependenciesParam) {
          this.profileDependencies = Preconditions.checkNotNull(profileDependenciesParam);
          return this;
      }

      public DependencyBuilder shareLinkHolder(ShareLinkHolder holder) {
          this.shareLinkHolder = Preconditions.checkNotNull(holder);
          return this;
      }

      public DependencyBuilder preferenceDependencies(PreferenceDependencies preferenceDependencies) {
          this.preferenceDependencies = Preconditions.checkNotNull(preferenceDependencies);
          return this;
      }

      /**
       * Checks run in a fixed order and stop at the first unset slot, throwing
       * IllegalStateException with that type's canonical name plus " must be set". For example, if
       * only the analytics and profile objects are missing, the message names AnalyticsProvider.
       * build() may be called again; each call yields a new component over the same objects.
       */
      public SplashComponent.SplashDependenciesComponent build() {
          if (contextProvider == null) {
              throw new IllegalStateException(ContextProvider.class.getCanonicalName() + " must be set");
          }
          if (coreDependencies == null) {
              throw new IllegalStateException(CoreDependencies.class.getCanonicalName() + " must be set");
          }
          if (analyticsProvider == null) {
              throw new IllegalStateException(AnalyticsProvider.class.getCanonicalName() + " must be set");
          }
          if (blockchainDependencies == null) {
              throw new IllegalStateException(BlockchainDependencies.class.getCanonicalName() + " must be set");
          }
          if (profileDependencies == null) {
              throw new IllegalStateException(ProfileDependencies.class.getCanonicalName() + " must be set");
          }
          if (shareLinkHolder == null) {
              throw new IllegalStateException(ShareLinkHolder.class.getCanonicalName() + " must be set");
          }

          if (preferenceDependencies == null) {
              throw new IllegalStateException(PreferenceDependencies.class.getCanonicalName() + " must be set");
          }

        return new DaggerDependencyComponent(
          contextProvider,
          coreDependencies,
            analyticsProvider,
          blockchainDependencies,
          profileDependencies,
          shareLinkHolder,
            preferenceDependencies);
      }
  }

  /**
   * The executor is taken from CoreDependencies.getApiClient(). A null result raises
   * NullPointerException on every call rather than being cached or replaced by a default.
   */
  @Override
  public ThreadExecutor getThreadExecutor() {
    ThreadExecutor provided = coreDependencies.getApiClient();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }

  @Override
  public PostExecutionThread getPostExecutionThread() {
    // Same CoreDependencies object, read through getApiConfig(), so both executor getters depend
    // on one builder argument.
    PostExecutionThread provided = coreDependencies.getApiConfig();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }

  @Override
  public Context getContext() {
    // Re-reads the context from the provider on every call, so callers see whatever that provider
    // returns at the time.
    Context provided = contextProvider.getContext();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }

  @Override
  public ProfileRepository getProfileRepository() {
    // The profile repository comes from ProfileDependencies.getRepository() and follows the same
    // null rule.
    ProfileRepository provided = profileDependencies.getRepository();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }

  @Override
  public AnalyticsKit getAnalyticsKit() {
    AnalyticsKit provided = analyticsProvider.getAnalytics();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }

  @Override
  public AppPreferences getPreferences() {
    // Preferences come from getPreferenceUtils() on the preference dependencies.
    AppPreferences provided = preferenceDependencies.getPreferenceUtils();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }

    @Override
    public TransactionKeyService getTransactionKeyService() {
        // The TransactionKeyService is obtained from
        // BlockchainDependencies.getBlockchainRepository(); a null there surfaces as
        // NullPointerException on each call.
        TransactionKeyService provided = blockchainDependencies.getBlockchainRepository();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
    }
}
