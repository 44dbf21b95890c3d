/*
 * Holds which sign-in accounts are linked and derives whether both Google and phone are.
 */
package com.velvabex.settings.presentation.state

data class LinkedAccountViewState(
        val googleAccountLinked: Boolean,
        val phoneAccountLinked: Boolean,
        private val currentAuthMethod: Int) {
    /**
     * Declared in the body, so it is left out of equals and copy parameters, but copy recomputes
     * it.
     */
    val bothAccountsLinked = googleAccountLinked && phoneAccountLinked
}
