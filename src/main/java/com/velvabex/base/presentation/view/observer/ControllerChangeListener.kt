/*
 * Callbacks for the start and end of a controller change, receiving the handler performing it and
 * the change type.
 */
package com.velvabex.base.presentation.view.observer

import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType

interface ControllerChangeListener {
    fun onChangeEnded(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType)

    fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType)
}
