/*
 * View contract with parameterless calls for suggestions, error and empty states.
 */
package com.velvabex.cosmos.presentation.map

import com.velvabex.base.presentation.view.ViewContract

interface SearchView : ViewContract {

    fun showSuggestions()

    fun hideSuggestions()

    fun showError()

    fun showEmpty()
}
