/*
 * Wipes the app's local caches. Seven databases are emptied with clearAllTables, and the
 * achievements repository is asked to sync. Each step is its own fire-and-forget Completable on
 * the io scheduler, so clearAll returns at once. The jobs run concurrently in no fixed order, and
 * callers get no signal when they finish. Errors are logged and swallowed, so one failing store
 * does not stop the others.
 */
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

import io.reactivex.Completable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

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
     * Unlike the other clears, this one calls syncAchievements instead of clearAllTables, so what
     * it removes is decided by that repository.
     */
    private void clearAchievements() {
        // subscribeOn(io) runs the work off the caller's thread. doOnError logs the failure before
        // onErrorComplete turns it into normal completion. Because of this, the bare subscribe()
        // never passes an error on to RxJavaPlugins' global handler. The returned Disposable is
        // dropped, so the job cannot be cancelled.
        achievementDatabase.syncAchievements()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnError((Consumer<Throwable>) LogUtilKt::logException)
                .onErrorComplete()
                .subscribe();
    }

    private void clearFeed() {
        // fromRunnable delays clearAllTables until subscription, so the call runs on the io
        // thread; Room rejects clearAllTables on the main thread.
        Completable.fromRunnable(feedDatabase::clearAllTables)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnError((Consumer<Throwable>) LogUtilKt::logException)
                .onErrorComplete()
                .subscribe();
    }

    private void clearGoods() {
        Completable.fromRunnable(goodsDatabase::clearAllTables)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnError((Consumer<Throwable>) LogUtilKt::logException)
                .onErrorComplete()
                .subscribe();
    }

    private void clearFriends() {
        Completable.fromRunnable(friendDatabase::clearAllTables)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnError((Consumer<Throwable>) LogUtilKt::logException)
                .onErrorComplete()
                .subscribe();
    }

    private void clearPostUploads() {
        Completable.fromRunnable(postUploadDatabase::clearAllTables)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnError((Consumer<Throwable>) LogUtilKt::logException)
                .onErrorComplete()
                .subscribe();
    }

    private void clearProfile() {
        Completable.fromRunnable(profileDatabase::clearAllTables)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnError((Consumer<Throwable>) LogUtilKt::logException)
                .onErrorComplete()
                .subscribe();
    }

    private void clearTimeline() {
        Completable.fromRunnable(timelineDatabase::clearAllTables)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnError((Consumer<Throwable>) LogUtilKt::logException)
                .onErrorComplete()
                .subscribe();
    }

    /**
     * Public, unlike the other single clears, so chat data can be wiped on its own. It uses the
     * same asynchronous, error-swallowing pattern.
     */
    public void clearChat() {
        Completable.fromRunnable(chatDatabase::clearAllTables)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnError((Consumer<Throwable>) LogUtilKt::logException)
                .onErrorComplete()
                .subscribe();
    }

    /**
     * Starts eight independent jobs and returns immediately. The order of calls here does not
     * decide the order in which the jobs finish.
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
