/*
 * Implements PermissionDependencies by delegating to a ContextProvider for the Context and to
 * CoreDependencies for the PostExecutionThread, which it reads from getApiConfig(). Both getters
 * query their source on every call and throw NullPointerException on null. The Builder requires a
 * ContextProvider, a RepositoryProvider and CoreDependencies before build() succeeds.
 */
package com.velvabex.locationaccessflow.di;

import android.content.Context;

import com.velvabex.base.di.provider.ContextProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.locationprovider.component.RepositoryProvider;

import dagger.internal.Preconditions;

public final class LocationAccessFlowModuleComponent implements PermissionComponentFactory.PermissionDependencies {
  private final ContextProvider locationAccessFlowScope;

  private final CoreDependencies coreDependencies;

  private LocationAccessFlowModuleComponent(
      ContextProvider locationAccessFlowScope,
      RepositoryProvider repositoryProvider,
      CoreDependencies coreDependencies) {

    this.locationAccessFlowScope = locationAccessFlowScope;
    this.coreDependencies = coreDependencies;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public PostExecutionThread getPostExecutionThread() {
    // The getApiConfig() value is returned as the PostExecutionThread without caching, so each
    // caller sees whatever CoreDependencies returns at that moment.
    return Preconditions.checkNotNull(coreDependencies.getApiConfig(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Context getContext() {
    return Preconditions.checkNotNull(
        locationAccessFlowScope.getContext(),
        "Cannot return null from a non-@Nullable component method");
  }

  public static final class Builder {
    /**
     * The setters may be called in any order; each null argument is rejected at once with
     * NullPointerException.
     */
    private ContextProvider contextProvider;

    private RepositoryProvider repositoryProvider;

    private CoreDependencies coreDependencies;

    private Builder() {
    }

    public Builder setContextProvider(ContextProvider contextProvider) {
      this.contextProvider = Preconditions.checkNotNull(contextProvider);
      return this;
    }
    
    public Builder setRepositoryProvider(RepositoryProvider repositoryProvider) {
      this.repositoryProvider = Preconditions.checkNotNull(repositoryProvider);
      return this;
    }

    public Builder setCoreDependencies(CoreDependencies coreDependencies) {
      this.coreDependencies = Preconditions.checkNotNull(coreDependencies);
      return this;
    }

    /**
     * The checks run in the order context provider, repository provider, core dependencies, so
     * when several are unset only the first is reported; for example, with all three missing the
     * message names ContextProvider.
     */
    public PermissionComponentFactory.PermissionDependencies build() {
      if (contextProvider == null) {
        throw new IllegalStateException(ContextProvider.class.getCanonicalName() + " must be set");
      }
      if (repositoryProvider == null) {
        throw new IllegalStateException(RepositoryProvider.class.getCanonicalName() + " must be set");
      }
      if (coreDependencies == null) {
        throw new IllegalStateException(CoreDependencies.class.getCanonicalName() + " must be set");
      }
      return new LocationAccessFlowModuleComponent(contextProvider, repositoryProvider, coreDependencies);
    }
  }
}
