package com.velvabex.transaction.usecase

import com.velvabex.profile.domain.model.Nominations
import com.velvabex.profile.domain.model.Profile

interface Nominatable {

    // Sets the nomination flag and moves the inbound count up or down by one
    fun Profile.nominateUser(nominated: Boolean): Profile {
        // Mutates this profile in place and returns the same instance.
        val i = if (nominated) 1 else -1
        val nominations: Nominations = this.nominations
        nominations.isNominatedByCurrentUser = nominated
        // Nothing checks the current flag, so two calls with true raise inboundCount by 2.
        nominations.inboundCount += i
        return this
    }
}
