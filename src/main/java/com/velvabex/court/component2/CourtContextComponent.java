/*
 * Exposes the Context held by a ContextDependency as the dependencies a CourtAppComponent needs,
 * and checks on each call that it is not null. Instances come from
 * builder().contextDependency(...).build().
 */
package com.velvabex.court.component2;

import android.content.Context;

import com.velvabex.base.di.component.dependency.ContextDependency;

import dagger.internal.Preconditions;

public final class CourtContextComponent implements CourtAppComponent.CourtAppComponentDependencies {
    private final ContextDependency contextDependency;

    public static Builder builder() {return new Builder();};

    @Override
    public Context getContext() {
        // Fetched from the dependency on each call with no caching. A null result throws
        // NullPointerException.
        return Preconditions.checkNotNull(contextDependency.getContext(), "Cannot return null from a non-@Nullable component method");
    }

    private CourtContextComponent(final ContextDependency contextDependencyParam) {

        this.contextDependency = contextDependencyParam;
    }

    public static final class Builder {
        private ContextDependency contextDependency;

        private Builder() {
        }

        public Builder contextDependency(final ContextDependency contextDependency) {
            this.contextDependency = Preconditions.checkNotNull(contextDependency);
            return this;
        }

        /**
         * Throws IllegalStateException when no ContextDependency was supplied, so a half-built
         * instance can never exist.
         */
        public CourtAppComponent.CourtAppComponentDependencies build() {
            Preconditions.checkBuilderRequirement(contextDependency, ContextDependency.class);
            return new CourtContextComponent(
                    contextDependency);
        }
    }
}
