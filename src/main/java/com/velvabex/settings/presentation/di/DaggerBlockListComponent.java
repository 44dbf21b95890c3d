/*
 * Injects a BlockListActivity with two profile use cases and a new BlockListAdapter, all built
 * from the SettingsBaseDependencies handed to the Builder. No provider is cached, so each inject
 * call constructs fresh DeleteProfile and GetFollowingProfiles objects. Each of those objects
 * pulls its profile, core and base values from the dependencies at that moment. The Builder must
 * receive dependencies before build(), which checks that it did.
 */
package com.velvabex.settings.presentation.di;

import com.velvabex.profile.usecase.DeleteProfile;
import com.velvabex.profile.usecase.GetFollowingProfiles;
import com.velvabex.settings.presentation.di2.SettingsBaseDependencies;
import com.velvabex.settings.presentation.view.adapter.BlockListAdapter;
import com.velvabex.settings.presentation.view.screens.BlockListActivity;
import com.velvabex.settings.presentation.view.screens.BlockListActivityMembersInjector;

import dagger.internal.Preconditions;

public final class DaggerBlockListComponent implements BlockListComponent {
    private final SettingsBaseDependencies dependencies;

    private DaggerBlockListComponent(SettingsBaseDependencies dependencies) {
        this.dependencies = dependencies;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The three dependency getters are checked in argument order: profile, core, base. The first
     * null throws a NullPointerException before DeleteProfile is built.
     */
    private DeleteProfile presenterFactory() {
        return new DeleteProfile(Preconditions.checkNotNull(dependencies.getProfileComponent(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.getCoreComponent(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.getBaseComponent(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Uses the same three dependency getters as presenterFactory but calls them again, so each use
     * case object is built separately.
     */
    private GetFollowingProfiles viewModelFactory() {
        return new GetFollowingProfiles(Preconditions.checkNotNull(dependencies.getProfileComponent(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.getCoreComponent(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.getBaseComponent(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * GetFollowingProfiles goes to injectProfileEditor and DeleteProfile to injectBlockRepository.
     * The adapter is created here, not taken from the dependencies.
     */
    private BlockListActivity injectMembers(BlockListActivity instance) {
        BlockListActivityMembersInjector.injectProfileEditor(instance, viewModelFactory());
        BlockListActivityMembersInjector.injectBlockRepository(instance, presenterFactory());
        BlockListActivityMembersInjector.injectBlockController(instance, new BlockListAdapter());
        return instance;
    }

    @Override
    public void inject(BlockListActivity target) {
        injectMembers(target);
    }


    public static final class Builder {
        private SettingsBaseDependencies dependencies;

        private Builder() {
        }


        public Builder dependencies(SettingsBaseDependencies dependencies) {
            // A null argument is rejected at once with a NullPointerException rather than at
            // build().
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public BlockListComponent build() {
            // Throws IllegalStateException if dependencies() was never called, because the field
            // is still null.
            Preconditions.checkBuilderRequirement(dependencies, SettingsBaseDependencies.class);
            return new DaggerBlockListComponent(dependencies);
        }
    }
}
