/*
 * Converts a phonebook Friend into the view model for verification-request rows by copying each
 * field across under the same name, with no derived values.
 */
package com.velvabex.settings.presentation.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.phonebook.model.Friend
import com.velvabex.settings.presentation.model.RequestVerificationFriendViewModel

class PhonebookContactMapper : SimpleMapper<Friend, RequestVerificationFriendViewModel>() {

    override fun map(from: Friend): RequestVerificationFriendViewModel {
        // isLoading is not passed, so every mapped item starts with its default of false.
        // claimRequestStatus is copied once, so reassigning it on the view model later leaves the
        // Friend's value unchanged.
        return RequestVerificationFriendViewModel(
            id = from.id,
            contactId = from.contactId,
            contactName = from.contactName,
            avatarUrl = from.avatarUrl,
            profileType = from.profileType,
            displayName = from.displayName,
            nickName = from.nickName,
            userLevel = from.userLevel,
            phoneNumbers = from.phoneNumbers,
            badges = from.badges,
            claimRequestId = from.claimRequestId,
            claimRequestStatus = from.claimRequestStatus,
            isClaim = from.isClaim,
            isRelated = from.isRelated
        )
    }
}
