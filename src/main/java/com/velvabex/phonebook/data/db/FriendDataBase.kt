/*
 * Defines an abstract Room database that exposes the friend and contact DAOs.
 */
package com.velvabex.phonebook.data.db

import androidx.room.RoomDatabase

abstract class FriendDataBase: RoomDatabase() {

    abstract fun getFriendDao(): FriendDao
    abstract fun getContactDao(): ContactDao

    companion object
}
