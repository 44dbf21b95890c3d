/*
 * Read-only achievement view model; completed switches the detail screen between its locked and
 * unlocked bindings.
 */
package com.velvabex.achievements.presentation.ui.model

class PAchievement(val id: String,
                   val title: String,
                   val description: String,
                   val icon: String,
                   val progress: Int,
                   val maxProgress: Int,
                   val completed: Boolean)
