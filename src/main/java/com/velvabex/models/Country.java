/*
 * Holds one country's dialing data, built from JSON objects with the keys co, ph, minChar, maxChar
 * and na. The single-object fromJson reads those keys and derives a display name from the ISO code
 * through Locale. The array version calls it for each element and keeps only the successful
 * results.
 */
package com.velvabex.models;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Country {
    private String countryISO;
    private String codePhoneNumber;
    private int minChar;
    private int maxChar;
    private String naFlags;
    private String nameCountry;

    public String getCountryISO() {
        return countryISO;
    }

    public String getCodePhoneNumber() {
        return codePhoneNumber;
    }

    public int getMinChar() {
        return minChar;
    }

    public int getMaxChar() {
        return maxChar;
    }

    public String getNaFlags() {
        return naFlags;
    }

    public String getNameCountry() {
        return nameCountry;
    }

    public Country(String countryISO, String codePhoneNumber, int minChar, int maxChar, String naFlags, String nameCountry){
        this.countryISO = countryISO;
        this.codePhoneNumber = codePhoneNumber;
        this.minChar = minChar;
        this.maxChar = maxChar;
        this.naFlags = naFlags;
        this.nameCountry = nameCountry;
    }

    /**
     * Returns null instead of throwing when any of the five keys is missing or has the wrong type;
     * the exception is only printed.
     */
    public static Country fromJson(JSONObject jsonObject){
        Country country = null;
        try{
            String co = jsonObject.getString("co");
            String ph = jsonObject.getString("ph");
            int minChar = jsonObject.getInt("minChar");
            int maxChar = jsonObject.getInt("maxChar");
            String na = jsonObject.getString("na");
            // The name is localized to the default display locale, so the same code can give
            // different names on devices with different language settings.
            String nameCountry = new Locale("", co).getDisplayCountry();
            country = new Country(co,ph,minChar,maxChar,na, nameCountry);
        } catch (JSONException e){
            e.printStackTrace();
        }
        return country;
    }

    /**
     * An empty array gives an empty list. Elements that are not JSON objects are skipped silently
     * and ones that fail to parse are dropped, so the result can be shorter than the input.
     */
    public static List<Country> fromJson(JSONArray countryArray){
        List<Country> banks = new ArrayList<Country>();
        for (int i=0;i<countryArray.length();i++){

            try{
                Country bank = Country.fromJson(countryArray.getJSONObject(i));
                if (bank != null)
                    banks.add(bank);
            }catch (JSONException e){

            }
        }
        return banks;
    }
}
