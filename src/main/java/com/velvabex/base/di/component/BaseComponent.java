/*
 * Builds one object that answers every AppDataDependencies request by forwarding it to one of
 * fifteen feature dependency objects supplied through a Builder. Callers start with newBuilder(),
 * call all seventeen setters and then build(), which checks that every slot was filled and hands
 * the values to the private constructor. After that the instance holds no mutable state. Each
 * accessor reads a final field, calls one method on that dependency and turns a null result into a
 * NullPointerException.
 */
package com.velvabex.base.di.component;

import android.content.Context;

import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.velvabex.achievements.cache.AchievementsRepository;
import com.velvabex.achievements.di.AchievementsRepositoryProvider;
import com.velvabex.auth.di.AuthComponentProvider;
import com.velvabex.auth.repository.AuthRepository;
import com.velvabex.base.di.component.dependency.ContextDependency;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.component.dependency.JsonDependencies;
import com.velvabex.base.di.component.dependency.PreferenceDependencies;
import com.velvabex.base.di.component.dependency.WorkDependency;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.chat.data.cache.db.ChatDatabase;
import com.velvabex.chat.di.component.ChatProvider;
import com.velvabex.container.cache2.ContainerCache;
import com.velvabex.container.di.ContainerDependencies;
import com.velvabex.core.network.component.ClientProvider;
import com.velvabex.feed.component.FeedDependencies;
import com.velvabex.feed.data.cache.db.FeedRoomDatabase;
import com.velvabex.goods.data.cache.db.GoodsRoomDatabase;
import com.velvabex.goods.di.GoodsProvider;
import com.velvabex.phonebook.data.db.FriendDataBase;
import com.velvabex.phonebook.component.api.PhoneBookProvider;
import com.velvabex.post.upload.component.PostUploadProvisions;
import com.velvabex.post.upload.data.db.PostUploadRoomDatabase;
import com.velvabex.profile.data.cache.db.ProfileRoomDatabase;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.push.dependencies.PushDependencies;
import com.velvabex.push.notification2.NotificationPoster;
import com.velvabex.push.notifier.scheduling.channel.TokenRegistrar;
import com.velvabex.timeline.data.cache.db.TimelineRoomDatabase;
import com.velvabex.timeline.di.TimelineDependencies;

import dagger.internal.Preconditions;

/**
 * Exposes fifteen dependency objects through AppDataDependencies. Nothing is cached here.
 * Every accessor asks its dependency again on each call, so how long an instance lives is decided
 * by the dependency, not by this class.
 */
public final class BaseComponent implements AppDataDependencies {
    /**
     * All fifteen fields are final and assigned only in the constructor, so the dependency set
     * fixed at build() cannot change; pointing an accessor at a different object means building a
     * new component.
     */
    private final WorkDependency workerModule;

    private final JsonDependencies networkModule;

    /**
     * profileModule backs two accessors, getProfileRepository() and getProfileDatabase(), so a
     * replacement must supply both.
     */
    private final ProfileDependencies profileModule;

    private final ChatProvider chatModule;

    private final PushDependencies pushModule;

    private final TimelineDependencies timelineModule;

    private final FeedDependencies feedModule;

    private final GoodsProvider goodsModule;

    private final ContextDependency baseModule;

    private final CoreDependencies storageModule;

    private final ContainerDependencies containerModule;

    private final PhoneBookProvider phonebookModule;

    private final AuthComponentProvider authModule;

    private final PostUploadProvisions postUploadModule;

    private final AchievementsRepositoryProvider achievementsModule;

    /**
     * The constructor is private, so this is the only way to get a Builder; each call returns a
     * fresh one with every slot null.
     */
    public static BaseComponent.Builder newBuilder() {
        return new BaseComponent.Builder();
    }

