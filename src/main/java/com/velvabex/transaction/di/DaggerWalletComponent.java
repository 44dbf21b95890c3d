/*
 * Adapts separate module dependency objects to the flat accessor set of
 * TransactionComponent.CurrencyActivityDependencies. Each accessor forwards to one stored module
 * and throws NullPointerException when that module returns null, so a missing object is reported
 * at the accessor rather than deeper in a consumer. The builder collects ten inputs and build()
 * refuses to run until every one is set. No results are cached, so each call reaches the module
 * again. The accessor names match those that DaggerTransactionComponent's wrapper providers call
 * on TransactionDependencies.
 */
package com.velvabex.transaction.di;

import android.content.SharedPreferences;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.base.di.component.dependency.ContextDependency;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.component.dependency.NetworkDependencies;
import com.velvabex.base.di.component.dependency.PreferenceDependencies;
import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.data.network.errors.ApiErrorHandler;
import com.velvabex.blockchain.chain.BlockchainService;
import com.velvabex.blockchain.di.BlockchainDependencies;
import com.velvabex.core.network.component.ClientProvider;
import com.velvabex.feed.cache.FeedCache;
import com.velvabex.feed.component.FeedDependencies;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.qrscaner.di2.QrScannerProvider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Holds no state beyond module references, so any accessor can be called any number of times and
 * reflects whatever the module returns at that moment.
 */
public final class DaggerWalletComponent implements TransactionComponent.CurrencyActivityDependencies {
  private final ProfileDependencies profileModule;

  private final BlockchainDependencies blockchainModule;

  /**
   * NetworkDependencies object set through setBaseAnalyticsModule; it is read only by
   * errorHandler().
   */
  private final NetworkDependencies baseStorageModule;

  /**
   * ClientProvider backs two accessors: networkApi() through getNetworkHelper() and retrofit()
   * through getRetrofit().
   */
  private final ClientProvider networkModule;

  /**
   * PreferenceDependencies set through setBaseNetworkModule; it is the source of preferences().
   */
  private final PreferenceDependencies baseModule;

  private final AnalyticsProvider analyticsModule;

  private final FeedDependencies feedModule;

  /**
   * Every parameter has a distinct type, so passing arguments in the wrong order fails to compile
   * instead of miswiring a module.
   */
  private DaggerWalletComponent(ContextDependency contextDependencyParam, PreferenceDependencies preferenceDependenciesParam, CoreDependencies coreDependenciesParam, ClientProvider clientProviderParam, NetworkDependencies networkDependenciesParam, QrScannerProvider qrScannerProviderParam, FeedDependencies feedDependenciesParam, AnalyticsProvider analyticsProviderParam, ProfileDependencies profileDependenciesParam, BlockchainDependencies blockchainDependenciesParam) {

    this.networkModule = clientProviderParam;
    this.baseModule = preferenceDependenciesParam;
    this.baseStorageModule = networkDependenciesParam;
    this.feedModule = feedDependenciesParam;
    this.profileModule = profileDependenciesParam;
    this.analyticsModule = analyticsProviderParam;
    this.blockchainModule = blockchainDependenciesParam;
  }

  public static WalletComponentBuilder builder() {
    return new WalletComponentBuilder();
  }

