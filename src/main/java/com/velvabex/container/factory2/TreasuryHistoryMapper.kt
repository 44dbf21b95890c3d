/*
 * Turns a LongTriple into a TreasuryHistoryViewModel by position: first becomes the timestamp,
 * second the amount and third the balance.
 */
package com.velvabex.container.factory2

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.container.model2.LongTriple
import com.velvabex.container.presentation.model.TreasuryHistoryViewModel

class TreasuryHistoryMapper : SimpleMapper<LongTriple, TreasuryHistoryViewModel>() {

    override fun map(from: LongTriple): TreasuryHistoryViewModel {
        return TreasuryHistoryViewModel(
            timestamp = from.first,
            amount = from.second,
            balance = from.third
        )
    }
}
