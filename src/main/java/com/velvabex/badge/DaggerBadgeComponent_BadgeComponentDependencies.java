package com.velvabex.badge;

import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.component.dependency.NetworkDependencies;
import com.velvabex.base.di.component.dependency.PreferenceDependencies;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.chat.di.component.ChatProvider;
import com.velvabex.chat.repository3.ChatRepository;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.timeline.contract.TimelineRepository;
import com.velvabex.timeline.di.TimelineDependencies;

import dagger.internal.Preconditions;

/**
 * The badge component's dependencies, each asked of the module that holds it on every call.
 */
public final class DaggerBadgeComponent_BadgeComponentDependencies implements BadgeComponent.BadgeComponentDependencies {
    private final PreferenceDependencies preferenceDependencies;

    private final CoreDependencies coreDependencies;

    private final TimelineDependencies timelineDependencies;

    private final ProfileDependencies profileDependencies;

    private final ChatProvider chatProvider;

    private DaggerBadgeComponent_BadgeComponentDependencies(Builder builder) {
        this.preferenceDependencies = builder.preferenceDependencies;
        this.coreDependencies = builder.coreDependencies;
        this.timelineDependencies = builder.timelineDependencies;
        this.profileDependencies = builder.profileDependencies;
        this.chatProvider = builder.chatProvider;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public ThreadExecutor getSessionStore() {
        return coreDependencies.getApiClient();
    }

    @Override
    public PostExecutionThread getSettings() {
        return coreDependencies.getApiConfig();
    }

    @Override
    public ProfileRepository getProfileRepository() {
        return profileDependencies.getRepository();
    }

    @Override
    public AppPreferences getAnalyticsTracker() {
        return preferenceDependencies.getPreferenceUtils();
    }

    @Override
    public ChatRepository getChatRepository() {
        return chatProvider.getChatRepository();
    }

    @Override
    public TimelineRepository getTimelineRepository() {
        return timelineDependencies.getTimelineRepository();
    }

    public static final class Builder {
        private NetworkDependencies networkDependencies;

        private PreferenceDependencies preferenceDependencies;

        private CoreDependencies coreDependencies;

        private TimelineDependencies timelineDependencies;

        private ProfileDependencies profileDependencies;

        private ChatProvider chatProvider;

        private Builder() {
        }

        public Builder networkDependencies(NetworkDependencies networkDependencies) {
            this.networkDependencies = Preconditions.checkNotNull(networkDependencies);
            return this;
        }

        public Builder preferenceDependencies(PreferenceDependencies preferenceDependencies) {
            this.preferenceDependencies = Preconditions.checkNotNull(preferenceDependencies);
            return this;
        }

        public Builder coreDependencies(CoreDependencies coreDependencies) {
            this.coreDependencies = Preconditions.checkNotNull(coreDependencies);
            return this;
        }

        public Builder timelineDependencies(TimelineDependencies timelineDependencies) {
            this.timelineDependencies = Preconditions.checkNotNull(timelineDependencies);
            return this;
        }

        public Builder profileDependencies(ProfileDependencies profileDependencies) {
            this.profileDependencies = Preconditions.checkNotNull(profileDependencies);
            return this;
        }

        public Builder chatProvider(ChatProvider chatProvider) {
            this.chatProvider = Preconditions.checkNotNull(chatProvider);
            return this;
        }

        public BadgeComponent.BadgeComponentDependencies build() {
            Preconditions.checkBuilderRequirement(networkDependencies, NetworkDependencies.class);
            Preconditions.checkBuilderRequirement(preferenceDependencies, PreferenceDependencies.class);
            Preconditions.checkBuilderRequirement(coreDependencies, CoreDependencies.class);
            Preconditions.checkBuilderRequirement(timelineDependencies, TimelineDependencies.class);
            Preconditions.checkBuilderRequirement(profileDependencies, ProfileDependencies.class);
            Preconditions.checkBuilderRequirement(chatProvider, ChatProvider.class);
            return new DaggerBadgeComponent_BadgeComponentDependencies(this);
        }
    }
}
