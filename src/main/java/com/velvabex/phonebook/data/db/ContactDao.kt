/*
 * Declares a DAO interface with no members, returned by FriendDataBase.getContactDao.
 */
package com.velvabex.phonebook.data.db

interface ContactDao
