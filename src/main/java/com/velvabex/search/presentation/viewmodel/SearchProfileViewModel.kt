/*
 * Holds one row of search results. Every field is fixed except showActionButton, a var that lets
 * lists change a row in place, while follow and loading changes replace the row with a copy().
 */
package com.velvabex.search.presentation.viewmodel

data class SearchProfileViewModel(
        val id: String,
        val avatarUrl: String,
        val nickName: String,
        val displayName: String,
        val name: String,
        val followed: Boolean,
        val followers: Long,
        val profileType: Int,
        val isMaster: Boolean,
        val userLevel: Int,
        val balance: Long,
        val isNominatedByAngel: Boolean,
        val role: Int,
        val isLoading: Boolean = false,
        var showActionButton: Boolean = true
)
