/*
 * Builds the domain MarketConfiguration from the stored entity and hands the nested statement and
 * lottery config to their own mappers.
 */
package com.velvabex.goods.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.goods.domain.model.MarketConfiguration
import com.velvabex.goods.domain.model.MarketStatement
import com.velvabex.goods.entity.MarketConfigEntity

class MarketConfigMapper(
    private val lotteryConfigurationMapper: LotteryConfigMapper,
    private val statementMapper: MarketStatementMapper
) : SimpleMapper<MarketConfigEntity, MarketConfiguration>() {

    override fun map(from: MarketConfigEntity): MarketConfiguration {
        // A null statement becomes MarketStatement.defaultStatement, while a null lottery config
        // stays null. Consumers must therefore handle a missing lottery, but they always get a
        // statement.
        return MarketConfiguration(
            marketAvailable = from.accessStatus,
            statement = from.marketStatement?.let { statementMapper.map(it) } ?: MarketStatement.defaultStatement,
            lottery = from.lotteryConfig?.let { lotteryConfigurationMapper.map(it) }
        )
    }
}
