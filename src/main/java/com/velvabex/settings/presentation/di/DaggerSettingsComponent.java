/*
 * Exposes a ThreadExecutor, a PostExecutionThread and a ProfileRepository by forwarding to the
 * CoreDependencies and ProfileDependencies objects supplied through the Builder. Nothing is
 * cached: each of the three getters calls through on every invocation and rejects a null result
 * with a NullPointerException. Both dependency objects must be set before build().
 */
package com.velvabex.settings.presentation.di;

import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.Preconditions;

public final class DaggerSettingsComponent implements BlockListComponent.BlockListSubcomponent {
    private final ProfileDependencies profileDependencies;
    private final CoreDependencies coreDependencies;

    private DaggerSettingsComponent(CoreDependencies coreDependencies, ProfileDependencies profileDependencies) {
        this.profileDependencies = profileDependencies;
        this.coreDependencies = coreDependencies;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public ThreadExecutor getCoreComponent() {
        // The executor comes from getApiClient on the core dependencies and is read anew on each
        // call.
        return Preconditions.checkNotNull(coreDependencies.getApiClient(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PostExecutionThread getBaseComponent() {
        // The post-execution thread is read through getApiConfig, with the same null check.
        return Preconditions.checkNotNull(coreDependencies.getApiConfig(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ProfileRepository getProfileComponent() {
        // The repository is taken from the profile dependencies on each call, so a replacement
        // there shows up at once.
        return Preconditions.checkNotNull(profileDependencies.getRepository(), "Cannot return null from a non-@Nullable component method");
    }

    public static final class Builder {
        private CoreDependencies coreDependencies;
        private ProfileDependencies profileDependencies;

        private Builder() {
        }


        public Builder coreDependencies(CoreDependencies coreDependencies) {
            this.coreDependencies = Preconditions.checkNotNull(coreDependencies);
            return this;
        }

        public Builder profileDependencies(ProfileDependencies profileDependencies) {
            this.profileDependencies = Preconditions.checkNotNull(profileDependencies);
            return this;
        }

        public BlockListComponent.BlockListSubcomponent build() {
            // Core dependencies are checked first, so when both are missing the
            // IllegalStateException names CoreDependencies.
            Preconditions.checkBuilderRequirement(coreDependencies, CoreDependencies.class);
            Preconditions.checkBuilderRequirement(profileDependencies, ProfileDependencies.class);
            return new DaggerSettingsComponent(coreDependencies, profileDependencies);
        }
    }
}
