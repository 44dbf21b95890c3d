/*
 * Converts Date values to and from JSON strings in a UTC timestamp pattern. Reading accepts the
 * pattern with or without milliseconds, but writing always emits milliseconds, so a value read
 * without them is written back with a zero millisecond part. Each call builds its own
 * SimpleDateFormat instead of sharing one, so no locking is needed; only the TimeZone object is
 * shared.
 */
package com.velvabex.base.data.serializer;

import androidx.annotation.Keep;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

@Keep
public class DateSerializer implements JsonDeserializer<Date>, JsonSerializer<Date> {

    private static final String PATTERN_DATE_FORMAT_DEFAULT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    private static final String PATTERN_DATE_FORMAT_ADDITIONAL = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    private static TimeZone tz = TimeZone.getTimeZone("UTC");

    // Tries the pattern with milliseconds, then without; falls back to the epoch.
    private static Date parseDate(String dateString){
        Date date = null;
        SimpleDateFormat dateFormat;
        dateFormat = new SimpleDateFormat(PATTERN_DATE_FORMAT_DEFAULT, Locale.US);
        dateFormat.setTimeZone(tz);
        try {
            date = dateFormat.parse(dateString);
        } catch (ParseException ignored) {
        }
        // This is reached only when the millisecond pattern threw. The same formatter is reused
        // with just its pattern swapped, so it keeps the UTC zone set above.
        if(date == null){
            dateFormat.applyPattern(PATTERN_DATE_FORMAT_ADDITIONAL);
            try {
                date = dateFormat.parse(dateString);
            } catch (ParseException ignored) {
            }
        }
        // Unreadable input never yields null here. Callers therefore cannot tell an unreadable
        // string from a real timestamp of zero milliseconds.
        return date != null ? date : new Date(0);
    }

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        final String dateString = json.getAsString();
        return parseDate(dateString);
    }

    @Override
    public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
        // A fresh formatter per call keeps serialize independent of any parse running on another
        // thread.
        SimpleDateFormat dateFormat = new SimpleDateFormat(PATTERN_DATE_FORMAT_DEFAULT, Locale.US);
        dateFormat.setTimeZone(tz);
        String iso8601 = dateFormat.format(src);
        return new JsonPrimitive(iso8601);
    }
}
