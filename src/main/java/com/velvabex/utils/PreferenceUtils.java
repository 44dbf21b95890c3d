/*
 * Persists the signed-in user, session values, search filter, last location and a set of boolean
 * flags in SharedPreferences, one key per value, with the User stored as Gson JSON. Each setter
 * opens an editor, writes its key or group of keys and applies them together. Each getter supplies
 * a fixed default when its key is absent. clearSession removes only the user, the token digits,
 * the referral code, two tutorial flags and the contact timestamp, and leaves everything else in
 * place.
 */
package com.velvabex.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.velvabex.models.FilterRequest;
import com.velvabex.models.Gender;
import com.velvabex.models.User;
import com.velvabex.models.newapi.NearbyRequest;

/**
 * All values live in the private file VELVABEX_PREF. Writes use apply(), so they are visible in
 * memory at once and reach disk asynchronously.
 */
public class PreferenceUtils {

    private SharedPreferences preferences;
    /**
     * Used only to turn the User to and from JSON.
     */
    private Gson gson;

    /**
     * Despite its name, this key holds the whole User as JSON, written by setUser.
     */
    private final static String KEY_TOKEN = "nim_pref_key_token";
    private final static String KEY_TOKEN_DIGITS = "nim_pref_key_token_digits";
    private final static String KEY_DEVICE_ID = "nim_DEVICE_ID_KEY";

    private final static String KEY_PRE_REGISTERED_PHONE = "nim_PRE_REGISTERED_PHONE_KEY";

    private final static String KEY_EVENTS_TIMESTAMP = "nim_EVENTS_TIMEstamp_KEY";
    private final static String KEY_BALANCE = "nim_BALANCE_KEY_token";

    private final static String KEY_REFERAL_CODE = "nim_REFERAL_CODE_KEY";
    private final static String KEY_FILTER_MIN_AGE = "nim_FILTER_MIN_AGE_KEY";
    private final static String KEY_FILTER_MAX_AGE = "nim_FILTER_MAX_AGE_KEY";
    private final static String KEY_FILTER_GENDER = "nim_FILTER_GENDER_KEY";

    private final static String KEY_LOCATION_LAT = "nim_LOCATION_LAT_KEY";
    private final static String KEY_LOCATION_LON = "nim_LOCATION_LON_KEY";
    private final static String KEY_LOCATION_ACCURACY = "nim_LOCATION_ACCURACY_KEY";

    private final static String KEY_CRITICAL_VERSION = "nim_CRITICAL_VERSION_KEY";

    private final static String KEY_LAST_UPDATE_CONTACT_PHONE = "nim_LAST_UPDATE_CONTACT_PHONE_KEY";

    private final static String KEY_SEEN_TUTORIAL = "nim_SEEN_TUTORIAL_KEY";
    private final static String KEY_SEEN_NON_TUTORIAL = "nim_SEEN_NON_TUTORIAL_KEY";
    private final static String KEY_SEEN_NEW_TUTORIAL = "nim_SEEN_NEW_TUTORIAL_KEY";

    private final static String KEY_REQUEST_FOR_DELETE = "nim_REQUEST_FOR_DELETE_KEY";
    private final static String KEY_MARKET_UNAVAILABLE = "nim_MARKET_UNAVAILABLE_key";
    private final static String KEY_MARKET_PAID = "nim_MARKET_PAID_key";
    private final static String KEY_BALANCE_HOLD = "nim_BALANCE_HOLD_key";
    private final static String KEY_TAX_DESCRIPTION = "nim_TAX_DESCRIPTION_key";


    public PreferenceUtils(Context context, Gson gson) {
        this.gson = gson;
        // MODE_PRIVATE keeps the file to this app, and every instance opens the same named file,
        // so values written through one instance are read by the others.
        preferences = context.getSharedPreferences("VELVABEX_PREF", Context.MODE_PRIVATE);
    }

    public void setUser(User user) {
        SharedPreferences.Editor editor = preferences.edit();
        // A null user is written as the JSON text null, which getUser reads back as null.
        editor.putString(KEY_TOKEN, gson.toJson(user));
        editor.apply();
    }

