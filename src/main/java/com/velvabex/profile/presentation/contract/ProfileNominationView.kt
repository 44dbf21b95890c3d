package com.velvabex.profile.presentation.contract

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.profile.domain.model.UserNomination
import com.velvabex.profile.presentation.model.NominatorViewModel
import com.velvabex.profile.presentation.view.adapter.NominationModel

interface ProfileNominationView : ViewContract {

    /**
     * model may be null, but selfId and showLoadingMore are always passed, so callers must
     * supply them even without a model.
     */
    fun showNominationAdapter(model: NominationModel?, selfId: String, showLoadingMore: Boolean)

    fun logOutcomeDenominateEvent()

    fun logIncomeProfileEvent()

    fun logIncomeDenominateEvent()

    fun logIncomeNominateEvent()

    fun showNominationDoneDialog(nomination: UserNomination)

    fun logOutcomeProfileEvent()

    fun showNominateDialog(nomination: UserNomination)

    fun showDenominateDialog(nominator: NominatorViewModel)

}
