/*
 * Implements PhoneBookRemoteDataStore by passing each PhoneBookService call through
 * NetworkResponseHandler. Calls whose service type wraps the body in ApiResponse go through
 * toSingle, while the two v3.0 contact lists, which return bare bodies, go through
 * handleSingleErrors.
 */
package com.velvabex.phonebook.remote

import com.velvabex.base.data.network.NetworkResponseHandler
import com.velvabex.phonebook.sync.model.PhoneBookDelta
import com.velvabex.phonebook.remote.response.FriendsPage
import com.velvabex.phonebook.remote.response.FriendsSnapshot
import com.velvabex.phonebook.remote.response.NominationProfilesPage
import com.velvabex.phonebook.remote.response.ProfilesPage
import com.velvabex.phonebook.remote.response.VersionResponse
import io.reactivex.Single

class PhoneBookRemoteDataStoreImpl(
    private val phoneBookService: PhoneBookService,
    private val requestWrapper: NetworkResponseHandler
) : PhoneBookRemoteDataStore {

    override fun getVersion(): Single<VersionResponse> =
            requestWrapper.toSingle(phoneBookService.getVersion())

    override fun uploadContacts(contactEntityRequest: PhoneBookDelta): Single<FriendsSnapshot> = requestWrapper
                .toSingle(phoneBookService.uploadContacts(contactEntityRequest))

    /**
     * handleSingleErrors fits here because the service already returns NominationProfilesPage
     * rather than an ApiResponse, so the Single's type matches what the caller expects.
     */
    override fun getRegisteredContacts(cursor: String, limit: Int): Single<NominationProfilesPage> =
        requestWrapper.handleSingleErrors(
                phoneBookService.getRegisteredContacts(cursor, limit))

    override fun getUnregisteredContacts(cursor: String, limit: Int): Single<ProfilesPage> =
        requestWrapper.handleSingleErrors(phoneBookService.getUnregisteredContacts(cursor, limit))

    /**
     * The cursor is forwarded unchanged, null included.
     */
    override fun getHumans(cursor: String?, limit: Int): Single<FriendsPage> =
        requestWrapper.toSingle(phoneBookService.getHumans(cursor, limit))
}
