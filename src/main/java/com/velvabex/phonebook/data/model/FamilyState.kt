/*
 * Counts incoming and outgoing family links, read by Gson from the in and out keys and passed
 * between Android components as a Parcelable.
 */
package com.velvabex.phonebook.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class FamilyState(in_: Int, @SerializedName("out") val out:Int): Parcelable {

    @SerializedName("in")
    private var incoming: Int = in_

    /** Family links in both directions. */
    val count: Int get() = incoming + out

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes incoming and then out, and createFromParcel reads them back in that order, so both
     * sides must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(incoming)
            writeInt(out)
        }
    }

    class FamilyStateCreator : Parcelable.Creator<FamilyState> {
        override fun createFromParcel(source: Parcel): FamilyState {
            return FamilyState(source.readInt(), source.readInt())
        }

        override fun newArray(size: Int): Array<FamilyState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FamilyState> = FamilyStateCreator()
    }
}
