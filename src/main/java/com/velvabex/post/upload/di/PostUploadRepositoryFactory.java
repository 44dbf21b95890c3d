/*
 * Builds PostUploadRepositoryImpl from four providers: the upload database, the listener, the
 * upload mapper and the network state. get() resolves all four on every call and passes them to
 * newInstance(), which callers can also use directly with resolved values. The upload component
 * memoizes the result, so there get() runs once.
 */
package com.velvabex.post.upload.di;

import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.post.upload.data.db.PostUploadRoomDatabase;
import com.velvabex.post.upload.di.source.PostUploadMapper;
import com.velvabex.post.upload.domain.PostUploadListener;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * {@link Factory} class for {@link PostUploadRepositoryImpl}
 *
 */
public final class PostUploadRepositoryFactory implements Factory<PostUploadRepositoryImpl> {

    /**
     * Kept in the repository constructor's argument order, which get() relies on: database,
     * listener, mapper, network state.
     */
    private final Provider<PostUploadRoomDatabase> repositoryProvider;
    private final Provider<PostUploadListener> uploadProvider;
    private final Provider<PostUploadMapper> remoteProvider;
    private final Provider<NetworkStateProvider> networkProvider;

    public PostUploadRepositoryFactory(Provider<PostUploadRoomDatabase> repositoryProvider,
                                       Provider<PostUploadListener> uploadProvider,
                                       Provider<PostUploadMapper> remoteProvider,
                                       Provider<NetworkStateProvider> networkProvider) {
        this.repositoryProvider = repositoryProvider;
        this.uploadProvider = uploadProvider;
        this.remoteProvider = remoteProvider;
        this.networkProvider = networkProvider;
    }

    /**
     * create() and the constructor only store the providers; nothing is resolved until get().
     */
    public static PostUploadRepositoryFactory create(Provider<PostUploadRoomDatabase> repositoryProvider,
                                                     Provider<PostUploadListener> uploadProvider,
                                                     Provider<PostUploadMapper> remoteProvider,
                                                     Provider<NetworkStateProvider> networkProvider) {
        return new PostUploadRepositoryFactory(repositoryProvider, uploadProvider, remoteProvider, networkProvider);
    }

    public static PostUploadRepositoryImpl newInstance(PostUploadRoomDatabase repositoryProvider,
                                                       PostUploadListener uploadProvider, PostUploadMapper remoteProvider,
                                                       NetworkStateProvider networkProvider) {
        return new PostUploadRepositoryImpl(repositoryProvider, uploadProvider,
                remoteProvider, networkProvider);
    }

    @Override
    public PostUploadRepositoryImpl get() {
        // Providers are called in argument order, so a failing database or Context lookup stops
        // the build before the mapper or the network client is requested.
        return newInstance(repositoryProvider.get(), uploadProvider.get(), remoteProvider.get(), networkProvider.get());
    }
}
