package com.velvabex.phonebook.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.phonebook.data.model.FriendModel
import com.velvabex.phonebook.contact.model.FriendEntity

/**
 * Arguments are positional and must follow FriendEntity's constructor order. A positive
 * familyState count becomes the final related flag.
 */
class ContactMapper : SimpleMapper<FriendModel, FriendEntity>() {

    override fun map(from: FriendModel): FriendEntity = FriendEntity(
            from.userId,
            from.contactId,
            from.contactName,
            from.avatarUrl,
            from.profileType,
            from.displayName,
            from.nickName,
            from.userLevel,
            from.phoneNumbers,
            from.badges,
            from.claimRequestId,
            from.claimRequestStatus,
            from.isClaim,
            from.familyState.count > 0
    )

}
