/*
 * Produces the ProfileRoomDatabase by handing the Context from its provider to
 * ProfileModule.provideDatabase and rejecting a null result. get() does this on each call, so
 * DaggerProfileComponent wraps the factory in DoubleCheck to keep one database.
 */
package com.velvabex.profile.di;

import android.content.Context;

import com.velvabex.profile.data.cache.db.ProfileRoomDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseFactory implements Factory<ProfileRoomDatabase> {
    private final Provider<Context> contextProvider;

    public DatabaseFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ProfileRoomDatabase get() {
        return provideDatabase(contextProvider.get());
    }

    /**
     * A null from the module method becomes a NullPointerException with this message.
     */
    public static ProfileRoomDatabase provideDatabase(Context appContext) {
        return Preconditions.checkNotNull(ProfileModule.provideDatabase(appContext),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DatabaseFactory create(Provider<Context> contextProvider) {
        return new DatabaseFactory(contextProvider);
    }
}
