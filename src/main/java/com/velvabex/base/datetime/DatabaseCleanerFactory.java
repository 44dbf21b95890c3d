/*
 * Dagger-style factory for DatabaseCleaner. It holds one Provider per constructor argument, and on
 * each get it takes a value from all nine providers and builds a new cleaner. create and
 * newInstance are static entry points: the first wraps providers into a factory, the second builds
 * a cleaner directly from values that are already resolved. Nothing is cached here, so any scoping
 * is decided by whatever wraps this factory.
 */
package com.velvabex.base.datetime;

import com.velvabex.achievements.cache.AchievementsRepository;
import com.velvabex.auth.repository.AuthRepository;
import com.velvabex.chat.data.cache.db.ChatDatabase;
import com.velvabex.feed.data.cache.db.FeedRoomDatabase;
import com.velvabex.goods.data.cache.db.GoodsRoomDatabase;
import com.velvabex.phonebook.data.db.FriendDataBase;
import com.velvabex.post.upload.data.db.PostUploadRoomDatabase;
import com.velvabex.profile.data.cache.db.ProfileRoomDatabase;
import com.velvabex.timeline.data.cache.db.TimelineRoomDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseCleanerFactory implements Factory<DatabaseCleaner> {
    private final Provider<TimelineRoomDatabase> timelineDbProvider;
    private final Provider<FeedRoomDatabase> feedDbProvider;
    private final Provider<ProfileRoomDatabase> profileDbProvider;
    private final Provider<GoodsRoomDatabase> goodsDbProvider;
    private final Provider<FriendDataBase> friendDbProvider;
    private final Provider<PostUploadRoomDatabase> postUploadDbProvider;
    /**
     * Its value is passed on to the DatabaseCleaner constructor in the same position as the other
     * arguments.
     */
    private final Provider<AuthRepository> authProvider;
    private final Provider<ChatDatabase> chatDbProvider;
    private final Provider<AchievementsRepository> achievementDbProvider;

    public DatabaseCleanerFactory(Provider<TimelineRoomDatabase> timelineDbProvider,
                                  Provider<FeedRoomDatabase> feedDbProvider,
                                  Provider<ProfileRoomDatabase> profileDbProvider,
                                  Provider<GoodsRoomDatabase> goodsDbProvider,
                                  Provider<FriendDataBase> friendDbProvider,
                                  Provider<PostUploadRoomDatabase> postUploadDbProvider,
                                  Provider<AuthRepository> authProvider,
                                  Provider<ChatDatabase> chatDbProvider,
                                  Provider<AchievementsRepository> achievementDbProvider) {
        this.timelineDbProvider = timelineDbProvider;
        this.feedDbProvider = feedDbProvider;
        this.profileDbProvider = profileDbProvider;
        this.goodsDbProvider = goodsDbProvider;
        this.friendDbProvider = friendDbProvider;
        this.postUploadDbProvider = postUploadDbProvider;
        this.authProvider = authProvider;
        this.chatDbProvider = chatDbProvider;
        this.achievementDbProvider = achievementDbProvider;
    }

    /**
     * Only stores the providers; no dependency is resolved until get is called. The argument order
     * mirrors the constructor.
     */
    public static DatabaseCleanerFactory create(Provider<TimelineRoomDatabase> timelineDbProvider, Provider<FeedRoomDatabase> feedDbProvider, Provider<ProfileRoomDatabase> profileDbProvider, Provider<GoodsRoomDatabase> goodsDbProvider, Provider<FriendDataBase> friendDbProvider, Provider<PostUploadRoomDatabase> postUploadDbProvider, Provider<AuthRepository> authProvider, Provider<ChatDatabase> chatDbProvider, Provider<AchievementsRepository> achievementDbProvider) {
        return new DatabaseCleanerFactory(timelineDbProvider, feedDbProvider, profileDbProvider, goodsDbProvider, friendDbProvider, postUploadDbProvider, authProvider, chatDbProvider, achievementDbProvider);
    }

    /**
     * Builds from already-resolved dependencies without touching any provider; each call returns a
     * new cleaner.
     */
    public static DatabaseCleaner newInstance(TimelineRoomDatabase timelineDatabase, FeedRoomDatabase feedDatabase, ProfileRoomDatabase profileDatabase, GoodsRoomDatabase goodsDatabase, FriendDataBase friendDatabase, PostUploadRoomDatabase postUploadDatabase, AuthRepository authRepository, ChatDatabase chatDatabase, AchievementsRepository achievementsRepository) {
        return new DatabaseCleaner(timelineDatabase, feedDatabase, profileDatabase, goodsDatabase, friendDatabase, postUploadDatabase, authRepository, chatDatabase, achievementsRepository);
    }

    @Override
    public DatabaseCleaner get() {
        // Each provider's get is called once per request, in constructor order. Whether that
        // yields a shared or a fresh database depends on how the provider is scoped.
        return newInstance(timelineDbProvider.get(), feedDbProvider.get(), profileDbProvider.get(), goodsDbProvider.get(), friendDbProvider.get(), postUploadDbProvider.get(), authProvider.get(), chatDbProvider.get(), achievementDbProvider.get());
    }
}
