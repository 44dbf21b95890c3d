/*
 * Dagger component implementation that turns an AppDataDependencies into a MediaFactory whose only
 * method yields the session object, a LogoutManager exposed as a Listener. initialize wires three
 * kinds of provider. Plain adapters forward to one dependency getter with a null check.
 * Factory-backed providers supply DatabaseCleaner, ObserveProfile, SyncCommunities and SignOut.
 * DoubleCheck providers memoize AppPreferences, RxSchedulers, PushTokenManager and the
 * LogoutManager. Nothing is built during initialize; the first getSessionProvider call pulls the
 * whole chain, and each memoized provider keeps its instance for the life of this component.
 */
package com.velvabex.base.di.component;

import android.content.Context;

import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.velvabex.achievements.cache.AchievementsRepository;
import com.velvabex.auth.repository.AuthRepository;
import com.velvabex.auth.usecase.SignOut;
import com.velvabex.auth.usecase.AuthBaseThirdFactory;
import com.velvabex.base.datetime.DatabaseCleaner;
import com.velvabex.base.datetime.DatabaseCleanerFactory;
import com.velvabex.base.di.app.AppInitializerFactory;
import com.velvabex.base.di.app.LogoutManager;
import com.velvabex.base.di.app.NotifierFactory;
import com.velvabex.base.di.app.RxSchedulers;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.base.di.storage.StorageFactory;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.util3.Listener;
import com.velvabex.chat.data.cache.db.ChatDatabase;
import com.velvabex.container.cache2.ContainerCache;
import com.velvabex.feed.data.cache.db.FeedRoomDatabase;
import com.velvabex.goods.data.cache.db.GoodsRoomDatabase;
import com.velvabex.phonebook.data.db.FriendDataBase;
import com.velvabex.post.upload.data.db.PostUploadRoomDatabase;
import com.velvabex.profile.data.cache.db.ProfileRoomDatabase;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.ObserveProfile;
import com.velvabex.profile.domain.usecase.ObserveProfileFactory;
import com.velvabex.profile.usecase.SyncCommunities;
import com.velvabex.profile.usecase.ProfileMediaModelBFactory;
import com.velvabex.push.notifier.PushTokenManager;
import com.velvabex.push.notifier.scheduling.channel.TokenRegistrar;
import com.velvabex.push.notification2.NotificationPoster;
import com.velvabex.timeline.data.cache.db.TimelineRoomDatabase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the object returned by getSessionProvider. Databases, repositories, executors, WorkManager and
 * the remaining services come from the AppDataDependencies; only the providers that wrap a factory
 * below are created here.
 */
public final class AppDataComponent implements MediaFactory {
  /**
   * Reads getContext from the dependencies on every get; used by StorageFactory, the push
   * NotifierFactory and AppInitializerFactory.
   */
  private Provider<Context> contextProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Memoized AppPreferences from StorageFactory over the Context and Gson providers; the same
   * instance goes to the push NotifierFactory and to AppInitializerFactory.
   */
  private Provider<AppPreferences> retrofitProvider;

  private Provider<TimelineRoomDatabase> timelineDatabaseProvider;

  private Provider<FeedRoomDatabase> feedDatabaseProvider;

  private Provider<ProfileRoomDatabase> profileDatabaseProvider;

  private Provider<GoodsRoomDatabase> goodsDatabaseProvider;

  private Provider<FriendDataBase> friendDatabaseProvider;

  private Provider<PostUploadRoomDatabase> postUploadDatabaseProvider;

  private Provider<AuthRepository> authProvider;

  private Provider<ChatDatabase> chatDatabaseProvider;

  private Provider<AchievementsRepository> achievementsProvider;

  /**
   * Wraps DatabaseCleanerFactory without DoubleCheck, so whether each get builds a new
   * DatabaseCleaner is up to that factory. It draws on seven databases plus the auth and
   * achievements repositories.
   */
  private Provider<DatabaseCleaner> presentersProvider;

  /**
   * Supplies the ThreadExecutor to five factories: NotifierFactory, ObserveProfileFactory, the
   * push NotifierFactory, ProfileMediaModelBFactory and AuthBaseThirdFactory.
   */
  private Provider<ThreadExecutor> analyticsProvider;

