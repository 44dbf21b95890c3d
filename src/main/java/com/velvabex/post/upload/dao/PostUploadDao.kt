/*
 * Room access to the uploads table. Inserts replace any row with the same post_id. Both readers
 * sort by post_id descending: getUploads returns one snapshot as a Single, and observeUploads
 * re-emits the list whenever the table changes.
 */
package com.velvabex.post.upload.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.velvabex.post.upload.model.PostUploadEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface PostUploadDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUpload(upload: PostUploadEntity): Completable

    @Query("SELECT * FROM uploads ORDER BY post_id DESC")
    fun getUploads(): Single<List<PostUploadEntity>>

    @Query("SELECT * FROM uploads ORDER BY post_id DESC")
    fun observeUploads(): Flowable<List<PostUploadEntity>>

    @Query("DELETE FROM uploads WHERE post_id = :postId")
    fun deleteUpload(postId: String): Completable

    /**
     * This is the only write with no Rx return type, so it runs synchronously on the calling
     * thread; the repository wraps it in Completable.fromAction.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateUpload(post: PostUploadEntity)

    @Query("DELETE FROM uploads")
    fun clearUploads(): Completable

}
