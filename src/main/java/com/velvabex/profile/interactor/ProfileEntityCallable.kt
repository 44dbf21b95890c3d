/*
 * Callable that returns, on every call, the entity it was built with.
 */
package com.velvabex.profile.interactor

import com.velvabex.profile.data.entity.ProfileEntity

import java.util.concurrent.Callable

internal class ProfileEntityCallable(private val entity: ProfileEntity) : Callable<ProfileEntity> {
    override fun call() = entity
}
