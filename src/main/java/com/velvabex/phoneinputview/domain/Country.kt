/*
 * Describes one selectable country: ISO code, dial code, allowed digit range, a flags string and a
 * display name. It is built from a JSON object, where the name comes from the ISO code in the
 * default locale. It also round-trips through a Parcel. equals and hashCode cover all six fields,
 * so equal entries hash alike. The field order in CREATOR must match the order in writeToParcel.
 */
package com.velvabex.phoneinputview.domain

import android.os.Parcel
import android.os.Parcelable
import com.velvabex.base.util3.logException
import com.velvabex.phoneinputview.view.CountryPickerAdapter.CountryItem
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

class Country(
        val iso: String,
        val codePhoneNumber: String,
        val minChar: Int,
        val maxChar: Int,
        val naFlags: String,
        val name: String
) : Parcelable, CountryItem {

    companion object {

        /**
         * Returns null instead of throwing when a required key is missing or has the wrong type,
         * and logs the failure. The name is not read from JSON. For example, "co" = "FR" gives
         * "France" when the default locale is English.
         */
        fun fromJson(json: JSONObject): Country? {
            return try {
                val iso = json.getString("co")
                Country(
                        iso,
                        json.getString("ph"),
                        json.getInt("minChar"),
                        json.getInt("maxChar"),
                        json.getString("na"),
                        Locale("", iso).displayCountry
                )
            } catch (e: JSONException) {
                logException(e)
                null
            }
        }


        @JvmField
        val CREATOR: Parcelable.Creator<Country> = object : Parcelable.Creator<Country> {
            // Reads fields in exactly the order writeToParcel writes them, so reordering either
            // side puts values into the wrong fields. Each !! throws if a string slot held null.
            override fun createFromParcel(source: Parcel) = Country(
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!
            )
            override fun newArray(size: Int) = arrayOfNulls<Country>(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) = with(parcel) {
        writeString(iso)
        writeString(codePhoneNumber)
        writeInt(minChar)
        writeInt(maxChar)
        writeString(naFlags)
        writeString(name)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Country) return false

        if (iso != other.iso) return false
        if (codePhoneNumber != other.codePhoneNumber) return false
        if (minChar != other.minChar) return false
        if (maxChar != other.maxChar) return false
        if (naFlags != other.naFlags) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = iso.hashCode()
        result = 31 * result + codePhoneNumber.hashCode()
        result = 31 * result + minChar
        result = 31 * result + maxChar
        result = 31 * result + naFlags.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "Country(iso=$iso, codePhoneNumber=$codePhoneNumber, minChar=$minChar, maxChar=$maxChar, naFlags=$naFlags, name=$name)"
    }
}
