/*
 * Once a controller's view is created, calls setupPresenter on it if it is a BaseController; other
 * controllers are left untouched.
 */
package com.velvabex.base.presentation.view.lifecycle

import android.view.View
import com.bluelinelabs.conductor.Controller
import com.velvabex.base.presentation.view.mvp.BaseController

class ViewAttachListener : Controller.LifecycleListener() {

    override fun postCreateView(controller: Controller, view: View) {
        super.postCreateView(controller, view)
        if (controller is BaseController<*, *, *>) {
            controller.setupPresenter()
        }
    }

}
