/*
 * Room database for the upload feature, exposing a single DAO.
 */
package com.velvabex.post.upload.data.db

import androidx.room.RoomDatabase
import com.velvabex.post.upload.dao.PostUploadDao

abstract class PostUploadRoomDatabase : RoomDatabase() {

    abstract fun getPostUploadDao(): PostUploadDao
}
