/*
 * Supplies RoomProfileCache objects to Dagger by resolving a ProfileRoomDatabase provider and an
 * AppPreferences provider on each get(). It passes both values, database first, to newInstance,
 * which calls the RoomProfileCache constructor. Nothing is cached, so each get() returns a new
 * cache object; whether the database and preferences are shared depends on how their providers are
 * scoped.
 */
package com.velvabex.profile.cache;

import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.profile.data.cache.db.ProfileRoomDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileDaoFactory implements Factory<RoomProfileCache> {
    private final Provider<ProfileRoomDatabase> profileRoomDatabaseProvider;
    private final Provider<AppPreferences> appPreferencesProvider;

    public ProfileDaoFactory(Provider<ProfileRoomDatabase> profileRoomDatabaseProvider,
                             Provider<AppPreferences> appPreferencesProvider) {
        this.profileRoomDatabaseProvider = profileRoomDatabaseProvider;
        this.appPreferencesProvider = appPreferencesProvider;
    }

    @Override
    public RoomProfileCache get() {
        return newInstance(profileRoomDatabaseProvider.get(), appPreferencesProvider.get());
    }

    public static ProfileDaoFactory create(Provider<ProfileRoomDatabase> profileRoomDatabaseProvider,
                                           Provider<AppPreferences> appPreferencesProvider) {
        return new ProfileDaoFactory(profileRoomDatabaseProvider, appPreferencesProvider);
    }

    /**
     * Construction path usable without providers, for callers that already hold both dependencies.
     */
    public static RoomProfileCache newInstance(ProfileRoomDatabase database,
                                               AppPreferences appPreferences) {
        return new RoomProfileCache(database, appPreferences);
    }
}
