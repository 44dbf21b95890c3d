/*
 * Two states, both carrying contacts. The controller tells them apart only by type:
 * LoadingFriendsState still shows its contacts and adds a progress view below them.
 */
package com.velvabex.settings.presentation.view.adapter

import com.velvabex.settings.presentation.model.RequestVerificationFriendViewModel

sealed class RequestVerificationState(val contacts: Collection<RequestVerificationFriendViewModel>) {
    class LoadingFriendsState(contacts: Collection<RequestVerificationFriendViewModel>) :
            RequestVerificationState(contacts)

    class FriendsListState(contacts: Collection<RequestVerificationFriendViewModel>) :
            RequestVerificationState(contacts)

}
