/*
 * Packs a cached TreasuryHistory into a LongTriple in the order nimIn, nimOut, fromTax;
 * MasterProfileMapper stores the result as the treasury history.
 */
package com.velvabex.container.factory

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.container.cache.TreasuryHistory
import com.velvabex.container.model2.LongTriple

class TreasuryHistoryMapper : SimpleMapper<TreasuryHistory, LongTriple>() {
    override fun map(from: TreasuryHistory): LongTriple {
        return LongTriple(from.nimIn, from.nimOut, from.fromTax)
    }
}
