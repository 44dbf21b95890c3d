/*
 * Defines reactive access to stored uploads: Completables for insert, update, delete and clear, a
 * Flowable for continuous observation, and a Single for a one-off read.
 */
package com.velvabex.post.upload.domain

import com.velvabex.feed.domain.model.PostUpload
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface PostUploadRepository {

    fun insertUpload(postUpload: PostUpload): Completable

    fun deleteUpload(postUploadId: String): Completable

    fun observeUploads(): Flowable<List<PostUpload>>

    fun updateUpload(postUpload: PostUpload): Completable

    fun getUploads(): Single<List<PostUpload>>

    fun clearUploads(): Completable
}
