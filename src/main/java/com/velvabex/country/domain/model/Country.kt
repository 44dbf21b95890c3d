/*
 * Holds one country's phone-number settings and lets it travel between Android components as a
 * Parcelable or be built from a JSON object. fromJson reads the fields from fixed keys and derives
 * the display name from the locale, while writeToParcel and ParcelCreator have to keep the same
 * field order.
 */
package com.velvabex.country.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.velvabex.base.util3.logException
import com.velvabex.country.picker.CountryPickerAdapter
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

data class Country(
    val iso: String,
    val codePhoneNumber: String,
    val minChar: Int,
    val maxChar: Int,
    val naFlags: String,
    val name: String
) : Parcelable, CountryPickerAdapter.ListItem {

    override fun describeContents() = 0

    /**
     * Writes the six fields in constructor order, and ParcelCreator reads them back in exactly
     * this order, so a field added or moved here must change there too.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(iso)
        parcel.writeString(codePhoneNumber)
        parcel.writeInt(minChar)
        parcel.writeInt(maxChar)
        parcel.writeString(naFlags)
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Country> = ParcelCreator()

        fun fromJson(json: JSONObject): Country? =
            try {
                val co = json.getString("co")
                val ph = json.getString("ph")
                val minChar = json.getInt("minChar")
                val maxChar = json.getInt("maxChar")
                val na = json.getString("na")
                // The name is not read from the JSON; it is the default locale's display name for
                // the ISO code, so "DE" gives "Germany" under an English locale.
                val name = Locale("", co).displayCountry
                val country = Country(co, ph, minChar, maxChar, na, name)
                country
            } catch (e: JSONException) {
                logException(e)
                null
            }
    }

    class ParcelCreator : Parcelable.Creator<Country> {
        override fun createFromParcel(`in`: Parcel) =
            Country(
                `in`.readString(),
                `in`.readString(),
                `in`.readInt(),
                `in`.readInt(),
                `in`.readString(),
                `in`.readString()
            )

        override fun newArray(size: Int) = arrayOfNulls<Country>(size)
    }
}
