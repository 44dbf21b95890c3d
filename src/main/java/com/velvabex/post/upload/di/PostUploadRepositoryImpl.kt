/*
 * Converts between domain PostUpload objects and uploads rows through the mapper, and uses the
 * live table stream to trigger uploading. Each list emitted by observeUploads is checked, but only
 * its first item (the highest post_id) is examined. When offline, that upload is rewritten with
 * state -1, and the write makes the stream emit again. When online and its state is 1, the
 * listener is told to start uploading. The other methods pass straight through to the DAO.
 */
package com.velvabex.post.upload.di

import com.velvabex.base.data.network.NetworkStateProvider
import com.velvabex.feed.domain.model.PostUpload
import com.velvabex.post.upload.data.db.PostUploadRoomDatabase
import com.velvabex.post.upload.di.source.PostUploadMapper
import com.velvabex.post.upload.domain.PostUploadListener
import com.velvabex.post.upload.domain.PostUploadRepository
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

class PostUploadRepositoryImpl(
        private val uploadRoomDatabase: PostUploadRoomDatabase,
        private val postService: PostUploadListener,
        private val postUploadMapper: PostUploadMapper,
        private val networkStateProvider: NetworkStateProvider) : PostUploadRepository {

    override fun insertUpload(postUpload: PostUpload): Completable {
        return uploadRoomDatabase.getPostUploadDao().insertUpload(postUploadMapper.toEntity(postUpload))
    }

    override fun observeUploads(): Flowable<List<PostUpload>> {
        return uploadRoomDatabase.getPostUploadDao().observeUploads()
                .map { postUploadMapper.map(it) }
                .doOnNext { startService(it) }
    }

    override fun getUploads(): Single<List<PostUpload>> {
        return uploadRoomDatabase.getPostUploadDao().getUploads()
                .map { postUploadMapper.map(it) }
    }

    override fun deleteUpload(postId: String): Completable {
        return uploadRoomDatabase.getPostUploadDao().deleteUpload(postId)
    }

    override fun updateUpload(postUpload: PostUpload): Completable {
        // The DAO update blocks, so wrapping it defers the write until subscription and runs it on
        // the subscriber's scheduler.
        return Completable.fromAction { uploadRoomDatabase.getPostUploadDao().updateUpload(postUploadMapper.toEntity(postUpload)) }

    }

    override fun clearUploads(): Completable {
        return uploadRoomDatabase.getPostUploadDao().clearUploads()
    }

    private fun startService(uploads: List<PostUpload>) {
        uploads.firstOrNull()?.let { upload ->
            if (!networkStateProvider.isConnected) {
                // Without this guard, writing -1 would trigger a new emission that writes again,
                // looping endlessly. With the guard, the second pass sees -1 and stops.
                if (upload.uploadState != -1) {
                    upload.uploadState = -1
                    // This is fire-and-forget: the completion and any error are both discarded.
                    insertUpload(upload).subscribe({}, {})
                }
            } else if (upload.uploadState == 1) {
                postService.onUploadsChanged()
            }
        }
    }
}
