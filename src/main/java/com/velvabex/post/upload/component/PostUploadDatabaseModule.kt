/*
 * Supplies the feature's Room database, stored under the name upload-db.
 */
package com.velvabex.post.upload.component

import android.content.Context
import androidx.room.Room
import com.velvabex.post.upload.data.db.PostUploadRoomDatabase

abstract class PostUploadDatabaseModule {

    companion object {

        @JvmStatic
        fun providePostUploadDatabase(context: Context): PostUploadRoomDatabase {
            // When no migration exists for a schema change, Room drops and recreates the tables,
            // so stored uploads are lost.
            return Room
                    .databaseBuilder(context, PostUploadRoomDatabase::class.java, "upload-db")
                    .fallbackToDestructiveMigration()
                    .build()
        }
    }
}
