/*
 * RxJava predicate that keeps a session list only when the list has at least one entry.
 */
package com.velvabex.profile.cache

import com.velvabex.profile.data.entity.SessionEntity

import io.reactivex.functions.Predicate

object NonEmptySessionsFilter : Predicate<List<SessionEntity>> {
    override fun test(sessions: List<SessionEntity>): Boolean = sessions.isNotEmpty()
}
