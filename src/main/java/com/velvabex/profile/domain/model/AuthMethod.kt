/*
 * Lets a link flag and an integer method code travel in an Android Parcel as two ints, the flag
 * first as 1 or 0. AuthMethodCreator reads them back in that order, and any nonzero first int
 * means true.
 */
package com.velvabex.profile.domain.model

import android.os.Parcel
import android.os.Parcelable

data class AuthMethod(val isLinked: Boolean,
                      val method: Int) : Parcelable {

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where Parcel looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AuthMethod> = AuthMethodCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.apply {
            val isLinkedValue = if (this@AuthMethod.isLinked) 1 else 0
            writeInt(isLinkedValue)
            writeInt(this@AuthMethod.method)
        }
    }

    class AuthMethodCreator : Parcelable.Creator<AuthMethod> {

        override fun createFromParcel(source: Parcel): AuthMethod = AuthMethod(
                source.readInt() != 0,
                source.readInt()
        )

        override fun newArray(size: Int): Array<AuthMethod?> = arrayOfNulls(size)
    }
}
