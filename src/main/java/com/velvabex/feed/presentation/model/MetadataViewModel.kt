/*
 * Holds a url, an optional image URL, title and type, and a mutable list named wrongUrls, and
 * parcels them by hand. writeToParcel and CREATOR.createFromParcel must use the same field order,
 * because a Parcel is read in sequence, so adding a field means changing both.
 */
package com.velvabex.feed.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class MetadataViewModel(
    var url: String = "",
    val imageUrl: String? = null,
    val title: String? = null,
    val type: String? = null,
    var wrongUrls: MutableList<String> = mutableListOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(imageUrl)
        parcel.writeString(title)
        parcel.writeString(type)
        // writeStringList stores the size and then each string, and createStringArrayList reads
        // them into a new ArrayList, so the restored list is a separate mutable copy.
        parcel.writeStringList(wrongUrls)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MetadataViewModel> = object : Parcelable.Creator<MetadataViewModel> {

            // The url and the list come back non-null because they were written from non-null
            // properties. The !! throws only on a parcel that holds null in those slots.
            override fun createFromParcel(source: Parcel): MetadataViewModel {
                return MetadataViewModel(
                    source.readString()!!,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.createStringArrayList()!!
                )
            }

            override fun newArray(size: Int): Array<MetadataViewModel?> {
                return arrayOfNulls(size)
            }

        }
    }
}
