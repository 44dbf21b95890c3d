package com.velvabex.profile.presentation.contract

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.profile.domain.model.UserNomination
import com.velvabex.profile.presentation.model.NominatorViewModel
import com.velvabex.profile.presentation.view.adapter.NominationModel

interface ProfileNominationView : ViewContract {

    /**
     * model may be null, but nominatorId and isNominationEmpty are always passed, so callers must
     * supply them even without a model.
     */
    fun showNominationAdapter(model: NominationModel?, nominatorId: String, isNominationEmpty: Boolean)

    fun showNominationsEmpty()

    fun hideNominations()

    fun showNominationsLoading()

    fun hideNominationsLoading()

    fun showNomination(nomination: UserNomination)

    fun refreshNominations()

    fun removeNomination(nomination: UserNomination)

    fun showNominationItem(nominator: NominatorViewModel)

}
