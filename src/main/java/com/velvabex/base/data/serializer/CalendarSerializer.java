/*
 * Converts Calendar values to and from JSON strings in one UTC timestamp pattern with
 * milliseconds, using a single static formatter for both directions. Each use of that formatter
 * locks on it, because SimpleDateFormat keeps mutable state while it parses or formats. A string
 * the pattern cannot read becomes a null Calendar, and the parse error is logged.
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
import com.velvabex.base.util3.LogUtilKt;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

@Keep
public class CalendarSerializer implements JsonDeserializer<Calendar>, JsonSerializer<Calendar> {

    private static SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

    static {
        // This runs once when the class loads, so the literal Z in the pattern stands next to a
        // time that really is in UTC for both parsing and formatting.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public Calendar deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String dateString = json.getAsString();
        Calendar cal = Calendar.getInstance();
        try {
            // Only the parse is locked; cal is local to this call and needs no guard.
            synchronized (format) {
                cal.setTime(format.parse(dateString));
            }
        } catch (final ParseException e) {
            cal = null;
            LogUtilKt.logException(e);
        }
        return cal;
    }

    @Override
    public JsonElement serialize(Calendar src, Type typeOfSrc, JsonSerializationContext context) {
        String time;
        synchronized (format) {
            time = format.format(src.getTime());
        }
        return new JsonPrimitive(time);
    }
}
