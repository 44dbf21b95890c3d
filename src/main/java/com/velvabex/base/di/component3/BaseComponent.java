/*
 * Hand-built Dagger-style component that provides ActivityDependencies by forwarding each getter
 * to one of three upstream dependency objects supplied through its Builder. Nothing is created or
 * cached here: each call asks the upstream object again and throws NullPointerException if it
 * returns null. The Builder needs all three dependencies set before build, and each setter rejects
 * null immediately.
 */
package com.velvabex.base.di.component3;

import com.velvabex.base.di.activity.ActivityDependencies;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.referrer.InstallReferrerHandler;
import com.velvabex.base.presentation.referrer.di.ReferrerComponentProvider;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.Preconditions;

public final class BaseComponent implements ActivityDependencies {

    private final ReferrerComponentProvider referrerDependencies;
    private final ProfileDependencies profileDependencies;
    private final CoreDependencies baseDependencies;

    public static Builder builder() {
        return new Builder();
    }

    private BaseComponent(ReferrerComponentProvider referrerDependencies,
                          ProfileDependencies profileDependencies,
                          CoreDependencies baseDependencies) {
        this.referrerDependencies = referrerDependencies;
        this.profileDependencies = profileDependencies;
        this.baseDependencies = baseDependencies;
    }


    /**
     * Forwards to getApiClient on the core dependencies, which yields the ThreadExecutor.
     */
    @Override
    public ThreadExecutor getAnalyticsConfig() {
        return Preconditions.checkNotNull(baseDependencies.getApiClient(),
                "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Forwards to getApiConfig on the same core dependencies, which yields the
     * PostExecutionThread.
     */
    @Override
    public PostExecutionThread getAnalyticsManager() {
        return Preconditions.checkNotNull(baseDependencies.getApiConfig(),
                "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The repository comes from the profile dependencies.
     */
    @Override
    public ProfileRepository getProfileComponent() {
        return Preconditions.checkNotNull(profileDependencies.getRepository(),
                "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The handler comes from the referrer dependencies.
     */
    @Override
    public InstallReferrerHandler getReferrerConfig() {
        return Preconditions.checkNotNull(referrerDependencies.getInstallReferrerHandler(),
                "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Mutable collector of the three dependencies. Setters may be called in any order, and a later
     * call overwrites an earlier one.
     */
    public static final class Builder {

        private ReferrerComponentProvider referrerDependencies;
        private ProfileDependencies profileDependencies;
        private CoreDependencies baseDependencies;

        /**
         * Private, so instances come only from BaseComponent.builder().
         */
        private Builder() {
        }


        public Builder setReferrerDependencies(ReferrerComponentProvider referrerDependencies) {
            this.referrerDependencies = Preconditions.checkNotNull(referrerDependencies);
            return this;
        }

        public Builder setProfileDependencies(ProfileDependencies profileDependencies) {
            this.profileDependencies = Preconditions.checkNotNull(profileDependencies);
            return this;
        }

        public Builder setBaseDependencies(CoreDependencies baseDependencies) {
            this.baseDependencies = Preconditions.checkNotNull(baseDependencies);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException naming the class of any dependency
         * left unset. The result is typed as the interface, so callers see only
         * ActivityDependencies.
         */
        public ActivityDependencies build() {
            Preconditions.checkBuilderRequirement(referrerDependencies, ReferrerComponentProvider.class);
            Preconditions.checkBuilderRequirement(profileDependencies, ProfileDependencies.class);
            Preconditions.checkBuilderRequirement(baseDependencies, CoreDependencies.class);
            return new BaseComponent(referrerDependencies, profileDependencies, baseDependencies);
        }
    }
}
