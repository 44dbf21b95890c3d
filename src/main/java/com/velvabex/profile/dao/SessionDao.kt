/*
 * Declares storage for session entities: insert one, then read them back as RxJava Singles
 * filtered by user id or by type.
 */
package com.velvabex.profile.dao

import com.velvabex.profile.data.entity.SessionEntity

import io.reactivex.Single

interface SessionDao {

    fun insertSession(entity: SessionEntity)

    fun getSessionsByUserId(userId: String): Single<List<SessionEntity>>

    fun getSessionsByType(type: Int): Single<List<SessionEntity>>

}
