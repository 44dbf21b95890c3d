/*
 * Converts between the Room LocationEntity and the domain SimpleLocation by copying the same five
 * fields in both directions.
 */
package com.velvabex.location.config

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.location.domain.model.SimpleLocation
import com.velvabex.location.entity.LocationEntity

open class SimpleLocationMapper : SimpleMapper<LocationEntity, SimpleLocation>() {
    
    override fun map(from: LocationEntity): SimpleLocation {
        return SimpleLocation(
            latitude = from.latitude,
            longitude = from.longitude,
            accuracy = from.accuracy,
            timeCreated = from.timeCreated,
            timeLocation = from.timeLocation
        )
    }
    
    /**
     * The entity's state field is not set here, so every entity built by this method starts with
     * state 0. The class is open, so subclasses can override this conversion.
     */
    open fun toEntity(to: SimpleLocation): LocationEntity {
        return LocationEntity(
            latitude = to.latitude,
            longitude = to.longitude,
            accuracy = to.accuracy,
            timeCreated = to.timeCreated,
            timeLocation = to.timeLocation
        )
    }
}
