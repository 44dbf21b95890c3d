/*
 * Keeps reported exception records, each a JSON string, in one SharedPreferences file, joined with
 * ":::" under a single key, alongside an active-state string and a retry-after timestamp. Writers
 * read the whole list back through getExceptions and splitExceptions, change it, and rewrite it
 * with join. The state is read from preferences once in the constructor, then cached in a field
 * that setState updates together with the stored copy. getPreferences caches the preferences on
 * the first call that has a non-null context, so later calls may pass null and still reach
 * storage.
 */
package com.appodeal.ads.utils.exceptions;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.appodeal.ads.StateConstants;
import com.appodeal.ads.PrefsProvider;
import com.appodeal.ads.utils.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class ExceptionsStore {

    private static final String PREFS_NAME = "exceptions";
    private static final String PREF_EXCEPTIONS = "exceptions";
    private static final String PREF_ACTIVE = "active";
    private static final String PREF_RETRY = "retry";

    /**
     * Number of records getExceptions returns when allRecords is false.
     */
    final int nonFatalLimit = 2;
    /**
     * Once the stored list reaches this size, storeException calls trimExceptions before
     * appending.
     */
    final int maxStoredExceptions = 10;
    private SharedPreferences preferences;
    private String state;

    public ExceptionsStore(Context context) {
        state = loadActiveState(context);
        Log.log("ExceptionsStore", "loadState", state);
    }

    /**
     * Puts the delimiter only between items, so ["a","b"] gives "a:::b" and an empty collection
     * gives "".
     */
    static String join(Collection<String> strings, String delimiter) {
        StringBuilder builder = new StringBuilder();
        int counter = 0;
        for (String s : strings) {
            builder.append(s);
            counter++;
            if (counter < strings.size()) {
                builder.append(delimiter);
            }
        }
        return builder.toString();
    }

    // Drops the oldest non-fatal record; if there is none, drops the oldest record when the new one is fatal.
    private synchronized void trimExceptions(List<String> exceptions, String fatal) {
        try {
            boolean removed = false;
            // The loop stops after the first removal, so at most one non-fatal record, the
            // earliest in the list, is dropped.
            for (Iterator<String> iterator = exceptions.iterator(); iterator.hasNext() && !removed; ) {
                JSONObject exc = new JSONObject(iterator.next());
                boolean exceptionIsFatal = exc.optBoolean("fatal");
                if (!exceptionIsFatal) {
                    removed = true;
                    iterator.remove();
                }
            }
            if (!removed) {
                JSONObject fatalObj = new JSONObject(fatal);
                boolean addedFatalIsFatal = fatalObj.optBoolean("fatal");
                if (addedFatalIsFatal) {
                    exceptions.remove(0);
                }
            }
        } catch (Exception ignored) {
        }
    }

    private String loadActiveState(Context context) {
        String state = StateConstants.NONE;
        SharedPreferences prefs = getPreferences(context);
        if (prefs != null) {
            try {
                // getString throws if the key holds a non-string value; the catch then clears the
                // records and the active key and keeps NONE.
                state = prefs.getString(PREF_ACTIVE, state);
            } catch (Exception e) {
                clearStoredExceptions(context);
            }
        }
        return state;
    }

    SharedPreferences getPreferences(Context context) {
        if (preferences == null && context != null)
            preferences = PrefsProvider.getInstance(context, PREFS_NAME).getPreferences();
        return preferences;
    }

    public List<String> getExceptions(Context context, boolean allRecords) {
        SharedPreferences prefs = getPreferences(context);
        if (prefs != null) {
            String jExceptions = prefs.getString(PREF_EXCEPTIONS, "");
            if (TextUtils.isEmpty(jExceptions)) {
                return new ArrayList<>();
            } else {
                // Limit 0 means no limit. Any other limit returns only segments that are followed
                // by a delimiter.
                return splitExceptions(jExceptions, allRecords ? 0 : nonFatalLimit, ":::");
            }
        }
        return new ArrayList<>();
    }

    /**
     * Example: "a:::b:::c" with limit 2 gives [a, b], and with 0 gives [a, b, c]. A string with no
     * delimiter comes back as a single item, and an empty string gives an empty list.
     */
    List<String> splitExceptions(String exceptionsAsString, int limit, String delimiter) {
        int offset = 0;
        Pattern pattern = Pattern.compile(delimiter, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(exceptionsAsString);
        List<String> matchList = new ArrayList<>(limit);
        while (matcher.find() && (matchList.size() < limit || limit == 0)) {
            String match = exceptionsAsString.subSequence(offset, matcher.start()).toString();
            matchList.add(match);
            offset = matcher.end();
        }
        // The trailing segment after the last delimiter is added only when there is no limit.
        if (limit == 0 && offset > 0) {
            String match = exceptionsAsString.subSequence(offset, exceptionsAsString.length()).toString();
            matchList.add(match);
        }
        if (exceptionsAsString.length() > 0 && matchList.size() == 0)
            matchList.add(exceptionsAsString);
        return matchList;
    }

    @SuppressLint("ApplySharedPref")
    public synchronized void storeException(Context context, String exception) {
        final String EXCEPTION_DELIMITER = ":::";
        String result = "skip";
        SharedPreferences prefs = getPreferences(context);
        // Null or empty input writes nothing and logs "skip".
        if (prefs != null && exception != null && exception.length() > 0) {
            List<String> exceptions = getExceptions(context, true);
            if (exceptions.size() >= maxStoredExceptions) {
                trimExceptions(exceptions, exception);
            }
            exceptions.add(exception);
            // commit writes synchronously. Together with synchronized, this keeps one instance's
            // read-modify-write steps from interleaving.
            prefs.edit().putString(PREF_EXCEPTIONS, join(exceptions, EXCEPTION_DELIMITER)).commit();
            result = "done";
        }
        Log.log("ExceptionsStore", "storeException", result);
    }

    synchronized void removeExceptions(Context context, List<String> errors) {
        final String EXCEPTION_DELIMITER = ":::";
        SharedPreferences prefs = getPreferences(context);
        if (prefs != null && errors != null && errors.size() > 0) {
            List<String> exceptions = getExceptions(context, true);
            // removeAll drops every copy of each given record, matched by string equality. Nothing
            // is written when no record matched.
            boolean removed = exceptions.removeAll(errors);
            if (removed) {
                prefs.edit().putString(PREF_EXCEPTIONS, join(exceptions, EXCEPTION_DELIMITER)).apply();
            }
        }
    }

    public void setState(Context context, String state) {
        Log.log("ExceptionsStore", "setState", state);

        SharedPreferences prefs = getPreferences(context);
        if (prefs != null)
            prefs.edit().putString(PREF_ACTIVE, state).apply();
        this.state = state;
    }

    public boolean hasState() {
        return !getState().equals(StateConstants.NONE);
    }


    void storeRetryTime(Context context, String retryAfter) {
        SharedPreferences prefs = getPreferences(context);
        if (prefs != null) {
            long time = 0;
            Date date = null;

            try {
                // First tries an HTTP-style date such as "Wed, 21 Oct 2015 07:28:00 GMT" and takes
                // its epoch milliseconds.
                date = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH).parse(retryAfter);
                time = date.getTime();
            } catch (Exception ignored) {
            }
            if (date == null) {
                // Otherwise the value is treated as seconds, so "120" gives now plus 120000 ms. A
                // value that is neither a date nor a number throws NumberFormatException to the
                // caller.
                long delay = Long.parseLong(retryAfter) * 1000;
                time = System.currentTimeMillis() + delay;
            }
            // A parsed date at epoch zero gives time 0 and is not stored.
            if (time != 0) {
                prefs.edit().putLong(PREF_RETRY, time).apply();
            }
        }
    }

    public boolean canRetryNow(Context context) {
        SharedPreferences prefs = getPreferences(context);
        // With no stored time, the default is the current time, so the check passes. It also
        // passes when there are no preferences.
        return prefs == null || prefs.getLong(PREF_RETRY, System.currentTimeMillis()) <= System.currentTimeMillis();
    }

    public boolean isPendingState() {
        return getState().equals(StateConstants.PENDING);
    }

    public boolean isExceptionsEmpty(Context context) {
        SharedPreferences prefs = getPreferences(context);
        if (prefs != null)
            return TextUtils.isEmpty(prefs.getString(PREF_EXCEPTIONS, ""));
        else
            return true;
    }

    public String getState() {
        return state;
    }

    public void clearStoredExceptions(Context context) {
        Log.log("ExceptionsStore", "clearStoredExceptions");

        SharedPreferences prefs = getPreferences(context);
        if (prefs != null)
            prefs.edit().remove(PREF_EXCEPTIONS).remove(PREF_ACTIVE).apply();
    }
}
