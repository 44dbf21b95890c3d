/*
 * Pairs a nomination code with an author-only flag; default returns one shared instance with 0 and
 * false.
 */
package com.velvabex.show.presentation.model

data class ScopeViewModel(val nomination: Int, val isAuthorOnly: Boolean) {

    companion object {
        val default: ScopeViewModel get() = DEFAULT

        private val DEFAULT = ScopeViewModel(0, false)
    }

}
