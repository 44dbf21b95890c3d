/*
 * Declares what a built profile component hands out: a ProfileCache, the Room database, a
 * BalanceTimer and the ProfileRepository.
 */
package com.velvabex.profile.di

import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.profile.data.cache.db.ProfileRoomDatabase
import com.velvabex.profile.factory.BalanceTimer
import com.velvabex.profile.cache.ProfileCache

interface ProfileDependencies {


    fun getProfileApi(): ProfileCache

    fun getDatabase(): ProfileRoomDatabase

    fun getDataSource(): BalanceTimer

    fun getRepository(): ProfileRepository

}
