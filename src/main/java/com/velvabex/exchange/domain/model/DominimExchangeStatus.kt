/*
 * Pairs each exchange status name with its integer code, from 1 through 9.
 */
package com.velvabex.exchange.domain.model

enum class DominimExchangeStatus(val status: Int) {

    NEW(1),
    PAID(2),
    APPROVED(3),
    COMPLETED(4),
    REJECTED(5),
    FAILED(6),
    PENDING(7),
    CANCELLED(8),
    PAY_FAILED(9)
}
