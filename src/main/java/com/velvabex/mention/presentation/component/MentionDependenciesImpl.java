/*
 * Implements the mention dependency interface by forwarding to two sources. The SearchApi comes
 * from SearchComponentProvider.getSearchRepository, while the ThreadExecutor and
 * PostExecutionThread come from the getApiClient and getApiConfig methods of CoreDependencies.
 * Each getter calls through on every request and throws NullPointerException on a null result. The
 * Builder needs all three of its inputs set before build() succeeds.
 */
package com.velvabex.mention.presentation.component;

import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.provider.LifecycleObserverProvider;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.search.di.SearchComponentProvider;
import com.velvabex.search.api2.SearchApi;

import dagger.internal.Preconditions;

public final class MentionDependenciesImpl implements MentionComponent.MentionDependenciesComponent {
  private final SearchComponentProvider searchComponent;

  private final CoreDependencies baseComponent;

  private MentionDependenciesImpl(LifecycleObserverProvider lifecycleObserverProvider, CoreDependencies coreDependencies,
      SearchComponentProvider searchComponent) {
    this.searchComponent = searchComponent;
    this.baseComponent = coreDependencies;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public SearchApi getSearchComponent() {
    // No caching: each call asks the search component again.
    return Preconditions.checkNotNull(searchComponent.getSearchRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ThreadExecutor getThreadExecutor() {
    // The ThreadExecutor is whatever CoreDependencies returns from getApiClient, and the
    // PostExecutionThread below is whatever getApiConfig returns.
    return Preconditions.checkNotNull(baseComponent.getApiClient(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PostExecutionThread getPostExecutionThread() {
    return Preconditions.checkNotNull(baseComponent.getApiConfig(), "Cannot return null from a non-@Nullable component method");
  }

  public static final class Builder {
    private LifecycleObserverProvider lifecycleObserverProvider;

    private CoreDependencies coreDependencies;

    private SearchComponentProvider searchComponent;

    private Builder() {
    }

    public MentionComponent.MentionDependenciesComponent build() {
      // The three requirements are checked in this order, and the first unset one raises
      // IllegalStateException naming its type.
      Preconditions.checkBuilderRequirement(lifecycleObserverProvider, LifecycleObserverProvider.class);
      Preconditions.checkBuilderRequirement(coreDependencies, CoreDependencies.class);
      Preconditions.checkBuilderRequirement(searchComponent, SearchComponentProvider.class);
      return new MentionDependenciesImpl(lifecycleObserverProvider, coreDependencies, searchComponent);
    }

    /**
     * Each setter rejects null at once and returns the builder for chaining; calling a setter
     * twice keeps the last value.
     */
    public Builder lifecycleObserverProvider(LifecycleObserverProvider lifecycleObserverProvider) {
      this.lifecycleObserverProvider = Preconditions.checkNotNull(lifecycleObserverProvider);
      return this;
    }

    public Builder searchComponent(SearchComponentProvider searchComponent) {
      this.searchComponent = Preconditions.checkNotNull(searchComponent);
      return this;
    }

    public Builder coreDependencies(CoreDependencies coreDependencies) {
      this.coreDependencies = Preconditions.checkNotNull(coreDependencies);
      return this;
    }
  }
}
