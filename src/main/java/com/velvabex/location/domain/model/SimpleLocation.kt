/*
 * Immutable location value that can be built from an Android Location, from raw values, or from a
 * Parcel, and passed between components as a Parcelable. The parcel constructor reads fields in
 * the same order that writeToParcel writes them, and CREATOR connects both to the platform.
 * hashCode is built from the same fields that equals compares, so equal objects always produce
 * equal hashes.
 */
package com.velvabex.location.domain.model

import android.location.Location
import android.os.Parcel
import android.os.Parcelable

data class SimpleLocation(
        val latitude: Double,
        val longitude: Double,
        val accuracy: Float = -1.0f,
        val timeCreated: Long = System.currentTimeMillis(),
        val timeLocation: Long = System.currentTimeMillis()
) : Parcelable {

    /**
     * timeCreated records when this object was built, while timeLocation keeps the fix time
     * reported by the Location.
     */
    constructor(location: Location) : this(
            latitude = location.latitude,
            longitude = location.longitude,
            accuracy = location.accuracy,
            timeCreated = System.currentTimeMillis(),
            timeLocation = location.time)

    /**
     * Reads two doubles, a float and two longs, in exactly the order writeToParcel writes them.
     * Reordering either side would silently shift values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readFloat(),
            parcel.readLong(),
            parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeFloat(accuracy)
        parcel.writeLong(timeCreated)
        parcel.writeLong(timeLocation)
    }

    override fun describeContents(): Int {
        return 0
    }

    // timeCreated is intentionally left out of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SimpleLocation

        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (accuracy != other.accuracy) return false
        return timeLocation == other.timeLocation
    }

    /**
     * Mixes the four fields compared in equals with the usual factor of 31. timeCreated stays out
     * here as well, so two copies of one fix land in the same hash bucket.
     */
    override fun hashCode(): Int {
        var result = latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + accuracy.hashCode()
        result = 31 * result + timeLocation.hashCode()
        return result
    }

    override fun toString(): String {
        return "SimpleLocation(latitude=$latitude, longitude=$longitude, accuracy=$accuracy, timeCreated=$timeCreated, timelocation=$timeLocation)"
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SimpleLocation> {
            override fun createFromParcel(parcel: Parcel): SimpleLocation {
                return SimpleLocation(parcel)
            }

            override fun newArray(size: Int): Array<SimpleLocation?> {
                return arrayOfNulls(size)
            }
        }
    }

}
