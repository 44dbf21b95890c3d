/*
 * Sends phonebook changes to the remote store and tracks the last server version returned.
 * pushContacts cuts the list into chunks of 200. Each chunk becomes a delta that separates added
 * entries from entries flagged removed. Every chunk is uploaded, and the version of each answer is
 * collected. The lowest collected version becomes lastVersion. The remaining methods fetch remote
 * pages or the current version directly.
 */
package com.velvabex.phonebook.contacts.sync

import com.velvabex.base.extensions.SingleFactory
import com.velvabex.phonebook.contact.model.ContactEntity
import com.velvabex.phonebook.contact.model.FriendEntity
import com.velvabex.phonebook.mapper.ContactMapper
import com.velvabex.phonebook.remote.PhoneBookRemoteDataStore
import com.velvabex.phonebook.remote.response.FriendsPage
import com.velvabex.phonebook.remote.response.FriendsSnapshot
import com.velvabex.phonebook.remote.response.NominationProfilesPage
import com.velvabex.phonebook.remote.response.ProfilesPage
import com.velvabex.phonebook.remote.response.VersionResponse
import com.velvabex.phonebook.sync.model.PhoneBookDelta
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Collections

class PhonebookSyncRepository(
        private val phonebookApi: PhoneBookRemoteDataStore,
        private val friendEntityMapper: ContactMapper
) {

    /**
     * Starts at 0. It is stamped on every outgoing delta and used as the fallback version for a
     * failed chunk. Only versionAdvanced changes it.
     */
    private var lastVersion: Int = 0

    val version: Single<Int>
        get() = phonebookApi.getVersion().map { it.onVersionAnswer() }

    fun pushContacts(contacts: List<ContactEntity>): Completable {
        val chunks = contacts.chunked(UPLOAD_CHUNK_SIZE)
        // An empty list makes no network call and does not touch lastVersion.
        if (chunks.isEmpty()) return Completable.complete()
        // splitContacts runs as each chunk is emitted, but lastVersion is only updated after
        // toList. So every chunk of one call carries the same version.
        return Observable.fromIterable(chunks)
                .flatMapSingle { postContactsRequest(it) }
                .map { (version, _) -> version }
                .toList()
                .flatMap { it.versionAdvanced() }
                .flatMapCompletable { Completable.complete() }
    }

    private fun postContactsRequest(contacts: List<ContactEntity>): Single<Pair<Int, List<FriendEntity>>> {
        return phonebookApi.uploadContacts(contacts.splitContacts())
                .map { it.toVersionedEntities() }
                .onErrorResumeNext { SingleFactory.fromAction { Pair(lastVersion, emptyList<FriendEntity>()) } }
    }

    private fun List<Int>.versionAdvanced(): Single<Boolean> {
        // The list is never empty here, since there is at least one chunk and each yields exactly
        // one version. Example: lastVersion 4 and chunk versions 7, 5 and 9 give a minimum of 5,
        // so lastVersion becomes 5 and the result is true.
        val nextVersion = Collections.min(this)
        val advanced = nextVersion > lastVersion
        lastVersion = nextVersion
        return Single.just(advanced)
    }

    private fun List<ContactEntity>.splitContacts(): PhoneBookDelta {
        val added = mutableListOf<ContactEntity>()
        val removed = mutableListOf<ContactEntity>()
        forEach {
            when {
                it.isRemoved -> removed.add(it)
                else -> added.add(it)
            }
        }
        // Entries with isRemoved go to removed and all others go to added, keeping their input
        // order.
        return PhoneBookDelta(added, removed, lastVersion)
    }

    private fun VersionResponse.onVersionAnswer() = version

        private fun FriendsSnapshot.toVersionedEntities() = version to friendEntityMapper.map(friends)

    companion object {
        private const val UPLOAD_CHUNK_SIZE = 200
    }

    /**
     * Unlike the other page fetches, this one accepts a null cursor.
     */
    fun fetchRemovedPage(cursor: String?, pageSize: Int): Single<FriendsPage> {
        return phonebookApi.getHumans(cursor, pageSize)
    }

    fun fetchContactsPage(cursor: String, pageSize: Int): Single<ProfilesPage> {
        return phonebookApi.getUnregisteredContacts(cursor, pageSize)
    }

    fun fetchUpdatedPage(cursor: String, pageSize: Int): Single<NominationProfilesPage> {
        return phonebookApi.getRegisteredContacts(cursor, pageSize)
    }
}
