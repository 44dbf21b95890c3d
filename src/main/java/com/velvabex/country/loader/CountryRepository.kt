/*
 * Reads the Countries.json asset, parses each entry into a Country, and keeps the last parsed list
 * in memory for lookups by ISO code. findCountry loads the list on first use. If the asset cannot
 * be read, the error is logged, an empty list is returned and the cache is left as it was.
 */
package com.velvabex.country.loader

import android.content.Context
import com.velvabex.base.util3.logException
import com.velvabex.country.domain.model.Country
import org.json.JSONArray
import java.io.IOException
import java.nio.charset.Charset
import java.util.Locale

class CountryRepository(private val appContext: Context) {

    /**
     * Replaced only after a full parse of a non-empty array. The early returns leave the earlier
     * contents in place.
     */
    private val countries = mutableListOf<Country>()

    fun loadCountries(): List<Country> {
        val jsonStr = readAssetFile(appContext, "Countries.json") ?: return emptyList()
        // Malformed JSON throws JSONException, which is not caught here and reaches the caller.
        val jsonArray = JSONArray(jsonStr)

        if (jsonArray.isEmptyArray()) return emptyList()

        // Build flavor name compared with the Huawei store flavor
        val isHuawei = "playMarket" == "huawei"
        val countryList = mutableListOf<Country>()

        for (i in 0 until jsonArray.length()) {
            val jsonCountry = jsonArray.getJSONObject(i)
            // Entries that fromJson cannot build are skipped.
            val country = Country.fromJson(jsonCountry) ?: continue
            // For Huawei flavor show hk, mo and tw as regions of China with iso code 'CN'
            val localizedCountry = if (isHuawei) country.localizeForChina() else country
            countryList.add(localizedCountry)
        }

        countries.clear()
        countries.addAll(countryList)

        return countryList
    }

    @Throws(CountryNotFoundException::class)
    fun findCountry(iso: String): Country {
        if (iso.isEmpty()) throw CountryNotFoundException()

        // When the asset is missing or empty, every call loads again and then throws.
        if (countries.isEmpty()) {
            loadCountries()
        }

        // Case-insensitive, and on duplicate codes the first entry wins.
        val country = countries.find { it.iso.equals(iso, ignoreCase = true) }
            ?: throw CountryNotFoundException()

        // Entries are already localized for the flavor when the list is loaded.
        return country
    }

    private fun readAssetFile(context: Context, fileName: String): String? {
        return try {
            // The whole asset is read into memory, decoded as UTF-8, and the stream is closed by
            // use.
            context.assets.open(fileName).use { inputStream ->
                String(inputStream.readBytes(), Charset.forName("UTF-8"))
            }
        } catch (e: IOException) {
            logException(e)
            null
        }
    }

    private fun Country.localizeForChina(): Country {
        // The check is case-sensitive. For iso "hk" named "Hong Kong", the result is iso "CN" and
        // the name "Hong Kong - China" under an English default locale.
        return if (chinaRegionCodes.contains(iso)) {
            val china = Locale("", "cn").displayName
            copy(iso = "CN", name = "$name - $china")
        } else {
            this
        }
    }

    private fun JSONArray.isEmptyArray(): Boolean = this.length() == 0

    companion object {
        private val chinaRegionCodes = listOf("hk", "mo", "tw")
    }
}
