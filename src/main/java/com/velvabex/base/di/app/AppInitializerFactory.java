/*
 * Dagger factory that assembles a LogoutManager from ten dependencies. The constructor and create
 * store one Provider per dependency. get() then asks each provider for an instance, in the order
 * the fields are declared, and passes all ten to provideLogoutManager. That method forwards them
 * to the LogoutManager constructor in the same positions. Nothing is resolved until get() is
 * called, and every call builds a new LogoutManager.
 */
package com.velvabex.base.di.app;

import android.content.Context;

import androidx.work.WorkManager;

import com.velvabex.auth.usecase.SignOut;
import com.velvabex.base.datetime.DatabaseCleaner;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.container.cache2.ContainerCache;
import com.velvabex.profile.usecase.SyncCommunities;
import com.velvabex.push.notification2.NotificationPoster;
import com.velvabex.push.notifier.PushTokenManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppInitializerFactory implements Factory<LogoutManager> {
    private final Provider<Context> contextProvider;

    private final Provider<AppPreferences> storageProvider;

    /**
     * Yields the DatabaseCleaner that get() passes third, into the slot named networkStatus.
     */
    private final Provider<DatabaseCleaner> networkStatusProvider;

    /**
     * Yields the RxSchedulers passed fourth, as notifier.
     */
    private final Provider<RxSchedulers> notifierProvider;

    /**
     * Yields the NotificationPoster passed fifth, as postman.
     */
    private final Provider<NotificationPoster> pushProvider;

    private final Provider<ContainerCache> containerProvider;

    /**
     * Yields the PushTokenManager passed seventh, as pushConfig.
     */
    private final Provider<PushTokenManager> pushConfigProvider;

    /**
     * Yields the SyncCommunities instance passed eighth.
     */
    private final Provider<SyncCommunities> profileProvider;

    /**
     * Yields the SignOut instance passed ninth.
     */
    private final Provider<SignOut> authProvider;

    private final Provider<WorkManager> workManagerProvider;

    /**
     * Each parameter type differs, so swapping two providers fails to compile. The ten are stored
     * without null checks, so a null provider only fails once get() calls it.
     */
    public AppInitializerFactory(Provider<Context> contextProvider, Provider<AppPreferences> storageProvider,
                                 Provider<DatabaseCleaner> networkStatusProvider,
                                 Provider<RxSchedulers> notifierProvider,
                                 Provider<NotificationPoster> pushProvider,
                                 Provider<ContainerCache> containerProvider,
                                 Provider<PushTokenManager> pushConfigProvider,
                                 Provider<SyncCommunities> profileProvider,
                                 Provider<SignOut> authProvider,
                                 Provider<WorkManager> workManagerProvider) {
        this.contextProvider = contextProvider;
        this.storageProvider = storageProvider;
        this.networkStatusProvider = networkStatusProvider;
        this.notifierProvider = notifierProvider;
        this.pushProvider = pushProvider;
        this.containerProvider = containerProvider;
        this.pushConfigProvider = pushConfigProvider;
        this.profileProvider = profileProvider;
        this.authProvider = authProvider;
        this.workManagerProvider = workManagerProvider;
    }

    @Override public LogoutManager get() {
        // Each provider is asked once per call, left to right; a provider that throws stops the
        // build before any LogoutManager is created.
        return provideLogoutManager(contextProvider.get(), storageProvider.get(), networkStatusProvider.get(),
                notifierProvider.get(), pushProvider.get(), containerProvider.get(), pushConfigProvider.get(),
                profileProvider.get(), authProvider.get(), workManagerProvider.get());
    }

    /**
     * Static alternative to the constructor, taking the same ten providers in the same order.
     */
    public static AppInitializerFactory create(Provider<Context> contextProvider,
                                               Provider<AppPreferences> storageProvider,
                                               Provider<DatabaseCleaner> networkStatusProvider,
                                               Provider<RxSchedulers> notifierProvider,
                                               Provider<NotificationPoster> pushProvider,
                                               Provider<ContainerCache> containerProvider,
                                               Provider<PushTokenManager> pushConfigProvider,
                                               Provider<SyncCommunities> profileProvider,
                                               Provider<SignOut> authProvider,
                                               Provider<WorkManager> workManagerProvider) {
        return new AppInitializerFactory(contextProvider, storageProvider, networkStatusProvider,
                notifierProvider, pushProvider, containerProvider, pushConfigProvider, profileProvider,
                authProvider, workManagerProvider);
    }

    /**
     * Forwards its ten arguments positionally to the LogoutManager constructor, so any change to
     * that constructor's parameter order must be mirrored here and in get().
     */
    public static LogoutManager provideLogoutManager(Context context, AppPreferences preferences,
                                                     DatabaseCleaner networkStatus,
                                                     RxSchedulers notifier, NotificationPoster postman,
                                                     ContainerCache containerCache,
                                                     PushTokenManager pushConfig,
                                                     SyncCommunities syncCommunities, SignOut signOut,
                                                     WorkManager workManager) {
        return new LogoutManager(context, preferences, networkStatus, notifier, postman, containerCache,
                pushConfig, syncCommunities, signOut, workManager);
    }
}
