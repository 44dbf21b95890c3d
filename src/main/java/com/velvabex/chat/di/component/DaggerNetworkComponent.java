/*
 * Supplies the four values DaggerChatComponent reads by forwarding each getter to one module given
 * to the Builder. Retrofit and the network helper come from the ClientProvider, Context from the
 * ContextDependency, and the error handler from the NetworkDependencies. Every getter delegates on
 * each call without caching and throws NullPointerException if its source returns null. The
 * Builder refuses to build until all six modules are set.
 */
package com.velvabex.chat.di.component;

import android.content.Context;

import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.data.network.errors.ApiErrorHandler;
import com.velvabex.base.di.component.dependency.ContextDependency;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.component.dependency.NetworkDependencies;
import com.velvabex.base.di.component.dependency.PreferenceDependencies;
import com.velvabex.core.network.component.ClientProvider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * build returns this as the ChatComponent.ChatComponentDependencies type that
 * DaggerChatComponent.Builder.setModule accepts.
 */
public final class DaggerNetworkComponent implements ChatComponent.ChatComponentDependencies {
  private final NetworkDependencies networkDependencies;

  private final ClientProvider clientProvider;

  private final ContextDependency contextDependency;

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Retrofit getRetrofit() {
    // Each call asks the ClientProvider again, so any reuse of the Retrofit depends on that
    // provider or on the DoubleCheck that DaggerChatComponent puts around its ChatService.
    Retrofit result = clientProvider.getRetrofit();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return result;
  }

  @Override
  public Context getContext() {
    Context result = contextDependency.getContext();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return result;
  }

  @Override
  public NetworkStateProvider getNetworkHelper() {
    // Comes from the same ClientProvider as getRetrofit.
    NetworkStateProvider result = clientProvider.getNetworkHelper();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return result;
  }

  @Override
  public ApiErrorHandler getErrorHandler() {
    // The error handler comes from the module passed to setStorageModule, not the one passed to
    // setErrorModule.
    ApiErrorHandler result = networkDependencies.getErrorHandler();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return result;
  }

  private DaggerNetworkComponent(ContextDependency analyticsDependencies, CoreDependencies builder, AnalyticsProvider errorsProvider, NetworkDependencies storageAggregator, ClientProvider networkProvider, PreferenceDependencies retrofitProvider) {  
    this.contextDependency = analyticsDependencies;
    this.clientProvider = networkProvider;
    this.networkDependencies = storageAggregator;
  }

  public static final class Builder {
    private ContextDependency analyticsDependencies;

    private CoreDependencies builder;

    private AnalyticsProvider errorsProvider;

    private NetworkDependencies storageAggregator;

    private ClientProvider networkProvider;

    private PreferenceDependencies retrofitProvider;

    private Builder() {  
    }

    /**
     * Checks the six fields in turn and throws IllegalStateException naming the first missing
     * module type, so every setter must have been called, in any order.
     */
    public ChatComponent.ChatComponentDependencies build() {    
      Preconditions.checkBuilderRequirement(analyticsDependencies, ContextDependency.class);
      Preconditions.checkBuilderRequirement(builder, CoreDependencies.class);
      Preconditions.checkBuilderRequirement(errorsProvider, AnalyticsProvider.class);
      Preconditions.checkBuilderRequirement(storageAggregator, NetworkDependencies.class);
      Preconditions.checkBuilderRequirement(networkProvider, ClientProvider.class);
      Preconditions.checkBuilderRequirement(retrofitProvider, PreferenceDependencies.class);
      return new DaggerNetworkComponent(analyticsDependencies, builder, errorsProvider, storageAggregator, networkProvider, retrofitProvider);
    }

    /**
     * Each setter stores its module in the field that build checks for that type:
     * setRetrofitModule takes PreferenceDependencies, setErrorModule CoreDependencies,
     * setStorageModule the NetworkDependencies, and setNetworkModule the ClientProvider.
     */
    public Builder setRetrofitModule(PreferenceDependencies retrofitModule) {    
      // A null module is refused at once with NullPointerException, and a repeated call overwrites
      // the earlier module; the other setters behave the same way.
      Preconditions.checkNotNull(retrofitModule);
      this.retrofitProvider = retrofitModule;
      return this;
    }

    public Builder setNetworkModule(ClientProvider networkModule) {    
      Preconditions.checkNotNull(networkModule);
      this.networkProvider = networkModule;
      return this;
    }

    public Builder setStorageModule(NetworkDependencies storageModule) {    
      Preconditions.checkNotNull(storageModule);
      this.storageAggregator = storageModule;
      return this;
    }

    public Builder setAnalyticsModule(AnalyticsProvider analyticsModule) {    
      Preconditions.checkNotNull(analyticsModule);
      this.errorsProvider = analyticsModule;
      return this;
    }

    public Builder setErrorModule(CoreDependencies errorModule) {    
      Preconditions.checkNotNull(errorModule);
      this.builder = errorModule;
      return this;
    }

    public Builder setContextModule(ContextDependency contextModule) {    
      Preconditions.checkNotNull(contextModule);
      this.analyticsDependencies = contextModule;
      return this;
    }
  }
}
