/*
 * Describes market ingress payment; the defaults mean unpaid, with cost -1.
 */
package com.velvabex.goods.domain.model

data class MarketStatement(val ingressPaid: Boolean = false,
                           val ingressCost: Int = -1) {

    companion object {

        /**
         * Returns the same shared default instance on every read instead of building a new one.
         */
        val defaultStatement: MarketStatement
            get() = DEFAULT_STATEMENT

        private val DEFAULT_STATEMENT = MarketStatement()
    }
}
