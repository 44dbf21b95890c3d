/*
 * Assembles a SystemProfileSubcomponent from upstream dependency sets. The builder collects
 * navigator, profile, chat and core dependencies, and build refuses to proceed unless all four
 * were set. Each component method then forwards to one stored dependency and checks the result for
 * null: ScreenRouter comes from the navigator provider, ProfileRepository from the profile
 * dependencies, and ThreadExecutor and PostExecutionThread from the core dependencies'
 * getApiClient and getApiConfig. Nothing is cached, so every call reaches the dependency again.
 */
package com.velvabex.chat.presentation.di;

import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.chat.di.component.ChatProvider;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.Preconditions;

public final class ChatComponent implements SystemProfileComponent.SystemProfileSubcomponent {
    private final NavigatorProvider navigatorComponent;
    private final ProfileDependencies profileComponent;
    private final CoreDependencies baseComponent;

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public ThreadExecutor threadExecutor() {
        // The ThreadExecutor is whatever getApiClient returns; a null result throws
        // NullPointerException with this message instead of being handed on.
        return Preconditions.checkNotNull(baseComponent.getApiClient(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PostExecutionThread postExecutionThread() {
        // Same null rule as threadExecutor, but the value comes from getApiConfig.
        return Preconditions.checkNotNull(baseComponent.getApiConfig(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ScreenRouter screenRouter() {
        // Forwards to the navigator provider on every call; a null navigator throws rather than
        // returning.
        return Preconditions.checkNotNull(navigatorComponent.getNavigator(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ProfileRepository profileRepository() {
        // Forwards to the profile dependencies' repository with the same non-null check.
        return Preconditions.checkNotNull(profileComponent.getRepository(),
                "Cannot return null from a non-@Nullable component method");
    }

    // The chat component is required by the builder but provides nothing here.
    private ChatComponent(NavigatorProvider navigatorComponent, ProfileDependencies profileComponent,
            ChatProvider chatComponent, CoreDependencies baseComponent) {
        this.navigatorComponent = navigatorComponent;
        this.profileComponent = profileComponent;
        this.baseComponent = baseComponent;
    }

    public final static class Builder {

        private CoreDependencies baseComponent;
        private ChatProvider chatComponent;
        private NavigatorProvider navigatorComponent;
        private ProfileDependencies profileComponent;

        public Builder setNavigatorComponent(NavigatorProvider navigatorComponent) {
            // Setters reject null at once with NullPointerException, so an unset field can only
            // come from a setter that was never called.
            this.navigatorComponent = Preconditions.checkNotNull(navigatorComponent);
            return this;
        }

        private Builder() {
        }

        public Builder setProfileComponent(ProfileDependencies profileComponent) {
            this.profileComponent = Preconditions.checkNotNull(profileComponent);
            return this;
        }

        public Builder setChatComponent(ChatProvider chatComponent) {
            this.chatComponent = Preconditions.checkNotNull(chatComponent);
            return this;
        }

        public Builder setBaseComponent(CoreDependencies baseComponent) {
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            return this;
        }

        /**
         * Checks all four requirements in order and throws IllegalStateException naming the first
         * missing class; only after that does it hand the values to the private constructor, the
         * sole way to create this component.
         */
        public SystemProfileComponent.SystemProfileSubcomponent build() {
            Preconditions.checkBuilderRequirement(this.navigatorComponent, NavigatorProvider.class);
            Preconditions.checkBuilderRequirement(this.profileComponent, ProfileDependencies.class);
            Preconditions.checkBuilderRequirement(this.chatComponent, ChatProvider.class);
            Preconditions.checkBuilderRequirement(this.baseComponent, CoreDependencies.class);
            return new ChatComponent(this.navigatorComponent, this.profileComponent, this.chatComponent, this.baseComponent);
        }
    }
}
