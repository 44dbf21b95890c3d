/*
 * Converts an API order into the app's PurchaseOrder, copying the fields in order; a null id,
 * productId or subscriptionId becomes an empty string.
 */
package com.velvabex.purchase.catalog

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.purchase.api.model.PurchaseOrderApiModel
import com.velvabex.purchase.model.PurchaseOrder

class PurchaseOrderMapper : SimpleMapper<PurchaseOrderApiModel, PurchaseOrder>() {

    override fun map(from: PurchaseOrderApiModel): PurchaseOrder {
        return PurchaseOrder(from.id.orEmpty(),
                from.type,
                from.productId.orEmpty(),
                from.subscriptionId.orEmpty(),
                from.dominimCount,
                from.status)
    }
}
