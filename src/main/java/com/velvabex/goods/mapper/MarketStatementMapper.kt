/*
 * Copies ingressPaid and ingressCost into the domain MarketStatement by position, so the argument
 * order must follow its constructor.
 */
package com.velvabex.goods.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.goods.domain.model.MarketStatement
import com.velvabex.goods.entity.MarketStatementEntity

class MarketStatementMapper : SimpleMapper<MarketStatementEntity, MarketStatement>(){

    override fun map(from: MarketStatementEntity): MarketStatement {
        return MarketStatement(from.ingressPaid, from.ingressCost)
    }
}
