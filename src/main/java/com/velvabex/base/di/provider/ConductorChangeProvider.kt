/*
 * Contract for a component that returns a ControllerChangeDispatcher on request.
 */
package com.velvabex.base.di.provider

import com.velvabex.base.presentation.view.observer.ControllerChangeDispatcher

interface ConductorChangeProvider {

    fun conductorChangeObserver(): ControllerChangeDispatcher
}
