/*
 * Holds a URL with optional image URL, site name, title and type strings plus a list of further
 * URLs, and implements Parcelable so Android can pass it through a Parcel; writeToParcel and
 * MetadataCreator must keep the same field order.
 */
package com.velvabex.feed.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Metadata(
        var url: String = "",
        val imageUrl: String? = null,
        val siteName: String? = null,
        val title: String? = null,
        val type: String? = null,
        var wrongUrls: List<String> = ArrayList<String>()
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Metadata> = MetadataCreator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(url)
            writeString(imageUrl)
            writeString(siteName)
            writeString(title)
            writeString(type)
            writeStringList(wrongUrls)
        }
    }

    override fun describeContents(): Int = 0

    class MetadataCreator : Parcelable.Creator<Metadata> {
        /**
         * Reads the six values in exactly the order writeToParcel wrote them and passes them
         * positionally to the constructor, so reordering either side shifts every following field
         * into the wrong slot.
         */
        override fun createFromParcel(input: Parcel): Metadata = input.run {
            Metadata(
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<Metadata?> = arrayOfNulls(size)
    }
}
