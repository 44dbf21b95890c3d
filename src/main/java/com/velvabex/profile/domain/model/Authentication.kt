/*
 * Parcels a list of AuthMethod entries together with the current method code. The layout is a
 * count, then each entry's two ints inline, then currentMethod, and AuthenticationCreator must
 * read in exactly this order.
 */
package com.velvabex.profile.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Authentication(val availableMethods: List<AuthMethod>,
                          val currentMethod: Int) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Authentication> = AuthenticationCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.apply {
            writeInt(availableMethods.size)
            // Entries carry no header of their own, so the reader calls AuthMethod.CREATOR
            // directly for each one.
            availableMethods.forEach { it.writeToParcel(dest, 0) }
            writeInt(currentMethod)
        }
    }

    class AuthenticationCreator : Parcelable.Creator<Authentication> {

        override fun createFromParcel(source: android.os.Parcel): Authentication {
            val size = source.readInt()
            val authMethods = ArrayList<AuthMethod>(size)
            // Counts down from size; when size is 0 no entry is read and the next int becomes
            // currentMethod.
            var i = size
            while (i != 0) {
                authMethods.add(AuthMethod.CREATOR.createFromParcel(source))
                i -= 1
            }
            return with(source) {
                Authentication(authMethods, readInt())
            }
        }

        override fun newArray(size: Int): Array<Authentication?> = arrayOfNulls(size)
    }
}
