/*
 * Builds a balance entity from a user id paired with a balance API model that may be null.
 */
package com.velvabex.profile.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.profile.data.entity.BalanceEntity
import com.velvabex.profile.data.model.BalanceApiModel

class BalanceApiToEntityMapper : SimpleMapper<Pair<String, BalanceApiModel?>, BalanceEntity>() {

    // -1 stands for a value missing from the response
    override fun map(from: Pair<String, BalanceApiModel?>): BalanceEntity {
        val model = from.second
        // A null model sets all three counts to -1, while the entity still carries the user id
        // from the pair.
        return BalanceEntity(
                userId = from.first,
                nims = model?.nims ?: -1,
                dominims = model?.dominims ?: -1,
                dominimsAvailable = model?.dominimAvailable ?: -1
        )
    }

}
