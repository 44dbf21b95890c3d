/*
 * Retrofit interface for the phone book endpoints, each returning an RxJava Single. Version,
 * contact upload and humans use v2.0 paths and wrap their body in ApiResponse; registered and
 * unregistered contacts use v3.0 paths with bare bodies. Every paged call sends cursor and limit
 * as query parameters.
 */
package com.velvabex.phonebook.remote

import com.velvabex.base.data.network.ApiResponse
import com.velvabex.phonebook.sync.model.PhoneBookDelta
import com.velvabex.phonebook.remote.response.FriendsPage
import com.velvabex.phonebook.remote.response.FriendsSnapshot
import com.velvabex.phonebook.remote.response.NominationProfilesPage
import com.velvabex.phonebook.remote.response.ProfilesPage
import com.velvabex.phonebook.remote.response.VersionResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PhoneBookService {

    @GET("api/v2.0/phonebook/version")
    fun getVersion(): Single<ApiResponse<VersionResponse>>

    /**
     * The PhoneBookDelta is serialized as the request body.
     */
    @POST("api/v2.0/phonebook/contacts")
    fun uploadContacts(@Body body: PhoneBookDelta): Single<ApiResponse<FriendsSnapshot>>

    @GET("api/v3.0/phonebook/registered_contacts")
    fun getRegisteredContacts(@Query("cursor") cursor: String,
                              @Query("limit") limit: Int): Single<NominationProfilesPage>

    @GET("api/v3.0/phonebook/unregistered_contacts")
    fun getUnregisteredContacts(@Query("cursor") cursor: String,
                                @Query("limit") limit: Int): Single<ProfilesPage>

    /**
     * With a null cursor Retrofit leaves the cursor parameter out of the URL.
     */
    @GET("api/v2.0/phonebook/humans")
    fun getHumans(@Query("cursor") cursor: String?,
                  @Query("limit") limit: Int): Single<ApiResponse<FriendsPage>>

}
