/*
 * Bundles balance, short profile and nomination records, all three required and non-null.
 */
package com.velvabex.profile.data.entity

class PostProfileEntity(
        val balanceEntity: BalanceEntity,
        val shortProfile: ShortProfileEntity,
        val nominationEntity: NominationEntity
)