    public User getUser() {
        // An absent key yields an empty string, which Gson parses to null, so callers must handle
        // a null User. The JSON is parsed again on every call.
        String jsonUser = preferences.getString(KEY_TOKEN, "");
        return gson.fromJson(jsonUser, User.class);
    }

    public String getUserId() {
        // Parses the stored JSON twice and returns an empty string when no user is stored.
        return getUser() == null ? "" : getUser().getUid();
    }

    public String getTokenDigits() {
        return preferences.getString(KEY_TOKEN_DIGITS, null);
    }

    public String getDeviceId() {
        return preferences.getString(KEY_DEVICE_ID, null);
    }

    public void setDeviceId(String deviceId) {
        // The device id survives clearSession, unlike the token digits.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_DEVICE_ID, deviceId);
        editor.apply();
    }

    public void setTokenDigits(String tokenDigits) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_TOKEN_DIGITS, tokenDigits);
        editor.apply();
    }

    public long getEventsTimestamp(){
        // An unset timestamp reads as the current time, so it differs between calls until
        // setEventsTimestamp stores a value.
        return preferences.getLong(KEY_EVENTS_TIMESTAMP, System.currentTimeMillis());
    }

    public void setEventsTimestamp(long eventsTimestamp){
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(KEY_EVENTS_TIMESTAMP, eventsTimestamp);
        editor.apply();
    }

    public String getPreRegisteredPhone(){

        String phone = null;
        // If a non-String was stored under this key, getString throws ClassCastException; the
        // entry is then removed and null returned, so the next call finds nothing.
        try {
            phone = preferences.getString(KEY_PRE_REGISTERED_PHONE, null);
        } catch (ClassCastException ignore) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove(KEY_PRE_REGISTERED_PHONE);
            editor.apply();
        }
        return phone;
    }

    public void setPreRegisteredPhone(String phoneNumber){
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_PRE_REGISTERED_PHONE, phoneNumber);
        editor.apply();
    }


    public long getBalance(){
        // Stored as a long, and 0 when never set; clearSession keeps it.
        return preferences.getLong(KEY_BALANCE, 0);
    }

    public void setBalance(long balance){
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(KEY_BALANCE, balance);
        editor.apply();
    }

    public String getReferalCode() {
        // Null when unset, and cleared again by clearSession.
        return preferences.getString(KEY_REFERAL_CODE, null);
    }

    public void setReferalCode(String code) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_REFERAL_CODE, code);
        editor.apply();
    }

    /**
     * Flag which indicates that user have seen
     * the tutorial.
     */
    public void setSeenTutorial(boolean seen) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(KEY_SEEN_TUTORIAL, seen);
        editor.apply();
    }

    public boolean isSeenNewTutorial() {
        // False until set, and false again after clearSession, which removes this flag and the
        // non-tutorial one.
        return preferences.getBoolean(KEY_SEEN_NEW_TUTORIAL, false);
    }

    public void setSeenNewTutorial(boolean seen) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(KEY_SEEN_NEW_TUTORIAL, seen);
        editor.apply();
    }

    public boolean isSeenNonTutorial() {
        return preferences.getBoolean(KEY_SEEN_NON_TUTORIAL, false);
    }

    public void setSeenNonTutorial(boolean seen) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(KEY_SEEN_NON_TUTORIAL, seen);
        editor.apply();
    }

    public FilterRequest getFilterRequest() {
        FilterRequest request = new FilterRequest();
        // Age defaults are 12 and 120 when nothing was saved.
        request.setMinAge(preferences.getInt(KEY_FILTER_MIN_AGE, 12));
        request.setMaxAge(preferences.getInt(KEY_FILTER_MAX_AGE, 120));
        // Gender is kept as its enum ordinal and defaults to BOTH. Reordering Gender changes what
        // saved values mean, and an out-of-range ordinal throws ArrayIndexOutOfBoundsException.
        request.setGender(Gender.values()[preferences.getInt(KEY_FILTER_GENDER, Gender.BOTH.ordinal())]);
        return request;
    }

    public void setFilterRequest(FilterRequest request) {

        SharedPreferences.Editor editor = preferences.edit();

        editor.putInt(KEY_FILTER_MIN_AGE, request.getMinAge());
        editor.putInt(KEY_FILTER_MAX_AGE, request.getMaxAge());
        // request and its gender must be non-null, or the ordinal call throws NullPointerException
        // before apply.
        editor.putInt(KEY_FILTER_GENDER, request.getGender().ordinal());

        editor.apply();
    }

    public NearbyRequest getLocation() {
        // -500 marks a missing value; it lies outside any latitude or longitude.
        float lat = preferences.getFloat(KEY_LOCATION_LAT, -500);
        float lon = preferences.getFloat(KEY_LOCATION_LON, -500);
        float accuracy = preferences.getFloat(KEY_LOCATION_ACCURACY, -500);
        NearbyRequest request = null;
        // Returns null only when all three still equal -500. If just some were stored, the rest
        // are passed on as -500.
        if (lat != -500 || lon != -500 || accuracy != -500) {
            request = new NearbyRequest();
            request.setLocation(lat, lon, accuracy);
        }
        return request;
    }

    public void setLocation(NearbyRequest request) {
        SharedPreferences.Editor editor = preferences.edit();
        // Coordinates are narrowed to float, which keeps about seven significant digits.
        editor.putFloat(KEY_LOCATION_LAT, (float) request.getLat());
        editor.putFloat(KEY_LOCATION_LON, (float) request.getLon());
        editor.putFloat(KEY_LOCATION_ACCURACY, (float) request.getAccuracy());
        editor.apply();
    }

    public int getCriticalVersion() {
        // Returns -1 when never stored.
        return preferences.getInt(KEY_CRITICAL_VERSION, -1);
    }

    public void setCriticalVersion(int criticalVersion) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(KEY_CRITICAL_VERSION, criticalVersion);
        editor.apply();
    }

    /**
     * Leaves the device id, balance, filter, location, pre-registered phone, the KEY_SEEN_TUTORIAL
     * flag, critical version and the delete, market and tax flags untouched. All removals are
     * applied together.
     */
    public void clearSession() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(KEY_TOKEN_DIGITS);
        editor.remove(KEY_TOKEN);
        editor.remove(KEY_REFERAL_CODE);
        editor.remove(KEY_SEEN_NEW_TUTORIAL);
        editor.remove(KEY_SEEN_NON_TUTORIAL);
        editor.remove(KEY_LAST_UPDATE_CONTACT_PHONE);
        editor.apply();
    }

    public long getLastUpdateContactPhone() {
        return preferences.getLong(KEY_LAST_UPDATE_CONTACT_PHONE, 0);
    }

    public void setLastUpdateContactPhone(long value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(KEY_LAST_UPDATE_CONTACT_PHONE, value);
        editor.apply();
    }

    public boolean isRequestForDelete() {
        // False when unset, and not reset by clearSession.
        return preferences.getBoolean(KEY_REQUEST_FOR_DELETE, false);
    }

    public void setRequestForDelete(boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(KEY_REQUEST_FOR_DELETE, value);
        editor.apply();
    }

    public boolean isMarketUnavailable() {
        // Like the other flags below, false when unset and kept by clearSession.
        return preferences.getBoolean(KEY_MARKET_UNAVAILABLE, false);
    }

    public void setMarketUnavailable(boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(KEY_MARKET_UNAVAILABLE, value);
        editor.apply();
    }

    public boolean isMarketPaid() {
        return preferences.getBoolean(KEY_MARKET_PAID, false);
    }

    public void setMarketPaid(boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(KEY_MARKET_PAID, value);
        editor.apply();
    }

    public int getBalanceHold() {
        // Returns 144 when no value was stored.
        return preferences.getInt(KEY_BALANCE_HOLD, 144);
    }

    public void setBalanceHold(int value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(KEY_BALANCE_HOLD, value);
        editor.apply();
    }

    public boolean isTaxDescription() {
        return preferences.getBoolean(KEY_TAX_DESCRIPTION, false);
    }

    public void setTaxDescription(boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(KEY_TAX_DESCRIPTION, value);
        editor.apply();
    }

}
