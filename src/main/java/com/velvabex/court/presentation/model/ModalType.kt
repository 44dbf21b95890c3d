/*
 * A Parcelable pairing of a private consumer string with an int type; @JvmField exposes CREATOR as
 * a static field.
 */
package com.velvabex.court.presentation.model

import android.os.Parcel
import android.os.Parcelable

class ModalType(private val consumer: String, val type: Int) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order, consumer then type, must match the reads in CREATOR, which Android locates
     * by that static field name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(consumer)
        parcel.writeInt(type)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ModalType> = object : Parcelable.Creator<ModalType> {
            override fun createFromParcel(source: Parcel): ModalType {
                return ModalType(
                        source.readString(),
                        source.readInt()
                )
            }

            override fun newArray(size: Int): Array<ModalType?> {
                return arrayOfNulls(size)
            }
        }
    }

}
