/*
 * Serves contact, phone number and friend pages, plus a version check, on top of the sync
 * repository. Each page method first uploads the local phone book contacts and only then fetches
 * its page, so an upload failure stops the fetch. Fetched items pass through one or two mappers
 * and are wrapped in a Page whose next cursor decides hasMore.
 */
package com.velvabex.phonebook.repository

import com.velvabex.base.di.storage.AppPreferences
import com.velvabex.base.domain.model.Cursor
import com.velvabex.base.domain.model.Page
import com.velvabex.phonebook.model.ContactInfo
import com.velvabex.phonebook.model.Friend
import com.velvabex.phonebook.model.PhoneNumber
import com.velvabex.phonebook.repository2.PhonebookRepository
import com.velvabex.phonebook.contact.model.FriendEntity
import com.velvabex.phonebook.mapper.ContactMapper
import com.velvabex.phonebook.mapper.FriendMapper
import com.velvabex.phonebook.mapper.RegisteredContactMapper
import com.velvabex.phonebook.mapper.UnregisteredContactMapper
import com.velvabex.phonebook.contacts.sync.ContactSync
import com.velvabex.phonebook.contacts.sync.PhonebookSyncRepository
import com.velvabex.phonebook.remote.response.FriendsPage
import com.velvabex.profile.mapper.ShortProfileWithNominationEntityMapper
import io.reactivex.Completable
import io.reactivex.Single

/**
 * localDataSource supplies the contacts that every page request uploads first.
 */
class PhoneBookRepositoryImpl(private val remotePhoneBookDataStore: PhonebookSyncRepository,
                              private val localDataSource: ContactSync,
                              private val preferenceUtils: AppPreferences,
                              private val friendMapper: FriendMapper,
                              private val unregisteredContactMapper: UnregisteredContactMapper,
                              private val registeredContactMapper: RegisteredContactMapper,
                              private val profileWithNominationEntityMapper: ShortProfileWithNominationEntityMapper,
                              private val friendEntityMapper: ContactMapper
) : PhonebookRepository {

    override fun getContacts(cursor: String, limit: Int): Single<Page<ContactInfo>> {
        // fetchUpdatedPage is called as soon as getContacts runs, but its Single is subscribed
        // only after the upload completes. Profiles are mapped twice, first to
        // ShortProfileWithNominationEntity and then to ContactInfo.
        return uploadContacts().andThen(remotePhoneBookDataStore.fetchUpdatedPage(cursor, limit)
                .map { page ->
                    val contacts = registeredContactMapper.mapList(
                            profileWithNominationEntityMapper.mapList(page.profiles.orEmpty())
                    )
                    // hasMore is true only for a non-empty cursor, so a null or empty next cursor
                    // ends paging; a null profiles list gives an empty page.
                    Page(contacts, Cursor(next = page.cursor), hasMore = !page.cursor.isNullOrEmpty())
                })
    }

    override fun getPhoneNumbers(cursor: String, limit: Int): Single<Page<PhoneNumber>> {
        return uploadContacts().andThen(remotePhoneBookDataStore.fetchContactsPage(cursor, limit)
                .map { page ->
                    val contacts = unregisteredContactMapper.mapList(page.profiles.orEmpty())
                    Page(contacts, Cursor(next = page.cursor), hasMore = !page.cursor.isNullOrEmpty())
                })
    }

    override fun getFriends(cursor: String?, limit: Int): Single<Page<Friend>> {
        // Friends are mapped FriendModel to FriendEntity to Friend. Unlike the other pages,
        // page.friends is passed without orEmpty().
        return uploadContacts().andThen(remotePhoneBookDataStore.fetchRemovedPage(cursor, limit)
                .map { page: FriendsPage ->
                    val friendEntities: List<FriendEntity> = friendEntityMapper.mapList(page.friends)
                    val friends: List<Friend> = friendMapper.mapList(friendEntities)
                    val nextCursor = Cursor(next = page.cursor)
                    // hasMore comes from Cursor.hasNext() here rather than from a null-or-empty
                    // check on the raw cursor.
                    Page(friends, nextCursor, hasMore = nextCursor.hasNext())
                })
    }

    override fun hasContactsPermission(): Single<Boolean> {
        // Reads the phone book version, turns it into true only when it equals 0, and stores that
        // flag as the notification-scheduling preference before emitting it; on error nothing is
        // stored.
        return remotePhoneBookDataStore.version
                .map(ZeroVersionPredicate)
                .doOnSuccess { isNotificationSchedulingNeeded ->
                    preferenceUtils.setPhoneBookNotificationSchedulingNeeded(isNotificationSchedulingNeeded)
                }
    }

    /**
     * Each emission of phonebookContacts is handed to pushContacts, and the Completable finishes
     * only when those pushes finish; an error from either side fails it and every page request
     * built on it.
     */
    private fun uploadContacts(): Completable =
            localDataSource.phonebookContacts.flatMapCompletable(remotePhoneBookDataStore::pushContacts)

}
