/*
 * The public face of the phonebook graph, giving callers the repository and the Room database.
 */
package com.velvabex.phonebook.component.api

import com.velvabex.phonebook.data.db.FriendDataBase
import com.velvabex.phonebook.repository2.PhonebookRepository

interface PhoneBookProvider {

    val featureComponent: PhonebookRepository

    val database: FriendDataBase
}