  /**
   * Supplies the PostExecutionThread and goes to the same five factories as the ThreadExecutor
   * provider, always passed right after it.
   */
  private Provider<PostExecutionThread> analyticsLoggerProvider;

  /**
   * Memoized RxSchedulers built from the executor pair; passed only to AppInitializerFactory.
   */
  private Provider<RxSchedulers> trackerProvider;

  private Provider<NotificationPoster> pushRepositoryProvider;

  private Provider<ContainerCache> containerProvider;

  private Provider<ProfileRepository> profileProvider;

  /**
   * ObserveProfile built from the profile repository and the executor pair, without its own
   * DoubleCheck; consumed only by the push NotifierFactory.
   */
  private Provider<ObserveProfile> profileSourceProvider;

  private Provider<TokenRegistrar> pushEventProvider;

  /**
   * Memoized PushTokenManager from the fully qualified push NotifierFactory, which is a different
   * class from the base NotifierFactory. It uses ObserveProfile, the TokenRegistrar,
   * AppPreferences, both executors and the Context.
   */
  private Provider<PushTokenManager> pushProvider;

  /**
   * SyncCommunities from ProfileMediaModelBFactory over the profile repository and executors;
   * handed without memoization to AppInitializerFactory.
   */
  private Provider<SyncCommunities> profileRepositoryProvider;

  /**
   * SignOut from AuthBaseThirdFactory over the auth repository and executors, also without
   * memoization.
   */
  private Provider<SignOut> authRepositoryProvider;

  private Provider<WorkManager> workManagerProvider;

  /**
   * Memoized LogoutManager returned by getSessionProvider; its factory takes the ten providers
   * listed in initialize.
   */
  private Provider<LogoutManager> stateHolderProvider;

  /**
   * Private; instances come only from AppDataComponentBuilder.build, which has already checked the
   * dependencies for null.
   */
  private AppDataComponent(AppDataDependencies component) {
    initialize(component);
  }

  public static AppDataComponentBuilder builder() {
    return new AppDataComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppDataDependencies component) {
    this.contextProvider = new ContextProvider(component);
    this.gsonProvider = new GsonProvider(component);
    // DoubleCheck memoizes with double-checked locking: the first get builds the AppPreferences,
    // and later gets from any thread return that same object.
    this.retrofitProvider = DoubleCheck.provider(StorageFactory.create(contextProvider, gsonProvider));
    this.timelineDatabaseProvider = new TimelineDatabaseProvider(component);
    this.feedDatabaseProvider = new FeedDatabaseProvider(component);
    this.profileDatabaseProvider = new ProfileDatabaseProvider(component);
    this.goodsDatabaseProvider = new GoodsDatabaseProvider(component);
    this.friendDatabaseProvider = new FriendDatabaseProvider(component);
    this.postUploadDatabaseProvider = new PostUploadDatabaseProvider(component);
    this.authProvider = new AuthStoreProvider(component);
    this.chatDatabaseProvider = new ChatDatabaseProvider(component);
    this.achievementsProvider = new AchievementsProvider(component);
    this.presentersProvider =
        DatabaseCleanerFactory.create(
            timelineDatabaseProvider,
            feedDatabaseProvider,
            profileDatabaseProvider,
            goodsDatabaseProvider,
            friendDatabaseProvider,
            postUploadDatabaseProvider,
            authProvider,
            chatDatabaseProvider,
            achievementsProvider);
    this.analyticsProvider = new AnalyticsTrackerProvider(component);
    this.analyticsLoggerProvider = new AnalyticsLoggerProvider(component);
    this.trackerProvider =
        DoubleCheck.provider(NotifierFactory.create(analyticsProvider, analyticsLoggerProvider));
    this.pushRepositoryProvider = new PushRepositoryProvider(component);
    this.containerProvider = new ContainerProvider(component);
    this.profileProvider = new ProfileProvider(component);
    this.profileSourceProvider =
        ObserveProfileFactory.create(profileProvider, analyticsProvider, analyticsLoggerProvider);
    this.pushEventProvider = new PushTokenProvider(component);
    this.pushProvider =
        DoubleCheck.provider(com.velvabex.push.notifier.NotifierFactory.create(
            profileSourceProvider,
            pushEventProvider,
            retrofitProvider,
            analyticsProvider,
            analyticsLoggerProvider,
            contextProvider));
    this.profileRepositoryProvider =
        ProfileMediaModelBFactory.create(profileProvider, analyticsProvider, analyticsLoggerProvider);
    this.authRepositoryProvider =
        AuthBaseThirdFactory.create(authProvider, analyticsProvider, analyticsLoggerProvider);
    this.workManagerProvider = new WorkManagerProvider(component);
    // Wired last because it needs all ten providers above, three of them memoized: AppPreferences,
    // RxSchedulers and PushTokenManager.
    this.stateHolderProvider =
        DoubleCheck.provider(AppInitializerFactory.create(
            contextProvider,
            retrofitProvider,
            presentersProvider,
            trackerProvider,
            pushRepositoryProvider,
            containerProvider,
            pushProvider,
            profileRepositoryProvider,
            authRepositoryProvider,
            workManagerProvider));
  }

