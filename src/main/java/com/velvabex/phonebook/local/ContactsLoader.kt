/*
 * Reads phone-number rows from the Android contacts provider and merges them into one
 * ContactEntity per contact id, returned as a list by the Single from loadContacts. Numbers are
 * stripped of spaces and kept only once across all contacts, so a number shared by two contacts
 * stays with whichever row comes first. The finished list is also sent to contactsSubject when it
 * has observers.
 */
package com.velvabex.phonebook.local

import android.content.Context
import android.provider.ContactsContract
import com.velvabex.base.di.app.RxSchedulers
import com.velvabex.base.extensions.SingleFactory
import com.velvabex.phonebook.contact.model.ContactEntity
import io.reactivex.disposables.Disposable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

class ContactsLoader(
    private val context: Context,
    executorUtils: RxSchedulers
) {

    private var disposable: Disposable? = null

    /**
     * Replays the latest list to new subscribers, but loadContacts only feeds it while someone is
     * observing, so a later subscriber will not get that list.
     */
    val contactsSubject: BehaviorSubject<List<ContactEntity>> = BehaviorSubject.create()

    fun loadContacts(): Single<List<ContactEntity>> {
        val contactsSingle = SingleFactory.fromAction {
            // Keyed by contact id; insertion order follows each contact's first row, and the query
            // sorts rows by display name.
            val contactMap = LinkedHashMap<String, ContactEntity>()
            // Every number accepted so far, across all contacts, used to skip repeats.
            val numbers = HashSet<String>()
            // Columns names specify what data we want to extract from cursor
            val columns = arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.CONTACT_ID)

            var phone: String
            // We only need contacts with real phone numbers
            val selection = ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER + ">0 AND LENGTH(" + ContactsContract.CommonDataKinds.Phone.NUMBER + ")>0"

            val phones = context.contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, columns, selection, null,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)

            if (phones != null) {
                if (phones.moveToFirst()) {
                    val phoneNumberIndex = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                    val contactNameIndex = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                    val idIndex = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID)
                    do {
                        val contactName = phones.getString(contactNameIndex)
                        phone = phones.getString(phoneNumberIndex)
                        val id = phones.getString(idIndex)

                        // Remove all spaces from phone numbers
                        phone = phone.replace(" ", "")
                        // A number made only of spaces passes the LENGTH filter but is empty here;
                        // rows holding "12 34" and "1234" both become "1234", so the second row is
                        // skipped.
                        if (!phone.isEmpty() && numbers.add(phone)) {
                            val contact = contactMap[id]
                            if (contact != null) {
                                contact.addPhoneNumber(phone)
                            } else {
                                contactMap[id] = ContactEntity(id, contactName, phone)
                            }
                        }
                    } while (phones.moveToNext())
                }
                phones.close()
            }
            if (contactsSubject.hasObservers()) {
                contactsSubject.onNext(contactMap.values.toList())
            }

            clearSubscription()
            return@fromAction contactMap.values.toList()
        }

        return contactsSingle
    }

    fun clearSubscription() {
        disposable?.dispose()
    }
}
