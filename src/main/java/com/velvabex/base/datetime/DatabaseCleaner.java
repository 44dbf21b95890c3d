package com.velvabex.base.datetime;

import com.velvabex.achievements.cache.AchievementsRepository;
import com.velvabex.auth.repository.AuthRepository;
import com.velvabex.base.util3.LogUtilKt;
import com.velvabex.chat.data.cache.db.ChatDatabase;
import com.velvabex.feed.data.cache.db.FeedRoomDatabase;
import com.velvabex.goods.data.cache.db.GoodsRoomDatabase;
import com.velvabex.phonebook.data.db.FriendDataBase;
import com.velvabex.post.upload.data.db.PostUploadRoomDatabase;
import com.velvabex.profile.data.cache.db.ProfileRoomDatabase;
import com.velvabex.timeline.data.cache.db.TimelineRoomDatabase;

import h.a.b;
import h.a.c0.e_2;

/**
 * Each clear method starts its own chain for one store and passes any Throwable to
 * LogUtilKt.logException instead of throwing it to the caller.
 */
public class DatabaseCleaner {

    private final TimelineRoomDatabase timelineDatabase;
    private final FeedRoomDatabase feedDatabase;
    private final ProfileRoomDatabase profileDatabase;
    private final GoodsRoomDatabase goodsDatabase;
    private final FriendDataBase friendDatabase;
    private final PostUploadRoomDatabase postUploadDatabase;
    private final ChatDatabase chatDatabase;
    private final AchievementsRepository achievementDatabase;

    public DatabaseCleaner(TimelineRoomDatabase timelineDatabase,
                           FeedRoomDatabase feedDatabase,
                           ProfileRoomDatabase profileDatabase,
                           GoodsRoomDatabase goodsDatabase,
                           FriendDataBase friendDatabase,
                           PostUploadRoomDatabase postUploadDatabase,
                           AuthRepository authRepository,
                           ChatDatabase chatDatabase,
                           AchievementsRepository achievementDatabase) {
        this.timelineDatabase = timelineDatabase;
        this.feedDatabase = feedDatabase;
        this.profileDatabase = profileDatabase;
        this.goodsDatabase = goodsDatabase;
        this.friendDatabase = friendDatabase;
        this.postUploadDatabase = postUploadDatabase;
        this.chatDatabase = chatDatabase;
        this.achievementDatabase = achievementDatabase;
    }

    /**
     * Unlike the other steps, this one goes through the achievements repository's
     * syncAchievements() rather than a database method.
     */
    private void clearAchievements() {
        achievementDatabase.syncAchievements()
                .b(h.a.h0.a.b())
                .a(h.a.h0.a.b())
                .a((e_2<Throwable>) LogUtilKt::logException)
                .c()
                .d();
    }

    private void clearFeed() {
        // The database call is wrapped as a Runnable, so it runs only when the chain executes, not
        // when this line is reached.
        b.a((Runnable) feedDatabase::d)
                .b(h.a.h0.a.b())
                .a(h.a.h0.a.b())
                .a((e_2<Throwable>) LogUtilKt::logException)
                .c()
                .d();
    }

    private void clearGoods() {
        b.a((Runnable) goodsDatabase::d)
                .b(h.a.h0.a.b())
                .a(h.a.h0.a.b())
                .a((e_2<Throwable>) LogUtilKt::logException)
                .c()
                .d();
    }

    private void clearFriends() {
        b.a((Runnable) friendDatabase::d)
                .b(h.a.h0.a.b())
                .a(h.a.h0.a.b())
                .a((e_2<Throwable>) LogUtilKt::logException)
                .c()
                .d();
    }

    private void clearPostUploads() {
        b.a((Runnable) postUploadDatabase::d)
                .b(h.a.h0.a.b())
                .a(h.a.h0.a.b())
                .a((e_2<Throwable>) LogUtilKt::logException)
                .c()
                .d();
    }

    private void clearProfile() {
        b.a((Runnable) profileDatabase::d)
                .b(h.a.h0.a.b())
                .a(h.a.h0.a.b())
                .a((e_2<Throwable>) LogUtilKt::logException)
                .c()
                .d();
    }

    private void clearTimeline() {
        b.a((Runnable) timelineDatabase::d)
                .b(h.a.h0.a.b())
                .a(h.a.h0.a.b())
                .a((e_2<Throwable>) LogUtilKt::logException)
                .c()
                .d();
    }

    /**
     * Public, unlike the other steps, so chat can be cleared without touching the other stores.
     */
    public void clearChat() {
        b.a((Runnable) chatDatabase::d)
                .b(h.a.h0.a.b())
                .a(h.a.h0.a.b())
                .a((e_2<Throwable>) LogUtilKt::logException)
                .c()
                .d();
    }

    /**
     * Starts each store's chain in turn. A failure in one store is logged by that chain and does
     * not stop the next one from starting.
     */
    public void clearAll() {
        clearTimeline();
        clearFeed();
        clearProfile();
        clearGoods();
        clearFriends();
        clearPostUploads();
        clearChat();
        clearAchievements();
    }
}
