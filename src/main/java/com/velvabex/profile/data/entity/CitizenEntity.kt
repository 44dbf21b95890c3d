/*
 * Groups a user's short profile, nomination and balances in one holder with read-only references
 * and no behavior.
 */
package com.velvabex.profile.data.entity

class CitizenEntity(
    val shortProfile: ShortProfileEntity,
    val nomination: NominationEntity,
    val balances: BalanceEntity
)
