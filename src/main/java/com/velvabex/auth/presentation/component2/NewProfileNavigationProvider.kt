/*
 * Top-level shortcut that returns a newly built component from the companion factory on every
 * call.
 */
package com.velvabex.auth.presentation.component2

fun provideComponent(): NewProfileNavigationComponent = NewProfileNavigationComponent.createComponent()
