/*
 * Extensions on Conductor's Controller that forward share, browse, toast and settings calls to the
 * host activity, and that manage child controllers inside a container's child router. The
 * forwarding helpers do nothing while activity is null. The child helpers all go through
 * getChildRouter(container); addChildController defers to setChildControllerToRoot while that
 * router is empty, and the default tag is the controller's class name, which getChildController
 * can later look up.
 */
package com.velvabex.base.view

import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.RouterTransaction

/**
 * True both while destruction is under way and after it has finished.
 */
val Controller.isDead
    get() = isBeingDestroyed || isDestroyed

fun Controller.share(text: String, titleShareDialog: String) {
    activity?.share(text, titleShareDialog)
}

fun Controller.browse(url: String) {
    activity?.browse(url)
}

fun Controller.toast(@StringRes messageRes: Int, duration: Int = Toast.LENGTH_SHORT) {
    activity?.let { Toast.makeText(it, messageRes, duration).show() }
}

fun Controller.toast(text: String, duration: Int = Toast.LENGTH_SHORT) {
    activity?.let { Toast.makeText(it, text, duration).show() }
}

fun Controller.openSettings() {
    activity?.openSettings()
}

fun Controller.setChildControllerToRoot(
    container: ViewGroup,
    controller: Controller,
    tag: String = controller::class.java.name,
    pushChangeHandler: ControllerChangeHandler? = null,
    popChangeHandler: ControllerChangeHandler? = null
) {
    getChildRouter(container).run {
        // The root is set only when the router is empty or its top controller is of another class,
        // so calling again with a new instance of the same class keeps the existing one.
        if (!hasRootController() || backstack.lastOrNull()?.controller()
                ?.javaClass != controller.javaClass) {
            setRoot(RouterTransaction.with(controller).apply {
                pushChangeHandler(pushChangeHandler)
                popChangeHandler(popChangeHandler)
                tag(tag)
            })
        }
    }
}

fun Controller.addChildController(
    container: ViewGroup,
    controller: Controller,
    tag: String = controller::class.java.name,
    replace: Boolean = false,
    pushChangeHandler: ControllerChangeHandler? = null,
    popChangeHandler: ControllerChangeHandler? = null
) {
    getChildRouter(container).run {
        // if there is no controllers in the backstack
        // set new one as root controller is needed
        if (!hasRootController()) {
            // Only container, controller and tag are passed on, so a first child is set as root
            // with null change handlers.
            setChildControllerToRoot(container, controller, tag)

            return
        }

        val transaction = RouterTransaction.with(controller).apply {
            tag(tag)
            pushChangeHandler(pushChangeHandler)
            popChangeHandler(popChangeHandler)
        }

        // if need to replace the last controller in the backstack
        // pop it
        if (replace) {
            // replaceTopController swaps the top entry and keeps the back stack length;
            // pushController grows it by one.
            replaceTopController(transaction)
        } else pushController(transaction)
    }
}

fun <C> Controller.getChildController(container: ViewGroup, tag: String): C? {
    // C is not reified, so the cast is unchecked here: null means no controller carries the tag,
    // and a wrong C fails later where the result is used.
    return getChildRouter(container).getControllerWithTag(tag) as? C
}
