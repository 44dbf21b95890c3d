/*
 * Combines three sources into the dependencies a CourtActivityComponent needs. The executors,
 * court repository and IdSource come from CourtBaseDependencies, the profile repository from
 * ProfileDependencies, and analytics from AnalyticsProvider. Each getter forwards to its source on
 * every call and throws NullPointerException if the source returns null. Nothing is cached.
 * Instances come only from the Builder, which requires all three sources.
 */
package com.velvabex.court.component2;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.source.IdSource;
import com.velvabex.court.component.CourtBaseDependencies;
import com.velvabex.court.repository.CourtRepository;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.Preconditions;

public final class CourtSubcomponent implements CourtActivityComponent.CourtActivityDependencies {
    /**
     * Supplies four of the six getters, so most of the exposed objects depend on this one source.
     */
    private final CourtBaseDependencies baseDependencies;

    private final AnalyticsProvider analyticsProvider;

    private final ProfileDependencies profileDependencies;

    public static Builder builder() {return new Builder();};

    @Override
    public ThreadExecutor getBaseComponent() {
        return Preconditions.checkNotNull(baseDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PostExecutionThread getBaseAppComponent() {
        return Preconditions.checkNotNull(baseDependencies.getBaseAppComponent(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public CourtRepository getCourtApiComponent() {
        return Preconditions.checkNotNull(baseDependencies.getCourtApiComponent(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ProfileRepository getProfileComponent() {
        // The method names differ here: the profile repository is read through getRepository() on
        // the source.
        return Preconditions.checkNotNull(profileDependencies.getRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AnalyticsKit getAnalytics() {
        return Preconditions.checkNotNull(analyticsProvider.getAnalytics(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IdSource getDatabaseComponent() {
        return Preconditions.checkNotNull(baseDependencies.getDatabaseComponent(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The parameter order (base, profile, analytics) differs from the field order. Builder.build()
     * passes the sources in this order, so keep both in step when adding a source.
     */
    private CourtSubcomponent(final CourtBaseDependencies baseDependenciesParam, final ProfileDependencies profileDependenciesParam, final AnalyticsProvider analyticsProviderParam) {

        this.baseDependencies = baseDependenciesParam;
        this.analyticsProvider = analyticsProviderParam;
        this.profileDependencies = profileDependenciesParam;
    }

    /**
     * Each setter throws NullPointerException on null at once and replaces any earlier value. The
     * last call before build() wins.
     */
    public static final class Builder {
        private CourtBaseDependencies baseDependencies;

        private AnalyticsProvider analyticsProvider;

        private ProfileDependencies profileDependencies;

        private Builder() {
        }

        public Builder baseDependencies(final CourtBaseDependencies baseDependencies) {
            this.baseDependencies = Preconditions.checkNotNull(baseDependencies);
            return this;
        }

        public Builder analyticsProvider(final AnalyticsProvider analyticsProvider) {
            this.analyticsProvider = Preconditions.checkNotNull(analyticsProvider);
            return this;
        }

        public Builder profileDependencies(final ProfileDependencies profileDependencies) {
            this.profileDependencies = Preconditions.checkNotNull(profileDependencies);
            return this;
        }

        /**
         * Checks run for base, then profile, then analytics. The IllegalStateException therefore
         * names the first missing source in that order.
         */
        public CourtActivityComponent.CourtActivityDependencies build() {
            Preconditions.checkBuilderRequirement(baseDependencies, CourtBaseDependencies.class);
            Preconditions.checkBuilderRequirement(profileDependencies, ProfileDependencies.class);
            Preconditions.checkBuilderRequirement(analyticsProvider, AnalyticsProvider.class);
            return new CourtSubcomponent(
                    baseDependencies, 
                    profileDependencies, 
                    analyticsProvider);
        }
    }
}
