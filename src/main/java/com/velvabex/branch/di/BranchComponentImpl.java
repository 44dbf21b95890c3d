/*
 * Adapts two upstream components, JsonDependencies and NetworkDependencies, to the
 * BranchDependencies interface. A Builder collects both and refuses to build until each is set.
 * The resulting object forwards gsonConverterFactory() to the JSON component and errorHandler() to
 * the network component, null-checking each result. Nothing is cached, so every call reaches the
 * upstream component again.
 */
package com.velvabex.branch.di;

import com.velvabex.base.data.network.errors.ApiErrorHandler;
import com.velvabex.base.di.component.dependency.JsonDependencies;
import com.velvabex.base.di.component.dependency.NetworkDependencies;

import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

public final class BranchComponentImpl implements BranchComponent.BranchDependencies {
  /**
   * Holds the NetworkDependencies given to setBaseComponent and is the only source of
   * errorHandler().
   */
  private final NetworkDependencies baseComponent;

  private final JsonDependencies networkComponent;

  /**
   * The constructor is private, so only Builder.build() creates instances, after both values have
   * been checked. The JSON component comes first here, matching the call in build().
   */
  private BranchComponentImpl(JsonDependencies networkComponent, NetworkDependencies baseComponent) {
    this.baseComponent = baseComponent;
    this.networkComponent = networkComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public GsonConverterFactory gsonConverterFactory() {
    return Preconditions.checkNotNull(
        networkComponent.gsonConverterFactory(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApiErrorHandler errorHandler() {
    return Preconditions.checkNotNull(
        baseComponent.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
  }

  public static final class Builder {
    private JsonDependencies networkComponent;

    private NetworkDependencies baseComponent;

    private Builder() {}

    public BranchComponent.BranchDependencies build() {
      // Both requirements are checked before construction; an unset one makes
      // checkBuilderRequirement throw IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(networkComponent, JsonDependencies.class);
      Preconditions.checkBuilderRequirement(baseComponent, NetworkDependencies.class);
      return new BranchComponentImpl(networkComponent, baseComponent);
    }

    public Builder setBaseComponent(NetworkDependencies baseDependencies) {
      // Null is rejected when set, so build() fails only for a setter never called; calling a
      // setter twice keeps the last value.
      this.baseComponent = Preconditions.checkNotNull(baseDependencies);
      return this;
    }

    public Builder setNetworkComponent(JsonDependencies networkDependencies) {
      this.networkComponent = Preconditions.checkNotNull(networkDependencies);
      return this;
    }
  }
}
