/*
 * Profile view state in which every part keeps its default value.
 */
package com.velvabex.profile.presentation.state

class EmptyProfileViewState : ProfileViewState()
