/*
 * Produces the post upload Room database from a Context by delegating to PostUploadDatabaseModule.
 * Each get() asks the Context provider and the module again, and the upload component wraps this
 * factory in DoubleCheck so it keeps one database.
 */
package com.velvabex.post.upload.component;

import android.content.Context;

import com.velvabex.post.upload.data.db.PostUploadRoomDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * {@link UploadDatabaseFactory} class for {@link PostUploadRoomDatabase}
 *
 */
public final class UploadDatabaseFactory implements Factory<PostUploadRoomDatabase> {

    private final Provider<Context> contextProvider;

    public UploadDatabaseFactory(final Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static UploadDatabaseFactory create(final Provider<Context> contextProvider) {
        return new UploadDatabaseFactory(contextProvider);
    }

    public static PostUploadRoomDatabase provideDatabase(final Context context) {
        // A null from the module throws NullPointerException with this message instead of reaching
        // the repository.
        return Preconditions.checkNotNull(PostUploadDatabaseModule.providePostUploadDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PostUploadRoomDatabase get() {
        return provideDatabase(contextProvider.get());
    }
}
