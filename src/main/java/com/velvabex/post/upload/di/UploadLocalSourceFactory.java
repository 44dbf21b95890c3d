/*
 * Builds a PostUploadServiceImpl from a Context, reading the Context provider on every get(). The
 * upload component wraps this factory in DoubleCheck and exposes the result as its
 * PostUploadListener, so only the first get() there creates an instance.
 */
package com.velvabex.post.upload.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * {@link Factory} class for {@link PostUploadServiceImpl}
 *
 */
public final class UploadLocalSourceFactory implements Factory<PostUploadServiceImpl> {

    private final Provider<Context> contextProvider;

    public UploadLocalSourceFactory(final Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static UploadLocalSourceFactory create(final Provider<Context> contextProvider) {
        return new UploadLocalSourceFactory(contextProvider);
    }

    public static PostUploadServiceImpl newInstance(final Context context) {
        return new PostUploadServiceImpl(context);
    }

    @Override
    public PostUploadServiceImpl get() {
        return newInstance(contextProvider.get());
    }
}
