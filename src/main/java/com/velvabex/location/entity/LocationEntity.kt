/*
 * Room entity for one row of the Location table, keyed by the time the fix was taken. equals and
 * hashCode both use the five constructor fields and ignore state. Two rows that differ only in
 * state therefore compare equal.
 */
package com.velvabex.location.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Location")
class LocationEntity(@field:ColumnInfo(name = "latitude")
                     val latitude: Double,
                     @field:ColumnInfo(name = "longitude")
                     val longitude: Double,
                     @field:ColumnInfo(name = "accuracy")
                     val accuracy: Float,
                     @field:ColumnInfo(name = "timecreated")
                     val timeCreated: Long,
                     @field:ColumnInfo(name = "timelocation")
                     @field:PrimaryKey
                     val timeLocation: Long) {
    
    /**
     * A mutable column that the constructor does not set. It starts at 0 and is left out of
     * equals, hashCode and toString.
     */
    @ColumnInfo(name = "state")
    var state: Int = 0
    
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other is LocationEntity -> {
                return (latitude.compareTo(other.latitude) === 0 && longitude.compareTo(other.longitude) === 0
                    && accuracy.compareTo(other.accuracy) === 0 && timeCreated == other.timeCreated
                    && timeLocation == other.timeLocation)
            }
            else -> return false
        }
    }
    
    override fun hashCode(): Int {
        var result = java.lang.Double.valueOf(latitude).hashCode()
        result = 31 * result + java.lang.Double.valueOf(longitude).hashCode()
        result = 31 * result + java.lang.Float.floatToIntBits(accuracy)
        // Long fields fold their upper 32 bits into the lower ones. For example, 4294967297 (2^32
        // + 1) gives 4294967296, which truncates to 0.
        result = 31 * result + (timeCreated xor timeCreated.ushr(32)).toInt()
        result = 31 * result + (timeLocation xor timeLocation.ushr(32)).toInt()
        return result
    }
    
    override fun toString(): String {
        return "LocationEntity(latitude=$latitude, longitude=$longitude, accuracy=$accuracy, timeCreated=$timeCreated, timelocation=$timeLocation)"
    }
}