  @Override
  public FeedCache feedApi() {
    // Forwarded on every call; a null from the feed module surfaces here as NullPointerException
    // instead of later in the transaction graph.
    return Preconditions.checkNotNull(feedModule.feedApi(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SharedPreferences preferences() {
    return Preconditions.checkNotNull(baseModule.getPreferences(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BlockchainService blockchainApi() {
    // blockchainApi() maps onto getAccountApi(); the names differ, so trace by type.
    return Preconditions.checkNotNull(blockchainModule.getAccountApi(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProfileRepository profileApi() {
    return Preconditions.checkNotNull(profileModule.getRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AnalyticsKit analytics() {
    return Preconditions.checkNotNull(analyticsModule.getAnalytics(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NetworkStateProvider networkApi() {
    return Preconditions.checkNotNull(networkModule.getNetworkHelper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApiErrorHandler errorHandler() {
    return Preconditions.checkNotNull(baseStorageModule.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Retrofit retrofit() {
    // Shares networkModule with networkApi(), so both results come from the same ClientProvider.
    return Preconditions.checkNotNull(networkModule.getRetrofit(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Setter names do not match their parameter types: setBaseNetworkModule takes
   * PreferenceDependencies, setBaseAnalyticsModule takes NetworkDependencies and
   * setBaseStorageModule takes CoreDependencies, so pick setters by type.
   */
  public static final class WalletComponentBuilder {
    private PreferenceDependencies baseNetworkModule;

    private NetworkDependencies baseAnalyticsModule;

    private ProfileDependencies profileModuleField;

    private ClientProvider coreNetworkModule;

    private QrScannerProvider qrScannerModule;

    private BlockchainDependencies blockchainModuleField;

    private ContextDependency baseModuleBuilder;

    private FeedDependencies feedModuleField;

    private AnalyticsProvider analyticsModuleField;

    private CoreDependencies baseStorageModuleField;

    private WalletComponentBuilder() {
    }

    /**
     * Checks run in a fixed order and stop at the first unset input, so the exception names only
     * that type even when several are missing.
     */
    public TransactionComponent.CurrencyActivityDependencies build() {
      if (baseModuleBuilder == null) 
        throw new IllegalStateException(ContextDependency.class.getCanonicalName() + " must be set");
      if (baseNetworkModule == null) 
        throw new IllegalStateException(PreferenceDependencies.class.getCanonicalName() + " must be set");
      if (baseStorageModuleField == null) 
        throw new IllegalStateException(CoreDependencies.class.getCanonicalName() + " must be set");
      if (coreNetworkModule == null) 
        throw new IllegalStateException(ClientProvider.class.getCanonicalName() + " must be set");
      if (baseAnalyticsModule == null) 
        throw new IllegalStateException(NetworkDependencies.class.getCanonicalName() + " must be set");
      if (qrScannerModule == null) 
        throw new IllegalStateException(QrScannerProvider.class.getCanonicalName() + " must be set");
      if (feedModuleField == null) 
        throw new IllegalStateException(FeedDependencies.class.getCanonicalName() + " must be set");
      if (analyticsModuleField == null) 
        throw new IllegalStateException(AnalyticsProvider.class.getCanonicalName() + " must be set");
      if (profileModuleField == null) 
        throw new IllegalStateException(ProfileDependencies.class.getCanonicalName() + " must be set");
      if (blockchainModuleField == null) 
        throw new IllegalStateException(BlockchainDependencies.class.getCanonicalName() + " must be set");
      return new DaggerWalletComponent(baseModuleBuilder, baseNetworkModule, baseStorageModuleField, coreNetworkModule, baseAnalyticsModule, qrScannerModule, feedModuleField, analyticsModuleField, profileModuleField, blockchainModuleField);
    }

    /**
     * Each setter rejects null at once and returns the builder for chaining; setting the same
     * input twice keeps the last value.
     */
    public WalletComponentBuilder setBaseModule(ContextDependency baseModule) {
      this.baseModuleBuilder = Preconditions.checkNotNull(baseModule);
      return this;
    }

    public WalletComponentBuilder setBaseNetworkModule(PreferenceDependencies baseNetworkModule) {
      this.baseNetworkModule = Preconditions.checkNotNull(baseNetworkModule);
      return this;
    }

    public WalletComponentBuilder setBaseStorageModule(CoreDependencies baseStorageModule) {
      this.baseStorageModuleField = Preconditions.checkNotNull(baseStorageModule);
      return this;
    }

    public WalletComponentBuilder setCoreNetworkModule(ClientProvider coreNetworkModule) {
      this.coreNetworkModule = Preconditions.checkNotNull(coreNetworkModule);
      return this;
    }

    public WalletComponentBuilder setBaseAnalyticsModule(NetworkDependencies baseAnalyticsModule) {
      this.baseAnalyticsModule = Preconditions.checkNotNull(baseAnalyticsModule);
      return this;
    }

    public WalletComponentBuilder setQrScannerModule(QrScannerProvider qrScannerModule) {
      this.qrScannerModule = Preconditions.checkNotNull(qrScannerModule);
      return this;
    }

    public WalletComponentBuilder setFeedModule(FeedDependencies feedModule) {
      this.feedModuleField = Preconditions.checkNotNull(feedModule);
      return this;
    }

    public WalletComponentBuilder setAnalyticsModule(AnalyticsProvider analyticsModule) {
      this.analyticsModuleField = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public WalletComponentBuilder setProfileModule(ProfileDependencies profileModule) {
      this.profileModuleField = Preconditions.checkNotNull(profileModule);
      return this;
    }

    public WalletComponentBuilder setBlockchainModule(BlockchainDependencies blockchainModule) {
      this.blockchainModuleField = Preconditions.checkNotNull(blockchainModule);
      return this;
    }
  }
}
