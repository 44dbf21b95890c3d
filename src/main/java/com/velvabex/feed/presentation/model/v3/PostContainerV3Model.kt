/*
 * Holds a container's name and id and carries them across a Parcel. It writes both strings and
 * reads them back in the same order through ParcelCreator.
 */
package com.velvabex.feed.presentation.model.v3

import android.os.Parcel
import android.os.Parcelable

class PostContainerV3Model(
    private val name: String = "",
    private val id: String = ""
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostContainerV3Model> = ParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match createFromParcel: name first, then id. Swapping either side
     * would silently exchange the two values on restore.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(id)
    }

    class ParcelCreator : Parcelable.Creator<PostContainerV3Model> {
        override fun createFromParcel(parcel: Parcel): PostContainerV3Model {
            return PostContainerV3Model(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PostContainerV3Model?> {
            return arrayOfNulls(size)
        }
    }
}
