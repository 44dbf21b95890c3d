package com.velvabex.locationprovider.component;

import android.content.Context;

import com.velvabex.base.di.component.dependency.ContextDependency;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.executor.ThreadExecutor;

import dagger.internal.Preconditions;

/**
 * Dagger-style component that hands the host's context and thread executor to
 * {@link LocationProviderComponent} as its {@link LocationProviderComponent.ModuleDependencies}.
 */
public final class LocationProviderDependencies implements LocationProviderComponent.ModuleDependencies {
    private final ContextDependency contextDependency;
    private final CoreDependencies coreDependencies;

    private LocationProviderDependencies(ContextDependency contextDependency, CoreDependencies coreDependencies) {
        this.contextDependency = contextDependency;
        this.coreDependencies = coreDependencies;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public ThreadExecutor getThreadExecutor() {
        return Preconditions.checkNotNull(coreDependencies.getApiClient(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Context getContext() {
        return Preconditions.checkNotNull(contextDependency.getContext(), "Cannot return null from a non-@Nullable component method");
    }

    public static final class Builder {
        private ContextDependency contextDependency;
        private CoreDependencies coreDependencies;

        private Builder() {
        }

        public Builder setContextDependency(ContextDependency contextDependency) {
            this.contextDependency = Preconditions.checkNotNull(contextDependency);
            return this;
        }

        public Builder setCoreDependencies(CoreDependencies coreDependencies) {
            this.coreDependencies = Preconditions.checkNotNull(coreDependencies);
            return this;
        }

        public LocationProviderDependencies build() {
            Preconditions.checkBuilderRequirement(contextDependency, ContextDependency.class);
            Preconditions.checkBuilderRequirement(coreDependencies, CoreDependencies.class);
            return new LocationProviderDependencies(contextDependency, coreDependencies);
        }
    }
}
