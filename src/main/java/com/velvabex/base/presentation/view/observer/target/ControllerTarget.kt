/*
 * Sealed key type for ControllerChangeDispatcher; RootTarget is its single case and, as an object,
 * compares by identity.
 */
package com.velvabex.base.presentation.view.observer.target

sealed class ControllerTarget {
    object RootTarget : ControllerTarget()
}
