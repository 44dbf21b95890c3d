/*
 * Implements PushServiceDependencyProvider by forwarding each accessor to one of several
 * feature-level dependency sources: core executors, JSON, profile, analytics, transactions, chat,
 * notification posting and push token storage. Each accessor delegates to a held source, rejects a
 * null result with a NullPointerException when called, and returns the value without caching it.
 * The Builder requires nine sources, checked in a fixed order. The constructor keeps eight of them
 * in final fields.
 */
package com.velvabex.push.component;

import com.google.gson.Gson;
import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.component.dependency.JsonDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.chat.di.component.ChatProvider;
import com.velvabex.chat.repository3.ChatRepository;
import com.velvabex.feed.component.FeedDependencies;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.push.dependencies.PushDependencies;
import com.velvabex.push.dependencies.PushStoreDependencies;
import com.velvabex.push.notification2.NotificationPoster;
import com.velvabex.push.notifier.PushTokenManager;
import com.velvabex.transaction.di.RepositoryProvider;
import com.velvabex.transaction.repository2.TransactionRepository;

import dagger.internal.Preconditions;

/**
 * Instances are created only through Builder.build, so every stored source is non-null.
 */
public final class PushFeatureComponentImpl implements PushServiceComponent2.PushServiceDependencyProvider {

    /**
     * The field order here does not match the constructor's parameter order, but each assignment
     * in the constructor matches by type.
     */
    private final JsonDependencies jsonDependencies;
    private final AnalyticsProvider analyticsProvider;
    private final PushDependencies pushDependencies;
    private final ProfileDependencies profileDependencies;
    private final CoreDependencies coreDependencies;
    private final PushStoreDependencies pushStoreDependencies;
    private final ChatProvider chatProvider;
    private final RepositoryProvider repositoryProvider;

    public static PushFeatureComponentImpl.Builder builder() {
        return new PushFeatureComponentImpl.Builder();
    }

    @Override
    public ThreadExecutor getNetworkConfig() {
        // The accessor called getNetworkConfig returns the ThreadExecutor taken from getApiClient
        // on the core dependencies.
        ThreadExecutor threadExecutor = this.coreDependencies.getApiClient();
        Preconditions.checkNotNull(threadExecutor, "Cannot return null from a non-@Nullable component method");
        return threadExecutor;
    }

    @Override
    public PostExecutionThread getNetworkClient() {
        // The accessor called getNetworkClient returns the PostExecutionThread taken from
        // getApiConfig on the same object.
        PostExecutionThread postExecutionThread = this.coreDependencies.getApiConfig();
        Preconditions.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
        return postExecutionThread;
    }

    @Override
    public Gson getGson() {
        Gson gson = this.jsonDependencies.getGson();
        Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
        return gson;
    }

    @Override
    public ProfileRepository getProfileRepository() {
        ProfileRepository profileRepository = this.profileDependencies.getRepository();
        Preconditions.checkNotNull(profileRepository, "Cannot return null from a non-@Nullable component method");
        return profileRepository;
    }

    @Override
    public AnalyticsKit getAnalytics() {
        // An unset analytics result only shows up here, on the first call, because build checks
        // that the provider exists, not what it returns.
        AnalyticsKit analytics = this.analyticsProvider.getAnalytics();
        Preconditions.checkNotNull(analytics, "Cannot return null from a non-@Nullable component method");
        return analytics;
    }

    @Override
    public TransactionRepository getTransactionRepository() {
        // The transaction repository comes from RepositoryProvider's transactionRepository method,
        // which follows a different naming pattern from the get-prefixed methods used elsewhere.
        TransactionRepository transactionRepository = this.repositoryProvider.transactionRepository();
        Preconditions.checkNotNull(transactionRepository, "Cannot return null from a non-@Nullable component method");
        return transactionRepository;
    }

    @Override
    public ChatRepository getChatRepository() {
        ChatRepository chatRepository = this.chatProvider.getChatRepository();
        Preconditions.checkNotNull(chatRepository, "Cannot return null from a non-@Nullable component method");
        return chatRepository;
    }

    @Override
    public NotificationPoster getPushConfig() {
        // getPushConfig returns a NotificationPoster obtained from the push dependencies'
        // getConfig method.
        NotificationPoster notificationPoster = this.pushDependencies.getConfig();
        Preconditions.checkNotNull(notificationPoster, "Cannot return null from a non-@Nullable component method");
        return notificationPoster;
    }

    @Override
    public PushTokenManager getPushStore() {
        // The PushTokenManager comes from PushStoreDependencies. Whether it is shared across calls
        // depends on that source, since nothing here caches it.
        PushTokenManager pushTokenManager = this.pushStoreDependencies.getPushStore();
        Preconditions.checkNotNull(pushTokenManager, "Cannot return null from a non-@Nullable component method");
        return pushTokenManager;
    }