    @Override
    public ThreadExecutor getThreadExecutor() {
        // The dependency is asked again on every call. If it returns null, checkNotNull throws
        // NullPointerException with the message below instead of passing null on, so a missing
        // value fails at this accessor rather than later where the executor is used. Every
        // accessor in this class follows the same rule.
        return Preconditions.checkNotNull(storageModule.getApiClient(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PostExecutionThread getPostExecutionThread() {
        // storageModule backs both this accessor and getThreadExecutor(), so replacing it changes both.
        return Preconditions.checkNotNull(storageModule.getApiConfig(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Gson getGson() {
        // networkModule is read only by this accessor.
        return Preconditions.checkNotNull(networkModule.getGson(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Context getContext() {
        // baseModule likewise backs only getContext(); the Context returned is whatever object
        // baseModule hands out, with no wrapping here.
        return Preconditions.checkNotNull(baseModule.getContext(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ProfileRepository getProfileRepository() {
        return Preconditions.checkNotNull(profileModule.getRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public TokenRegistrar getTokenRegistrar() {
        // pushModule serves two accessors: this one through getTokenRegistrar(), and
        // getNotificationPoster() through getConfig().
        return Preconditions.checkNotNull(pushModule.getTokenRegistrar(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AuthRepository getAuthRepository() {
        // authModule is read only by this accessor, and no reference to the returned repository is
        // kept here.
        return Preconditions.checkNotNull(authModule.getAuthRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AchievementsRepository getAchievementsRepository() {
        // achievementsModule is read only here, through provideAchievementsRepository() rather
        // than a get-style method.
        return Preconditions.checkNotNull(achievementsModule.provideAchievementsRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public TimelineRoomDatabase getTimelineDatabase() {
        // From here down, each accessor forwards to its own feature dependency, except
        // getNotificationPoster() and getProfileDatabase(), which reuse pushModule and
        // profileModule.
        return Preconditions.checkNotNull(timelineModule.getDatabase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PostUploadRoomDatabase getPostUploadDatabase() {
        return Preconditions.checkNotNull(postUploadModule.getPostUploadDatabase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ChatDatabase getChatDatabase() {
        return Preconditions.checkNotNull(chatModule.getChatDatabase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ContainerCache getContainerCache() {
        return Preconditions.checkNotNull(containerModule.getContainerStorage(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public NotificationPoster getNotificationPoster() {
        return Preconditions.checkNotNull(pushModule.getConfig(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public FriendDataBase getFriendDatabase() {
        return Preconditions.checkNotNull(phonebookModule.getDatabase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ProfileRoomDatabase getProfileDatabase() {
        return Preconditions.checkNotNull(profileModule.getDatabase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WorkManager getWorkManager() {
        // BaseComponent does not create the WorkManager; it only returns what
        // workerModule.getWorkManager() gives.
        return Preconditions.checkNotNull(workerModule.getWorkManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public GoodsRoomDatabase getGoodsDatabase() {
        return Preconditions.checkNotNull(goodsModule.getDatabase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public FeedRoomDatabase getFeedDatabase() {
        // feedModule's method is database() rather than getDatabase(), unlike the goods, timeline
        // and phonebook dependencies.
        return Preconditions.checkNotNull(feedModule.database(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Only build() calls this, after all fifteen arguments passed the builder checks, so no field
     * here is null and the accessors need no guard on the dependency objects themselves. The
     * parameter order differs from both the field order and the builder's, so any new parameter
     * must be matched by position in build().
     */
    private BaseComponent(final ContextDependency baseModuleParam, final JsonDependencies networkModuleParam,
            final AuthComponentProvider authModuleParam, final ContainerDependencies containerModuleParam,
            final PushDependencies pushModuleParam, final TimelineDependencies timelineModuleParam,
            final FeedDependencies feedModuleParam, final PhoneBookProvider phonebookModuleParam,
            final ProfileDependencies profileModuleParam, final ChatProvider chatModuleParam,
            final GoodsProvider goodsModuleParam, final CoreDependencies storageModuleParam,
            final PostUploadProvisions postUploadModuleParam, final WorkDependency workerModuleParam,
            final AchievementsRepositoryProvider achievementsModuleParam) {
        this.baseModule = baseModuleParam;
        this.networkModule = networkModuleParam;
        this.authModule = authModuleParam;
        this.containerModule = containerModuleParam;
        this.pushModule = pushModuleParam;
        this.timelineModule = timelineModuleParam;
        this.feedModule = feedModuleParam;
        this.phonebookModule = phonebookModuleParam;
        this.profileModule = profileModuleParam;
        this.chatModule = chatModuleParam;
        this.goodsModule = goodsModuleParam;
        this.storageModule = storageModuleParam;
        this.postUploadModule = postUploadModuleParam;
        this.workerModule = workerModuleParam;
        this.achievementsModule = achievementsModuleParam;

    }

    /**
     * Mutable holder for the dependencies until build(). Setters return this for chaining, and
     * calling one twice keeps only the last value. Builder fields are never cleared, so one
     * Builder can build several components that share the same dependency objects.
     */
    public static final class Builder {
        private WorkDependency workerModule;

        private JsonDependencies networkModule;

        private ProfileDependencies profileModule;

        private ChatProvider chatModule;

        private PushDependencies pushModule;

        private TimelineDependencies timelineModule;

        private FeedDependencies feedModule;

        private GoodsProvider goodsModule;

        private ContextDependency baseModule;

        private ContainerDependencies containerModule;

        private PhoneBookProvider phonebookModule;

        private AuthComponentProvider authModule;

        private PostUploadProvisions postUploadModule;

        private CoreDependencies storageModule;

        /**
         * build() checks coreNetworkModule and dataModule along with the fifteen slots passed to
         * the constructor, so setCoreNetworkModule and setDataModule are required too.
         */
        private ClientProvider coreNetworkModule;

        private PreferenceDependencies dataModule;

        private AchievementsRepositoryProvider achievementsModule;

        private Builder() {
        }

        /**
         * Each setter rejects null at once with NullPointerException, so a null argument fails at
         * the call site; build() then only has to catch setters that were never called.
         */
        public Builder setBaseModule(final ContextDependency baseModule) {
            this.baseModule = Preconditions.checkNotNull(baseModule);
            return this;
        }

        public Builder setNetworkModule(final JsonDependencies networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        public Builder setAuthModule(final AuthComponentProvider authModule) {
            this.authModule = Preconditions.checkNotNull(authModule);
            return this;
        }

        public Builder setStorageModule(final CoreDependencies storageModule) {
            this.storageModule = Preconditions.checkNotNull(storageModule);
            return this;
        }

        public Builder setDataModule(final PreferenceDependencies dataModule) {
            this.dataModule = Preconditions.checkNotNull(dataModule);
            return this;
        }

        public Builder setCoreNetworkModule(final ClientProvider coreNetworkModule) {
            this.coreNetworkModule = Preconditions.checkNotNull(coreNetworkModule);
            return this;
        }

        public Builder setGoodsModule(final GoodsProvider goodsModule) {
            this.goodsModule = Preconditions.checkNotNull(goodsModule);
            return this;
        }

        public Builder setTimelineModule(final TimelineDependencies timelineModule) {
            this.timelineModule = Preconditions.checkNotNull(timelineModule);
            return this;
        }

        public Builder setFeedModule(final FeedDependencies feedModule) {
            this.feedModule = Preconditions.checkNotNull(feedModule);
            return this;
        }

        public Builder setProfileModule(final ProfileDependencies profileModule) {
            this.profileModule = Preconditions.checkNotNull(profileModule);
            return this;
        }

        public Builder setPushModule(final PushDependencies pushModule) {
            this.pushModule = Preconditions.checkNotNull(pushModule);
            return this;
        }

        public Builder setContainerModule(final ContainerDependencies containerModule) {
            this.containerModule = Preconditions.checkNotNull(containerModule);
            return this;
        }

        public Builder setPhonebookModule(final PhoneBookProvider phonebookModule) {
            this.phonebookModule = Preconditions.checkNotNull(phonebookModule);
            return this;
        }

        public Builder setPostUploadModule(final PostUploadProvisions postUploadModule) {
            this.postUploadModule = Preconditions.checkNotNull(postUploadModule);
            return this;
        }

        public Builder setWorkerModule(final WorkDependency workerModule) {
            this.workerModule = Preconditions.checkNotNull(workerModule);
            return this;
        }

        public Builder setChatModule(final ChatProvider chatModule) {
            this.chatModule = Preconditions.checkNotNull(chatModule);
            return this;
        }

        public Builder setAchievementsModule(final AchievementsRepositoryProvider achievementsModule) {
            this.achievementsModule = Preconditions.checkNotNull(achievementsModule);
            return this;
        }

        /**
         * Checks the seventeen slots in the order below and throws IllegalStateException naming
         * the first unset type. Example: with setPushModule and setChatModule both skipped, the
         * first ten checks pass, the PushDependencies check fails, and ChatProvider is never
         * reached. The return type is the AppDataDependencies interface, so callers see only its
         * accessors.
         */
        public AppDataDependencies build() {
            Preconditions.checkBuilderRequirement(this.baseModule, ContextDependency.class);
            Preconditions.checkBuilderRequirement(this.networkModule, JsonDependencies.class);
            Preconditions.checkBuilderRequirement(this.authModule, AuthComponentProvider.class);
            Preconditions.checkBuilderRequirement(this.storageModule, CoreDependencies.class);
            Preconditions.checkBuilderRequirement(this.dataModule, PreferenceDependencies.class);
            Preconditions.checkBuilderRequirement(this.coreNetworkModule, ClientProvider.class);
            Preconditions.checkBuilderRequirement(this.goodsModule, GoodsProvider.class);
            Preconditions.checkBuilderRequirement(this.timelineModule, TimelineDependencies.class);
            Preconditions.checkBuilderRequirement(this.feedModule, FeedDependencies.class);
            Preconditions.checkBuilderRequirement(this.profileModule, ProfileDependencies.class);
            Preconditions.checkBuilderRequirement(this.pushModule, PushDependencies.class);
            Preconditions.checkBuilderRequirement(this.containerModule, ContainerDependencies.class);
            Preconditions.checkBuilderRequirement(this.phonebookModule, PhoneBookProvider.class);
            Preconditions.checkBuilderRequirement(this.postUploadModule, PostUploadProvisions.class);
            Preconditions.checkBuilderRequirement(this.workerModule, WorkDependency.class);
            Preconditions.checkBuilderRequirement(this.chatModule, ChatProvider.class);
            Preconditions.checkBuilderRequirement(this.achievementsModule, AchievementsRepositoryProvider.class);
            // Arguments are positional and follow the constructor's order, not the order of the
            // checks above.
            return new com.velvabex.base.di.component.BaseComponent(this.baseModule, this.networkModule, this.authModule, this.containerModule, this.pushModule, this.timelineModule, this.feedModule, this.phonebookModule, this.profileModule, this.chatModule, this.goodsModule, this.storageModule, this.postUploadModule, this.workerModule, this.achievementsModule);
        }
    }
}
