/*
 * Converts a FriendModel into a FriendEntity by passing its fields in constructor order; every
 * field read through orEmpty() arrives as an empty value instead of null, and the rest pass
 * through unchanged.
 */
package com.velvabex.phonebook.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.phonebook.data.model.FriendModel
import com.velvabex.phonebook.contact.model.FriendEntity

class ContactMapper : SimpleMapper<FriendModel, FriendEntity>() {

    /**
     * The last argument is true only when familyState exists and its count is above zero, so a
     * null familyState and a count of 0 both give false.
     */
    override fun map(from: FriendModel): FriendEntity = FriendEntity(
            from.userId.orEmpty(),
            from.contactId.orEmpty(),
            from.contactName.orEmpty(),
            from.avatarUrl.orEmpty(),
            from.profileType,
            from.displayName.orEmpty(),
            from.nickName.orEmpty(),
            from.userLevel,
            from.phoneNumbers.orEmpty(),
            from.badges.orEmpty(),
            from.claimRequestId.orEmpty(),
            from.claimRequestStatus,
            from.claim,
            (from.familyState?.count ?: 0) > 0
    )

}
