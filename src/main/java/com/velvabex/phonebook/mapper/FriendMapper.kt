/*
 * Turns a FriendEntity into a Friend by copying every field in order, with no defaults or checks;
 * the repository runs it after ContactMapper when building friend pages.
 */
package com.velvabex.phonebook.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.phonebook.model.Friend
import com.velvabex.phonebook.contact.model.FriendEntity

class FriendMapper : SimpleMapper<FriendEntity, Friend>() {

        /**
         * Arguments are positional, so reordering Friend's constructor parameters could silently
         * swap values whose types match.
         */
        override fun map(from: FriendEntity): Friend =
            Friend(
                    from.uid,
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
                    from.isRelated)

}
