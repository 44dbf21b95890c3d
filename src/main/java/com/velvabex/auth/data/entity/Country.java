/*
 * Holds one country's dialing data (ISO code, phone prefix, minChar and maxChar bounds, the na
 * flags string and a display name), built from JSON and passed between Android components as a
 * Parcelable. The array parser walks each element and hands it to the single-object parser,
 * keeping only entries that parse. The display name is not read from JSON but derived from the ISO
 * code. writeToParcel and the Parcel constructor must use the same field order.
 */
package com.velvabex.auth.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Country implements Parcelable {
    private String countryISO;
    private String codePhoneNumber;
    private int minChar;
    private int maxChar;
    private String naFlags;
    private String nameCountry;

    public Country(String countryISO, String codePhoneNumber, int minChar, int maxChar, String naFlags, String nameCountry) {
        this.countryISO = countryISO;
        this.codePhoneNumber = codePhoneNumber;
        this.minChar = minChar;
        this.maxChar = maxChar;
        this.naFlags = naFlags;
        this.nameCountry = nameCountry;
    }

    /**
     * Reads the keys "co", "ph", "minChar", "maxChar" and "na". A missing key or wrong type throws
     * JSONException, which is only logged, so the method returns null and callers must check for
     * it.
     */
    public static Country fromJson(JSONObject jsonObject) {
        Country country = null;
        try {
            String country_iso = jsonObject.getString("co");
            String code_country = jsonObject.getString("ph");
            int min_char = jsonObject.getInt("minChar");
            int max_char = jsonObject.getInt("maxChar");
            String na_flags = jsonObject.getString("na");
            // The name comes from the device's default locale at parse time, so the same "co"
            // value can give different names on different devices. Parcelling carries the already
            // resolved name.
            String name_Country = new Locale("", country_iso).getDisplayCountry();
            country = new Country(country_iso, code_country,
                    min_char, max_char, na_flags, name_Country);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return country;
    }

    /**
     * Always returns a new list, which may be empty. Non-object elements and objects that fail to
     * parse are skipped silently, so an array of 3 whose second entry lacks "ph" yields a list of
     * 2.
     */
    public static List<Country> fromJson(JSONArray jsonObjects) {
        ArrayList<Country> countries = new ArrayList<>();
        for (int i = 0; i < jsonObjects.length(); i++) {
            try {
                JSONObject object = jsonObjects.getJSONObject(i);
                Country country = fromJson(object);
                if (country != null)
                    countries.add(country);
            } catch (JSONException e) {
            }
        }
        return countries;
    }

    public String getCodePhoneNumber() {
        return codePhoneNumber;
    }

    public String getCountryISO() {
        return countryISO;
    }

    public int getMaxChar() {
        return maxChar;
    }

    public int getMinChar() {
        return minChar;
    }

    public String getNaFlags() {
        return naFlags;
    }

    public String getNameCountry() {
        return nameCountry;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    //************ parcelable implementation
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the reads in Country(Parcel), or values land in the wrong
        // fields.
        dest.writeString(this.countryISO);
        dest.writeString(this.codePhoneNumber);
        dest.writeInt(this.minChar);
        dest.writeInt(this.maxChar);
        dest.writeString(this.naFlags);
        dest.writeString(this.nameCountry);
    }

    /**
     * Reads in exactly the order writeToParcel writes: three strings and two ints interleaved as
     * written.
     */
    protected Country(Parcel in) {
        this.countryISO = in.readString();
        this.codePhoneNumber = in.readString();
        this.minChar = in.readInt();
        this.maxChar = in.readInt();
        this.naFlags = in.readString();
        this.nameCountry = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild Country instances and arrays from a Parcel.
     */
    public static final Creator<Country> CREATOR = new Creator<Country>() {
        @Override
        public Country createFromParcel(Parcel source) {
            return new Country(source);
        }

        @Override
        public Country[] newArray(int size) {
            return new Country[size];
        }
    };
}