    // The feed dependencies are required by the builder but not used by this component.
    private PushFeatureComponentImpl(JsonDependencies baseComponent,
                                     ChatProvider chatComponent,
                                     AnalyticsProvider analyticsComponent,
                                     PushDependencies pushCoreComponent,
                                     ProfileDependencies profileComponent,
                                     CoreDependencies coreSettingsComponent,
                                     PushStoreDependencies pushConfigComponent,
                                     RepositoryProvider transactionComponent,
                                     FeedDependencies feedComponent) {
        this.jsonDependencies = baseComponent;
        this.analyticsProvider = analyticsComponent;
        this.pushDependencies = pushCoreComponent;
        this.profileDependencies = profileComponent;
        this.coreDependencies = coreSettingsComponent;
        this.pushStoreDependencies = pushConfigComponent;
        this.repositoryProvider = transactionComponent;
        this.chatProvider = chatComponent;
    }

    public static final class Builder {

        private JsonDependencies jsonDependencies;
        private ChatProvider chatProvider;
        private AnalyticsProvider analyticsProvider;
        private PushDependencies pushDependencies;
        private ProfileDependencies profileDependencies;
        private CoreDependencies coreDependencies;
        private PushStoreDependencies pushStoreDependencies;
        private RepositoryProvider repositoryProvider;
        /**
         * Held only so that build can require it and pass it on, because the constructor does not
         * keep it.
         */
        private FeedDependencies feedDependencies;

        public PushFeatureComponentImpl.Builder setBaseComponent(JsonDependencies baseComponent) {
            // Each setter rejects null at once and returns this, so calls can be chained in any
            // order before build.
            this.jsonDependencies = Preconditions.checkNotNull(baseComponent);
            return this;
        }

        private Builder() {
        }

        public PushFeatureComponentImpl.Builder setChatComponent(ChatProvider chatComponent) {
            this.chatProvider = Preconditions.checkNotNull(chatComponent);
            return this;
        }

        public PushFeatureComponentImpl.Builder setAnalyticsComponent(AnalyticsProvider analyticsComponent) {
            this.analyticsProvider = Preconditions.checkNotNull(analyticsComponent);
            return this;
        }

        public PushFeatureComponentImpl.Builder setPushCoreComponent(PushDependencies pushCoreComponent) {
            this.pushDependencies = Preconditions.checkNotNull(pushCoreComponent);
            return this;
        }

        public PushFeatureComponentImpl.Builder setProfileComponent(ProfileDependencies profileComponent) {
            this.profileDependencies = Preconditions.checkNotNull(profileComponent);
            return this;
        }

        public PushFeatureComponentImpl.Builder setCoreSettingsComponent(CoreDependencies coreSettingsComponent) {
            this.coreDependencies = Preconditions.checkNotNull(coreSettingsComponent);
            return this;
        }

        public PushFeatureComponentImpl.Builder setPushConfigComponent(PushStoreDependencies pushConfigComponent) {
            this.pushStoreDependencies = Preconditions.checkNotNull(pushConfigComponent);
            return this;
        }

        public PushFeatureComponentImpl.Builder setTransactionComponent(RepositoryProvider transactionComponent) {
            this.repositoryProvider = Preconditions.checkNotNull(transactionComponent);
            return this;
        }

        /**
         * A null argument throws immediately, just like the other eight setters.
         */
        public PushFeatureComponentImpl.Builder setFeedComponent(FeedDependencies feedComponent) {
            this.feedDependencies = Preconditions.checkNotNull(feedComponent);
            return this;
        }

        /**
         * Checks follow the order json, chat, analytics, push, profile, core, push store,
         * repository, feed, and only the first gap is reported. For example, a builder missing
         * both the chat provider and the feed dependencies throws naming ChatProvider.
         */
        public PushServiceComponent2.PushServiceDependencyProvider build() {
            if (this.jsonDependencies == null) {
                throw new IllegalStateException(JsonDependencies.class.getCanonicalName() + " must be set");
            } else if (this.chatProvider == null) {
                throw new IllegalStateException(ChatProvider.class.getCanonicalName() + " must be set");
            } else if (this.analyticsProvider == null) {
                throw new IllegalStateException(AnalyticsProvider.class.getCanonicalName() + " must be set");
            } else if (this.pushDependencies == null) {
                throw new IllegalStateException(PushDependencies.class.getCanonicalName() + " must be set");
            } else if (this.profileDependencies == null) {
                throw new IllegalStateException(ProfileDependencies.class.getCanonicalName() + " must be set");
            } else if (this.coreDependencies == null) {
                throw new IllegalStateException(CoreDependencies.class.getCanonicalName() + " must be set");
            } else if (this.pushStoreDependencies == null) {
                throw new IllegalStateException(PushStoreDependencies.class.getCanonicalName() + " must be set");
            } else if (this.repositoryProvider == null) {
                throw new IllegalStateException(RepositoryProvider.class.getCanonicalName() + " must be set");
            } else if (this.feedDependencies == null) {
                throw new IllegalStateException(FeedDependencies.class.getCanonicalName() + " must be set");
            } else {
                // The arguments follow the constructor's parameter order. All nine types are
                // distinct, so a misplaced argument fails to compile.
                return new PushFeatureComponentImpl(this.jsonDependencies, this.chatProvider, this.analyticsProvider,
                        this.pushDependencies, this.profileDependencies, this.coreDependencies,
                        this.pushStoreDependencies, this.repositoryProvider, this.feedDependencies);
            }
        }
    }
}
