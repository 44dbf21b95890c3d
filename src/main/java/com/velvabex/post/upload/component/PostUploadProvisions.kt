/*
 * Lists what the upload component exposes to others: the upload Room database and the upload
 * repository.
 */
package com.velvabex.post.upload.component

import com.velvabex.post.upload.data.db.PostUploadRoomDatabase
import com.velvabex.post.upload.domain.PostUploadRepository

interface PostUploadProvisions {

    fun getPostUploadDatabase(): PostUploadRoomDatabase

    fun getPostUploadRepository(): PostUploadRepository

}
