/*
 * Keeps a merged view of the device phonebook against the friends stored for the current user.
 * Once the profile cache emits the self id, it is stored and the loader's contacts subject is
 * subscribed to. Each phonebook list that subject emits is merged with the stored friends for that
 * id, using the schedulers from applySingleSchedulers. The result is pushed into a private
 * subject. The self id is always set before any stored-friend query runs, because the phonebook
 * subscription only starts after it arrives.
 */
package com.velvabex.phonebook.contacts.sync

import com.velvabex.base.di.app.RxSchedulers
import com.velvabex.base.util3.loge
import com.velvabex.base.view.plusAssign
import com.velvabex.phonebook.contact.model.ContactEntity
import com.velvabex.phonebook.data.db.FriendDao
import com.velvabex.phonebook.data.db.FriendDataBase
import com.velvabex.phonebook.local.ContactsLoader
import com.velvabex.profile.data.repository.ProfileCacheRepository
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.LinkedList

class ContactSync(
        friendDataBase: FriendDataBase,
        localProfileDataStore: ProfileCacheRepository,
        private val contactUtilsDI: ContactsLoader,
        private val executorUtils: RxSchedulers
) {

    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Receives every merged list; as a PublishSubject it replays nothing to subscribers that
     * arrive later.
     */
    private val contactsSubject: PublishSubject<List<ContactEntity>> = PublishSubject.create()

    private var contacts: List<ContactEntity> = emptyList()
    private val contactDao: FriendDao
    /**
     * Empty until getSelfId emits; onPhonebookLoaded can only run after that, so findFriends
     * always gets the received id.
     */
    private var selfId: String = ""

    /**
     * Each read calls loadContacts again; nothing is cached here.
     */
    val phonebookContacts: Single<List<ContactEntity>>
        get() = contactUtilsDI.loadContacts()

    init {
        friendDataBase.getContactDao()
        this.contactDao = friendDataBase.getFriendDao()

        // Each self id emission stores the id first and then subscribes to the loader's subject.
        disposables += localProfileDataStore.getSelfId().subscribe ({ selfId = it; loadPhonebook(); },
                { loge(it) })
    }

    private fun loadPhonebook() {
        disposables += contactUtilsDI.contactsSubject
                .subscribe({ onPhonebookLoaded(it) },
                        { loge(it) })
    }

    private fun onPhonebookLoaded(contacts: List<ContactEntity>) {
        this.contacts = contacts
        // merge the loaded phonebook with the stored contacts and publish the result
        disposables += contactDao.findFriends(selfId)
                .map { dbContacts -> mergeContacts(dbContacts, contacts) }
                .compose(executorUtils.applySingleSchedulers())
                .subscribe({ contactsSubject.onNext(it) }, { loge(it) })
    }

    private fun mergeContacts(dbContacts: List<ContactEntity>, newContacts: List<ContactEntity>): List<ContactEntity> {
        return when {
            // With nothing stored, the whole phonebook passes through unchanged, and no entry is
            // marked removed.
            dbContacts.isEmpty() -> newContacts.also { this.contacts = it }
            else -> computeDiff(dbContacts, newContacts).also { this.contacts = it }
        }
    }

    /**
     * Equality is by ContactEntity equals, while the removal check is by id. Example: stored {A,
     * B}, phonebook {A2, C}, where A2 shares A's id but is not equal to it. The result is [A2, C,
     * B removed]: A is skipped because its id was already added.
     */
    private fun computeDiff(dbContacts: List<ContactEntity>, newContacts: List<ContactEntity>): List<ContactEntity> {
        val dbSet = HashSet(dbContacts)
        val newSet = HashSet(newContacts)
        val processedSet = HashSet<String>()
        val result = LinkedList<ContactEntity>()
        newContacts.forEach {
            if (!dbSet.contains(it)) {
                result.add(it)
                processedSet.add(it.id)
            }
        }
        dbContacts.forEach {
            if (!newSet.contains(it) && !(it.id in processedSet)) {
                // The flag is set on the stored entity object itself, not on a copy.
                it.isRemoved = true
                result.add(it)
            }
        }
        return result
    }
}
