/*
 * Contract for a component that returns a WindowBoundsDispatcher on request.
 */
package com.velvabex.base.di.provider

import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher

interface WindowBoundsProvider {

    fun windowBoundsObserver(): WindowBoundsDispatcher
}
