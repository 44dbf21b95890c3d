/*
 * Declares the phone book network calls: reading a version, uploading a PhoneBookDelta to get a
 * FriendsSnapshot, and fetching cursor-paged registered contacts, unregistered contacts and
 * friends.
 */
package com.velvabex.phonebook.remote

import com.velvabex.phonebook.sync.model.PhoneBookDelta
import com.velvabex.phonebook.remote.response.FriendsPage
import com.velvabex.phonebook.remote.response.FriendsSnapshot
import com.velvabex.phonebook.remote.response.NominationProfilesPage
import com.velvabex.phonebook.remote.response.ProfilesPage
import com.velvabex.phonebook.remote.response.VersionResponse
import io.reactivex.Single

interface PhoneBookRemoteDataStore {

    fun getVersion(): Single<VersionResponse>

    fun uploadContacts(contactEntityRequest: PhoneBookDelta): Single<FriendsSnapshot>

    fun getRegisteredContacts(cursor: String, limit: Int): Single<NominationProfilesPage>

    fun getUnregisteredContacts(cursor: String, limit: Int): Single<ProfilesPage>

    /**
     * The cursor may be null here, while the other two paged calls require one.
     */
    fun getHumans(cursor: String?, limit: Int): Single<FriendsPage>
}
