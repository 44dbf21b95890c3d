/*
 * Converts an ad config entity into the domain AdsConfig, from which AdsManager reads expirations,
 * frequencies and providers.
 */
package com.velvabex.ads.factory.simple

import com.velvabex.ads.model.AdsConfigEntity
import com.velvabex.ads.domain.model.AdsConfig
import com.velvabex.base.converter.SimpleMapper

class AdsConfigMapper : SimpleMapper<AdsConfigEntity, AdsConfig>() {
    override fun map(from: AdsConfigEntity): AdsConfig {
        // A null provider list becomes empty, and then fetchFromProvider in AdsManager completes
        // without emitting any bidder.
        return AdsConfig(
            trotuarAdExpiration = from.trotuarAdExpiration,
            cosmosAdExpiration = from.cosmosAdExpiration,
            templeAdExpiration = from.templeAdExpiration,
            cosmosAdFrequency = from.cosmosAdFrequency,
            trotuarAdFrequency = from.trotuarAdFrequency,
            claimDelay = from.claimDelay,
            providers = from.providers.orEmpty()
        )
    }
}
