/*
 * Combines a short profile and additional info, both required, with nomination and balance records
 * that default to null.
 */
package com.velvabex.profile.data.entity

data class ProfileEntity(
        val shortProfile: ShortProfileEntity,
        val nominationEntity: NominationEntity? = null,
        val balanceEntity: BalanceEntity? = null,
        val profileAdditionalInfoEntity: ProfileAdditionalInfoEntity
)
