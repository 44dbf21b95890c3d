/*
 * Turns off the action button on every row whose id equals the given profile's userId, changing
 * those rows in place.
 */
package com.velvabex.search.presentation.viewmodel

import com.velvabex.profile.domain.model.Profile

internal fun MutableList<SearchProfileViewModel>.hideActionButtonFor(profile: Profile) {
    forEach {
        if (it.id == profile.userId) {
            it.showActionButton = false
        }
    }
}
