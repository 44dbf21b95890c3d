/*
 * Defines the three key and asset types with the Long codes sent to Blockchain; a parcel holds a
 * type's ordinal, not its value.
 */
package com.velvabex.blockchainkit.securitybox

import android.os.Parcel
import android.os.Parcelable

enum class KeyType(val value: Long) : Parcelable {
    NIM(0L),
    INFINIM(1L),
    DOMINIM(2L);

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KeyType> = object : Parcelable.Creator<KeyType> {
            override fun createFromParcel(`in`: Parcel): KeyType {
                val i = `in`.readInt()
                // Indexes values() by the stored ordinal, so reordering the constants changes what
                // earlier parcels decode to, and an out-of-range int throws
                // ArrayIndexOutOfBoundsException.
                return values()[i]
            }

            override fun newArray(size: Int): Array<KeyType?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(ordinal)
}
