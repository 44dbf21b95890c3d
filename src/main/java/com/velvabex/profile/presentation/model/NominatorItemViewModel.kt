/*
 * Pairs one nominator's display data with a flag for a loading state.
 */
package com.velvabex.profile.presentation.model

data class NominatorItemViewModel(
        var nominatorViewModel: NominatorViewModel,

        val isLoading: Boolean
)
