/*
 * Implements MediaDependencies by forwarding each getter to one of two sources. The context comes
 * from a ContextDependency, while Retrofit, OkHttpClient and the network-state object all come
 * from a ClientProvider. Nothing is cached: each call reaches the underlying source, and a null
 * answer throws NullPointerException. Both sources must be given to the Builder before build().
 */
package com.velvabex.media.di;

import android.content.Context;

import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.di.component.dependency.ContextDependency;
import com.velvabex.core.network.component.ClientProvider;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkComponentImpl implements MediaComponent.MediaDependencies {
  private final ContextDependency contextDependency;

  private final ClientProvider clientProvider;

  private NetworkComponentImpl(ContextDependency contextDependency, ClientProvider clientProvider) {
    this.contextDependency = contextDependency;
    this.clientProvider = clientProvider;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Context getContext() {
    return Preconditions.checkNotNull(contextDependency.getContext(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Retrofit getRetrofit() {
    return Preconditions.checkNotNull(clientProvider.getRetrofit(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OkHttpClient getOkHttpClient() {
    return Preconditions.checkNotNull(clientProvider.getOkHttpClient(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NetworkStateProvider getNetworkStateProvider() {
    // Network state is read from the client provider's getNetworkHelper, not from the context
    // dependency.
    return Preconditions.checkNotNull(clientProvider.getNetworkHelper(), "Cannot return null from a non-@Nullable component method");
  }

  public static final class Builder {
    private ContextDependency contextDependency;

    private ClientProvider clientProvider;

    private Builder() {
    }

    public MediaComponent.MediaDependencies build() {
      // The checks run in this order, so when both sources are missing the IllegalStateException
      // names ContextDependency.
      Preconditions.checkBuilderRequirement(contextDependency, ContextDependency.class);
      Preconditions.checkBuilderRequirement(clientProvider, ClientProvider.class);
      return new NetworkComponentImpl(contextDependency, clientProvider);
    }

    public Builder contextDependency(ContextDependency contextDependency) {
      // Setters reject null immediately and may be called in either order; a second call replaces
      // the earlier value.
      this.contextDependency = Preconditions.checkNotNull(contextDependency);
      return this;
    }

    public Builder clientProvider(ClientProvider clientProvider) {
      this.clientProvider = Preconditions.checkNotNull(clientProvider);
      return this;
    }
  }
}
