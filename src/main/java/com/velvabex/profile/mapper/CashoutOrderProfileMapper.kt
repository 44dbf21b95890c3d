/*
 * Turns a cashout order API model into a CompletedOrder, delegating the profile and nominations
 * parts to injected mappers and copying the extra block's compleatedAt value.
 */
package com.velvabex.profile.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.profile.data.model.CashoutOrderProfileApiModel
import com.velvabex.profile.domain.model.CompletedOrder

class CashoutOrderProfileMapper(private val shortProfileMapper: ShortProfileApiToDomainMapper,
                                private val nominationMapper: NominationsApiMapper)
    : SimpleMapper<CashoutOrderProfileApiModel, CompletedOrder>() {

    /**
     * Nominations nulls become zero or false via NominationsApiMapper.
     */
    override fun map(from: CashoutOrderProfileApiModel): CompletedOrder =
            CompletedOrder(shortProfileMapper.map(from.profile), nominationMapper.map(from.nominations), from.extra.compleatedAt)

}