  @Override
  public Listener getSessionProvider() {
    return stateHolderProvider.get();
  }

  /**
   * Each build creates a separate component, so memoized objects are shared only within one
   * component, never across builds.
   */
  public static final class AppDataComponentBuilder {
    private AppDataDependencies component;

    private AppDataComponentBuilder() {
    }

    public AppDataComponentBuilder setComponent(AppDataDependencies component) {
      // A null dependency fails here at once with NullPointerException, rather than at build time.
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    public MediaFactory build() {
      // Throws IllegalStateException naming AppDataDependencies when setComponent was never
      // called.
      Preconditions.checkBuilderRequirement(component, AppDataDependencies.class);
      return new AppDataComponent(component);
    }
  }

  /**
   * Each nested provider forwards get to a single AppDataDependencies getter with no caching and
   * turns a null result into a NullPointerException with the message shown. A null therefore shows
   * up only when the graph first asks for that value.
   */
  private static class ContextProvider implements Provider<Context> {
    private final AppDataDependencies component;

    ContextProvider(AppDataDependencies component) {
      this.component = component;
    }

    @Override
    public Context get() {
      Context provided = component.getContext();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppDataDependencies component;

    GsonProvider(AppDataDependencies component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      Gson provided = component.getGson();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only DatabaseCleanerFactory, as do the feed, profile, goods, friend, post-upload, chat
   * and achievements providers below.
   */
  private static class TimelineDatabaseProvider implements Provider<TimelineRoomDatabase> {
    private final AppDataDependencies component;

    TimelineDatabaseProvider(AppDataDependencies component) {
      this.component = component;
    }

    @Override
    public TimelineRoomDatabase get() {
      TimelineRoomDatabase provided = component.getTimelineDatabase();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FeedDatabaseProvider implements Provider<FeedRoomDatabase> {
    private final AppDataDependencies component;

    FeedDatabaseProvider(AppDataDependencies component) {
      this.component = component;
    }

    @Override
    public FeedRoomDatabase get() {
      FeedRoomDatabase provided = component.getFeedDatabase();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProfileDatabaseProvider implements Provider<ProfileRoomDatabase> {
    private final AppDataDependencies component;

    ProfileDatabaseProvider(AppDataDependencies component) {
      this.component = component;
    }

    @Override
    public ProfileRoomDatabase get() {
      ProfileRoomDatabase provided = component.getProfileDatabase();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GoodsDatabaseProvider implements Provider<GoodsRoomDatabase> {
    private final AppDataDependencies component;

    GoodsDatabaseProvider(AppDataDependencies component) {
      this.component = component;
    }

    @Override
    public GoodsRoomDatabase get() {
      GoodsRoomDatabase provided = component.getGoodsDatabase();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FriendDatabaseProvider implements Provider<FriendDataBase> {
    private final AppDataDependencies component;

    FriendDatabaseProvider(AppDataDependencies component) {
      this.component = component;
    }

    @Override
    public FriendDataBase get() {
      FriendDataBase provided = component.getFriendDatabase();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PostUploadDatabaseProvider implements Provider<PostUploadRoomDatabase> {
    private final AppDataDependencies component;

    PostUploadDatabaseProvider(AppDataDependencies component) {
      this.component = component;
    }

    @Override
    public PostUploadRoomDatabase get() {
      PostUploadRoomDatabase provided = component.getPostUploadDatabase();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by both DatabaseCleanerFactory and AuthBaseThirdFactory, so the cleaner and the SignOut
   * use case each read the repository from the dependencies.
   */
  private static class AuthStoreProvider implements Provider<AuthRepository> {
    private final AppDataDependencies component;

    AuthStoreProvider(AppDataDependencies component) {
      this.component = component;
    }

    @Override
    public AuthRepository get() {
      AuthRepository provided = component.getAuthRepository();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ChatDatabaseProvider implements Provider<ChatDatabase> {
    private final AppDataDependencies component;

    ChatDatabaseProvider(AppDataDependencies component) {
      this.component = component;
    }

    @Override
    public ChatDatabase get() {
      ChatDatabase provided = component.getChatDatabase();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AchievementsProvider implements Provider<AchievementsRepository> {
    private final AppDataDependencies component;

    AchievementsProvider(AppDataDependencies component) {
      this.component = component;
    }

    @Override
    public AchievementsRepository get() {
      AchievementsRepository provided = component.getAchievementsRepository();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to getThreadExecutor and feeds all five factories that take executors.
   */
  private static class AnalyticsTrackerProvider implements Provider<ThreadExecutor> {
    private final AppDataDependencies component;

    AnalyticsTrackerProvider(AppDataDependencies component) {
      this.component = component;
    }

    @Override
    public ThreadExecutor get() {
      ThreadExecutor provided = component.getThreadExecutor();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to getPostExecutionThread and is paired with the ThreadExecutor provider in every
   * factory that takes executors.
   */
  private static class AnalyticsLoggerProvider implements Provider<PostExecutionThread> {
    private final AppDataDependencies component;

    AnalyticsLoggerProvider(AppDataDependencies component) {
      this.component = component;
    }

    @Override
    public PostExecutionThread get() {
      PostExecutionThread provided = component.getPostExecutionThread();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * NotificationPoster for AppInitializerFactory only.
   */
  private static class PushRepositoryProvider implements Provider<NotificationPoster> {
    private final AppDataDependencies component;

    PushRepositoryProvider(AppDataDependencies component) {
      this.component = component;
    }

    @Override
    public NotificationPoster get() {
      NotificationPoster provided = component.getNotificationPoster();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * ContainerCache for AppInitializerFactory only.
   */
  private static class ContainerProvider implements Provider<ContainerCache> {
    private final AppDataDependencies component;

    ContainerProvider(AppDataDependencies component) {
      this.component = component;
    }

    @Override
    public ContainerCache get() {
      ContainerCache provided = component.getContainerCache();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds ObserveProfileFactory and ProfileMediaModelBFactory; each get asks the dependencies
   * again.
   */
  private static class ProfileProvider implements Provider<ProfileRepository> {
    private final AppDataDependencies component;

    ProfileProvider(AppDataDependencies component) {
      this.component = component;
    }

    @Override
    public ProfileRepository get() {
      ProfileRepository provided = component.getProfileRepository();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * TokenRegistrar, consumed only by the push NotifierFactory.
   */
  private static class PushTokenProvider implements Provider<TokenRegistrar> {
    private final AppDataDependencies component;

    PushTokenProvider(AppDataDependencies component) {
      this.component = component;
    }

    @Override
    public TokenRegistrar get() {
      TokenRegistrar provided = component.getTokenRegistrar();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * WorkManager taken from the dependencies; passed only to AppInitializerFactory.
   */
  private static class WorkManagerProvider implements Provider<WorkManager> {
    private final AppDataDependencies component;

    WorkManagerProvider(AppDataDependencies component) {
      this.component = component;
    }

    @Override
    public WorkManager get() {
      WorkManager provided = component.getWorkManager();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }
}
