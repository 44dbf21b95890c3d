package com.velvabex.base.presentation.view.widget

/**
 * Receives the choice made in a list dialog: the chosen row's id and the value it carries.
 */
interface ActionListener {

    fun onActionSelected(id: Int, value: String?)
}
