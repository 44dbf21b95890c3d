/*
 * Rx predicate that passes a ProfileEntity only when its additional info lang differs from the
 * given language.
 */
package com.velvabex.profile.interactor

import com.velvabex.profile.data.entity.ProfileEntity

import io.reactivex.functions.Predicate

internal class LanguageFilter(private val language: String) : Predicate<ProfileEntity> {
    override fun test(it: ProfileEntity) = it.profileAdditionalInfoEntity.lang != language
}
