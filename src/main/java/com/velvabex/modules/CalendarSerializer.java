package com.velvabex.modules;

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
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class CalendarSerializer  implements JsonDeserializer, JsonSerializer {

    /**
     * Expects a date, a literal T, then time with three-digit milliseconds. The quoted Z is
     * matched as plain text, so no offset is read; the time is taken as UTC.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
			Locale.US);

    static {
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT,
                              JsonDeserializationContext context)
            throws JsonParseException {
        return deserializeCalendar(json, typeOfT, context);
    }

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        return serializeCalendar((Calendar) src, typeOfSrc, context);
    }

    /**
     * Text that does not fit the pattern is not rethrown. The stack trace is printed and null is
     * returned, so callers must handle a null Calendar.
     */
    public Calendar deserializeCalendar(JsonElement json, Type typeOfT,
                                    JsonDeserializationContext context)
            throws JsonParseException {
        String j = json.getAsString();
		Calendar cal = Calendar.getInstance();
		try {
			synchronized (dateFormat) {
				cal.setTime(dateFormat.parse(j));
			}
		} catch (ParseException e) {
			e.printStackTrace();
            cal = null;
		}
		return cal;
    }

    /**
     * date must be non-null. Its own time zone is ignored because the formatter writes in UTC.
     */
    public JsonElement serializeCalendar(Calendar date, Type typeOfT,
                                         JsonSerializationContext context) {
        String value;
        synchronized (dateFormat) {
            value = dateFormat.format(date.getTime());
        }
        return new JsonPrimitive(value);
    }
}
