/*
 * Routes controller change start and end events to the listeners registered for that controller
 * target. Each target gets its own list, created on the first add. A notification calls only that
 * target's listeners and does nothing when none are registered.
 */
package com.velvabex.base.presentation.view.observer

import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.velvabex.base.presentation.view.observer.target.ControllerTarget
import java.util.HashMap

class ControllerChangeDispatcher {

    /**
     * Lists allow duplicates, so a listener added twice is called twice and one remove drops only
     * one occurrence; emptied lists stay in the map.
     */
    private val subscribersByController = HashMap<ControllerTarget, MutableList<ControllerChangeListener>>()

    fun addListener(targetController: ControllerTarget, subscriber: ControllerChangeListener) {
        if (subscribersByController[targetController] == null) {
            subscribersByController[targetController] = mutableListOf()
        }
        subscribersByController[targetController]?.add(subscriber)
    }

    fun removeListener(targetController: ControllerTarget, subscriber: ControllerChangeListener) {
        subscribersByController[targetController]?.remove(subscriber)
    }

    fun notifyChangeStarted(controller: ControllerTarget, changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        // Iterates a copy, so a listener that adds or removes listeners during its callback does
        // not disturb this pass.
        subscribersByController[controller]?.toList()?.forEach {
            it.onChangeStarted(changeHandler, changeType)
        }
    }

    fun notifyChangeEnded(controller: ControllerTarget, changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        subscribersByController[controller]?.toList()?.forEach {
            it.onChangeEnded(changeHandler, changeType)
        }
    }
}
