/*
 * An MvpPresenter bound to ProfileNominationView that declares nomination actions: paging
 * nominators, requesting or performing nominate and denominate by profile id, cancelling a
 * denomination, and logging an opened nominator's id and account type.
 */
package com.velvabex.profile.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter
import com.velvabex.profile.presentation.model.NominatorViewModel

interface ProfileActionsView : MvpPresenter<ProfileNominationView> {

    fun requestDenominate(nominator: NominatorViewModel)

    fun loadMoreNominators()

    fun nominateProfile()

    fun requestNominateProfile()

    fun logNominatorOpened(nominatorId: String, accountType: Int)

    fun denominate(profileId: String)

    fun cancelDenominate(profileId: String)

    fun nominate(profileId: String)
}
