/*
 * Four argument-free navigation events: next, skip, back and finish.
 */
package com.velvabex.auth.presentation.navigation

interface NavigationListener {
    fun onNext()
    fun onSkip()
    fun onBack()
    fun onFinish()
}
