/*
 * Pairs a short profile with a nomination record, both required, in one object.
 */
package com.velvabex.profile.data.entity

class NominationProfileEntity(
        val shortProfile: ShortProfileEntity,
        val nominationEntity: NominationEntity
)
