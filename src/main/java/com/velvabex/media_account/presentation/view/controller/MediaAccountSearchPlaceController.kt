/*
 * Builds one clickable place row per PlaceModel, keyed by the place id, and passes the clicked
 * place's id to placeListener.
 */
package com.velvabex.media_account.presentation.view.controller

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.media.account.domain.model.PlaceModel
import com.velvabex.media_account.app.epoxy.model.place.PlaceItemModel

class MediaAccountSearchPlaceController : TypedEpoxyController<List<PlaceModel>>() {

    /**
     * Read at click time, so a listener set after the models are built still gets clicks; while it
     * is null, clicks do nothing.
     */
    var placeListener: ((String) -> Unit)? = null

    override fun buildModels(data: List<PlaceModel>) {
        data.forEach { addPlace(it) }
    }

    private fun addPlace(place: PlaceModel) {
        PlaceItemModel()
            .id(place.id)
            .primaryText(place.primaryText)
            .secondaryText(place.secondaryText)
            .clickListener(View.OnClickListener { placeListener?.invoke(place.id) })
            .addTo(this)
    }
}
