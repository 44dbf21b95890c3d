/*
 * Holds a user nomination together with its nominator item models and a count, with no logic of
 * its own.
 */
package com.velvabex.profile.presentation.view.adapter

import com.velvabex.profile.domain.model.UserNomination
import com.velvabex.profile.presentation.model.NominatorItemViewModel

class NominationModel constructor(
    val userNomination: UserNomination,
    val nominators: MutableList<NominatorItemViewModel>,
    val count: Int
)
