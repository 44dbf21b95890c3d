/*
 * Builds a FindFriendViewModel from a ContactInfo by passing its fields by position. The argument
 * order must therefore match the constructor's order. The status field fills nominationStatus, and
 * isLoading keeps its default of false.
 */
package com.velvabex.phonebook.presentation.factory

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.phonebook.model.ContactInfo
import com.velvabex.phonebook.presentation.model.FindFriendViewModel

class FindFriendViewModelMapper : SimpleMapper<ContactInfo, FindFriendViewModel>() {

    override fun map(from: ContactInfo): FindFriendViewModel {
        return FindFriendViewModel(from.id, from.name, from.displayName, from.nickName, from.avatarUrl,
                from.profileType, from.userLevel, from.isMaster, from.isWinner, from.status,
                from.isNominatedByCurrentUser)
    }
}
