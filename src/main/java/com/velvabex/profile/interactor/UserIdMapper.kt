/*
 * Rx Function that maps a Profile to its userId.
 */
package com.velvabex.profile.interactor

import com.velvabex.profile.domain.model.Profile

import io.reactivex.functions.Function

internal object UserIdMapper : Function<Profile, String> {
    override fun apply(it: Profile) = it.userId
}
