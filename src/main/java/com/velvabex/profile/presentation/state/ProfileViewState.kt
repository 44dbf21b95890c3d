/*
 * Mutable aggregate of the profile info, the balance, the shows and a loaded flag.
 */
package com.velvabex.profile.presentation.state

import com.velvabex.show.presentation.model.ShowViewModel

/**
 * The class is open so subclasses can reuse these defaults. Its fields are var and can be replaced
 * in place, and since it is not a data class, equality is by identity.
 */
open class ProfileViewState(var profileInfoViewState: ProfileInfoViewState = ProfileInfoViewState(),
                            var profileBalanceViewState: ProfileBalanceViewState = ProfileBalanceViewState(),
                            var profileShows: List<ShowViewModel> = listOf(),
                            var isLoaded: Boolean = false)
