/*
 * Epoxy controller that builds its models by running the supplied lambda with itself as receiver.
 */
package com.velvabex.base.presentation.extentions

import com.airbnb.epoxy.EpoxyController

class ModelBuildingController(
        private val buildModelsCallback: ModelBuildingController.() -> Unit
) : EpoxyController() {

    override fun buildModels() {
        buildModelsCallback()
    }
}
