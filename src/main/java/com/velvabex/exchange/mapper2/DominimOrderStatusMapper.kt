/*
 * Turns an integer order status code into a DominimOrder.DominimOrderStatus.
 */
package com.velvabex.exchange.mapper2

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.base.view.throwAppException
import com.velvabex.exchange.domain.model.DominimOrder

class DominimOrderStatusMapper : SimpleMapper<Int, DominimOrder.DominimOrderStatus>() {

    /**
     * Codes 1 to 4 map in the enum's declaration order. Any other value, including 0 or a negative
     * number, goes to throwAppException with a message naming it.
     */
    override fun map(from: Int): DominimOrder.DominimOrderStatus = when(from) {
        1 -> DominimOrder.DominimOrderStatus.NEW
        2 -> DominimOrder.DominimOrderStatus.PAID
        3 -> DominimOrder.DominimOrderStatus.COMPLETED
        4 -> DominimOrder.DominimOrderStatus.FAILED
        else -> throwAppException("Failed to map $from to DominimOrderStatus")
    }
}
